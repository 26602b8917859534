/*
 * Holds fifteen frame layouts as parallel per-property tables and assembles them into FunnyData
 * records. setFunnyList walks the tables by index, puts each entry's array references into a new
 * FunnyData and appends it to a shared static list. getFunnyEffect then reads from that list by
 * position. setFunnyList must run before any getFunnyEffect call, and the thumbnail, image, count
 * and property tables each hold fifteen entries, so one index lines up across them.
 */
package junk.app.funnycamera_frame;

import android.view.Gravity;

import java.util.ArrayList;

public class FunnyList {

	/**
	 * Filled only by setFunnyList; it stays empty until that runs, and each further run appends
	 * another fifteen records rather than replacing the first ones.
	 */
	private static ArrayList<FunnyData> list = new ArrayList<FunnyData>();

	
	/**
	 * Fifteen thumbnail resources, numbered 1 to 15 in the same order as the fifteen images in
	 * funny_item.
	 */
	public static int[] bottom_item = {R.drawable.mthumb_1,R.drawable.mthumb_2,R.drawable.mthumb_3,  
	        R.drawable.mthumb_4,R.drawable.mthumb_5,R.drawable.mthumb_6,R.drawable.mthumb_7,R.drawable.mthumb_8,
	        R.drawable.mthumb_9,R.drawable.mthumb_10,R.drawable.mthumb_11,R.drawable.mthumb_12,R.drawable.mthumb_13,
	        R.drawable.mthumb_14,R.drawable.mthumb_15} ;
	
	/**
	 * Entry i here, entry i of bottom_item and record i of list are kept in step only by position,
	 * so reordering one without the others pairs them wrongly.
	 */
	public static int[] funny_item = {R.drawable.fun_image_1,R.drawable.fun_image_2,R.drawable.fun_image_3,  
	        R.drawable.fun_image_4,R.drawable.fun_image_5,R.drawable.fun_image_6,R.drawable.fun_image_7,R.drawable.fun_image_8,
	        R.drawable.fun_image_9,R.drawable.fun_image_10,R.drawable.fun_image_11,R.drawable.fun_image_12,R.drawable.fun_image_13,
	        R.drawable.fun_image_14,R.drawable.fun_image_15};
	
	/**
	 * Only the length is read here: it sets how many FunnyData records setFunnyList builds,
	 * fifteen, so every table below needs at least that many entries or get(i) throws
	 * IndexOutOfBoundsException.
	 */
	public static final int photo_count[] = {1,1,1,1,1,1,1,1,1,1,1,1,1,1,1};
	
	
	/**
	 * Each table is an anonymous ArrayList subclass filled in its instance initializer. add(index,
	 * value) inserts at that index, which works only because the indexes run 0 to 14 in order. An
	 * index above the current size throws IndexOutOfBoundsException, and a lower one shifts later
	 * entries. Every value is a one-element array.
	 */
	private static final ArrayList<int[]> left_margin_list = new ArrayList<int[]>() {
        {
        	add(0,new int[]{1});
        	add(1,new int[]{1});
        	add(2,new int[]{1});
        	add(3,new int[]{1});
        	add(4,new int[]{1});
        	add(5,new int[]{1});
        	add(6, new int[]{1});
        	add(7,new int[]{1});
        	add(8,new int[]{1});
        	add(9,new int[]{1});
        	add(10,new int[]{1});
        	add(11,new int[]{1});
        	add(12,new int[]{1});
        	add(13,new int[]{1});
        	add(14, new int[]{1});
        }
    };
    
    /**
     * All entries are 1 except frame 6, whose photo gets a top margin of 10.
     */
    private static final ArrayList<int[]> top_margin_list = new ArrayList<int[]>() {
        {
        	add(0,new int[]{1});
        	add(1,new int[]{1});
        	add(2,new int[]{1});
        	add(3,new int[]{1});
        	add(4,new int[]{1});
        	add(5,new int[]{1});
        	add(6, new int[]{10});
        	add(7,new int[]{1});
        	add(8,new int[]{1});
        	add(9,new int[]{1});
        	add(10,new int[]{1});
        	add(11,new int[]{1});
        	add(12,new int[]{1});
        	add(13,new int[]{1});
        	add(14, new int[]{1});
        }
    };
    
    /**
     * Right and bottom photo margins are 1 for every frame, as are left margins; of the four photo
     * margin tables only top_margin_list differs anywhere.
     */
    private static final ArrayList<int[]> right_margin_list = new ArrayList<int[]>() {
        {
        	add(0,new int[]{1});
        	add(1,new int[]{1});
        	add(2,new int[]{1});
        	add(3,new int[]{1});
        	add(4,new int[]{1});
        	add(5,new int[]{1});
        	add(6, new int[]{1});
        	add(7,new int[]{1});
        	add(8,new int[]{1});
        	add(9,new int[]{1});
        	add(10,new int[]{1});
        	add(11,new int[]{1});
        	add(12,new int[]{1});
        	add(13,new int[]{1});
        	add(14, new int[]{1});
        }
    };
    private static final ArrayList<int[]> bottom_margin_list = new ArrayList<int[]>() {
        {
        	add(0,new int[]{1});
        	add(1,new int[]{1});
        	add(2,new int[]{1});
        	add(3,new int[]{1});
        	add(4,new int[]{1});
        	add(5,new int[]{1});
        	add(6, new int[]{1});
        	add(7,new int[]{1});
        	add(8,new int[]{1});
        	add(9,new int[]{1});
        	add(10,new int[]{1});
        	add(11,new int[]{1});
        	add(12,new int[]{1});
        	add(13,new int[]{1});
        	add(14, new int[]{1});
        }
    };
    
    /**
     * Android Gravity flags combined with bitwise OR. Frame 0 pins the photo top-left and frame 1
     * bottom-left. Frames 3 and 10 are top-centered, frame 11 is left and vertically centered, and
     * the rest are centered.
     */
    private static final ArrayList<int[]> gravity_list = new ArrayList<int[]>() {
        {
        	add(0,new int[]{Gravity.TOP | Gravity.LEFT});
        	add(1,new int[]{Gravity.BOTTOM | Gravity.LEFT});
        	add(2,new int[]{Gravity.CENTER});
        	add(3,new int[]{Gravity.TOP | Gravity.CENTER_HORIZONTAL});
        	add(4,new int[]{Gravity.CENTER});
        	add(5,new int[]{Gravity.CENTER});
        	add(6, new int[]{Gravity.CENTER});
        	add(7,new int[]{Gravity.CENTER});
        	add(8,new int[]{Gravity.CENTER});
        	add(9,new int[]{Gravity.CENTER});
        	add(10,new int[]{Gravity.TOP | Gravity.CENTER_HORIZONTAL});
        	add(11,new int[]{Gravity.CENTER_VERTICAL | Gravity.LEFT});
        	add(12,new int[]{Gravity.CENTER});
        	add(13,new int[]{Gravity.CENTER});
        	add(14, new int[]{Gravity.CENTER});
        }
    };
    
    
    
  
    
    
  
    /**
     * Photo width per frame, between 68 (frame 1) and 98; it is read together with height_list, so
     * frame 0 is 80 wide by 70 high.
     */
    private static final ArrayList<int[]> width_list = new ArrayList<int[]>() {
        {
        	add(0,new int[]{80});
        	add(1,new int[]{68});
        	add(2,new int[]{98});
        	add(3,new int[]{90});
        	add(4,new int[]{85});
        	add(5,new int[]{98});
        	add(6, new int[]{78});
        	add(7,new int[]{98});
        	add(8,new int[]{98});
        	add(9,new int[]{95});
        	add(10,new int[]{95});
        	add(11,new int[]{85});
        	add(12,new int[]{90});
        	add(13,new int[]{70});
        	add(14, new int[]{98});
        }
    };
    /**
     * Photo height per frame, from 65 (frame 3) up to 98 (frame 9).
     */
    private static final ArrayList<int[]> height_list = new ArrayList<int[]>() {
        {
        	add(0,new int[]{70});
        	add(1,new int[]{70});
        	add(2,new int[]{70});
        	add(3,new int[]{65});
        	add(4,new int[]{90});
        	add(5,new int[]{95});
        	add(6, new int[]{85});
        	add(7,new int[]{95});
        	add(8,new int[]{75});
        	add(9,new int[]{98});
        	add(10,new int[]{75});
        	add(11,new int[]{85});
        	add(12,new int[]{85});
        	add(13,new int[]{68});
        	add(14, new int[]{75});

		}
	};

	
	
	/**
	 * The add icon's left and bottom margins are 1 for every frame; only its top and right tables
	 * vary.
	 */
	private static final ArrayList<int[]> left_add_margin_list = new ArrayList<int[]>() {
        {
        	add(0,new int[]{1});
        	add(1,new int[]{1});
        	add(2,new int[]{1});
        	add(3,new int[]{1});
        	add(4,new int[]{1});
        	add(5,new int[]{1});
        	add(6, new int[]{1});
        	add(7,new int[]{1});
        	add(8,new int[]{1});
        	add(9,new int[]{1});
        	add(10,new int[]{1});
        	add(11,new int[]{1});
        	add(12,new int[]{1});
        	add(13,new int[]{1});
        	add(14, new int[]{1});

        }
    };
    
    /**
     * Top margin of the add icon; frame 0 pairs this 38 with a right margin of 66 from
     * right_add_margin_list.
     */
    private static final ArrayList<int[]> top_add_margin_list = new ArrayList<int[]>() {
        {
        	add(0,new int[]{38});
        	add(1,new int[]{76});
        	add(2,new int[]{46});
        	add(3,new int[]{22});
        	add(4,new int[]{56});
        	add(5,new int[]{46});
        	add(6, new int[]{40});
        	add(7,new int[]{50});
        	add(8,new int[]{50});
        	add(9,new int[]{51});
        	add(10,new int[]{20});
        	add(11,new int[]{39});
        	add(12,new int[]{40});
        	add(13,new int[]{40});
        	add(14, new int[]{61});

        }
    };
   
    
    /**
     * Right margin of the add icon, from 35 (frame 6) to 70 (frame 1).
     */
    private static final ArrayList<int[]> right_add_margin_list = new ArrayList<int[]>() {
        {
        	add(0,new int[]{66});
        	add(1,new int[]{70});
        	add(2,new int[]{55});
        	add(3,new int[]{40});
        	add(4,new int[]{36});
        	add(5,new int[]{39});
        	add(6, new int[]{35});
        	add(7,new int[]{37});
        	add(8,new int[]{46});
        	add(9,new int[]{58});
        	add(10,new int[]{45});
        	add(11,new int[]{58});
        	add(12,new int[]{45});
        	add(13,new int[]{37});
        	add(14, new int[]{45});

        }
    };
    
    
    private static final ArrayList<int[]> bottom_add_margin_list = new ArrayList<int[]>() {
        {
        	add(0,new int[]{1});
        	add(1,new int[]{1});
        	add(2,new int[]{1});
        	add(3,new int[]{1});
        	add(4,new int[]{1});
        	add(5,new int[]{1});
        	add(6, new int[]{1});
        	add(7,new int[]{1});
        	add(8,new int[]{1});
        	add(9,new int[]{1});
        	add(10,new int[]{1});
        	add(11,new int[]{1});
        	add(12,new int[]{1});
        	add(13,new int[]{1});
        	add(14, new int[]{1});

        }
    };
    
    /**
     * TOP | RIGHT for all fifteen frames, so frames differ only in the add icon's top and right
     * margins.
     */
    private static final ArrayList<int[]> add_gravity_list = new ArrayList<int[]>() {
        {
        	add(0,new int[]{Gravity.TOP | Gravity.RIGHT});
        	add(1,new int[]{Gravity.TOP | Gravity.RIGHT});
        	add(2,new int[]{Gravity.TOP | Gravity.RIGHT});
        	add(3,new int[]{Gravity.TOP | Gravity.RIGHT});
        	add(4,new int[]{Gravity.TOP | Gravity.RIGHT});
        	add(5,new int[]{Gravity.TOP | Gravity.RIGHT});
        	add(6, new int[]{Gravity.TOP | Gravity.RIGHT});
        	add(7,new int[]{Gravity.TOP | Gravity.RIGHT});
        	add(8,new int[]{Gravity.TOP | Gravity.RIGHT});
        	add(9,new int[]{Gravity.TOP | Gravity.RIGHT});
        	add(10,new int[]{Gravity.TOP | Gravity.RIGHT});
        	add(11,new int[]{Gravity.TOP | Gravity.RIGHT});
        	add(12,new int[]{Gravity.TOP | Gravity.RIGHT});
        	add(13,new int[]{Gravity.TOP | Gravity.RIGHT});
        	add(14, new int[]{Gravity.TOP | Gravity.RIGHT});

        }
    };
    
    
    /**
     * As with the add icon, the delete icon's left and bottom margins are 1 for every frame.
     */
    private static final ArrayList<int[]> left_delete_margin_list = new ArrayList<int[]>() {
        {
        	add(0,new int[]{1});
        	add(1,new int[]{1});
        	add(2,new int[]{1});
        	add(3,new int[]{1});
        	add(4,new int[]{1});
        	add(5,new int[]{1});
        	add(6, new int[]{1});
        	add(7,new int[]{1});
        	add(8,new int[]{1});
        	add(9,new int[]{1});
        	add(10,new int[]{1});
        	add(11,new int[]{1});
        	add(12,new int[]{1});
        	add(13,new int[]{1});
        	add(14, new int[]{1});

        }
    };
    
    /**
     * Top margin of the delete icon. For every frame it is smaller than the add icon's top margin;
     * frame 0, for example, has 22 against 38.
     */
    private static final ArrayList<int[]> top_delete_margin_list = new ArrayList<int[]>() {
        {
        	add(0,new int[]{22});
        	add(1,new int[]{60});
        	add(2,new int[]{30});
        	add(3,new int[]{10});
        	add(4,new int[]{32});
        	add(5,new int[]{20});
        	add(6, new int[]{29});
        	add(7,new int[]{19});
        	add(8,new int[]{41});
        	add(9,new int[]{41});
        	add(10,new int[]{12});
        	add(11,new int[]{18});
        	add(12,new int[]{15});
        	add(13,new int[]{30});
        	add(14, new int[]{52});

        }
    };
    
    
    /**
     * Right margin of the delete icon, from 1 (frames 8 and 14) to 50 (frame 1).
     */
    private static final ArrayList<int[]> right_delete_margin_list = new ArrayList<int[]>() {
        {
        	add(0,new int[]{43});
        	add(1,new int[]{50});
        	add(2,new int[]{43});
        	add(3,new int[]{12});
        	add(4,new int[]{12});
        	add(5,new int[]{9});
        	add(6, new int[]{18});
        	add(7,new int[]{6});
        	add(8,new int[]{1});
        	add(9,new int[]{20});
        	add(10,new int[]{9});
        	add(11,new int[]{40});
        	add(12,new int[]{31});
        	add(13,new int[]{23});
        	add(14, new int[]{1});

        }
    };
 

    private static final ArrayList<int[]> bottom_delete_margin_list = new ArrayList<int[]>() {
        {
        	add(0,new int[]{1});
        	add(1,new int[]{1});
        	add(2,new int[]{1});
        	add(3,new int[]{1});
        	add(4,new int[]{1});
        	add(5,new int[]{1});
        	add(6, new int[]{1});
        	add(7,new int[]{1});
        	add(8,new int[]{1});
        	add(9,new int[]{1});
        	add(10,new int[]{1});
        	add(11,new int[]{1});
        	add(12,new int[]{1});
        	add(13,new int[]{1});
        	add(14, new int[]{1});
        	
        }
    };
    
    /**
     * The same TOP | RIGHT gravity for every frame, matching add_gravity_list.
     */
    private static final ArrayList<int[]> delete_gravity_list = new ArrayList<int[]>() {
        {
        	add(0,new int[]{Gravity.TOP | Gravity.RIGHT});
        	add(1,new int[]{Gravity.TOP | Gravity.RIGHT});
        	add(2,new int[]{Gravity.TOP | Gravity.RIGHT});
        	add(3,new int[]{Gravity.TOP | Gravity.RIGHT});
        	add(4,new int[]{Gravity.TOP | Gravity.RIGHT});
        	add(5,new int[]{Gravity.TOP | Gravity.RIGHT});
        	add(6,new int[]{Gravity.TOP | Gravity.RIGHT});
        	add(7,new int[]{Gravity.TOP | Gravity.RIGHT});
        	add(8,new int[]{Gravity.TOP | Gravity.RIGHT});
        	add(9,new int[]{Gravity.TOP | Gravity.RIGHT});
        	add(10,new int[]{Gravity.TOP | Gravity.RIGHT});
        	add(11,new int[]{Gravity.TOP | Gravity.RIGHT});
        	add(12,new int[]{Gravity.TOP | Gravity.RIGHT});
        	add(13,new int[]{Gravity.TOP | Gravity.RIGHT});
        	add(14,new int[]{Gravity.TOP | Gravity.RIGHT});
        }
    };
    
    
  
   
    /**
     * Builds one FunnyData per photo_count entry and appends it. The arrays are assigned by
     * reference, so a change made through a FunnyData also changes the table entry and every other
     * record built from it. Calling it twice leaves thirty records, with positions 15 to 29
     * repeating 0 to 14.
     */
    public static void setFunnyList(){
    	
    	for(int i = 0;i<photo_count.length;i++){
    	
    		FunnyData fd = new FunnyData();
    		// Row i of every table goes into the same record, so the tables must stay aligned by
    		// index.
    		fd.left_margin = left_margin_list.get(i);
    		fd.top_margin = top_margin_list.get(i);
    		fd.right_margin = right_margin_list.get(i);
    		fd.bottom_margin = bottom_margin_list.get(i);
    		fd.photo_gravity = gravity_list.get(i);
    		fd.photo_width = width_list.get(i);
    		fd.photo_height = height_list.get(i);
    		
    		fd.left_add_margin = left_add_margin_list.get(i);
    		fd.top_add_margin = top_add_margin_list.get(i);
    		fd.right_add_margin = right_add_margin_list.get(i);
    		fd.bottom_add_margin = bottom_add_margin_list.get(i);
    		fd.add_gravity = add_gravity_list.get(i);
    		
    		fd.left_delete_margin = left_delete_margin_list.get(i);
    		fd.top_delete_margin = top_delete_margin_list.get(i);
    		fd.right_delete_margin = right_delete_margin_list.get(i);
    		fd.bottom_delete_margin = bottom_delete_margin_list.get(i);
    		fd.delete_gravity = delete_gravity_list.get(i);
    		
    		list.add(fd);
    	}
    }
    
    
    /**
     * Returns the record at pos, from 0 to 14 after one setFunnyList call. Before any call, or for
     * a pos outside that range, list.get throws IndexOutOfBoundsException.
     */
    public static FunnyData getFunnyEffect(int pos){
    	return list.get(pos);
    }
}

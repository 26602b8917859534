/*
 * Builds a photo collage screen: a horizontal list of frame designs at the bottom, and above it a
 * FrameLayout holding one PhotoView per slot, with add and delete buttons, under a background
 * frame image. Choosing a design rebuilds the slots from FunnyList and FunnyData, sizes each as a
 * percentage of the screen, and refills them from the bitmaps kept in images. An add button
 * records its slot in position and opens a camera-or-gallery dialog. onActivityResult then loads
 * the chosen file into that slot. save and share, called through SaveImage.ImageAction, capture
 * the layout's drawing cache with the delete buttons hidden.
 */
package junk.app.funnycamera_frame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ironsource.mobilcore.MobileCore;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import java.io.File;
import java.util.ArrayList;

import oc.app.funnycamera.adopter.BottomAdopter;
import oc.app.photoapp.photoview.PhotoView;

public class MainActivity extends Activity implements SaveImage.ImageAction {

	private final static int CAMERA_REQUEST_CODE = 10;
	private final static int GALLERY_REQUEST_CODE = 20;
    /**
     * The camera writes its photo to this file. onActivityResult reads the path back from this
     * field, not from the result intent.
     */
    private String camera_path = "";
    private BottomAdopter bottomAdopter;
    /**
     * Screen width in pixels, set in onCreate. getImageWidth turns percentages into pixels against
     * it.
     */
    public static  int display_width = 0;
    private FrameLayout view_layout;
    /**
     * Decoded bitmaps kept across design changes, so setPreviousImage can put them into the new
     * design's slots in list order.
     */
    private ArrayList<Bitmap> images = new ArrayList<Bitmap>();
    /**
     * One holder per slot of the current design. The list index equals the view id given to that
     * slot's three views.
     */
    private ArrayList<ViewHolder> photolist = new ArrayList<ViewHolder>();
    /**
     * Screen height minus the bottom list, so percentage heights fit in the area above the list.
     */
    private int display_height = 0;
    private StartAppAd startAppAd = new StartAppAd(MainActivity.this);
	private SaveImage saveImage;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StartAppSDK.init(this,AppConstant.DEVELOPER_KEY,AppConstant.ADS_KEY, true);
    	MobileCore.init(MainActivity.this, "YOUR_MOBILECORE_DEVELOPER_HASH", MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.ALL_UNITS);
        setContentView(R.layout.activity_main);
        saveImage = new SaveImage(this);
      
        bottomAdopter=new BottomAdopter(MainActivity.this, FunnyList.bottom_item);
        horizontalListView=(HListView) findViewById(R.id.bottom_list);
        horizontalListView.setAdapter(bottomAdopter);
        horizontalListView.setOnItemClickListener(onItemClickListener);
        FunUtil.createFolder();
        Display display = getWindowManager().getDefaultDisplay(); 
    	
    	int list_height = (int)FunUtil.convertDpToPixel(getResources().getDimension(R.dimen.bottom_list_height), this); 
    	display_width = display.getWidth();
    	display_height = display.getHeight()-list_height; 
    	view_layout = (FrameLayout)findViewById(R.id.photoview);
    	// setFunnyList runs before addFunnyView(0), which reads FunnyList.getFunnyEffect and
    	// photo_count.
    	FunnyList.setFunnyList();
    	addFunnyView(0); 
    	// background is created inside addFunnyView, so this call has to come after it.
    	background.setBackgroundResource(R.drawable.fun_image_1);
    	 
    	showAds(MainActivity.this);
    }
    
    private void showAds(Context contxt)
 	{
 		if(!FunUtil.isproUser(contxt))
 		{
 			StartAppAd.showSlider(MainActivity.this);
 			
 		}
 		else
 		{
 			((Banner)findViewById(R.id.startAppBanner1)).hideBanner();
 			((Banner)findViewById(R.id.startAppBanner2)).hideBanner();

 		}
 	}
    private LinearLayout background;
    private HListView horizontalListView; 
   
    /**
     * Rebuilds the slots for design pos. Children are added in this order: photo views, then the
     * background, then the buttons. FrameLayout draws later children on top, so the frame image
     * covers the photos and the buttons stay above both.
     */
    private void addFunnyView(int pos)
    {
    	// The holders are cleared so that indices restart at 0 and match the ids set below.
    	photolist.clear();
    	if(view_layout.getChildCount()>0)
    	view_layout.removeAllViews();
    	FunnyData funnyData = FunnyList.getFunnyEffect(pos);
    	for(int i=0;i<FunnyList.photo_count[pos];i++)
    	{
    		ViewHolder holder =new ViewHolder();
    		holder.photoView = new PhotoView(this);
    		
    		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    		// These four margins are used as given in pixels. The add and delete button margins
    		// below are percentages converted by getImageWidth and getImageHeight.
    		params.leftMargin = funnyData.left_margin[i];
    		params.topMargin = funnyData.top_margin[i];
    		params.rightMargin = funnyData.right_margin[i];
    		params.bottomMargin = funnyData.bottom_margin[i];
    		// Example: with display_width 1080 and photo_width 50, the slot is 1080*50/100 = 540
    		// px wide.
    		params.width = getImageWidth(funnyData.photo_width[i]);
    		params.height = getImageHeight(funnyData.photo_height[i]);
    		params.gravity = funnyData.photo_gravity[i];
    		
    		// All three views of a slot share id i. The click listeners read it back with
    		// v.getId() to find the holder in photolist.
    		holder.photoView.setId(i);
    		holder.photoView.setLayoutParams(params);
    		
    		holder.photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    		holder.photoView.setMinimumScale(0.5f);
    		view_layout.addView(holder.photoView);
    		
    		holder.addButton = new ImageButton(this);
    		FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    		params1.leftMargin = getImageWidth(funnyData.left_add_margin[i]);
    		params1.topMargin = getImageHeight(funnyData.top_add_margin[i]);
    		params1.rightMargin = getImageWidth(funnyData.right_add_margin[i]);
    		params1.bottomMargin = getImageHeight(funnyData.bottom_add_margin[i]);
    		params1.gravity = funnyData.add_gravity[i];
    		
    		holder.addButton.setId(i);
    		holder.addButton.setLayoutParams(params1);
    		
    		holder.addButton.setImageResource(R.drawable.add_image);
    		holder.addButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
    		holder.addButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The slot index is kept in a field because the camera or gallery result
					// arrives later, in onActivityResult, which loads the image into this slot.
					position = v.getId();
					showOptionDialog();
				}
			});
    		
    		holder.deleteButton = new ImageButton(this);
    		FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    		params2.leftMargin = getImageWidth(funnyData.left_delete_margin[i]);
    		params2.topMargin = getImageHeight(funnyData.top_delete_margin[i]);
    		params2.rightMargin = getImageWidth(funnyData.right_delete_margin[i]);
    		params2.bottomMargin = getImageHeight(funnyData.bottom_delete_margin[i]);
    		params2.gravity = funnyData.delete_gravity[i];
    		
    		holder.deleteButton.setId(i);
    		holder.deleteButton.setLayoutParams(params2);
    		
    		holder.deleteButton.setImageResource(R.drawable.delete_button);
    		// Stays hidden until showImage or setPreviousImage puts a bitmap into the slot.
    		holder.deleteButton.setVisibility(View.INVISIBLE);
    		holder.deleteButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
    		holder.deleteButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
				// Empties the slot and shows its add button again. Removing from images shifts
				// every later bitmap down one index.
				ViewHolder vHolder= photolist.get(v.getId());
				vHolder.photoView.setImageBitmap(null);
				vHolder.addButton.setVisibility(View.VISIBLE);
				vHolder.deleteButton.setVisibility(View.GONE);
				if(images.size()>0)
				{
					images.remove(v.getId());
				}
				}
			});
    		photolist.add(holder);
    	}
    	// A new background is made on each rebuild and stored in the field, so callers set the
    	// frame drawable on the current instance.
    	background = new LinearLayout(this);
    	FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    	background.setLayoutParams(params);
    	view_layout.addView(background);
    	// The buttons are added only after the background so they are drawn above it and receive
    	// touches.
    	for(int i=0;i<FunnyList.photo_count[pos];i++)
    	{
    		view_layout.addView(photolist.get(i).addButton);
    		view_layout.addView(photolist.get(i).deleteButton);
    	}
    	
    }
    /**
     * Switches design: rebuilds the slots, sets the frame drawable, and refills as many slots as
     * the new design has. count starts at 0, so the ad check passes on the 1st, 6th, 11th...
     * selection (count 0, 5, 10).
     */
    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			addFunnyView(position);
			background.setBackgroundResource(FunnyList.funny_item[position]);
			setPreviousImage(FunnyList.photo_count[position]);
			if(count%5== 0)
			{
				if(!FunUtil.isproUser(MainActivity.this))
				{
					startAppAd.showAd();
					startAppAd.loadAd();
				}
			}
			count++;
		}
	};
	
    int count = 0;
    
   private int position = 0;
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled. A cancelled camera or picker leaves the slot unchanged.
		switch (resultCode) {
		case Activity.RESULT_OK:
			if(requestCode==CAMERA_REQUEST_CODE)
			{
				showImage(camera_path,position);
			}else if(requestCode==GALLERY_REQUEST_CODE)
			{
				getGalleryPath(data);
			}
				break;
			}
	}

	/**
	 * Queries the picked content URI and reads the DATA column of the first row as a file path.
	 * That path is then loaded into the pending slot.
	 */
	public void getGalleryPath(final Intent data) {
		Uri photoUri = data.getData();
		    // Get the cursor
		    Cursor actualimagecursor = this.getContentResolver().query(
		    		photoUri, null,null, null, null);
		    int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		    actualimagecursor.moveToFirst();
		    String path = actualimagecursor.getString(actual_image_column_index);
		    showImage(path,position);
		    // The cursor is closed after showImage has used the path.
		    actualimagecursor.close();

	}
    
    /**
     * Decodes the file with FunUtil.decodeFile. If images already holds a bitmap at this index
     * that is not yet recycled, that bitmap is recycled and removed. The new bitmap is appended at
     * the end of images and shown in slot position, which then swaps its add button for a delete
     * button. Any exception is caught and the method returns.
     */
    private void showImage(String path,int position)
    {
    	try
    	{
    		Bitmap myBitmap = FunUtil.decodeFile(path);
    		if(images.size()>position)
    		{
    			if(!(images.get(position).isRecycled()))
    			{
    				images.get(position).recycle();
    				images.remove(position);
    			}
    			
    		}
    		images.add(myBitmap);
    		ViewHolder vHolder= photolist.get(position);
    		vHolder.photoView.setImageBitmap(myBitmap);
    		vHolder.addButton.setVisibility(View.GONE);
    		vHolder.deleteButton.setVisibility(View.VISIBLE);
    		
    	}
    	catch (Exception e) {
		}
    	
    }
    
    /**
     * The loop stops at the first exception.
     */
    private void setPreviousImage(int slotCount)
    {
    	// For each i below both slotCount and images.size(), shows images[i] in slot i. Example: 3
    	// kept bitmaps and a 2-slot design fill slots 0 and 1; the third bitmap stays in the list.
    	for(int i=0;i<slotCount;i++)
    	{
    		try
    		{
    			if(images.size()>i)
    			{
    				ViewHolder vHolder= photolist.get(i);
    				vHolder.photoView.setImageBitmap(images.get(i));
    				vHolder.addButton.setVisibility(View.GONE);
    				vHolder.deleteButton.setVisibility(View.VISIBLE);
    			}
    		}catch (Exception e) {
				break;
			}
    		
    	}
    }
    
    

    private void showOptionDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.select_option);
		// The labels come from string resources and are compared below with the words Camera and
		// Gallery, ignoring case.
		final String type[] = {getResources().getString(R.string.smart_camera),getResources().getString(R.string.smart_gallery)};
		builder.setItems(type, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				String option = type[which];
         		if(option.equalsIgnoreCase("Camera"))
         		{
         		    // The output file path is stored before launching the camera, because
         		    // onActivityResult needs it to load the photo.
         		    camera_path = AppConstant.storeFldrPath+FunUtil.getImageName();
          			Uri uri = Uri.fromFile(new File(camera_path));
          			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
          			intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
          			startActivityForResult(intent, CAMERA_REQUEST_CODE);
         		}
         		else if(option.equalsIgnoreCase("Gallery"))
         		{
         		    Intent i = new Intent(Intent.ACTION_PICK);
				    i.setType("image/*");
				    startActivityForResult(i, GALLERY_REQUEST_CODE);
         		}
				
			}
		});
		builder.show();
    }
   
    private int getImageWidth(int percentage)
    {
    	// Multiplying before dividing keeps integer precision: 1080*30/100 = 324, while 30/100
    	// would be 0 first.
    	return (display_width * percentage)/100;
    }
    
    private int getImageHeight(int percentage)
    {
    	return (display_height * percentage)/100;
    }
	static class LoadFunnyImage extends AsyncTask<String, String, String>
	{

		@Override
		protected String doInBackground(String... params) {
			return null;
		}
		
		
		
	}
	
    
    /**
     * Hides the delete buttons so they are not captured in the saved or shared bitmap.
     */
    private void invisibleDeleteButton()
    {
    	for(int i=0;i<photolist.size();i++)
    	{
    		ViewHolder vHolder= photolist.get(i);
    		vHolder.deleteButton.setVisibility(View.GONE);
    	}
    }
    
    private void visibleDeleteButton()
    {
    	for(int i=0;i<photolist.size();i++)
    	{
    		ViewHolder vHolder= photolist.get(i);
    		vHolder.deleteButton.setVisibility(View.VISIBLE);
    	}
    }
   
    /**
     * Groups the three views of one slot; all share the slot index as their id.
     */
    static class ViewHolder
    {
    	PhotoView photoView;
    	ImageButton addButton,deleteButton;
    	
    }

	@Override
	public void save() {
		// Needs at least one kept bitmap. The delete buttons are hidden, the layout's drawing
		// cache is built and read as a bitmap for SaveImage, and then the buttons are shown again.
		if(images.size()>0)
		{
			invisibleDeleteButton();
			view_layout.buildDrawingCache(true);
			view_layout.buildDrawingCache();
			Bitmap bmap = view_layout.getDrawingCache();
			saveImage.saveImageAction(bmap);
			visibleDeleteButton();
		}
		else
		{
			Toast.makeText(this, "No image found", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void cancel() {
		
	}

	@Override
	public void share() {
		// Same capture sequence as save, but the bitmap goes to shareImageAction.
		if(images.size()>0)
		{
		invisibleDeleteButton();
		view_layout.buildDrawingCache(true);
		view_layout.buildDrawingCache();
		Bitmap bmap = view_layout.getDrawingCache();
		saveImage.shareImageAction(bmap);
		visibleDeleteButton();
		}
		else
		{
			Toast.makeText(this, "No image found", Toast.LENGTH_SHORT).show();
		}

	}
	@Override
    protected void onResume() {
    	super.onResume();
    	if(!FunUtil.isproUser(MainActivity.this))
    	{
    		startAppAd.onResume();
    		AppConstant.showStickeezWhenReady(this);
    	}
    }

    @Override
    protected void onPause() {
    	super.onPause();
    	if(!FunUtil.isproUser(MainActivity.this))
    	{
    		startAppAd.onPause();
    	}
    	if (MobileCore.isStickeeShowing() || MobileCore.isStickeeShowingOffers()){
			MobileCore.hideStickee();
		  }
    }

    @Override
    protected void onDestroy() {
    	if(!FunUtil.isproUser(MainActivity.this))
    	{
    		startAppAd.onBackPressed();
    	}
    	super.onDestroy();
    }


	@Override
	public void gallery() {
		// Opens the grid of loaded images.
		Intent intent = new Intent(MainActivity.this, GalleryActivity.class);
		startActivity(intent);
	}
	
	
}

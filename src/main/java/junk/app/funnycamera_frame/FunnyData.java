/*
 * Plain record of one frame's layout: margins, gravity and size for the photo, plus margins and
 * gravity for the add and delete icons, each as an int array that FunnyList fills with one value.
 */
package junk.app.funnycamera_frame;

public class FunnyData {
	
	//margin for gallery_image ;
	public  int[] left_margin ;
	public  int[] top_margin ;
	public  int[] right_margin ;
	public  int[] bottom_margin ;
	public  int[] photo_gravity;
	public int[] photo_width;
	public int[] photo_height;
	
	//margin for add_icon ;
	public  int[] left_add_margin ;
	public  int[] top_add_margin ;
	public  int[] right_add_margin ;
	public  int[] bottom_add_margin ;
	public  int[] add_gravity;
	
	//margin for delete_icon ;
	public  int[] left_delete_margin ;
	public  int[] top_delete_margin ;
	public  int[] right_delete_margin ;
	public  int[] bottom_delete_margin ;
	public  int[] delete_gravity;
}

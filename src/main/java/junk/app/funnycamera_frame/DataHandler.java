/*
 * Reads the device's image MediaStore for pictures in any folder named Photo2, newest first, and
 * returns each one's id and file path.
 */
package junk.app.funnycamera_frame;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore.Images.Media;

import java.util.ArrayList;
import java.util.List;

public class DataHandler {
	
	/**
	 * Order matters: the loop reads columns by index, 0 for the id and 2 for the file path.
	 */
	public static String[] projectionImage = {
	        Media._ID,
	        Media.DISPLAY_NAME,
	        Media.DATA,
	        Media.DATE_TAKEN,
	        Media.MIME_TYPE,
	        Media.BUCKET_ID,
	        Media.BUCKET_DISPLAY_NAME};
	
	public static List<MediaData> onFolderClick(Context context){
		Cursor galCursor = null;
		List<MediaData> gallerydata = new ArrayList<MediaData>();
		try
		{
			galCursor = context.getContentResolver().query(Media.EXTERNAL_CONTENT_URI, projectionImage,
					Media.BUCKET_DISPLAY_NAME + " = 'Photo2'", null, Media.DATE_TAKEN + " DESC");
			// Moving to the first row before the count-bounded loop lets each pass read one row
			// and then advance.
			galCursor.moveToFirst();
			for (int index = 0; index < galCursor.getCount(); index++) {
				MediaData galData = new MediaData();
				galData.setId(galCursor.getString(0));
				galData.setPath(galCursor.getString(2));
				gallerydata.add(galData);
				galCursor.moveToNext();
			}
		}
		catch(Exception e){
			// return whatever was collected so far
		}
		finally{
			if(null != galCursor){galCursor.close();}
		}

		return gallerydata;

	}

}

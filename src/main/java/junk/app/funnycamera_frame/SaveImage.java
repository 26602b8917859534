/*
 * Connects the editor's save, share and gallery buttons to the host activity, which must implement
 * ImageAction. The host then calls saveImageAction or shareImageAction with the finished picture.
 * Both write a uniquely named JPEG through writeImage. A saved file is also added to the media
 * store so the gallery can list it, and a shared file goes to whatever app the user picks.
 */
package junk.app.funnycamera_frame;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Binds the editor's save, share and gallery buttons to its ImageAction, and writes the framed
 * picture to a file to keep or to send.
 */
public class SaveImage {

	public interface ImageAction {
		public void save();
		public void cancel();
		public void share();
		public void gallery();
	}

	private Activity activity;

	public SaveImage(Activity activity) {
		this.activity = activity;
		// The cast throws ClassCastException unless the activity implements ImageAction.
		final ImageAction action = (ImageAction) activity;
		View.OnClickListener listener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// One listener serves all three buttons and tells them apart by view id.
				if (v.getId() == R.id.button_save) {
					action.save();
				} else if (v.getId() == R.id.button_share_image) {
					action.share();
				} else if (v.getId() == R.id.button_gallery) {
					action.gallery();
				}
			}
		};
		// findViewById finds these buttons only once the activity's layout is set, so this object
		// must be built after setContentView, or these calls hit null views.
		activity.findViewById(R.id.button_save).setOnClickListener(listener);
		activity.findViewById(R.id.button_share_image).setOnClickListener(listener);
		activity.findViewById(R.id.button_gallery).setOnClickListener(listener);
	}

	/**
	 * Writes the picture into the Photo2 folder and registers it with the media store, so that
	 * the gallery lists it.
	 */
	public void saveImageAction(Bitmap bitmap) {
		// Saved copies go to storeFldrPath1, the Photo2 folder that the gallery lists, while
		// shared copies go to storeFldrPath.
		File file = writeImage(bitmap, AppConstant.storeFldrPath1);
		if (file == null) {
			return;
		}
		ContentValues values = new ContentValues();
		// The gallery query finds the picture by this path. DATE_TAKEN is set to now so that
		// newest-first order puts it first.
		values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
		activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		Toast.makeText(activity, "Image saved", Toast.LENGTH_SHORT).show();
	}

	public void shareImageAction(Bitmap bitmap) {
		// When writing fails, writeImage has already shown a toast and returned null, so the
		// method just stops.
		File file = writeImage(bitmap, AppConstant.storeFldrPath);
		if (file == null) {
			return;
		}
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("image/jpeg");
		sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
		// The chooser wraps the send intent, which travels in the chooser's EXTRA_INTENT, so the
		// user picks the receiving app.
		activity.startActivity(Intent.createChooser(sharingIntent, "Share using"));
	}

	/**
	 * Returns the JPEG file written into folder (made if missing), or null after telling the user
	 * that it could not be written.
	 */
	private File writeImage(Bitmap bitmap, String folder) {
		// mkdirs returns false when the folder already exists. The result is ignored, and a folder
		// that truly could not be made shows up as the IOException below.
		new File(folder).mkdirs();
		File file = new File(folder, FunUtil.getImageName());
		try (FileOutputStream out = new FileOutputStream(file)) {
			// Quality is 90 out of 100. The stream is closed by try-with-resources before the file
			// is returned.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			return file;
		} catch (IOException e) {
			Toast.makeText(activity, "Image could not be saved", Toast.LENGTH_SHORT).show();
			return null;
		}
	}
}

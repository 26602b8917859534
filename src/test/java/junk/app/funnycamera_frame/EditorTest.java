/*
 * Drives the editor, MainActivity, under Robolectric with the media provider registered. Each test
 * fills the single photo slot by playing the camera or gallery app, then checks what the slot's
 * views show, the frame choice, save, share and delete. The helpers are static so that GalleryTest
 * can reuse takePhoto and writeJpeg. They answer requests the editor itself sends, so they need an
 * editor built as openEditor builds it.
 */
package junk.app.funnycamera_frame;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.providers.media.MediaProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.IOException;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

	MainActivity editor;
	FrameLayout slots;

	@Before
	public void openEditor() {
		// Registered before the activity is built, so the editor's inserts and queries on the
		// media authority reach it.
		Robolectric.setupContentProvider(MediaProvider.class, "media");
		editor = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
		slots = (FrameLayout) editor.findViewById(R.id.photoview);
	}

	/** The slot's views, as MainActivity adds them: photo, overlay, add and delete button. */
	View slot(int child) {
		return slots.getChildAt(child);
	}

	static void writeJpeg(OutputStream stream, int color) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		// The helper closes the stream it is given, so callers hand it over, content resolver
		// streams included.
		try (OutputStream out = stream) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
	}

	/** Taps add, picks the dialog's option (0 Camera, 1 Gallery); returns the request the editor sent. */
	static Intent choose(MainActivity editor, FrameLayout slots, int option) {
		// Child 2 of the slot is the add button, which opens the Camera or Gallery dialog.
		slots.getChildAt(2).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(option);
		// The editor's request is taken back so the test can answer it with receiveResult.
		return shadowOf(editor).getNextStartedActivityForResult().intent;
	}

	/** Plays the camera app: writes a photo where the editor asked and answers RESULT_OK. */
	static void takePhoto(MainActivity editor, FrameLayout slots, int color) throws IOException {
		Intent camera = choose(editor, slots, 0);
		// The editor supplies the output Uri. Writing through the content resolver puts the JPEG
		// at the file path recorded for that row.
		Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		writeJpeg(editor.getContentResolver().openOutputStream(output), color);
		shadowOf(editor).receiveResult(camera, Activity.RESULT_OK, null);
	}

	void assertPhotoShown(boolean shown) {
		Drawable photo = ((ImageView) slot(0)).getDrawable();
		// The photo counts as shown only when the photo view holds a bitmap, not just a drawable.
		assertEquals(shown, photo != null && ((BitmapDrawable) photo).getBitmap() != null);
		// The add button is hidden exactly when a photo is shown, and the delete button is visible
		// exactly then.
		assertEquals(shown ? View.GONE : View.VISIBLE, slot(2).getVisibility());
		assertEquals(shown, slot(3).getVisibility() == View.VISIBLE);
	}

	@Test
	public void pickingAFrameRebuildsTheSlotAndKeepsThePhoto() throws IOException {
		ViewGroup thumbnails = (ViewGroup) ((ViewGroup) editor.findViewById(R.id.bottom_list)).getChildAt(0);
		// The strip holds one thumbnail per frame, 15 in all.
		assertEquals(15, thumbnails.getChildCount());
		assertPhotoShown(false);
		takePhoto(editor, slots, Color.BLUE);

		// Index 3 is the fourth thumbnail, so the overlay must become fun_image_4.
		thumbnails.getChildAt(3).performClick();
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) slot(0).getLayoutParams();
		// The photo view is 90% of the display width: with 480 px that is 480 × 90 / 100 = 432.
		assertEquals(MainActivity.display_width * 90 / 100, params.width);
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, params.gravity);
		assertEquals(editor.getResources().getDrawable(R.drawable.fun_image_4).getConstantState(),
				slot(1).getBackground().getConstantState());
		// The photo taken before the frame change must still be in the rebuilt slot.
		assertPhotoShown(true);
		// A free user's frame change logs an ad call.
		assertTrue(MainMenuTest.adRequested("showAd"));
	}

	@Test
	public void cameraPhotoFillsTheSlot() throws IOException {
		Intent camera = choose(editor, slots, 0);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		Cursor file = editor.getContentResolver().query(output, null, null, null, null);
		file.moveToFirst();
		// The file's parent folder plus a slash must equal storeFldrPath, so that constant ends
		// with a slash.
		assertEquals(AppConstant.storeFldrPath, new File(file.getString(file.getColumnIndex(MediaStore.Images.Media.DATA))).getParent() + "/");
		writeJpeg(editor.getContentResolver().openOutputStream(output), Color.BLUE);

		// A cancel leaves the slot empty even though the file is already written. The same request
		// answered with OK then fills it.
		shadowOf(editor).receiveResult(camera, Activity.RESULT_CANCELED, null);
		assertPhotoShown(false);
		shadowOf(editor).receiveResult(camera, Activity.RESULT_OK, null);
		assertPhotoShown(true);
	}

	@Test
	public void galleryPhotoFillsTheSlot() throws IOException {
		String path = Environment.getExternalStorageDirectory() + "/picked.jpg";
		writeJpeg(new FileOutputStream(path), Color.GREEN);
		ContentValues row = new ContentValues();
		row.put(MediaStore.Images.Media.DATA, path);
		// The row makes the picked content Uri resolve to the file written above.
		Uri picked = editor.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);

		Intent gallery = choose(editor, slots, 1);
		assertEquals(Intent.ACTION_PICK, gallery.getAction());
		assertEquals("image/*", gallery.getType());
		shadowOf(editor).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
		assertPhotoShown(true);
	}

	@Test
	public void deleteEmptiesTheSlot() throws IOException {
		takePhoto(editor, slots, Color.BLUE);
		slot(3).performClick();
		assertPhotoShown(false);
	}

	@Test
	public void saveWritesTheFramedPictureIntoPhoto2() throws IOException {
		takePhoto(editor, slots, Color.BLUE);
		editor.findViewById(R.id.button_save).performClick();

		// onFolderClick lists the pictures of the Photo2 folder, where save writes.
		List<MediaData> saved = DataHandler.onFolderClick(editor);
		assertEquals(1, saved.size());
		File file = new File(saved.get(0).getPath());
		assertEquals(new File(AppConstant.storeFldrPath1), file.getParentFile());
		Bitmap picture = BitmapFactory.decodeFile(file.getPath());
		int middle = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
		// x = 3 lies near the left edge, where the frame covers the photo.
		int edge = picture.getPixel(3, picture.getHeight() / 2);
		// The colour bounds are loose because JPEG compression shifts the pixel values.
		assertTrue("photo in the middle", Color.blue(middle) > 200 && Color.red(middle) < 60);
		assertTrue("frame at the edge", Color.red(edge) > 100 && Color.blue(edge) < 80);
	}

	@Test
	public void shareSendsTheFramedPicture() throws IOException {
		takePhoto(editor, slots, Color.BLUE);
		editor.findViewById(R.id.button_share_image).performClick();
		// The started activity is the chooser, and the send intent travels inside it.
		Intent send = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// Decoding the file at the Uri's path proves the shared picture was written.
		assertNotNull(BitmapFactory.decodeFile(picture.getPath()));
	}

	@Test
	public void saveAndShareNeedAPhoto() {
		editor.findViewById(R.id.button_save).performClick();
		assertEquals("No image found", ShadowToast.getTextOfLatestToast());
		assertEquals(0, DataHandler.onFolderClick(editor).size());
		// The toast record is reset so the second check cannot pass on the save toast.
		ShadowToast.reset();
		editor.findViewById(R.id.button_share_image).performClick();
		assertEquals("No image found", ShadowToast.getTextOfLatestToast());
		// Share started nothing, not even the chooser.
		assertNull(shadowOf(editor).getNextStartedActivity());
	}
}

/*
 * Checks the gallery end to end. Pictures saved from the editor must appear newest first, and
 * other folders must be left out. The test then checks the thumbnails, the viewer intent a cell
 * opens, and that the loader delivers to a plain listener. AsyncTask work waits on a paused
 * executor, so each test decides when the loader runs and then idles the main looper for its
 * callback.
 */
package junk.app.funnycamera_frame;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.android.providers.media.MediaProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

	/**
	 * Queued AsyncTask work runs only when runAll is called.
	 */
	PausedExecutorService background = new PausedExecutorService();

	@Before
	public void setUp() {
		Robolectric.setupContentProvider(MediaProvider.class, "media");
		// Installed before any loader starts, so the loader's background work queues here.
		ShadowPausedAsyncTask.overrideExecutor(background);
	}

	@Test
	public void galleryListsSavedPicturesNewestFirst() throws Exception {
		MainActivity editor = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
		FrameLayout slots = (FrameLayout) editor.findViewById(R.id.photoview);
		EditorTest.takePhoto(editor, slots, Color.BLUE);
		editor.findViewById(R.id.button_save).performClick();
		String first = DataHandler.onFolderClick(editor).get(0).getPath();
		// The pause makes the second save's DATE_TAKEN later than the first's, so the newest-first
		// order is fixed.
		Thread.sleep(5);
		editor.findViewById(R.id.button_save).performClick();
		// A picture outside the Photo2 folder, which the grid must leave out.
		String elsewhere = Environment.getExternalStorageDirectory() + "/other.jpg";
		EditorTest.writeJpeg(new FileOutputStream(elsewhere), Color.RED);
		ContentValues row = new ContentValues();
		row.put(MediaStore.Images.Media.DATA, elsewhere);
		editor.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);

		editor.findViewById(R.id.button_gallery).performClick();
		// The gallery button starts GalleryActivity, and its intent is used to build the real
		// screen.
		Intent open = shadowOf(editor).getNextStartedActivity();
		GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, open).setup().visible().get();
		// runAll runs the loader in the background, and idling the main looper then delivers its
		// result to the grid.
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(View.VISIBLE, gallery.findViewById(R.id.startAppBanner1).getVisibility());
		GridView grid = (GridView) gallery.findViewById(R.id.gridView1);
		assertEquals(2, grid.getCount());
		// The older save is second, so the list is newest first.
		assertEquals(first, ((MediaData) grid.getItemAtPosition(1)).getPath());
		// Thumbnails decode on ThumbNailLoder's own thread, not the paused executor, so the test
		// polls up to 200 × 10 ms = 2 s and idles the looper to run each posted setImageBitmap.
		for (int wait = 0; wait < 200 && ((ImageView) grid.getChildAt(1)).getDrawable() == null; wait++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull(((ImageView) grid.getChildAt(0)).getDrawable());
		assertNotNull(((ImageView) grid.getChildAt(1)).getDrawable());

		// Tapping the first cell must open a viewer for that picture's file.
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		Intent view = shadowOf(gallery).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("image/*", view.getType());
		assertEquals(Uri.fromFile(new File(((MediaData) grid.getItemAtPosition(0)).getPath())), view.getData());
	}

	/**
	 * The fragment is only a listener and is never attached to an activity.
	 */
	public static class ListFragment extends Fragment implements LoadMyGalleryData.onLoadCompleteListener {
		List<MediaData> list;

		@Override
		public void onLoadComplte(List<MediaData> gallerylist) {
			list = gallerylist;
		}
	}

	@Test
	public void loaderDeliversToAFragment() {
		ContentValues row = new ContentValues();
		// The file itself is never written, yet the loader reports the row.
		row.put(MediaStore.Images.Media.DATA, AppConstant.storeFldrPath1 + "a.jpg");
		RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
		ListFragment fragment = new ListFragment();
		// The loader is given the application context and the fragment as its listener.
		new LoadMyGalleryData(RuntimeEnvironment.getApplication(), fragment).execute("");
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, fragment.list.size());
	}
}

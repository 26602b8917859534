/*
 * Fills grid image views with square thumbnails. Decoding runs on one background thread, and the
 * result is posted back to the main looper. Each view's tag holds the last path asked of it, so a
 * result that arrives after the view was rebound to another file is dropped. GalleryAdapter shares
 * one loader and reads its size for the cell height.
 */
package junk.app.funnycamera_frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the grid's thumbnails from their files on one background thread and hands each to its
 * image view on the UI thread, unless the view has since been reused for another file.
 */
public class ThumbNailLoder {

	/**
	 * A single thread decodes the thumbnails one at a time, in request order.
	 */
	private final ExecutorService thread = Executors.newSingleThreadExecutor();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final int size;

	public ThumbNailLoder(Context context) {
		// 100 dp in pixels, for example 200 at 320 dpi, is both the thumbnail's side and the grid
		// cell's height.
		size = (int) FunUtil.convertDpToPixel(100, context);
	}

	public void displayImage(final String path, final ImageView imageView) {
		// The tag marks the file this view should show now. A later call for the same view
		// overwrites it.
		imageView.setTag(path);
		// Clears the picture a recycled view still shows from its previous file while the new one
		// loads.
		imageView.setImageBitmap(null);
		thread.execute(new Runnable() {

			@Override
			public void run() {
				try {
					// decodeFile reduces the photo to at most 1024 px on its longest side.
					// extractThumbnail then center-crops it to size×size and recycles the
					// intermediate bitmap.
					final Bitmap thumb = ThumbnailUtils.extractThumbnail(FunUtil.decodeFile(path), size, size,
							ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
					handler.post(new Runnable() {

						@Override
						public void run() {
							// The result is shown only if the view has not been handed a different
							// path since this request.
							if (path.equals(imageView.getTag())) {
								imageView.setImageBitmap(thumb);
							}
						}
					});
				} catch (IOException e) {
					// the file is gone: the cell stays empty
				}
			}
		});
	}

	public void stopThread() {
		// Interrupts the running decode and drops queued ones. Any displayImage call after this is
		// rejected by the executor.
		thread.shutdownNow();
	}

	public int getSize() {
		return size;
	}
}

/*
 * Static helpers shared by the app's screens. The pro-user flag lives in private shared
 * preferences, where setproUser writes it and isproUser reads it. Photos are decoded at a reduced
 * size. Image file names come from a synchronized counter.
 */
package junk.app.funnycamera_frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FunUtil {

	/**
	 * The preference file and key that setproUser and isproUser must both use for the flag to be
	 * read back.
	 */
	private static final String PREFS = "funny_prefs";
	private static final String PRO_USER = "pro_user";
	/** Longest side, in pixels, of a decoded photo. */
	private static final int REQUIRED_SIZE = 1024;
	/**
	 * Shared by every caller of getImageName, which guards it with the class lock.
	 */
	private static int imageCount = 0;

	/**
	 * True once the remove-ads purchase was made (recorded by setproUser).
	 */
	public static boolean isproUser(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(PRO_USER, false);
	}

	public static void setproUser(Context context) {
		// commit writes synchronously, so an isproUser call right after this already sees true.
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(PRO_USER, true).commit();
	}

	public static void createFolder() {
		new File(AppConstant.storeFldrPath).mkdirs();
	}

	public static float convertDpToPixel(float dp, Context context) {
		// Converts dp to px by scaling with densityDpi over the 160 dpi baseline: 100 dp at 320
		// dpi gives 200 px.
		return dp * context.getResources().getDisplayMetrics().densityDpi / 160f;
	}

	/**
	 * Decodes the file scaled down by a power of two until its longest side fits REQUIRED_SIZE;
	 * throws FileNotFoundException when there is no such file.
	 */
	public static Bitmap decodeFile(String path) throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass only fills outWidth and outHeight and allocates no pixels.
		options.inJustDecodeBounds = true;
		decode(path, options);
		int scale = 1;
		// The scale doubles until the longest side divided by it is at most 1024. For 3000×2000,
		// 3000 is over 1024, 1500 is still over, and 750 fits, so inSampleSize is 4.
		while (Math.max(options.outWidth, options.outHeight) / scale > REQUIRED_SIZE) {
			scale *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = scale;
		return decode(path, options);
	}

	private static Bitmap decode(String path, BitmapFactory.Options options) throws IOException {
		// Each pass opens a new stream because the bounds pass has already read the first one.
		// try-with-resources closes it even when decoding throws.
		try (FileInputStream in = new FileInputStream(path)) {
			return BitmapFactory.decodeStream(in, null, options);
		}
	}

	public static synchronized String getImageName() {
		// The counter keeps names distinct when two images are named within the same millisecond.
		return "Image_" + System.currentTimeMillis() + "_" + (imageCount++) + ".jpg";
	}
}

/*
 * Keeps one Typeface per asset path in a static map shared by all callers and contexts, so each
 * font file is read from the assets only on its first request.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Loads each font of the assets once and keeps it for later calls.
 */
public class Typefaces {

	private static final HashMap<String, Typeface> cache = new HashMap<String, Typeface>();

	public static Typeface get(Context context, String assetPath) {
		// The lock covers both the check and the put, so two threads asking for the same new path
		// cannot both create it.
		synchronized (cache) {
			if (!cache.containsKey(assetPath)) {
				cache.put(assetPath, Typeface.createFromAsset(context.getAssets(), assetPath));
			}
			return cache.get(assetPath);
		}
	}
}

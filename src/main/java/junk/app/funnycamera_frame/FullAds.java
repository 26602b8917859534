/*
 * Holds no state; its one constructor accepts a Context and keeps nothing.
 */
package junk.app.funnycamera_frame;

import android.content.Context;

public class FullAds {

	public FullAds(Context context) {
	}
}

/*
 * Collects app-wide static values: keys, two folder paths under external storage, a helper that
 * shows a MobileCore Stickeez ad once that unit is ready, and a helper that gives each character
 * of a string its own color.
 */
package junk.app.funnycamera_frame;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Environment;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.ironsource.mobilcore.MobileCore;
import com.ironsource.mobilcore.OnReadyListener;

public class AppConstant {

	public static String ADS_KEY = "YOUR_ADS_KEY";
	public static String DEVELOPER_KEY = "YOUR_DEVELOPER_KEY";
	public static final String DEV_HASH = "YOUR_DEV_HASH";
	
	
	public static void showStickeezWhenReady(final Activity activity) {

	    // Only the STICKEEZ unit triggers display, and the listener keeps the passed activity
	    // until it fires.
	    MobileCore.setStickeezReadyListener(new OnReadyListener() {
	        @Override
	        public void onReady(MobileCore.AD_UNITS adUnit) {
	            if (adUnit == MobileCore.AD_UNITS.STICKEEZ)
	                MobileCore.showStickee(activity);
	        }
	    });
	}
	
	
	public static SpannableString setColorSpanable(Context context,SpannableString spanString){
		Resources res = context.getResources();
		int color_list[] = {res.getColor(R.color.color1),res.getColor(R.color.color2),res.getColor(R.color.color3),
				res.getColor(R.color.color4),res.getColor(R.color.color5),res.getColor(R.color.color6),res.getColor(R.color.color7),
				res.getColor(R.color.color8)};
		// Colors go by character position, so the text may hold at most eight characters; for
		// "Fun", F gets color1, u gets color2 and n gets color3.
		for(int i = 0;i<spanString.length();i++){
			spanString.setSpan(new ForegroundColorSpan(color_list[i]), i, i+1, 0);
		}
		return spanString;
	}
	
	/************** Storage Access ****************/
	public static final String storeFldrPath = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ "/Hoarding2/";
	/**
	 * Its folder name Photo2 matches the media bucket that DataHandler queries.
	 */
	public static final String storeFldrPath1 = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ "/Hoarding2/Photo2/";

}

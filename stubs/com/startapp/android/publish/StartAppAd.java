/*
 * Stand-in for the StartApp ad service's StartAppAd (not rebuilt): no ad is ever ready or shown;
 * each request to show one is only logged under the tag "StartAppAd".
 */
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd {

	private static final String TAG = "StartAppAd";

	public StartAppAd(Context context) {
	}

	public static void showSlider(Activity activity) {
		Log.d(TAG, "showSlider");
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
		Log.d(TAG, "showSplash");
	}

	public void showAd() {
		Log.d(TAG, "showAd");
	}

	public void loadAd() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onBackPressed() {
	}
}

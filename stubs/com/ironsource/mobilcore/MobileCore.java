/*
 * Stand-in for the ironSource MobileCore ad service (not rebuilt): no ad unit is ever ready, so a
 * ready listener is never called and no stickee shows.
 */
package com.ironsource.mobilcore;

import android.app.Activity;

public class MobileCore {

	public enum LOG_TYPE {
		DEBUG
	}

	public enum AD_UNITS {
		ALL_UNITS, STICKEEZ
	}

	public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... units) {
	}

	public static void setStickeezReadyListener(OnReadyListener listener) {
	}

	public static void showStickee(Activity activity) {
	}

	public static boolean isStickeeShowing() {
		return false;
	}

	public static boolean isStickeeShowingOffers() {
		return false;
	}

	public static void hideStickee() {
	}
}

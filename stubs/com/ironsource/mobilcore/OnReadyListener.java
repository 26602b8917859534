/*
 * Stand-in for the ironSource MobileCore ad service's ready listener (not rebuilt).
 */
package com.ironsource.mobilcore;

public interface OnReadyListener {
	void onReady(MobileCore.AD_UNITS adUnit);
}

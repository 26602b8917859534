/*
 * Stand-in for the StartApp ad service's SplashConfig (not rebuilt): chained setters that keep
 * nothing, for a splash that is never shown.
 */
package com.startapp.android.publish.splash;

public class SplashConfig {

	public enum Theme {
		SKY
	}

	public SplashConfig setTheme(Theme theme) {
		return this;
	}

	public SplashConfig setLogo(int resId) {
		return this;
	}

	public SplashConfig setAppName(String name) {
		return this;
	}
}

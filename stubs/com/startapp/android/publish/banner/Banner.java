/*
 * Stand-in for the StartApp ad service's Banner (not rebuilt): a plain grey strip that shows where
 * an ad would be; hideBanner hides it.
 */
package com.startapp.android.publish.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class Banner extends View {

	public Banner(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.LTGRAY);
	}

	public void hideBanner() {
		setVisibility(View.GONE);
	}
}

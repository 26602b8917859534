/*
 * Stand-in for the Google Play in-app billing helper (not rebuilt). It never charges anyone: every
 * purchase answers unpaid, unless a test's own call to setPaid says otherwise; setSetupFails makes
 * billing unavailable. Setup answers on the main thread's next turn, as the real service binding does.
 */
package com.android.vending.billing.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class IabHelper {

	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
	public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

	private static boolean paid = false;
	private static boolean setupFails = false;

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	/** For tests only. */
	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	/** For tests only. */
	public static void setSetupFails(boolean fails) {
		setupFails = fails;
	}

	public IabHelper(Context context) {
	}

	public void startSetup(final OnIabSetupFinishedListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {

			@Override
			public void run() {
				listener.onIabSetupFinished(setupFails
						? new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable")
						: new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful"));
			}
		});
	}

	public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener) {
		// The listener is called before this returns, with no setup check; the real helper throws
		// IllegalStateException before setup, opens the store screen and answers through
		// handleActivityResult.
		if (paid) {
			listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), new Purchase(sku));
		} else {
			listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_USER_CANCELED, "Not paid"), null);
		}
	}

	/** No store screen is ever started, so no result belongs to this helper. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}
}

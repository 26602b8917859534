/*
 * Base activity that starts billing setup when it is created and passes each outcome to abstract
 * or overridable hooks. A subclass starts a purchase with purchaseItem. The purchase screen's
 * result comes back through onActivityResult, which hands it to the helper, and the helper then
 * calls the purchase listener, which picks the success or failure hook.
 */
package gt.inappbilling;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.android.vending.billing.util.IabHelper;
import com.android.vending.billing.util.IabResult;
import com.android.vending.billing.util.Purchase;

/**
 * Sets billing up when created and reports the outcome of setup and of each purchase to the
 * subclass.
 */
public abstract class PurchaseActivity extends Activity {

	private static final String TAG = "PurchaseActivity";
	/**
	 * Passed to launchPurchaseFlow, so the helper can recognise this request when its result comes
	 * back through onActivityResult.
	 */
	private static final int PURCHASE_REQUEST_CODE = 10001;
	private IabHelper billingHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		billingHelper = new IabHelper(this);
		// Setup finishes later through this listener, so neither hook has run yet when onCreate
		// returns.
		billingHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {

			@Override
			public void onIabSetupFinished(IabResult result) {
				if (result.isSuccess()) {
					dealWithIabSetupSuccess();
				} else {
					// A failure is logged before the subclass's hook runs, so the log keeps it
					// even if the hook finishes the activity.
					Log.d(TAG, "Billing setup failed: " + result);
					dealWithIabSetupFailure();
				}
			}
		});
	}

	protected abstract void dealWithIabSetupSuccess();

	protected abstract void dealWithIabSetupFailure();

	protected void purchaseItem(String sku) {
		// The listener is not called here but later, once onActivityResult has given the purchase
		// screen's result to the helper.
		billingHelper.launchPurchaseFlow(this, sku, PURCHASE_REQUEST_CODE,
				new IabHelper.OnIabPurchaseFinishedListener() {

					@Override
					public void onIabPurchaseFinished(IabResult result, Purchase info) {
						if (result.isSuccess()) {
							dealWithPurchaseSuccess(result, info);
						} else {
							dealWithPurchaseFailed(result);
						}
					}
				});
	}

	/**
	 * The default only logs the SKU. Subclasses override this and the failure hook to act on the
	 * outcome.
	 */
	protected void dealWithPurchaseSuccess(IabResult result, Purchase info) {
		Log.d(TAG, "Item purchased: " + info.getSku());
	}

	protected void dealWithPurchaseFailed(IabResult result) {
		Log.d(TAG, "Purchase failed: " + result);
	}

	protected void popBurntToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The helper returns true only when it handled the result of its own request. Any other
		// request goes to the superclass as usual.
		if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
}

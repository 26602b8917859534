/*
 * Activity with no screen of its own: on creation it asks PurchasePassportActivity for a result,
 * records the pro user only when that answer is RESULT_OK, and then closes.
 */
package gt.inappbilling;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import junk.app.funnycamera_frame.FunUtil;

/**
 * Runs the remove-ads purchase and records the pro user when it succeeds.
 */
public class StartUpActivity extends Activity {

	private static final int PASSPORT_REQUEST_CODE = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivityForResult(new Intent(this, PurchasePassportActivity.class), PASSPORT_REQUEST_CODE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == PASSPORT_REQUEST_CODE && resultCode == RESULT_OK) {
			FunUtil.setproUser(this);
		}
		// Finishes on every result, including cancels and other request codes, so the activity
		// never stays open after the answer.
		finish();
	}
}

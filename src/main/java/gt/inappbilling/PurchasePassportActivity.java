/*
 * Buys the Passport.SKU item as soon as billing setup reports success. It then closes with
 * RESULT_OK on purchase or RESULT_CANCELED otherwise, while a setup failure shows a message and
 * closes without trying to buy.
 */
package gt.inappbilling;

import android.os.Bundle;

import com.android.vending.billing.util.IabResult;
import com.android.vending.billing.util.Purchase;

public class PurchasePassportActivity extends PurchaseActivity{

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      // Set early so that any close before a purchase callback, such as a setup failure, reports
      // cancellation.
      setResult(RESULT_CANCELED);  //make sure to default the result code
   }
   
   @Override
   protected void dealWithIabSetupFailure() {
      popBurntToast("Sorry Remove Ads is not available at this current time");
      finish();
   }
   
   @Override
   protected void dealWithIabSetupSuccess() {
      purchaseItem(Passport.SKU);
   }
   
   @Override
   protected void dealWithPurchaseSuccess(IabResult result, Purchase info) {
      super.dealWithPurchaseSuccess(result, info);
      
      setResult(RESULT_OK);
      finish();
   }

   @Override
   protected void dealWithPurchaseFailed(IabResult result) {
      super.dealWithPurchaseFailed(result);
      
      setResult(RESULT_CANCELED);
      finish();
   }
}

/*
 * Holds the single product identifier that PurchasePassportActivity asks to buy.
 */
package gt.inappbilling;

public class Passport {

    public final static String SKU = "junk.app.funnycamera_frame.removeads";
}

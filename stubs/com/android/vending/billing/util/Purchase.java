/*
 * Stand-in for the Google Play in-app billing helper's purchase (not rebuilt).
 */
package com.android.vending.billing.util;

public class Purchase {

	private final String sku;

	public Purchase(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}
}

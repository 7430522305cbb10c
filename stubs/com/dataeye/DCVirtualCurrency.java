// Stand-in for the DataEye analytics SDK: logs each call.
package com.dataeye;

import android.util.Log;

public class DCVirtualCurrency {
	public static void onCharge(String orderId, int amount, String currency, String payType) {
		Log.i("DataEye", "onCharge " + orderId + " " + amount + " " + currency + " " + payType);
	}

	public static void onChargeSuccess(String orderId) {
		Log.i("DataEye", "onChargeSuccess " + orderId);
	}
}

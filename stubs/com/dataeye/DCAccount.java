// Stand-in for the DataEye analytics SDK: logs each call.
package com.dataeye;

import android.util.Log;

public class DCAccount {
	public static void login(String accountId) {
		Log.i("DataEye", "login " + accountId);
	}
}

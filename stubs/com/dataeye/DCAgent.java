// Stand-in for the DataEye analytics SDK: logs each call.
package com.dataeye;

import android.content.Context;
import android.util.Log;

public class DCAgent {
	public static void onResume(Context context) {
		Log.i("DataEye", "onResume");
	}

	public static void onPause(Context context) {
		Log.i("DataEye", "onPause");
	}
}

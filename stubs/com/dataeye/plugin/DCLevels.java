// Stand-in for the DataEye analytics SDK: logs each call.
package com.dataeye.plugin;

import android.util.Log;

public class DCLevels {
	public static void begin(int levelNumber, String levelId) {
		Log.i("DataEye", "begin " + levelNumber + " " + levelId);
	}

	public static void complete(String levelId) {
		Log.i("DataEye", "complete " + levelId);
	}

	public static void fail(String levelId, String failPoint) {
		Log.i("DataEye", "fail " + levelId + " " + failPoint);
	}
}

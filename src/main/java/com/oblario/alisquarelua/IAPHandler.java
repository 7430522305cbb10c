package com.oblario.alisquarelua;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import org.json.JSONException;

/** Takes IAPListener's billing results to the main thread; each order's result goes on to payBack. */
public class IAPHandler extends Handler {
	public static final int INIT_FINISH = 1;
	public static final int BILL_FINISH = 2;

	public IAPHandler(Activity context) {
		super(context.getMainLooper());
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == BILL_FINISH) {
			try {
				Luajavabridge.payBack((String) msg.obj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			Log.i("IAPHandler", "init finished: " + msg.obj);
		}
	}
}

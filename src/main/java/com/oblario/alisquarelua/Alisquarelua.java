/*
 * Hosts the native game engine activity, sets up in-app billing when created, and reports resume
 * and pause to two analytics agents. onCreate stores the activity and billing objects in static
 * fields that the Lua bridge and utility code read, so those fields are only usable after
 * creation.
 */
package com.oblario.alisquarelua;

import android.os.Bundle;
import android.view.WindowManager;

import com.dataeye.DCAgent;
import com.umeng.analytics.MobclickAgent;

import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Alisquarelua extends Cocos2dxActivity {
	/**
	 * Set in onCreate; other classes use it to reach the running activity.
	 */
	public static Alisquarelua instance;
	
	private final static String APPID = "YOUR_MM_APP_ID";
	private final static String APPKEY = "YOUR_MM_APP_KEY";
	
	public static Purchase purchase;
	public static IAPListener mListener;
	
	static {
        System.loadLibrary("game");
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//调用mm支付
		instance = this;
		IAPHandler iapHandler = new IAPHandler(this);
		mListener = new IAPListener(this, iapHandler);
		purchase      = Purchase.getInstance();
		purchase.setAppInfo(APPID, APPKEY);
		purchase.init(this, mListener);

		// 不黑屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	public void onResume() {
		super.onResume();
		DCAgent.onResume(this);
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		DCAgent.onPause(this);
		MobclickAgent.onPause(this);
	}
}

/*
 * Returns the telephony device ID, looked up through Alisquarelua.instance, which must already
 * exist.
 */
package com.oblario.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.oblario.alisquarelua.Alisquarelua;

public class Utility {
	public  static String getPhoneId()
    {
    	TelephonyManager tm = (TelephonyManager) Alisquarelua.instance.getSystemService(Context.TELEPHONY_SERVICE);
    	return tm.getDeviceId();
    }
}

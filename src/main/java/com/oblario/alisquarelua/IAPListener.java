package com.oblario.alisquarelua;

import android.content.Context;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

/** The MM billing listener of init and of each order; a paid order reports "200". */
public class IAPListener implements OnPurchaseListener {
	private final IAPHandler iapHandler;

	public IAPListener(Context context, IAPHandler iapHandler) {
		this.iapHandler = iapHandler;
	}

	@Override
	public void onInitFinish(int code) {
		iapHandler.obtainMessage(IAPHandler.INIT_FINISH, String.valueOf(code)).sendToTarget();
	}

	@Override
	public void onBillingFinish(int code) {
		String result = code == Purchase.ORDER_OK ? "200" : String.valueOf(code);
		iapHandler.obtainMessage(IAPHandler.BILL_FINISH, result).sendToTarget();
	}
}

// Stand-in for the MM billing SDK: every order answers unpaid unless a test sets it paid.
package mm.purchasesdk;

import android.content.Context;
import android.util.Log;

public class Purchase {
	public static final int ORDER_OK = 1;

	private static final Purchase instance = new Purchase();
	private boolean paid;

	public static Purchase getInstance() {
		return instance;
	}

	/** Only tests call this. */
	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public void setAppInfo(String appId, String appKey) {
		Log.i("Purchase", "setAppInfo " + appId);
	}

	public void init(Context context, OnPurchaseListener listener) {
		Log.i("Purchase", "init");
		listener.onInitFinish(0);
	}

	public void order(Context context, String payCode, OnPurchaseListener listener) {
		Log.i("Purchase", "order " + payCode);
		listener.onBillingFinish(paid ? ORDER_OK : 2);
	}
}

// Stand-in for the MM billing SDK's listener.
package mm.purchasesdk;

public interface OnPurchaseListener {
	void onInitFinish(int code);

	void onBillingFinish(int code);
}

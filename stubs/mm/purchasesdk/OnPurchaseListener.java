/* Stand-in for the mm.purchasesdk billing SDK's listener (the SDK is not served): the callbacks Purchase makes. */
package mm.purchasesdk;

public interface OnPurchaseListener {
	void onInitFinish(int code);

	void onBillingFinish(int code);
}

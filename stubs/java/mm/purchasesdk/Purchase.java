package mm.purchasesdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

/** Stand-in for the carrier billing SDK: init succeeds (100); every order answers unpaid (0). */
public class Purchase {

	private static final String TAG = "Purchase";
	private static Purchase instance;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public void setAppInfo(String appId, String appKey) throws Exception {
	}

	public void init(Context context, OnPurchaseListener listener) throws Exception {
		Log.i(TAG, "init");
		listener.onInitFinish(100);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		Log.i(TAG, "order " + paycode + ": unpaid");
		listener.onBillingFinish(0, new HashMap());
	}
}

/*
 * Holds the static purchase state and bridges results to native code. init() builds the handler,
 * listener and Purchase singleton on the UI thread. buy() stores the pay code and flag, then
 * orders through those objects. If they are not built yet, it builds them and shows a progress
 * dialog instead of ordering. Results come back through IAPListener, and buyStatusImp passes a
 * status to native code.
 */
package org.cocos2dx.cpp;

import android.app.ProgressDialog;
import android.content.Context;

import mm.purchasesdk.Purchase;

public class IapGamePayInterface {

	private static String APPID = "YOUR_APP_ID";
	private static String APPKEY = "YOUR_APP_KEY";

	public static Purchase purchase = null;
	private static IAPListener listener = null;
	private static IAPHandler iapHandler = null;
	/**
	 * Set before the UI-thread setup runs, so it can be true while purchase is still null.
	 */
	public static boolean isinit = false;

	public static ProgressDialog mProgressDialog;
	
	public static int getFlag(int index){
		return 0;
	}

	public static void buy(final String code, int flagBtnScuess) {
		paycode = code;
		flagDg = flagBtnScuess;
		// The three objects are created together on the UI thread, so this check catches a buy()
		// that runs before init's runnable has finished.
		if (purchase != null && listener != null && iapHandler != null) {
			Cocos2dxActivity.context.runOnUiThread(new Runnable() {
				public void run() {
					purchase.order(Cocos2dxActivity.context, code, listener);
				}
			});
		} else {
			Cocos2dxActivity.context.runOnUiThread(new Runnable() {
				public void run() {
					iapHandler = new IAPHandler();
					listener = new IAPListener(iapHandler);
					purchase = Purchase.getInstance();
					try {
						purchase.setAppInfo(APPID, APPKEY);
					} catch (Exception e) {
						e.printStackTrace();
					}
					// This method never dismisses the dialog; only dismissProgressDialog does.
					showProgressDialog(Cocos2dxActivity.context);
					
					try {
						
							purchase.init(Cocos2dxActivity.context, listener);
						
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			});
		}
	}

	/**
	 * The flag comes from the caller, not from the flagDg field.
	 */
	public static void buyStatusImp(int flagDg,String nPayId, int status) {
		buyStatus(flagDg,nPayId, status);
	}
	
	public static void showProgressDialog(Context context) {
		// Created once and reused, so it stays tied to the first context passed in.
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(context);
			mProgressDialog.setIndeterminate(true);
			mProgressDialog.setMessage("请稍候.....");
		}
		if (!mProgressDialog.isShowing()) {
			mProgressDialog.show();
		}
	}
	
	public static void dismissProgressDialog() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}

	public static void init() {
		isinit = true;
		Cocos2dxActivity.context.runOnUiThread(new Runnable() {
			public void run() {
				iapHandler = new IAPHandler();
				listener = new IAPListener(iapHandler);
				purchase = Purchase.getInstance();
				try {
					purchase.setAppInfo(APPID, APPKEY);
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					purchase.init(Cocos2dxActivity.context, listener);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
	}

	/**
	 * Written by buy() and attached by IAPListener to each result message.
	 */
	public static String paycode;
	public static int flagDg;

	/**
	 * Implemented in native code; calling it before that library is loaded throws
	 * UnsatisfiedLinkError.
	 */
	private native static void buyStatus(int flagDg,String nPayID, int status);

}

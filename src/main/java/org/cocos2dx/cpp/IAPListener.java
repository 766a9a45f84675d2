/*
 * Turns purchase SDK callbacks into handler messages: initialisation results become what 10000,
 * billing results what 10001, each with a 0 or 1 status in arg1 and the current pay code in obj;
 * the other callbacks do nothing.
 */
package org.cocos2dx.cpp;

import android.os.Message;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;

public class IAPListener implements OnPurchaseListener {

	/**
	 * Target of every message this listener posts; set once at construction.
	 */
	private IAPHandler iapHandler = null;

	public IAPListener(IAPHandler iapHandler) {
		this.iapHandler = iapHandler;
	}

	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}

	@Override
	public void onBeforeApply() {

	}

	@Override
	public void onBeforeDownload() {

	}

	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		// For example, code 104 sends what 10001 with arg1 0, while 105 sends arg1 1.
		Message msg = iapHandler.obtainMessage(10001);

		// 102 and 104 count as a successful purchase
		if (code == 102||code == 104) {
			msg.arg1 = 0;
		} else {
			msg.arg1 = 1;
		}
		msg.obj = IapGamePayInterface.paycode;
		msg.sendToTarget();
	}

	@Override
	public void onInitFinish(int code) {
		Message msg = iapHandler.obtainMessage(10000);
		// 100 means the SDK initialised successfully
		if (code == 100) {
			msg.arg1 = 0;
		} else {
			msg.arg1 = 1;
		}
		// This is the pay code last stored by buy(), or null if buy() has not run yet.
		msg.obj = IapGamePayInterface.paycode;
		msg.sendToTarget();
	}

	@Override
	public void onQueryFinish(int code, HashMap arg1) {
	}

	@Override
	public void onUnsubscribeFinish(int code) {
	}

}

package org.cocos2dx.cpp;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** IAPListener's messages on the UI thread: 10000 SDK init finished, 10001 billing finished. */
public class IAPHandler extends Handler {

	public IAPHandler() {
		super(Looper.getMainLooper());
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 10000 || msg.what == 10001) {
			IapGamePayInterface.dismissProgressDialog();
		}
		if (msg.what == 10001) {
			IapGamePayInterface.buyStatusImp(IapGamePayInterface.flagDg, (String) msg.obj, msg.arg1);
		}
	}
}

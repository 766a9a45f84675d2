/*
 * Robolectric tests that create Cocos2dxActivity over stubbed SDKs and check, from logged lines,
 * what the Melon stub and the shadowed native buyStatus receive. Purchase results come through a
 * handler on the main looper, so billing tests idle that looper before reading the game log.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.melon.MelonParams;

import java.util.List;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Cocos2dxActivityTest {

	private ActivityController<Cocos2dxActivity> controller;
	private Cocos2dxActivity activity;

	@Before
	public void setUp() {
		// Cleared first so start can show that creating the activity sets it.
		IapGamePayInterface.purchase = null;
		controller = Robolectric.buildActivity(Cocos2dxActivity.class).create();
		activity = controller.get();
	}

	@Test
	public void start() {
		assertSame(activity, Cocos2dxActivity.context);
		assertNotNull(IapGamePayInterface.purchase);
		assertSame(activity, MelonParams.mContext);
		// The stub's init reads MelonParams.mContext, so this log line also shows the context was
		// set before init ran.
		assertEquals(List.of("init org.cocos2dx.cpp"), logs("Melon"));
	}

	@Test
	public void lifecycle() {
		controller.start().resume().pause().stop();
		assertEquals(List.of("init org.cocos2dx.cpp", "onStart", "onResume", "onPause", "onStop"), logs("Melon"));
	}

	@Test
	public void activityResult() {
		Intent request = new Intent("pick");
		activity.startActivityForResult(request, 7);
		// -1 is Activity.RESULT_OK.
		shadowOf(activity).receiveResult(request, -1, null);
		assertTrue(logs("Melon").contains("onActivityResult 7 -1"));
	}

	@Test
	public void buy() {
		IapGamePayInterface.buy("coins", 1);
		// Runs the queued handler message; the stub's unpaid code 0 is expected to reach the game
		// as status 1.
		shadowOf(Looper.getMainLooper()).idle();
		for (int paid : new int[] {102, 104}) {
			// Each order answers synchronously with the loop's code and a null map; 102 and 104
			// are both expected to reach the game as status 0.
			IapGamePayInterface.purchase = new Purchase() {
				@Override
				public void order(Context context, String paycode, OnPurchaseListener listener) {
					listener.onBillingFinish(paid, null);
				}
			};
			IapGamePayInterface.buy("gems", 2);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(List.of("buyStatus 1 coins 1", "buyStatus 2 gems 0", "buyStatus 2 gems 0"), logs("Game"));
	}

	@Test
	public void buyBeforeSdkIsReady() {
		IapGamePayInterface.purchase = null;
		IapGamePayInterface.buy("coins", 1);
		// Idling delivers the init result, which should close the dialog without any purchase
		// reaching the game.
		assertNotNull(IapGamePayInterface.purchase);
		assertTrue(IapGamePayInterface.mProgressDialog.isShowing());
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(IapGamePayInterface.mProgressDialog.isShowing());
		assertTrue(logs("Game").isEmpty());
	}

	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
	}
}

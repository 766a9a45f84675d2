package com.melon;

import android.content.Intent;
import android.util.Log;

/** Stand-in for the Melon SDK: each call logs a line; it starts no activity, so handles no result. */
public class MelonInterface {

	private static final String TAG = "Melon";

	public static void init() {
		Log.i(TAG, "init " + MelonParams.mContext.getPackageName());
	}

	public static void onStart() {
		Log.i(TAG, "onStart");
	}

	public static void onStop() {
		Log.i(TAG, "onStop");
	}

	public static void onResume() {
		Log.i(TAG, "onResume");
	}

	public static void onPause() {
		Log.i(TAG, "onPause");
	}

	public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
		return false;
	}
}

package com.melon;

import android.content.Context;

/** Stand-in for the Melon SDK's parameters. */
public class MelonParams {

	public static Context mContext;
}

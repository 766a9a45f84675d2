package org.cocos2dx.shadows;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.NativeActivity;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/** Stand-in for the native engine: onCreate loads no C++ library, running Activity's own only. */
@Implements(NativeActivity.class)
public class ShadowNativeActivity extends ShadowActivity {

	@RealObject
	private Activity activity;

	@Implementation
	protected void onCreate(Bundle savedInstanceState) {
		// Runs only Activity.onCreate, unlike NativeActivity, which also loads the app's native
		// library and throws if it cannot.
		reflector(ActivityReflector.class, activity).onCreate(savedInstanceState);
	}

	@ForType(Activity.class)
	interface ActivityReflector {

		@Direct
		void onCreate(Bundle savedInstanceState);
	}
}

/*
 * Hosts the native game and feeds its lifecycle to two SDKs: onCreate publishes the activity as a
 * static context, starts the purchase helper, then the Melon SDK, and each later callback reaches
 * MelonInterface after the superclass runs.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.NativeActivity;
import android.content.Intent;
import android.os.Bundle;

import com.melon.MelonInterface;
import com.melon.MelonParams;

public class Cocos2dxActivity extends NativeActivity
{
	/**
	 * Shared with IapGamePayInterface, which posts its SDK setup onto this activity's UI thread;
	 * null until onCreate runs.
	 */
	static Activity context;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must come before init(), which uses context at once.
		context = this;
		IapGamePayInterface.init();

		MelonParams.mContext=this;
		MelonInterface.init();
	}
	
	@Override
	protected void onStart(){
		super.onStart();
		MelonInterface.onStart();

	}
	
	@Override
	protected void onStop() {
		super.onStop();
		MelonInterface.onStop();

	}
	
	@Override
	public void onResume() {
		super.onResume();
		MelonInterface.onResume();
		
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MelonInterface.onPause();
	}
	
	
	@Override
	protected void onActivityResult(int requestCode,int resultCode,Intent d){
		// Only results MelonInterface reports as unhandled reach the superclass.
		if(!MelonInterface.onActivityResult(requestCode,resultCode,d)){
			super.onActivityResult(requestCode, resultCode, d);
		}
	
	}
}

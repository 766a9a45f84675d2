package org.cocos2dx.shadows;

import android.util.Log;

import org.cocos2dx.cpp.IapGamePayInterface;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for the C++ game's native buyStatus: logs what the game receives. */
@Implements(IapGamePayInterface.class)
public class ShadowIapGamePayInterface {

	@Implementation
	protected static void buyStatus(int flagDg, String nPayID, int status) {
		Log.i("Game", "buyStatus " + flagDg + " " + nPayID + " " + status);
	}
}

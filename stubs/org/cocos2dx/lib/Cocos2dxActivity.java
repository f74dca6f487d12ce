/* Stand-in for the cocos2d-x engine's Java activity (the engine is not built here): only what Zombie calls. */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
	protected void setPackageName(String packageName) {
	}
}

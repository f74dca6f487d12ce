/* Stand-in for the cocos2d-x engine's renderer (the renderer and the native game are not built here):
   it draws nothing, and logs what the game is told. */
package org.cocos2dx.lib;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import android.opengl.GLSurfaceView;
import android.util.Log;

public class Cocos2dxRenderer implements GLSurfaceView.Renderer {
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}

	@Override
	public void onDrawFrame(GL10 gl) {
	}

	public static void nativePaySuccess(int index) {
		Log.i("Cocos2dxRenderer", "nativePaySuccess " + index);
	}
}

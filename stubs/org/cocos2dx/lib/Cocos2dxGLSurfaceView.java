/* Stand-in for the cocos2d-x engine's GL view (the engine is not built here): it keeps what it is given,
   starts no GL thread, logs a return to the menu and ends the game by finishing its activity. */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	private static Cocos2dxGLSurfaceView view;
	private Cocos2dxEditText textField;
	private Cocos2dxRenderer renderer;

	public Cocos2dxGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		view = this;
	}

	public void setTextField(Cocos2dxEditText textField) {
		this.textField = textField;
	}

	public Cocos2dxEditText getTextField() {
		return textField;
	}

	public void setCocos2dxRenderer(Cocos2dxRenderer renderer) {
		this.renderer = renderer;
	}

	public Cocos2dxRenderer getCocos2dxRenderer() {
		return renderer;
	}

	public static void backToMenu() {
		Log.i("Cocos2dxGLSurfaceView", "backToMenu");
	}

	public static void exit() {
		((Activity) view.getContext()).finish();
	}
}

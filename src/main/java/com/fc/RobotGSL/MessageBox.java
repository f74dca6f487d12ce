package com.fc.RobotGSL;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class MessageBox implements DialogInterface.OnClickListener {
	public static interface IMessageBoxListener {
		void accede();

		void cancel();
	}

	private AlertDialog.Builder builder;
	private IMessageBoxListener listener;

	public MessageBox(Context context, String title, String msg,
			String accederButton, String cancelButton) {
		builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(msg);
		builder.setPositiveButton(accederButton, this);
		builder.setNegativeButton(cancelButton, this);
		builder.setCancelable(false);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			dialog.cancel();
			if (listener != null) {
				listener.accede();
			}
		} else if (which == DialogInterface.BUTTON_NEGATIVE) {
			dialog.cancel();
			if (listener != null) {
				listener.cancel();
			}
		}
	}

	public void setListener(IMessageBoxListener listener) {
		this.listener = listener;
	}

	public void show() {
		builder.create();
		builder.show();
	}
}

package com.fc.RobotGSL;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.galmevex.robotgsdfcg.R;

public class IAPHandler extends Handler {
	public static final int INIT_FINISH = 10000;
	public static final int BILL_FINISH = 10001;
	public static final int QUERY_FINISH = 10002;	
	public static final int UNSUB_FINISH = 10003;		
	private Zombie context;
	public IAPHandler(Activity activity){
		context = (Zombie) activity;
	}
	
	private void initShow(String done){
		Toast.makeText(context, "初始化："+done, Toast.LENGTH_LONG).show();
	}
	
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch(msg.what){
		case INIT_FINISH:
			initShow((String) msg.obj);
			context.dismissProgressDialog();
			break;

		}
	}

	public void showDialog(String title, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setIcon(context.getResources().getDrawable(R.drawable.icon));
		builder.setMessage(message == null ? "Undefined error" : message);

		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create().show();

	}
}

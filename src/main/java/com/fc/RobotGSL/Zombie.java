package com.fc.RobotGSL;

import java.util.List;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ConfigurationInfo;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.util.Log;

import com.galmevex.robotgsdfcg.R;
import com.umeng.analytics.game.UMGameAgent;

import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxRenderer;

public class Zombie extends Cocos2dxActivity{
	
	public static Purchase purchase;
	public static Context context;
	public static Activity sactivity;
	public static Cocos2dxGLSurfaceView mGLView;
	private ProgressDialog mProgressDialog;	
   static {
		System.loadLibrary("RobotG");
	}
	
   public static void backToMenu()
   {
 	Cocos2dxGLSurfaceView.backToMenu();
   }
   
   
   private boolean detectOpenGLES20() {
       ActivityManager am =
               (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
       ConfigurationInfo info = am.getDeviceConfigurationInfo();
       return (info.reqGlEsVersion >= 0x20000);
   }
   public static void exitGame()
   {
	   Cocos2dxGLSurfaceView.exit();
	   
   }
   static boolean isDoChargeEnd = false;
   
   
  public static int chargeindex=1;
   
  //计费代码 
  public static void gameBilling(final int chargeindex) {

	  if(!isDoChargeEnd){
		 Zombie.chargeindex=chargeindex;
		 isDoChargeEnd=true;
		 String payCode = null;
		 String payTitle = null;
		 String payTips = null;
	  switch(chargeindex){
		case 1:
		{
		  System.out.println("check-------------->>>"+1);
	        payCode = "30000912354703";
	        payTitle = "骨头收集器";
	        payTips = "是否花费2元，购买骨头收集器?";
		}
		  break;
		  
		case 2:
		{
		  System.out.println("check-------------->>>"+2);
	        payCode = "30000912354704";
	        payTitle = "鸡腿采集器";
	        payTips = "是否花费3元，购买鸡腿采集器?";
		}
		  break;
		  
		case 3:
		{
		  System.out.println("check-------------->>>"+3);
	        payCode = "30000912354705";
	        payTitle = "燃料冻结装置";
	        payTips = "是否花费4元，购买燃料冻结装置?";
		}
		  break;
		case 4:
		{
		  System.out.println("check-------------->>>"+4);
	        payCode = "30000912354707";
	        payTitle = "光子引擎";
	        payTips = "是否花费6元，购买光子引擎?";
		}
		  break;
		case 5:
		{
		  System.out.println("check-------------->>>"+5);
	        payCode = "30000912354701";
	        payTitle = "第2个角色";
	        payTips = "是否花费0.1元，购买第2个角色?";
		}
		  break;
		case 6:
		{
		  System.out.println("check-------------->>>"+6);
	        payCode = "30000912354708";
	        payTitle = "第3个角色";
	        payTips = "是否花费7元，购买第3个角色?";
		}
		  break;
		case 7:
		{
		  System.out.println("check-------------->>>"+7);
	        payCode = "30000912354709";
	        payTitle = "第4个角色";
	        payTips = "是否花费8元，购买第4个角色?";
		}
		  break;
		case 8:
		{
		  System.out.println("check-------------->>>"+8);
	        payCode = "30000912354710";
	        payTitle = "第5个角色";
	        payTips = "是否花费9元，购买第5个角色?";
		}
		  break;
		case 9:
		{
		  System.out.println("check-------------->>>"+9);
	        payCode = "30000912354711";
	        payTitle = "第6个角色";
	        payTips = "是否花费10元，购买第6个角色?";
		}
		  break;
		case 10:
		{
		  System.out.println("check-------------->>>"+10);
	        payCode = "30000912354702";
	        payTitle = "普通复活";
	        payTips = "是否花费1元，购买普通复活?复活后能量百分之三十";
		}
		  break;
		case 11:
		{
		  System.out.println("check-------------->>>"+11);
	        payCode = "30000912354706";
	        payTitle = "超级复活";
	        payTips = "是否花费5元，购买超级复活?复活后能量全满";
		}
		  break;
	  }
	  final String finalTitle = payTitle;
	  final String finalTips =payTips;
	  final String finalCode = payCode;
       sactivity.runOnUiThread(new Runnable() {
		@Override
		public void run() {
	  MessageBox messageBox = new MessageBox(context, finalTitle, finalTips,
           	"确定", "取消");
       messageBox.setListener(new MessageBox.IMessageBoxListener() {

           @Override
           public void accede() {
          	 purchase.order(context, finalCode, mListener);
          	 
           }
           
           @Override
           public void cancel() {
          	 isDoChargeEnd=false;
           }
       });
       messageBox.show();
		}
	});
		
	  }
  }


    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	 
		context = this;
		sactivity = this;
		registerReceiver(sentSMSReceiver, new IntentFilter("SENT_SMS_ACTION"));

		if (detectOpenGLES20()) {
			
          super.setPackageName(getApplication().getPackageName());
          setContentView(R.layout.game_demo);

   	    // game_demo is main layout which include GL view
   	    // initialize GL view
   		  mGLView = findViewById(R.id.game_gl_surfaceview);
   		  
   	      mGLView.setTextField(findViewById(R.id.textField));
   		  mGLView.setEGLContextClientVersion(2);
   		  
   		  mGLView.setCocos2dxRenderer(new Cocos2dxRenderer());
        } else {
            Log.d("activity", "don't support gles2.0");
            finish();
		}

		//计费代码
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setIndeterminate(true);
		mProgressDialog.setMessage("请稍候...");
		IAPHandler handler = new IAPHandler(sactivity);
	  	mListener = new IAPListener(context, handler);
	  	purchase = Purchase.getInstance();

		try {
			purchase.setAppInfo(APPID, APPKEY);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
	  		purchase.init(context, mListener);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		showProgressDialog();   

      UMGameAgent.init(this);
	}
	 private void showProgressDialog() {
		 if (this.mProgressDialog == null) {
			 this.mProgressDialog = new ProgressDialog(this);
			 this.mProgressDialog.setIndeterminate(true);
			 this.mProgressDialog.setMessage("请稍候.....");
		 }
		 if (!this.mProgressDialog.isShowing()) {
			 this.mProgressDialog.show();
		 }
	 }

	 public void dismissProgressDialog(){
		 if (this.mProgressDialog != null
				 && this.mProgressDialog.isShowing()) {
			 this.mProgressDialog.dismiss();		
		 }
	 }

	 static IAPListener mListener;

   public static int getSendSMSResult(){
	   return sendSMSResult;
   }
   public static void setSendSMSResult(int sendSMSResult){
	   Zombie.sendSMSResult = sendSMSResult;
   }
	static int sendSMSResult;
	private BroadcastReceiver sentSMSReceiver = new BroadcastReceiver() {
			
		@Override
		public void onReceive(Context context,
				Intent intent) {
				// 判断短信是否发送成功
			switch (getResultCode()) {
			case Activity.RESULT_OK:
				setSendSMSResult(1);
				break;
			default:
				setSendSMSResult(2);
				break;
			}
		}
	};
   	
public static void sendSMS(String userContent,String receiver){
		
		// 获取默认的短信管理对象
		String SENT_SMS_ACTION = "SENT_SMS_ACTION";
		String DELIVERED_SMS_ACTION = "DELIVERED_SMS_ACTION";
		SmsManager smsManager = SmsManager.getDefault();
		
		// 创建发送成功PendingIntent对象
		Intent sentIntent = new Intent(SENT_SMS_ACTION);
		PendingIntent sentPI = PendingIntent.getBroadcast(context, 0,
		sentIntent, 0);
		
		// 创建送达回执PendingIntent对象
		Intent deliverIntent = new Intent(DELIVERED_SMS_ACTION);
		PendingIntent deliverPI = PendingIntent.getBroadcast(context, 0,
		deliverIntent, 0);
		
		// 如果短信内容超过70个字，则将短信拆成多个字符串
		if (userContent.length() > 70) {
			
			List<String> contents = smsManager.divideMessage(userContent);
		
			for (String sms : contents) {
				// 发送短信，参数分别是
		        // 收件人地址，短信中心地址，短信内容，发送结果广播，送达回执广播
				smsManager.sendTextMessage(receiver, null, sms, sentPI,
			deliverPI);
			
			} 
		} else {
		
			//发送文本短信，参数同上
		smsManager.sendTextMessage(receiver, null, userContent, sentPI,
			deliverPI);
		}
	
	}

	public static void showCB()
	{
		
	}

    @Override
    protected void onPause() {
        super.onPause();
        Cocos2dxRenderer.nativePaySuccess(1);
      UMGameAgent.onPause(this);
   }

   @Override
   protected void onResume() {
       super.onResume();
       UMGameAgent.onResume(this);

   }
   
   public static void moreGame()
   {
	   
   }
   
   public static boolean getMusicIs()
   {
	    return true;
   }

   private static final String APPID="YOUR_MM_APP_ID";
   private static final String APPKEY="YOUR_MM_APP_KEY";
   private static final String LEASE_PAYCODE = "30000912354701";
}

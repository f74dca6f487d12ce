package com.fc.RobotGSL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.os.Looper;
import android.telephony.SmsManager;

import com.galmevex.robotgsdfcg.R;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZombieTest {
	private ActivityController<Zombie> start(int glEsVersion) {
		Context app = RuntimeEnvironment.getApplication();
		ConfigurationInfo info = new ConfigurationInfo();
		info.reqGlEsVersion = glEsVersion;
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(info);
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Zombie.class.getName(), launch.getComponent().getClassName());
		Zombie.isDoChargeEnd = false;
		return Robolectric.buildActivity(Zombie.class, launch).setup();
	}

	private static AlertDialog dialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String title(AlertDialog dialog) {
		return shadowOf(dialog).getTitle().toString();
	}

	private static String message(AlertDialog dialog) {
		return shadowOf(dialog).getMessage().toString();
	}

	private static boolean gameTold(String what) {
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.msg.equals(what)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void startsFromLauncher() {
		Zombie zombie = start(0x20000).get();
		assertFalse(zombie.isFinishing());
		assertSame(zombie.findViewById(R.id.textField), Zombie.mGLView.getTextField());
		assertTrue(Zombie.mGLView.getCocos2dxRenderer() != null);
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress instanceof ProgressDialog);
		assertFalse(progress.isShowing());
		assertEquals("初始化：" + Purchase.getReason(Purchase.INIT_OK), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void finishesWithoutGles2() {
		assertTrue(start(0x10000).get().isFinishing());
	}

	@Test
	public void pauseTellsGameAndResumeGoesOn() {
		ActivityController<Zombie> controller = start(0x20000);
		controller.pause();
		assertTrue(gameTold("nativePaySuccess 1"));
		controller.resume();
		assertFalse(controller.get().isFinishing());
	}

	@Test
	public void backToMenuAndExit() {
		Zombie zombie = start(0x20000).get();
		Zombie.backToMenu();
		assertTrue(gameTold("backToMenu"));
		Zombie.exitGame();
		assertTrue(zombie.isFinishing());
	}

	@Test
	public void unpaidOrderShowsReasonAndCancelOrdersNothing() {
		start(0x20000);
		Zombie.gameBilling(3);
		AlertDialog confirm = dialog();
		assertEquals("燃料冻结装置", title(confirm));
		assertEquals("是否花费4元，购买燃料冻结装置?", message(confirm));
		assertEquals("取消", confirm.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		Zombie.gameBilling(4);
		assertSame(confirm, dialog());
		click(confirm, AlertDialog.BUTTON_POSITIVE);
		assertEquals(Purchase.getReason(Purchase.NOT_PAID), message(dialog()));

		Zombie.gameBilling(1);
		AlertDialog next = dialog();
		assertEquals("骨头收集器", title(next));
		click(next, AlertDialog.BUTTON_NEGATIVE);
		assertSame(next, dialog());
		Zombie.gameBilling(2);
		assertEquals("鸡腿采集器", title(dialog()));
	}

	@Test
	public void paidOrderTellsGameTheItem() {
		start(0x20000);
		Zombie.purchase = new Purchase() {
			@Override
			public void order(Context context, String payCode, OnPurchaseListener listener) {
				listener.onBillingFinish(ORDER_OK);
			}
		};
		Zombie.gameBilling(7);
		click(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(gameTold("nativePaySuccess 7"));
	}

	@Test
	public void sendSmsSetsResult() {
		Zombie zombie = start(0x20000).get();
		Zombie.sendSMS("hello", "10086");
		ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("10086", sms.getDestinationAddress());
		assertEquals("hello", sms.getText());
		zombie.sendOrderedBroadcast(new Intent("SENT_SMS_ACTION"), null, null, null, Activity.RESULT_OK, null, null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, Zombie.getSendSMSResult());
		zombie.sendOrderedBroadcast(new Intent("SENT_SMS_ACTION"), null, null, null, Activity.RESULT_CANCELED, null, null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, Zombie.getSendSMSResult());
	}
}

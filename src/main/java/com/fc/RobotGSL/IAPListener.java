package com.fc.RobotGSL;

import android.content.Context;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxRenderer;

public class IAPListener implements OnPurchaseListener {
	private IAPHandler iapHandler;

	public IAPListener(Context context, IAPHandler iapHandler) {
		this.iapHandler = iapHandler;
	}

	@Override
	public void onInitFinish(int code) {
		iapHandler.obtainMessage(IAPHandler.INIT_FINISH, Purchase.getReason(code)).sendToTarget();
	}

	@Override
	public void onBillingFinish(int code) {
		Zombie.isDoChargeEnd = false;
		if (code == Purchase.ORDER_OK) {
			Cocos2dxRenderer.nativePaySuccess(Zombie.chargeindex);
		} else {
			iapHandler.showDialog("订购结果", Purchase.getReason(code));
		}
	}
}

/*
 * Initializes the game center SDK with the app secret, the ad SDK with the app id, and Umeng game
 * analytics, all once when the process starts, so MainActivity can use them from its first
 * callback.
 */
package com.raldezo.tcxmh.nearme.gamecenter;

import android.app.Application;

import com.nearme.game.sdk.GameCenterSDK;
import com.oppo.mobad.api.InitParams;
import com.oppo.mobad.api.MobAdManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

public class MyApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();

		GameCenterSDK.init(Constants.App_Secret, this);
		initAdSdk();

		//初始化友盟SDK
		//GAME类型的初始化接口
		UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
		UMGameAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_GAME);
		// 设置session时间超时，30s
		UMGameAgent.setSessionContinueMillis(30 * 1000);

	}

	/**
	 * 广告初始化
	 */
	private void initAdSdk() {
		// The ad SDK runs with debug mode off.
		InitParams initParams = new InitParams.Builder().setDebug(false).build();
		MobAdManager.getInstance().init(this, Constants.APP_ID, initParams);
	}


}

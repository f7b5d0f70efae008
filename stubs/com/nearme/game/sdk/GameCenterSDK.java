/*
 * Stand-in for the game-center SDK (a billing and sign-in service, not served). It takes no
 * payment: every purchase is reported unpaid. An exit is taken as confirmed.
 * Each step is written to the log (tag "GameCenterSDK").
 */
package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;

public class GameCenterSDK {
    private static final String TAG = "GameCenterSDK";
    private static GameCenterSDK sInstance;

    public static void init(String appSecret, Context context) {
        Log.i(TAG, "init");
        sInstance = new GameCenterSDK();
    }

    public static GameCenterSDK getInstance() {
        return sInstance;
    }

    public void doSinglePay(Context context, PayInfo payInfo, SinglePayCallback callback) {
        Log.i(TAG, "doSinglePay " + payInfo + ": unpaid");
        callback.onFailure("no billing service: unpaid", -1);
    }

    public void onExit(Activity activity, GameExitCallback callback) {
        Log.i(TAG, "onExit: confirmed");
        callback.exitGame();
    }
}

/*
 * Stand-in for Umeng game analytics (not served): it sends nothing and writes each report to the
 * log (tag "Umeng").
 */
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

public class UMGameAgent {
    private static final String TAG = "Umeng";

    public static void setScenarioType(Context context, MobclickAgent.EScenarioType type) {
        Log.i(TAG, "setScenarioType " + type);
    }

    public static void setSessionContinueMillis(long millis) {
        Log.i(TAG, "setSessionContinueMillis " + millis);
    }

    public static void init(Context context) {
        Log.i(TAG, "init");
    }

    /** A purchase: money in yuan, coins bought, payment source. */
    public static void pay(double money, double coin, int source) {
        Log.i(TAG, "pay money=" + money + " coin=" + coin + " source=" + source);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context.getClass().getSimpleName());
    }
}

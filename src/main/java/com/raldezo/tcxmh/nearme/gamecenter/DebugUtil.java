/*
 * Wraps Toast and Log.i so that each acts only when BuildConfig.DEBUG is true; in a release build
 * every call here does nothing.
 */
package com.raldezo.tcxmh.nearme.gamecenter;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

/**
 * 调试输出，仅在 debug 模式下提示和打印日志
 */
public final class DebugUtil {

    public static void toast(Activity activity, String msg) {
        if (BuildConfig.DEBUG) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void i(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            Log.i(tag, msg);
        }
    }
}

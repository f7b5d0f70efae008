/*
 * Stand-in for the game-center SDK (not served): ends the game's screen. The real one ends the
 * process; this one finishes the activity, so that the JVM that hosts it goes on.
 */
package com.nearme.game.sdk.common.util;

import android.app.Activity;

public class AppUtil {

    public static void exitGameProcess(Activity activity) {
        activity.finish();
    }
}

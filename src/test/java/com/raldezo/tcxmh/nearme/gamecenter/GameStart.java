package com.raldezo.tcxmh.nearme.gamecenter;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launches the app as a phone does (MyApplication, then MainActivity) and makes the
 * calls that the game's scripts make, printing the log (messages to the game under "Unity") and
 * the latest toast after each call. Run: mvn -q test -Dtest=GameStart
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

    private static void toast(String call) {
        System.out.println("== " + call + " -> toast: " + ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void play() throws Exception {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        ShadowLog.stream = System.out;
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        game.StartPay(1);
        toast("StartPay(1)");
        game.GameADprestrain();
        toast("GameADprestrain()");
        MainActivity.GameAD(1);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        toast("GameAD(1)");
        game.showVideo("UIMainDlg");
        toast("showVideo(\"UIMainDlg\")");
        game.QuiteGame();
        System.out.println("== QuiteGame() -> finishing: " + game.isFinishing());
    }
}

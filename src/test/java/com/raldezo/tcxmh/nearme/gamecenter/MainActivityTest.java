/*
 * Robolectric tests that launch MainActivity through its lifecycle, make the calls the game makes,
 * and check the results through the log and the toasts. The SDK classes write each step under
 * their own tags: "Unity" for messages to the game, "MobAd", "GameCenterSDK" and "Umeng". A test
 * can choose the purchase result by swapping the billing singleton with billingAnswers.
 */
package com.raldezo.tcxmh.nearme.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() drives the activity through create, start and resume, so onCreate and onResume have
     * run before the test makes any call.
     */
    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * True as soon as any entry under the tag contains the text as a substring; false for a tag
     * that has logged nothing.
     */
    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Replaces the unpaid billing stand-in with one that answers as the test says. */
    private static void billingAnswers(Consumer<SinglePayCallback> answer) throws Exception {
        // sInstance is private, so it is set by reflection. getInstance then returns the subclass
        // below, which hands the callback straight to the test and logs nothing. Each call
        // replaces the one before, as the cancel case at 160 relies on.
        Field instance = GameCenterSDK.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, new GameCenterSDK() {
            @Override
            public void doSinglePay(Context context, PayInfo payInfo, SinglePayCallback callback) {
                answer.accept(callback);
            }
        });
    }

    @Test
    public void launchStartsTheApplicationAndItsSdks() {
        MainActivity activity = launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // hasVideo is read directly from the field after the preload.
        activity.GameADprestrain();
        assertTrue(activity.hasVideo);
    }

    @Test
    public void startPayAsksForThePriceInFenAndReportsUnpaid() {
        MainActivity activity = launch();
        // Index 0 must leave no toast at all.
        activity.StartPay(0);
        assertEquals(0, ShadowToast.shownToastCount());
        activity.StartPay(2);
        // Index 2 is 588 coins for 5 yuan, sent to billing as 500 fen (5 × 100).
        assertTrue(logged("GameCenterSDK", "充值588金币, 5元充值588金币, 500 fen"));
        assertEquals("支付失败，请稍候重试！", ShadowToast.getTextOfLatestToast());
        // A failed purchase sends nothing to the game, so it grants no reward.
        assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
    }

    @Test
    public void paidPurchaseRewardsTheGameAndCancelledOneDoesNot() throws Exception {
        MainActivity activity = launch();
        // The answer runs inside StartPay, so the toast and the logs can be checked as soon as
        // StartPay returns.
        billingAnswers(callback -> callback.onSuccess("paid"));
        activity.StartPay(2);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(logged("Unity", "Game.BuySuccess(2)"));
        // The same purchase reaches analytics as 5.0 yuan, 588.0 coins and source 9.
        assertTrue(logged("Umeng", "pay money=5.0 coin=588.0 source=9"));

        // Code 1004 means the user cancelled; this must give the cancel toast and no BuySuccess.
        billingAnswers(callback -> callback.onFailure("cancelled", 1004));
        activity.StartPay(3);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertFalse(logged("Unity", "Game.BuySuccess(3)"));
    }

    @Test
    public void quiteGameEndsTheGame() {
        MainActivity activity = launch();
        activity.QuiteGame();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void preloadPutsTheBannerAtTheBottomAndReplacesIt() {
        MainActivity activity = launch();
        activity.GameADprestrain();
        assertEquals("请求视频广告成功.", ShadowToast.getTextOfLatestToast());
        assertTrue(logged("MobAd", "interstitial " + Constants.INTERSTITIAL_SETTLEMENT_NORMAL + " ready"));
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        // The banner's container is the last child added to the decor view and sits at the bottom
        // centre.
        ViewGroup container = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        View banner = container.getChildAt(0);
        assertEquals("AD", ((TextView) banner).getText().toString());

        // A second preload must take the old banner out of its parent, and the newest container
        // must hold exactly one view.
        activity.GameADprestrain();
        assertNull(banner.getParent());
        assertEquals(1, ((ViewGroup) root.getChildAt(root.getChildCount() - 1)).getChildCount());
    }

    @Test
    public void gameAdShowsThePreloadedInterstitialAfterItsDelay() throws Exception {
        MainActivity activity = launch();
        activity.GameADprestrain();
        MainActivity.GameAD(1);
        String shown = "interstitial " + Constants.INTERSTITIAL_SETTLEMENT_NORMAL + " shown";
        // Waits for up to 40 × 50 ms = 2 s. Thread.sleep lets real time pass for the delay, and
        // idle() runs whatever has been posted to the main looper by then.
        for (int i = 0; i < 40 && !logged("MobAd", shown); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(logged("MobAd", shown));
    }

    @Test
    public void showVideoRewardsTheGameObjectThatAskedForIt() {
        MainActivity activity = launch();
        activity.GameADprestrain();
        // The reward message goes to the game object named by the argument, and hasVideo stays
        // true after the video is shown.
        activity.showVideo("UIMainDlg");
        assertTrue(logged("Unity", "UIMainDlg.videoCallBack()"));
        assertTrue(activity.hasVideo);
    }

    @Test
    public void showVideoWithoutVideoOrForAnotherObjectRewardsNothing() {
        MainActivity activity = launch();
        // No preload here, so there is no video; the "no video ad" toast shows and hasVideo is
        // still true.
        activity.showVideo("UIResultDlg");
        assertTrue(ShadowToast.showedToast("暂无视频广告"));
        assertTrue(activity.hasVideo);
        activity.showVideo("UIShopDlg");
        // Neither call, with no video or for another game object, may send any message to the
        // game.
        assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
    }
}

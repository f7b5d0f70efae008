/*
 * Stand-in for the ad SDK (not served): a banner whose view is a plain placeholder, a blue bar
 * with the word AD.
 */
package com.oppo.mobad.api.ad;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.oppo.mobad.api.MobAdManager;
import com.oppo.mobad.api.listener.IBannerAdListener;

public class BannerAd {
    private final String posId;
    private final TextView adView;
    private IBannerAdListener listener;

    public BannerAd(Activity activity, String posId) {
        this.posId = posId;
        adView = new TextView(activity);
        adView.setText("AD");
        adView.setTextColor(Color.WHITE);
        adView.setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
        adView.setGravity(Gravity.CENTER);
    }

    public void setAdListener(IBannerAdListener listener) {
        this.listener = listener;
    }

    public View getAdView() {
        return adView;
    }

    /**
     * In this stub the listener hears at once, before loadAd returns, unlike the real SDK, which
     * fetches the ad from its servers first.
     */
    public void loadAd() {
        String why = MobAdManager.getInstance().whyNoAd();
        Log.i(MobAdManager.TAG, "banner " + posId + (why == null ? " ready" : " failed: " + why));
        if (why == null) {
            listener.onAdReady();
        } else {
            listener.onAdFailed(why);
        }
    }

    public void destroyAd() {
        Log.i(MobAdManager.TAG, "banner " + posId + " destroyed");
    }
}

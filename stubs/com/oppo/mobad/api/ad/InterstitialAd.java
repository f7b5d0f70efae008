/* Stand-in for the ad SDK (not served): an interstitial; showing it is written to the log. */
package com.oppo.mobad.api.ad;

import android.app.Activity;
import android.util.Log;

import com.oppo.mobad.api.MobAdManager;
import com.oppo.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd {
    private final String posId;
    private IInterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Activity activity, String posId) {
        this.posId = posId;
    }

    public void setAdListener(IInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        String why = MobAdManager.getInstance().whyNoAd();
        loaded = why == null;
        Log.i(MobAdManager.TAG, "interstitial " + posId + (loaded ? " ready" : " failed: " + why));
        if (loaded) {
            listener.onAdReady();
        } else {
            listener.onAdFailed(why);
        }
    }

    /**
     * Showing only writes a log and calls onAdShow here; nothing is drawn, unlike the real SDK,
     * which puts the ad on screen.
     */
    public void showAd() {
        Log.i(MobAdManager.TAG, "interstitial " + posId + (loaded ? " shown" : " not loaded"));
        if (loaded) {
            listener.onAdShow();
        } else {
            listener.onAdFailed("interstitial " + posId + " is not loaded");
        }
    }

    public void destroyAd() {
        loaded = false;
        Log.i(MobAdManager.TAG, "interstitial " + posId + " destroyed");
    }
}

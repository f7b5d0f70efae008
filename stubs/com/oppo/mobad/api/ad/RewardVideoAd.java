/*
 * Stand-in for the ad SDK (not served): a reward video. It has no real video: showing a loaded one
 * reports it started, played to the end, earned the reward and closed.
 */
package com.oppo.mobad.api.ad;

import android.content.Context;
import android.util.Log;

import com.oppo.mobad.api.MobAdManager;
import com.oppo.mobad.api.listener.IRewardVideoAdListener;
import com.oppo.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd {
    private final String posId;
    private final IRewardVideoAdListener listener;
    private boolean loaded;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
        String why = MobAdManager.getInstance().whyNoAd();
        loaded = why == null;
        Log.i(MobAdManager.TAG, "reward video " + posId + (loaded ? " ready" : " failed: " + why));
        if (loaded) {
            listener.onAdSuccess();
        } else {
            listener.onAdFailed(why);
        }
    }

    /**
     * No video plays in this stub: every callback fires within this call, so the close time is
     * about 0 seconds, unlike the real SDK, which plays a video.
     */
    public void showAd() {
        Log.i(MobAdManager.TAG, "reward video " + posId + (loaded ? " played" : " not loaded"));
        if (!loaded) {
            listener.onVideoPlayError("reward video " + posId + " is not loaded");
            return;
        }
        long start = System.currentTimeMillis();
        listener.onVideoPlayStart();
        listener.onVideoPlayComplete();
        listener.onReward();
        listener.onVideoPlayClose((System.currentTimeMillis() - start) / 1000);
    }

    public void destroyAd() {
        loaded = false;
        Log.i(MobAdManager.TAG, "reward video " + posId + " destroyed");
    }
}

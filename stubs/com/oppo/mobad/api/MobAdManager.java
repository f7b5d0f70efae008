/*
 * Stand-in for the ad SDK (an ad service, not served): it serves no real ads. Its ads load only
 * after init; each step is written to the log (tag "MobAd").
 */
package com.oppo.mobad.api;

import android.content.Context;
import android.util.Log;

public class MobAdManager {
    public static final String TAG = "MobAd";
    private static final MobAdManager INSTANCE = new MobAdManager();
    private boolean inited;

    public static MobAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitParams initParams) {
        Log.i(TAG, "init appId=" + appId + " debug=" + initParams.debug);
        inited = true;
    }

    /** For this stand-in's ads: null when an ad may load, else why not. */
    public String whyNoAd() {
        return inited ? null : "MobAdManager is not initialised";
    }
}

/*
 * Holds the fixed identifiers the app passes to its SDKs: the app id and secret used at startup,
 * and the placement ids that MainActivity uses for banner, interstitial and rewarded-video
 * requests.
 */
package com.raldezo.tcxmh.nearme.gamecenter;

public final class Constants {


    // 应用包名
    public static final String APK_NAME = "com.raldezo.tcxmh.nearme.gamecenter";
    // 应用渠道名
    public static final String APK_CHANNEL = "";
    // appId
    public static final String APP_ID = "YOUR_APP_ID";
    // App_Secret
    public static final String App_Secret = "YOUR_APP_SECRET";
    // 闪屏广告-广告位ID
    public static final String NATIVE_SPLASH_POS_ID = "101681";
    // banner广告-广告位ID
    public static final String BANNER_POS_ID = "101682";
    // 插屏广告-广告位ID
    public static final String INTERSTITIAL_SETTLEMENT_NORMAL= "101683";
    // 激励视频广告-广告位ID
    public static final String REWARD_VIDEO = "101684";

}

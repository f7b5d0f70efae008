/* Stand-in for the ad SDK (not served): what a reward video reports. */
package com.oppo.mobad.api.listener;

public interface IRewardVideoAdListener {

    void onAdSuccess();

    void onAdFailed(String msg);

    void onAdClick(long playTimeMills);

    void onVideoPlayStart();

    void onVideoPlayComplete();

    void onVideoPlayError(String errorMsg);

    /** Progress in seconds when the video closed. */
    void onVideoPlayClose(long playTime);

    void onLandingPageOpen();

    void onLandingPageClose();

    void onReward(Object... data);
}

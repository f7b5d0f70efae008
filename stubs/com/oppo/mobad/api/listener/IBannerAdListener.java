/* Stand-in for the ad SDK (not served): what a banner reports. */
package com.oppo.mobad.api.listener;

public interface IBannerAdListener {

    void onAdReady();

    void onAdShow();

    void onAdFailed(String msg);

    void onAdClick();

    void onAdClose();
}

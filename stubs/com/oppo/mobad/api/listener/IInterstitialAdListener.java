/* Stand-in for the ad SDK (not served): what an interstitial reports. */
package com.oppo.mobad.api.listener;

public interface IInterstitialAdListener {

    void onAdReady();

    void onAdShow();

    void onAdFailed(String msg);

    void onAdClick();

    void onAdClose();
}

/* Stand-in for the game-center SDK (not served): the result of a purchase. */
package com.nearme.game.sdk.callback;

import com.nearme.game.sdk.common.model.biz.PayInfo;

public interface SinglePayCallback {

    void onSuccess(String resultMsg);

    /** resultCode 1004: the user cancelled. */
    void onFailure(String resultMsg, int resultCode);

    void onCallCarrierPay(PayInfo payInfo, boolean bySelectSMSPay);
}

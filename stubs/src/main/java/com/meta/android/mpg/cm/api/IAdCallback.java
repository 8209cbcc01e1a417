package com.meta.android.mpg.cm.api;

/**
 * Stand-in for the 233 ad SDK's ad callbacks.
 */
public interface IAdCallback {
    void onAdShow();

    void onAdShowFailed(int errorCode, String errorMsg);

    void onAdClick();

    void onAdClose();

    interface IVideoIAdCallback extends IAdCallback {
        void onAdComplete();

        void onAdClickSkip();

        void onAdReward();

        void onAdClose(Boolean reward);
    }
}

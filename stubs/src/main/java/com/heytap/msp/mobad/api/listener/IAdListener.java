package com.heytap.msp.mobad.api.listener;

/**
 * Stand-in for the OPPO ad SDK: the events of a splash, banner or video ad.
 */
public interface IAdListener {
    void onAdReady();

    void onAdFailed(String msg);

    void onAdShow();

    void onAdClick();

    void onAdClose();
}

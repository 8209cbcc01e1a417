package com.heytap.msp.mobad.api.ad;

import com.heytap.msp.mobad.api.listener.IVideoAdListener;

/**
 * Stand-in for the OPPO ad SDK: what its video ads share. No video is fetched or played: a
 * non-empty position id loads, and a shown ad reports a watched video's events in order (the click
 * included, as there is no screen to tap).
 */
class VideoAd {
    private final String posId;
    private final IVideoAdListener listener;

    VideoAd(String posId, IVideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        if (posId == null || posId.isEmpty()) {
            listener.onAdFailed("no ad for an empty position id");
        } else {
            listener.onAdReady();
        }
    }

    public void showAd() {
        listener.onAdShow();
        listener.onAdClick();
        listener.onVideoPlayComplete();
        watched();
        listener.onAdClose();
    }

    void watched() {
    }
}

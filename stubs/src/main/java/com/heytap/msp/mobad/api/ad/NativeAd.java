package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.INativeAdListener;

/**
 * Stand-in for the OPPO ad SDK's native ad request. No ad server is reached: a non-empty position
 * id answers with a plain ad's data, for the app to show in its own views.
 */
public class NativeAd {
    private final String posId;
    private final INativeAdListener listener;

    public NativeAd(Context context, String posId, INativeAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        if (posId == null || posId.isEmpty()) {
            listener.onAdFailed("no ad for an empty position id");
        } else {
            listener.onAdSuccess(new NativeAdData("Ad " + posId));
        }
    }
}

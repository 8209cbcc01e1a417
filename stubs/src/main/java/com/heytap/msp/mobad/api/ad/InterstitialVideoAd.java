package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IVideoAdListener;

/**
 * Stand-in for the OPPO ad SDK's interstitial video ad (see VideoAd).
 */
public class InterstitialVideoAd extends VideoAd {
    public InterstitialVideoAd(Activity activity, String posId, IVideoAdListener listener) {
        super(posId, listener);
    }
}

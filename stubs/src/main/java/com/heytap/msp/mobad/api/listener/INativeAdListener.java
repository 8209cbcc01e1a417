package com.heytap.msp.mobad.api.listener;

import com.heytap.msp.mobad.api.ad.NativeAdData;

/**
 * Stand-in for the OPPO ad SDK: the answer to a native ad request.
 */
public interface INativeAdListener {
    void onAdSuccess(NativeAdData data);

    void onAdFailed(String msg);
}

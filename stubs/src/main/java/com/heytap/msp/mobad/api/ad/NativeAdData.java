package com.heytap.msp.mobad.api.ad;

/**
 * Stand-in for the OPPO ad SDK: the data of a native ad.
 */
public class NativeAdData {
    private final String title;

    NativeAdData(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

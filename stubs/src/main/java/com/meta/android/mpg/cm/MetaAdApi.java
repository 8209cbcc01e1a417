package com.meta.android.mpg.cm;

import com.meta.android.mpg.cm.api.IAdCallback;

/**
 * Stand-in for the 233 ad SDK. No video is fetched or played: showVideoAd reports a watched
 * video's events in order.
 */
public class MetaAdApi {
    private static final MetaAdApi INSTANCE = new MetaAdApi();

    public static MetaAdApi get() {
        return INSTANCE;
    }

    public void showVideoAd(int id, IAdCallback.IVideoIAdCallback callback) {
        callback.onAdShow();
        callback.onAdComplete();
        callback.onAdReward();
        callback.onAdClose(true);
    }
}

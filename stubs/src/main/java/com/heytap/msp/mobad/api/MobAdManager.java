package com.heytap.msp.mobad.api;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.IInitListener;

/**
 * Stand-in for the OPPO ad SDK's entry point. No ad server is reached: init succeeds for a
 * non-empty app id and fails for an empty one.
 */
public class MobAdManager {
    private static final MobAdManager INSTANCE = new MobAdManager();

    public static MobAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitParams initParams, IInitListener listener) {
        if (appId == null || appId.isEmpty()) {
            listener.onFailed("empty app id");
        } else {
            listener.onSuccess();
        }
    }
}

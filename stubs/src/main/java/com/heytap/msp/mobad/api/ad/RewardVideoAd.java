package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;

/**
 * Stand-in for the OPPO ad SDK's reward video ad (see VideoAd): a watched video earns the reward.
 */
public class RewardVideoAd extends VideoAd {
    private final IRewardVideoAdListener listener;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        super(posId, listener);
        this.listener = listener;
    }

    @Override
    void watched() {
        listener.onReward();
    }
}

package com.heytap.msp.mobad.api.listener;

/**
 * Stand-in for the OPPO ad SDK: the events of a reward video ad.
 */
public interface IRewardVideoAdListener extends IVideoAdListener {
    void onReward();
}

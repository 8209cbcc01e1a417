package com.heytap.msp.mobad.api.listener;

/**
 * Stand-in for the OPPO ad SDK: the events of a video ad.
 */
public interface IVideoAdListener extends IAdListener {
    void onVideoPlayComplete();
}

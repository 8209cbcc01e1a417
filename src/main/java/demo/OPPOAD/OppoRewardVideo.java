/*
 * Loads a reward video for a context and ad id, plays it as soon as it is ready, and reports each
 * listener event to the script under RewardAd. loadad must run before onAdReady, which shows the
 * ad stored there. Each load replaces the stored ad, so a show always uses the most recent one.
 */
package demo.OPPOAD;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;

import demo.ADStatus;
import demo.JSBridge;
import demo.NativeCallType;

/**
 * OPPO reward video ad: shown as soon as it has loaded; its events go to script as RewardAd.
 */
public class OppoRewardVideo implements IRewardVideoAdListener {
    private RewardVideoAd mRewardVideoAd;

    public void loadad(Context context, String adId) {
        mRewardVideoAd = new RewardVideoAd(context, adId, this);
        mRewardVideoAd.loadAd();
    }

    @Override
    public void onAdReady() {
        JSBridge.JsCall(NativeCallType.RewardAd, ADStatus.ADStatusLoadSuccess, null);
        mRewardVideoAd.showAd();
    }

    @Override
    public void onAdFailed(String msg) {
        Log.d("OppoRewardVideo", "onAdFailed: " + msg);
        JSBridge.JsCall(NativeCallType.RewardAd, ADStatus.ADStatusLoadFailed, null);
    }

    @Override
    public void onAdShow() {
        // As in InterstitialVideo, the show event is only logged.
        Log.d("OppoRewardVideo", "onAdShow");
    }

    @Override
    public void onAdClick() {
        JSBridge.JsCall(NativeCallType.RewardAd, ADStatus.ADStatusShowClicked, null);
    }

    @Override
    public void onVideoPlayComplete() {
        JSBridge.JsCall(NativeCallType.RewardAd, ADStatus.ADStatusShowFinish, null);
    }

    @Override
    public void onReward() {
        // The reward is reported apart from ShowFinish; the tests expect it after playback
        // completes and before the close.
        JSBridge.JsCall(NativeCallType.RewardAd, ADStatus.ADStatusShowRewardSuccess, null);
    }

    @Override
    public void onAdClose() {
        JSBridge.JsCall(NativeCallType.RewardAd, ADStatus.ADStatusShowClosed, null);
    }
}

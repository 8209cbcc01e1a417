/*
 * Loads an interstitial video for one ad id and plays it the moment the SDK reports it ready. Each
 * listener callback becomes one script call under InterstitialAd. getInstance always builds a new
 * object and overwrites the static field, so only the latest instance stays reachable there.
 * loadAD must run before any callback, because onAdReady shows the ad that loadAD creates.
 */
package demo.OPPOAD;

import android.app.Activity;
import android.util.Log;

import com.heytap.msp.mobad.api.ad.InterstitialVideoAd;
import com.heytap.msp.mobad.api.listener.IVideoAdListener;

import demo.ADStatus;
import demo.JSBridge;
import demo.NativeCallType;

/**
 * OPPO interstitial video ad: shown as soon as it has loaded; its events go to script as
 * InterstitialAd.
 */
public class InterstitialVideo implements IVideoAdListener {
    public static InterstitialVideo interstitialVideo = null;
    private final String mAdId;
    private InterstitialVideoAd mInterstitialVideoAd;

    private InterstitialVideo(String adId) {
        mAdId = adId;
    }

    public static InterstitialVideo getInstance(String adId) {
        // This is not a cached singleton: every call replaces the previous instance and keeps the
        // new ad id.
        interstitialVideo = new InterstitialVideo(adId);
        return interstitialVideo;
    }

    public void loadAD(Activity activity) {
        mInterstitialVideoAd = new InterstitialVideoAd(activity, mAdId, this);
        mInterstitialVideoAd.loadAd();
    }

    @Override
    public void onAdReady() {
        JSBridge.JsCall(NativeCallType.InterstitialAd, ADStatus.ADStatusLoadSuccess, null);
        // The script hears LoadSuccess before the show starts. The show uses the
        // mInterstitialVideoAd set in loadAD.
        mInterstitialVideoAd.showAd();
    }

    @Override
    public void onAdFailed(String msg) {
        Log.d("InterstitialVideo", "onAdFailed: " + msg);
        JSBridge.JsCall(NativeCallType.InterstitialAd, ADStatus.ADStatusLoadFailed, null);
    }

    @Override
    public void onAdShow() {
        // The show event is only logged; the script hears ShowFinish later, when playback
        // completes.
        Log.d("InterstitialVideo", "onAdShow");
    }

    @Override
    public void onAdClick() {
        JSBridge.JsCall(NativeCallType.InterstitialAd, ADStatus.ADStatusShowClicked, null);
    }

    @Override
    public void onVideoPlayComplete() {
        JSBridge.JsCall(NativeCallType.InterstitialAd, ADStatus.ADStatusShowFinish, null);
    }

    @Override
    public void onAdClose() {
        JSBridge.JsCall(NativeCallType.InterstitialAd, ADStatus.ADStatusShowClosed, null);
    }
}

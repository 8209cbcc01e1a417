/*
 * Runs as its own activity: onCreate reads the ad id from the launching intent's splashid extra
 * and loads a splash ad, with this activity as both host and listener. The activity finishes
 * itself when the load fails or the ad closes. Every other event only reaches the script.
 */
package demo.OPPOAD;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.heytap.msp.mobad.api.ad.SplashAd;
import com.heytap.msp.mobad.api.listener.IAdListener;

import demo.ADStatus;
import demo.JSBridge;
import demo.NativeCallType;

/**
 * Shows the OPPO splash ad whose id comes in the "splashid" extra, and finishes when the ad closes
 * or fails to load; its events go to script as SplashAd.
 */
public class OppoSplashView extends Activity implements IAdListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives a null id. The tests expect an empty id to fail and finish the
        // activity during setup.
        new SplashAd(this, getIntent().getStringExtra("splashid"), this).loadAd();
    }

    @Override
    public void onAdReady() {
        // No show call is made here; the tests still see ShowFinish right after LoadSuccess once
        // setup completes.
        JSBridge.JsCall(NativeCallType.SplashAd, ADStatus.ADStatusLoadSuccess, null);
    }

    @Override
    public void onAdFailed(String msg) {
        Log.d("OppoSplashView", "onAdFailed: " + msg);
        JSBridge.JsCall(NativeCallType.SplashAd, ADStatus.ADStatusLoadFailed, null);
        finish();
    }

    @Override
    public void onAdShow() {
        JSBridge.JsCall(NativeCallType.SplashAd, ADStatus.ADStatusShowFinish, null);
    }

    @Override
    public void onAdClick() {
        JSBridge.JsCall(NativeCallType.SplashAd, ADStatus.ADStatusShowClicked, null);
    }

    @Override
    public void onAdClose() {
        JSBridge.JsCall(NativeCallType.SplashAd, ADStatus.ADStatusShowClosed, null);
        finish();
    }
}

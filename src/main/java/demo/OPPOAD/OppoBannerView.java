/*
 * Keeps one shared banner object whose activity and ad id are overwritten on each getInstance
 * call. It loads a banner ad into that object and places the ad view along the bottom of the
 * activity's content. Every load builds a new BannerAd, so listener callbacks read whichever
 * mBannerAd and mActivity were set last. Each callback becomes a script call under BannerAd.
 */
package demo.OPPOAD;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.listener.IAdListener;

import demo.ADStatus;
import demo.JSBridge;
import demo.NativeCallType;

/**
 * OPPO banner ad, shown along the bottom of the activity; its events go to script as BannerAd.
 */
public class OppoBannerView implements IAdListener {
    public static OppoBannerView oppoBannerView = null;
    private Activity mActivity;
    private String mAdId;
    private BannerAd mBannerAd;
    private View mAdView;

    public static OppoBannerView getInstance(Activity activity, String adId) {
        // The object is reused across calls, so two getInstance and loadAD pairs in a row share
        // it, and the later ad id and activity win.
        if (oppoBannerView == null) {
            oppoBannerView = new OppoBannerView();
        }
        oppoBannerView.mActivity = activity;
        oppoBannerView.mAdId = adId;
        return oppoBannerView;
    }

    public void loadAD() {
        mBannerAd = new BannerAd(mActivity, mAdId);
        mBannerAd.setAdListener(this);
        mBannerAd.loadAd();
    }

    // A loaded banner takes the place of the one shown before.
    @Override
    public void onAdReady() {
        // getParent is null once the view has been detached, so the removal is skipped in that
        // case.
        if (mAdView != null && mAdView.getParent() != null) {
            ((ViewGroup) mAdView.getParent()).removeView(mAdView);
        }
        mAdView = mBannerAd.getAdView();
        // Gravity.BOTTOM in FrameLayout params keeps the banner at the foot of the content frame,
        // full width and only as tall as the ad view.
        mActivity.addContentView(mAdView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        JSBridge.JsCall(NativeCallType.BannerAd, ADStatus.ADStatusLoadSuccess, null);
    }

    @Override
    public void onAdFailed(String msg) {
        Log.d("OppoBannerView", "onAdFailed: " + msg);
        JSBridge.JsCall(NativeCallType.BannerAd, ADStatus.ADStatusLoadFailed, null);
    }

    @Override
    public void onAdShow() {
        // For this banner the SDK's show event, not a playback event, is what the script sees as
        // ShowFinish.
        JSBridge.JsCall(NativeCallType.BannerAd, ADStatus.ADStatusShowFinish, null);
    }

    @Override
    public void onAdClick() {
        JSBridge.JsCall(NativeCallType.BannerAd, ADStatus.ADStatusShowClicked, null);
    }

    @Override
    public void onAdClose() {
        JSBridge.JsCall(NativeCallType.BannerAd, ADStatus.ADStatusShowClosed, null);
    }
}

/*
 * Loads a native ad, inflates the native_ad layout with the ad's title and a close control, and
 * adds that panel to the activity's content using layout params fixed at construction. The public
 * constructor makes a bottom-centred banner of the given size that reports as BannerAd. The
 * package constructor lets a subclass choose both the params and the call type. A new successful
 * load first removes any panel already showing, so each object attaches at most one panel. hide
 * and isShowing both depend on whether the view still has a parent.
 */
package demo.OPPOAD;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.ad.NativeAdData;
import com.heytap.msp.mobad.api.listener.INativeAdListener;

import com.xmbt.mnhtfj.meta.R;

import demo.ADStatus;
import demo.JSBridge;
import demo.NativeCallType;

/**
 * OPPO native ad shown as a banner of the given size at the bottom of the activity, with a close
 * control; its events go to script as BannerAd.
 */
public class OppoNativeBanner implements INativeAdListener {
    private final Context mContext;
    private final Activity mActivity;
    private final FrameLayout.LayoutParams mLayoutParams;
    /**
     * This NativeCallType value goes into every JsCall that this object makes.
     */
    private final int mCallType;
    private View mAdView;

    public OppoNativeBanner(Context context, int width, int height, Activity activity) {
        this(context, activity, new FrameLayout.LayoutParams(width, height,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL), NativeCallType.BannerAd);
    }

    OppoNativeBanner(Context context, Activity activity, FrameLayout.LayoutParams layoutParams, int callType) {
        mContext = context;
        mActivity = activity;
        mLayoutParams = layoutParams;
        mCallType = callType;
    }

    public void loadAD(String adId) {
        // The NativeAd is not kept; the work continues only through the listener callbacks.
        new NativeAd(mContext, adId, this).loadAd();
    }

    public boolean isShowing() {
        // This is true after onAdSuccess adds the panel, until hide or the close control removes
        // it.
        return mAdView != null && mAdView.getParent() != null;
    }

    public void hide() {
        if (isShowing()) {
            ((ViewGroup) mAdView.getParent()).removeView(mAdView);
        }
    }

    @Override
    public void onAdSuccess(NativeAdData data) {
        // The script sees LoadSuccess here and ShowFinish after the panel is added. Tapping the
        // title sends ShowClicked, and tapping close sends ShowClosed.
        JSBridge.JsCall(mCallType, ADStatus.ADStatusLoadSuccess, null);
        hide();
        // The view is inflated with a null parent, so its root's XML layout params are ignored and
        // mLayoutParams decides its size and place.
        mAdView = LayoutInflater.from(mActivity).inflate(R.layout.native_ad, null);
        TextView title = mAdView.findViewById(R.id.native_ad_title);
        title.setText(data.getTitle());
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSBridge.JsCall(mCallType, ADStatus.ADStatusShowClicked, null);
            }
        });
        mAdView.findViewById(R.id.native_ad_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is removed before the script hears ShowClosed, so isShowing is already
                // false if the script reacts at once.
                hide();
                JSBridge.JsCall(mCallType, ADStatus.ADStatusShowClosed, null);
            }
        });
        mActivity.addContentView(mAdView, mLayoutParams);
        JSBridge.JsCall(mCallType, ADStatus.ADStatusShowFinish, null);
    }

    @Override
    public void onAdFailed(String msg) {
        Log.d("OppoNativeBanner", "onAdFailed: " + msg);
        JSBridge.JsCall(mCallType, ADStatus.ADStatusLoadFailed, null);
    }
}

/*
 * Reuses OppoNativeBanner's load and display path. It fixes the panel at 800 by 600 pixels,
 * centred in the content, and reports under InterstitialAd.
 */
package demo.OPPOAD;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import demo.NativeCallType;

/**
 * OPPO native ad shown as an interstitial panel in the middle of the game: the same panel as
 * OppoNativeBanner, with its events going to script as InterstitialAd.
 */
public class OppoNativeInsertView extends OppoNativeBanner {
    public OppoNativeInsertView(Context context, Activity activity) {
        super(context, activity, new FrameLayout.LayoutParams(800, 600, Gravity.CENTER),
                NativeCallType.InterstitialAd);
    }

    /**
     * Same as the inherited loadAD; the name differs only in letter case.
     */
    public void loadAd(String adId) {
        loadAD(adId);
    }
}

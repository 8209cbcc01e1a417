package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.heytap.msp.mobad.api.listener.IAdListener;

/**
 * Stand-in for the OPPO ad SDK's splash ad. No ad server is reached: a non-empty position id fills
 * the activity with a plain ad, which can be tapped and closes after three seconds.
 */
public class SplashAd {
    private final Activity activity;
    private final String posId;
    private final IAdListener listener;

    public SplashAd(Activity activity, String posId, IAdListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        if (posId == null || posId.isEmpty()) {
            listener.onAdFailed("no ad for an empty position id");
            return;
        }
        TextView adView = new TextView(activity);
        adView.setText("Ad " + posId);
        adView.setTextColor(Color.BLACK);
        adView.setBackgroundColor(Color.rgb(0x8E, 0xD1, 0xFC));
        adView.setGravity(Gravity.CENTER);
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClick();
            }
        });
        activity.setContentView(adView);
        listener.onAdReady();
        listener.onAdShow();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onAdClose();
            }
        }, 3000);
    }
}

package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.heytap.msp.mobad.api.listener.IAdListener;

/**
 * Stand-in for the OPPO ad SDK's banner ad. No ad server is reached: a non-empty position id fills
 * the banner's view with a plain ad that can be tapped.
 */
public class BannerAd {
    private final String posId;
    private final TextView adView;
    private IAdListener listener;

    public BannerAd(Activity activity, String posId) {
        this.posId = posId;
        adView = new TextView(activity);
        adView.setTextColor(Color.WHITE);
        adView.setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
        adView.setGravity(Gravity.CENTER);
        adView.setPadding(0, 40, 0, 40);
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClick();
            }
        });
    }

    public void setAdListener(IAdListener listener) {
        this.listener = listener;
    }

    public View getAdView() {
        return adView;
    }

    public void loadAd() {
        if (posId == null || posId.isEmpty()) {
            listener.onAdFailed("no ad for an empty position id");
            return;
        }
        adView.setText("Ad " + posId);
        listener.onAdReady();
        listener.onAdShow();
    }
}

/*
 * Drives each ad path through JSBridge as the script would, runs the main looper, and then checks
 * the ordered NativeCallback messages, the views added to the game screen and the activities
 * started. The tests expect the ad classes to behave as follows: a non-empty id loads and plays
 * through its events, an empty id fails, and an ad's title reads "Ad " followed by the id.
 */
package demo;

import static demo.ADStatus.ADStatusLoadFailed;
import static demo.ADStatus.ADStatusLoadSuccess;
import static demo.ADStatus.ADStatusShowClicked;
import static demo.ADStatus.ADStatusShowClosed;
import static demo.ADStatus.ADStatusShowFinish;
import static demo.ADStatus.ADStatusShowRewardSuccess;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xmbt.mnhtfj.meta.R;

import demo.OPPOAD.InterstitialVideo;
import demo.OPPOAD.OppoBannerView;
import demo.OPPOAD.OppoSplashView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;

public class AdTest extends GameTestBase {
    /**
     * The ad objects live in static fields that outlive a test, so each test clears them and
     * starts from nothing.
     */
    @Before
    public void forgetAds() {
        JSBridge.oppoNativeBanner = null;
        JSBridge.oppoNativeInsertView = null;
        OppoBannerView.oppoBannerView = null;
    }

    /**
     * Builds the one-key id object that the JSBridge ad methods take.
     */
    private static JSONObject id(String id) throws Exception {
        return new JSONObject().put("id", id);
    }

    @Test
    public void initBUAdSDKLogsResult() throws Exception {
        JSBridge.initBUAdSDK(id("app-1"));
        idle();
        // Only the first log line under that tag is checked.
        assertEquals("IInitListener onSuccess", ShadowLog.getLogsForTag("MobAdDemoApp").get(0).msg);
    }

    @Test
    public void rewardVideoReportsRewardToScript() throws Exception {
        JSBridge.loadRewardvideoAd(id("reward-1"));
        idle();
        int t = NativeCallType.RewardAd;
        // The reward path must report in exactly this order: loaded, clicked, finished, rewarded,
        // closed.
        assertEquals(Arrays.asList(call(t, ADStatusLoadSuccess), call(t, ADStatusShowClicked),
                call(t, ADStatusShowFinish), call(t, ADStatusShowRewardSuccess), call(t, ADStatusShowClosed)),
                callbacks());
    }

    @Test
    public void emptyIdReportsLoadFailure() throws Exception {
        // Empty ids drive the failure path, and the two failures arrive in the order the loads
        // were made.
        JSBridge.loadRewardvideoAd(id(""));
        JSBridge.loadBannerAd(id(""));
        idle();
        assertEquals(Arrays.asList(call(NativeCallType.RewardAd, ADStatusLoadFailed),
                call(NativeCallType.BannerAd, ADStatusLoadFailed)), callbacks());
    }

    @Test
    public void insertVideoPlaysAsInterstitial() throws Exception {
        JSBridge.InsertVideo(id("video-1"));
        idle();
        // The static field is set, which shows the call went through
        // InterstitialVideo.getInstance.
        assertNotNull(InterstitialVideo.interstitialVideo);
        int t = NativeCallType.InterstitialAd;
        assertEquals(Arrays.asList(call(t, ADStatusLoadSuccess), call(t, ADStatusShowClicked),
                call(t, ADStatusShowFinish), call(t, ADStatusShowClosed)), callbacks());
    }

    @Test
    public void splashAdShowsThenFinishes() throws Exception {
        JSBridge.addSplashAD(id("splash-1"));
        idle();
        // addSplashAD starts OppoSplashView from the game screen rather than showing anything
        // itself, and the extra carries the id.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals("splash-1", started.getStringExtra("splashid"));
        // setup runs onCreate, which loads the splash ad.
        OppoSplashView splash = Robolectric.buildActivity(OppoSplashView.class, started).setup().get();
        int t = NativeCallType.SplashAd;
        assertEquals(Arrays.asList(call(t, ADStatusLoadSuccess), call(t, ADStatusShowFinish)), callbacks());
        assertFalse(splash.isFinishing());

        // Three seconds of looper time let the splash ad close by itself, and the activity then
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(call(t, ADStatusShowClosed), callbacks().get(2));
        assertTrue(splash.isFinishing());

        // An empty id takes the failure path, which finishes the activity during setup.
        OppoSplashView failed = Robolectric.buildActivity(OppoSplashView.class,
                new Intent(main, OppoSplashView.class).putExtra("splashid", "")).setup().get();
        assertTrue(failed.isFinishing());
    }

    @Test
    public void nativeInsertShowsPanelOnceUntilClosed() throws Exception {
        JSBridge.loadInterstitialAd(id("insert-1"));
        idle();
        assertTrue(JSBridge.oppoNativeInsertView.isShowing());
        // The title shows the panel was inflated from native_ad and filled with the loaded ad's
        // title.
        TextView title = main.findViewById(R.id.native_ad_title);
        assertEquals("Ad insert-1", title.getText().toString());

        // A second load while the panel is showing adds no new callbacks, so only the first two
        // messages are expected.
        JSBridge.loadInterstitialAd(id("insert-2"));
        idle();
        int t = NativeCallType.InterstitialAd;
        assertEquals(Arrays.asList(call(t, ADStatusLoadSuccess), call(t, ADStatusShowFinish)), callbacks());

        // The click and close messages come after the two load messages, at positions 2 and 3.
        title.performClick();
        main.findViewById(R.id.native_ad_close).performClick();
        assertFalse(JSBridge.oppoNativeInsertView.isShowing());
        assertEquals(Arrays.asList(call(t, ADStatusShowClicked), call(t, ADStatusShowClosed)),
                callbacks().subList(2, 4));
    }

    @Test
    public void nativeBannerShowsUntilHidden() throws Exception {
        // Hiding before any banner exists adds no callback, because callback 1 below is already
        // ShowFinish.
        JSBridge.hideBannerAd(null);
        idle();
        JSBridge.Nativebanner(id("native-1"));
        idle();
        assertTrue(JSBridge.oppoNativeBanner.isShowing());
        View panel = (View) main.findViewById(R.id.native_ad_title).getParent();
        // Nativebanner is expected to ask for a panel of 500 by 500.
        assertEquals(500, panel.getLayoutParams().width);
        assertEquals(500, panel.getLayoutParams().height);
        assertEquals(call(NativeCallType.BannerAd, ADStatusShowFinish), callbacks().get(1));

        JSBridge.hideBannerAd(null);
        idle();
        assertFalse(JSBridge.oppoNativeBanner.isShowing());
        // Hiding detaches the panel, so the view lookup comes back null.
        assertNull(main.findViewById(R.id.native_ad_title));
    }

    @Test
    public void bannerShowsOnActivity() throws Exception {
        JSBridge.loadBannerAd(id("banner-1"));
        // Both loads go to the one shared OppoBannerView, whose onAdReady reads the latest
        // mBannerAd, so the content ends up holding only banner-2's view.
        JSBridge.loadBannerAd(id("banner-2"));
        idle();
        assertNotNull(OppoBannerView.oppoBannerView);
        int t = NativeCallType.BannerAd;
        assertEquals(call(t, ADStatusLoadSuccess), callbacks().get(0));
        assertEquals(call(t, ADStatusShowFinish), callbacks().get(1));
        // A new banner takes the place of the one before it; the game screen's content holds nothing else.
        ViewGroup content = main.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        TextView banner = (TextView) content.getChildAt(0);
        assertEquals("Ad banner-2", banner.getText().toString());
        banner.performClick();
        // ShowClicked lands at index 4, after the four load and show messages from the two loads.
        assertEquals(call(t, ADStatusShowClicked), callbacks().get(4));
    }
}

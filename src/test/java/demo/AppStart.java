/*
 * Walks one full session in a single test: consent, the game screen with its loading splash, each
 * JSBridge entry the script uses, the splash ad activity, more games, sign-in and shutdown. It
 * prints a summary line at each stage.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.xmbt.mnhtfj.meta.R;

import demo.OPPOAD.OppoSplashView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Starts the app in Robolectric and plays the game engine's part: it calls JSBridge as the game's
 * script would. Each answer is printed as I/ExportJavaFunction: NativeCallback(...). Not part of
 * the test run; see the README.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private static void idle() {
        // Unlike GameTestBase.idle, this also moves the clock forward three seconds, so delayed
        // posts such as the splash ad's close get to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /**
     * Takes Object so that a call can pass a number, which loadFullScreenVideoAd needs.
     */
    private static JSONObject id(Object id) throws Exception {
        return new JSONObject().put("id", id);
    }

    @Test
    public void start() throws Exception {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        String policy = ((TextView) privacy.findViewById(R.id.privacy)).getText().toString();
        // Prints only the first line of the policy text.
        System.out.println("== consent screen: " + policy.trim().split("\n")[0] + " ... [同意] tapped");
        privacy.findViewById(R.id.agree).performClick();
        // Agreeing starts MainActivity, and that intent is used to build the game screen as the
        // system would.
        Intent game = shadowOf(privacy).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, game).setup().get();

        JSBridge.setTips(new JSONArray("[\"Loading the map\"]"));
        JSBridge.loading(57.3);
        idle();
        TextView percent = MainActivity.mSplashDialog.findViewById(R.id.splash_percent);
        System.out.println("== game screen, splash showing " + MainActivity.mSplashDialog.isShowing()
                + ": " + percent.getText());
        JSBridge.hideSplash();
        JSBridge.getChannelID(null);
        JSBridge.initBUAdSDK(id("app-id"));
        JSBridge.loadRewardvideoAd(id("reward-id"));
        JSBridge.InsertVideo(id("video-id"));
        // The id is numeric because SignInTest shows that a string id plays nothing.
        JSBridge.loadFullScreenVideoAd(id(7));
        JSBridge.loadInterstitialAd(id("insert-id"));
        JSBridge.Nativebanner(id("native-id"));
        // Hides the native banner just shown before the plain banner loads.
        JSBridge.hideBannerAd(null);
        JSBridge.loadBannerAd(id("banner-id"));
        JSBridge.addSplashAD(id("splash-id"));
        idle();
        // addSplashAD only starts an intent, so the test builds that activity itself.
        Robolectric.buildActivity(OppoSplashView.class, shadowOf(main).getNextStartedActivity()).setup();
        idle();
        JSBridge.jumpgamecenter(null);
        idle();
        // Sign-in comes after the ads because its result can finish the game screen; the print
        // shows whether it did.
        JSBridge.initSDK(null);
        System.out.println("== sign-in: toast \"" + ShadowToast.getTextOfLatestToast()
                + "\", game screen finishing " + main.isFinishing());
        // androidDown comes last because it finishes every activity on the stack, the consent
        // screen included.
        JSBridge.androidDown(null);
        System.out.println("== androidDown: consent screen finishing " + privacy.isFinishing());
    }
}

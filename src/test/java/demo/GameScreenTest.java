/*
 * Checks the script-facing parts of the game screen: the loading splash that the JSBridge setters
 * update, the delayed channel id answer, and androidDown closing every open screen.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.xmbt.mnhtfj.meta.R;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

public class GameScreenTest extends GameTestBase {
    @Test
    public void scriptDrivesLoadingSplash() throws Exception {
        SplashDialog splash = MainActivity.mSplashDialog;
        // onCreate must hand this activity to JSBridge and show this splash.
        assertSame(main, JSBridge.mMainActivity);
        assertSame(splash, ShadowDialog.getLatestDialog());
        assertTrue(splash.isShowing());
        TextView tips = splash.findViewById(R.id.splash_tips);
        TextView percent = splash.findViewById(R.id.splash_percent);

        JSBridge.loading(42.9);
        JSBridge.setTips(new JSONArray("[\"tip one\",\"tip two\"]"));
        // Colours arrive as strings, in both hex and name form.
        JSBridge.setFontColor("#FF0000");
        JSBridge.bgColor("green");
        JSBridge.showTextInfo(false);
        // The setters post their work to the main looper, so nothing changes until idle runs it.
        assertEquals("0%", percent.getText().toString());
        idle();
        // 42.9 shows as 42, so the fraction is dropped rather than rounded.
        assertEquals("42%", percent.getText().toString());
        assertEquals("tip one\ntip two", tips.getText().toString());
        assertEquals(Color.RED, tips.getCurrentTextColor());
        assertEquals(Color.RED, percent.getCurrentTextColor());
        ColorDrawable background = (ColorDrawable) splash.findViewById(R.id.splash_root).getBackground();
        assertEquals(Color.GREEN, background.getColor());
        assertEquals(View.INVISIBLE, tips.getVisibility());
        assertEquals(View.INVISIBLE, percent.getVisibility());

        JSBridge.showTextInfo(true);
        JSBridge.hideSplash();
        idle();
        assertEquals(View.VISIBLE, percent.getVisibility());
        // hideSplash dismisses the dialog without changing the labels' visibility.
        assertFalse(splash.isShowing());
    }

    @Test
    public void getChannelIDAnswersLater() {
        JSBridge.getChannelID(null);
        // The channel id is posted, not answered inside the call.
        assertTrue(callbacks().isEmpty());
        idle();
        // This reply carries a data object, unlike the ad messages that call() builds.
        assertEquals(Collections.singletonList("NativeCallback({\"type\":102,\"mess\":0,\"data\":{\"ChannelID\":3}})"),
                callbacks());
    }

    @Test
    public void androidDownClosesPrivacyAndGameScreens() {
        // PrivacyActivity is on the same activity stack as the game screen, so one androidDown
        // finishes both.
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        JSBridge.androidDown(null);
        assertTrue(privacy.isFinishing());
        assertTrue(main.isFinishing());
    }
}

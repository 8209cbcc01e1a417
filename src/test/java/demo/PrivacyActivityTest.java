/*
 * Checks the consent screen. Agreeing starts the game once and is remembered, so later launches go
 * straight on. Refusing closes the screen and asks again on the next launch.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.xmbt.mnhtfj.meta.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    private static PrivacyActivity launch() {
        return Robolectric.buildActivity(PrivacyActivity.class).setup().get();
    }

    private static void assertStartsGame(Intent started) {
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void agreeOpensGameAndLaterLaunchGoesOn() {
        PrivacyActivity first = launch();
        TextView privacy = first.findViewById(R.id.privacy);
        assertTrue(privacy.getText().toString().contains("用户隐私政策"));
        // Nothing starts before the user answers.
        assertNull(shadowOf(first).getNextStartedActivity());

        first.findViewById(R.id.agree).performClick();
        // A second tap must not start the game a second time.
        first.findViewById(R.id.agree).performClick();
        assertStartsGame(shadowOf(first).getNextStartedActivity());
        assertNull(shadowOf(first).getNextStartedActivity());
        assertTrue(first.isFinishing());

        // The stored agreement makes a new launch start the game and finish without a tap.
        PrivacyActivity later = launch();
        assertStartsGame(shadowOf(later).getNextStartedActivity());
        assertTrue(later.isFinishing());
    }

    @Test
    public void refuseClosesAndAsksAgainNextLaunch() {
        PrivacyActivity first = launch();
        first.findViewById(R.id.refuse).performClick();
        assertTrue(first.isFinishing());
        assertNull(shadowOf(first).getNextStartedActivity());

        // Refusing stores nothing, so the next launch waits for an answer again.
        assertNull(shadowOf(launch()).getNextStartedActivity());
    }
}

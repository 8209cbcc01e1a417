/*
 * Checks real-name sign-in through initSDK for adult, minor and unverified players. It also checks
 * the more-games jump and the full-screen video, which plays only for a numeric id. Each sign-in
 * case first writes the answering age into a static field of GameCenterSDK.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nearme.game.sdk.GameCenterSDK;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;

public class SignInTest extends GameTestBase {
    /** Only a test sets the age the sign-in stand-in answers with; null means not verified. */
    private static void setVerifiedAge(Integer age) throws Exception {
        // setAccessible lets the test write the field whatever its access, and the target is null
        // because the field is static.
        Field field = GameCenterSDK.class.getDeclaredField("verifiedAge");
        field.setAccessible(true);
        field.set(null, age);
    }

    @Test
    public void adultPassesRealNameCheck() throws Exception {
        // 18 passes and the next test shows 17 does not, so the cut-off is 18.
        setVerifiedAge(18);
        JSBridge.initSDK(null);
        // The answer arrives within the call, with no idle needed.
        assertEquals(Collections.singletonList(call(10008, 94003)), callbacks());
        assertFalse(main.isFinishing());
    }

    @Test
    public void minorIsSentAway() throws Exception {
        setVerifiedAge(17);
        JSBridge.initSDK(null);
        // A refused player gets a toast, the game screen finishes, and the script hears nothing.
        assertEquals("已实名但未成年", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        assertTrue(callbacks().isEmpty());
    }

    @Test
    public void unverifiedPlayerIsSentAway() throws Exception {
        setVerifiedAge(null);
        JSBridge.initSDK(null);
        assertEquals("未实名认证，实名才能继续游戏", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        assertTrue(callbacks().isEmpty());
    }

    @Test
    public void jumpgamecenterOpensMoreGames() {
        JSBridge.jumpgamecenter(null);
        idle();
        // A single game center log line shows the jump was made once.
        assertEquals(1, ShadowLog.getLogsForTag("GameCenterSDK").size());
    }

    @Test
    public void fullScreenVideoPlaysOnlyForNumericId() throws Exception {
        // A string id, even a word naming a number, plays nothing.
        JSBridge.loadFullScreenVideoAd(new JSONObject("{\"id\":\"seven\"}"));
        idle();
        assertTrue(ShadowLog.getLogsForTag("MetaAdApi").isEmpty());

        JSBridge.loadFullScreenVideoAd(new JSONObject("{\"id\":7}"));
        idle();
        // A numeric id is logged, and the ad then plays its events in this order.
        assertEquals("loadFullScreenVideoAd:7", ShadowLog.getLogsForTag("233_SDK").get(0).msg);
        String[] played = {"onAdShow", "onAdComplete", "onAdReward", "onAdClose"};
        for (int i = 0; i < played.length; i++) {
            assertEquals(played[i], ShadowLog.getLogsForTag("MetaAdApi").get(i).msg);
        }
    }
}

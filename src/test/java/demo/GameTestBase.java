/*
 * Base for the Robolectric tests: builds a fresh MainActivity before each test and reads the
 * script's messages back from the log, where each NativeCallback is written under the
 * ExportJavaFunction tag.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Starts the game screen before each test and reads what reaches the script. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    MainActivity main;

    @Before
    public void startGame() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs what JSBridge posted on the main looper. */
    static void idle() {
        // Runs only tasks that are already due; delayed ones need idleFor, as in AppStart.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What reached the script through NativeCallback, in order. */
    static List<String> callbacks() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ExportJavaFunction")) {
            calls.add(item.msg);
        }
        return calls;
    }

    static String call(int type, int mess) {
        // Gives the exact text of an ad message without data, so call(3, 1) yields
        // NativeCallback({"type":3,"mess":1}).
        return "NativeCallback({\"type\":" + type + ",\"mess\":" + mess + "})";
    }
}

package layaair.game.browser;

import android.util.Log;

/**
 * Stand-in for the LayaAir engine's Java-to-script bridge. The engine is not rebuilt here: instead
 * of calling the script function, this logs the call under the tag "ExportJavaFunction", so that a
 * reader or a test can see what would reach the script.
 */
public class ExportJavaFunction {
    public static void CallBackToJS(Class<?> cls, String method, String value) {
        Log.i("ExportJavaFunction", method + "(" + value + ")");
    }
}

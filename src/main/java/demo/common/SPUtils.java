/*
 * Reads and writes boolean flags in one private preferences file, which is opened afresh on every
 * call.
 */
package demo.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags kept in the app's SharedPreferences.
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences getSP(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean contains(Context context, String key) {
        return getSP(context).contains(key);
    }

    public static void put(Context context, String key, boolean value) {
        // apply writes to disk in the background, yet a contains call right after it already sees
        // the key in memory.
        getSP(context).edit().putBoolean(key, value).apply();
    }
}

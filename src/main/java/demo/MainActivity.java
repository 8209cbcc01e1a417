/*
 * Registers the game activity on the shared ActiivtyStack from onCreate to onDestroy, hands it to
 * JSBridge and opens the loading splash straight away. Each onCreate replaces both the JSBridge
 * reference and the static splash.
 */
package demo;

import android.app.Activity;
import android.os.Bundle;

import demo.common.ActiivtyStack;

/**
 * Hosts the game. The script it runs reaches Java through JSBridge's static methods, which act on
 * this activity, and sees the loading splash until it calls JSBridge.hideSplash.
 */
public class MainActivity extends Activity {
    public static SplashDialog mSplashDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActiivtyStack.getScreenManager().pushActivity(this);
        JSBridge.mMainActivity = this;
        mSplashDialog = new SplashDialog(this);
        mSplashDialog.showSplash();
    }

    @Override
    protected void onDestroy() {
        // Once it is removed here, a later clearAllActivity will not finish this activity a second
        // time.
        ActiivtyStack.getScreenManager().popActivity(this);
        super.onDestroy();
    }
}

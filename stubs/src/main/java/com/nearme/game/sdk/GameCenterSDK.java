package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.nearme.game.sdk.callback.ApiCallback;

/**
 * Stand-in for the OPPO game center SDK, a sign-in service that is not rebuilt here. Login
 * succeeds. The player has no verified real name (code 1012) unless a test has set verifiedAge
 * itself; nothing in the app, its start or its settings sets it.
 */
public class GameCenterSDK {
    private static final GameCenterSDK INSTANCE = new GameCenterSDK();
    private static Integer verifiedAge = null;

    public static void init(String appSecret, Context context) {
        // The stand-in has no service to register the app with.
    }

    public static GameCenterSDK getInstance() {
        return INSTANCE;
    }

    public void doLogin(Activity activity, ApiCallback callback) {
        callback.onSuccess("login success");
    }

    public void doGetVerifiedInfo(ApiCallback callback) {
        if (verifiedAge == null) {
            callback.onFailure("未实名认证", 1012);
        } else {
            callback.onSuccess(String.valueOf(verifiedAge));
        }
    }

    public void jumpLeisureSubject() {
        Log.i("GameCenterSDK", "the game center's more-games page would open here");
    }
}

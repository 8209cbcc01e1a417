/*
 * Bridges the script layer to the splash dialog, the OPPO and Meta ad SDKs and the OPPO game
 * center. Most methods read an "id" from a JSONObject and post a Runnable to a main-looper
 * Handler, so the work runs later on the UI thread and the caller returns at once. State shared
 * across calls sits in static fields: the host activity and two ad views that are created once and
 * then reused. Results go back to the script layer through JsCall, which builds a JSON message and
 * passes it to the callback named "NativeCallback".
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.listener.IInitListener;
import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;

import demo.OPPOAD.InterstitialVideo;
import demo.OPPOAD.OppoBannerView;
import demo.OPPOAD.OppoNativeBanner;
import demo.OPPOAD.OppoNativeInsertView;
import demo.OPPOAD.OppoRewardVideo;
import demo.OPPOAD.OppoSplashView;
import demo.common.ActiivtyStack;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSBridge {
    /**
     * Starts null and is dereferenced by nearly every method below, so it must be assigned before
     * any of them runs.
     */
    public static Activity mMainActivity = null;
    /**
     * Bound to the main looper, so every posted Runnable runs on the UI thread, whichever thread
     * the script layer calls from.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper());
    /**
     * Created on the first Nativebanner call and reused afterwards; hideBannerAd reads it.
     */
    public static OppoNativeBanner oppoNativeBanner = null;
    /**
     * Created on the first loadInterstitialAd call and reused afterwards.
     */
    public static OppoNativeInsertView oppoNativeInsertView = null;
    public JSBridge() {

    }

    /**
     * Like the splash methods after it, this only posts to the main thread and uses the static
     * MainActivity.mSplashDialog, so that dialog must exist when the Runnable runs.
     */
    public static void hideSplash(){
        m_Handler.post(new Runnable() {
            public void run() {
                MainActivity.mSplashDialog.dismissSplash();
            }
        });
    }

    public static void setFontColor(final String color){
        m_Handler.post(new Runnable() {
            public void run() {
                // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a color name;
                // "#FF0000" becomes 0xFFFF0000. An unparsable string throws
                // IllegalArgumentException inside the Runnable, and no catch here handles it.
                MainActivity.mSplashDialog.setFontColor(Color.parseColor(color));
            }
        });
    }

    public static void setTips(final JSONArray tips){
        m_Handler.post(new Runnable() {
            public void run() {
                try {
                    // The JSONArray is copied into a String array of the same length. If any
                    // element fails, the JSONException skips setTips, and the dialog keeps the
                    // tips it already had.
                    String[] tipsArray=new String[tips.length()];
                    for (int i=0 ;i<tips.length();i++) {
                        tipsArray[i] = tips.getString(i);
                    }
                    MainActivity.mSplashDialog.setTips(tipsArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void bgColor(final String color){
        m_Handler.post(new Runnable() {
            public void run() {
                MainActivity.mSplashDialog.setBackgroundColor(Color.parseColor(color));
            }
        });
    }

    public static void loading(final double percent){
        m_Handler.post(new Runnable() {
            public void run() {
                // The cast truncates toward zero, so 42.9 shows as 42 and -0.5 as 0.
                MainActivity.mSplashDialog.setPercent((int)percent);
            }
        });
    }

    public static void showTextInfo(final boolean show){
        m_Handler.post(new Runnable() {
            public void run() {
                MainActivity.mSplashDialog.showTextInfo(show);
            }
        });
    }

    // 广告SDK初始化
    public static void initBUAdSDK(final JSONObject jsonobject) throws JSONException{
        // The id is read inside the posted Runnable, so a missing "id" is caught and printed there
        // and never reaches the caller through the throws clause.
        m_Handler.post(new Runnable() {
            public void run() {
                try {
                    String id  = jsonobject.getString("id");
                    System.out.println("穿山甲视频id:"+id);
                    // Debug mode is switched on. The listener below only logs, so the script layer
                    // gets no message on success or failure.
                    InitParams initParams = new InitParams.Builder()
                            .setDebug(true)
                            .build();
                    MobAdManager.getInstance().init(mMainActivity, id, initParams, new IInitListener() {
                        @Override
                        public void onSuccess() {
                            // 初始化成功
                            Log.d("MobAdDemoApp", "IInitListener onSuccess");
                        }

                        @Override
                        public void onFailed(String msg) {
                            // 初始化失败
                            Log.d("MobAdDemoApp", "IInitListener onFailed====" + msg);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    // 广告的方法
    //OPPO移动激励广告；
    public static void loadRewardvideoAd(final JSONObject jsonobject){
        m_Handler.post(new Runnable() {
            public void run() {
                try {
                    String adid  = jsonobject.getString("id");
                    Log.d("loadRewardvideoAd", "id:" +adid);
                    // A new OppoRewardVideo is built on every call and given the application
                    // context, not the activity.
                    new OppoRewardVideo().loadad(mMainActivity.getApplicationContext(),adid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //OPPO插屏视频广告；
    public static void InsertVideo(final JSONObject jsonObject){
        m_Handler.post(new Runnable() {
            public void run() {
                try {
                    String adId  = jsonObject.getString("id");
                    // getInstance runs first and its return value is ignored. loadAD is then
                    // called on the static field InterstitialVideo.interstitialVideo.
                    InterstitialVideo.getInstance(adId);
                    InterstitialVideo.interstitialVideo.loadAD(mMainActivity);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //OPPO开屏广告
    public static void addSplashAD(final JSONObject jsonobject){
        m_Handler.post(new Runnable() {
            public void run() {
                try {
                    String id  = jsonobject.getString("id");
                    // The splash ad runs in its own activity. Its id travels as the "splashid"
                    // extra.
                    Intent intentSplash = new Intent(mMainActivity, OppoSplashView.class);
                    intentSplash.putExtra("splashid", id);
                    mMainActivity.startActivity(intentSplash);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }





    // 全屏视频广告
    public static void loadFullScreenVideoAd(final JSONObject jsonobject){
        m_Handler.post(new Runnable() {
            public void run() {
                try {
                    // getInt needs a numeric id. In org.json a numeric string such as "12" is
                    // coerced, while a non-numeric value throws JSONException and no ad is
                    // requested.
                    int id  = jsonobject.getInt("id");
                    Log.d("233_SDK", "loadFullScreenVideoAd:" +id);
                    // Every callback only logs, so show, reward and close events are not forwarded
                    // to the script layer.
                    MetaAdApi.get().showVideoAd(id,
                            new IAdCallback.IVideoIAdCallback() {
                                @Override
                                public void onAdShow() {
                                    Log.d("MetaAdApi", "onAdShow");
                                }

                                @Override
                                public void onAdShowFailed(int errorCode, String errorMsg) {
                                    Log.d("MetaAdApi", "onAdShowFailed： " + errorMsg);
                                }


                                @Override
                                public void onAdClick() {
                                    //视频广告点击回调
                                    Log.d("MetaAdApi","onAdClick");
                                }

                                @Override
                                public void onAdComplete() {
                                    //视频广告正常播放完毕
                                    Log.d("MetaAdApi","onAdComplete");
                                }

                                @Override
                                public void onAdClickSkip() {
                                    //视频广告提前跳过
                                    Log.d("MetaAdApi","onAdClickSkip");
                                }

                                @Override
                                public void onAdReward() {
                                    //奖励回调
                                    Log.d("MetaAdApi","onAdReward");
                                }

                                @Override
                                public void onAdClose(Boolean reward) {
                                    //视频广告关闭回调
                                    Log.d("MetaAdApi","onAdClose");
                                }

                                @Override
                                public void onAdClose() {

                                }
                            });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //OPPO原生插屏广告；
    public static void loadInterstitialAd(final JSONObject jsobject){
        m_Handler.post(new Runnable() {
            public void run() {
                try {
                    String adid  = jsobject.getString("id");
                    Log.d("loadInterstitialAd", "loadInterstitialAd:" +adid);
                    // The view is built once with both the application context and the activity.
                    // Later calls go to the else branch.
                    if(oppoNativeInsertView == null){
                        oppoNativeInsertView = new OppoNativeInsertView(mMainActivity.getApplicationContext(),mMainActivity);
                        oppoNativeInsertView.loadAd(adid);
                    }else if(!oppoNativeInsertView.isShowing()){
                        oppoNativeInsertView.loadAd(adid);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //OPPO原生bannner广告；
    public static void Nativebanner(final JSONObject jsonobject){
        m_Handler.post(new Runnable() {
            public void run() {
                try {
                    String adid  = jsonobject.getString("id");
                    if(oppoNativeBanner == null){
                        // Built once at a fixed 500 by 500. Later calls reload it only when it is
                        // not showing, as with the interstitial above.
                        oppoNativeBanner = new OppoNativeBanner(mMainActivity.getApplicationContext(),500,500,mMainActivity);
                        oppoNativeBanner.loadAD(adid);
                    }else if(!oppoNativeBanner.isShowing()){
                        oppoNativeBanner.loadAD(adid);
                    }

                } catch (Exception e) {
                    // Any exception is caught here, not only JSONException, and it is logged as a
                    // warning rather than printed.
                    Log.w("Error", e);
                }
            }
        });
    }

    // oppo Banner广告；
    public static void loadBannerAd(final JSONObject jsonObject){
        m_Handler.post(new Runnable() {
            public void run() {
                try {

                    String adid  = jsonObject.getString("id");
                    // This follows the same pattern as InsertVideo: getInstance stores the ad id,
                    // and loadAD is called on the static field OppoBannerView.oppoBannerView.
                    OppoBannerView.getInstance(mMainActivity, adid);
                    OppoBannerView.oppoBannerView.loadAD();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //OPPO移动隐藏原生bannner广告；
    public static void hideBannerAd(final JSONObject jsonobject){
        m_Handler.post(new Runnable() {
            public void run() {
                // This hides only the native banner made by Nativebanner, not the OppoBannerView
                // from loadBannerAd; before Nativebanner has made one there is nothing to hide.
                if(oppoNativeBanner != null){
                    oppoNativeBanner.hide();
                }
            }
        });
    }


    // 关闭所有Activity
    public static void androidDown(final JSONObject jsobject){
        // This is not posted to m_Handler; it runs on whichever thread the script layer calls
        // from.
        ActiivtyStack.getScreenManager().clearAllActivity();
    }


    // OPPOSDK初始化
    public static void initSDK(final JSONObject jsobject) throws JSONException, InterruptedException {
        // Runs on the caller's thread. init must come before getInstance().doLogin, and the age
        // check only starts after login succeeds.
        GameCenterSDK.init("OPPO_APP_SECRET_PLACEHOLDER", mMainActivity);
        GameCenterSDK.getInstance().doLogin(mMainActivity, new ApiCallback() {
            @Override
            public void onSuccess(String resultMsg) {
                // 登陆成功，查询实名信息
                GameCenterSDK.getInstance().doGetVerifiedInfo(new ApiCallback() {
                    @Override
                    public void onSuccess(String resultMsg) {
                        // resultMsg is parsed as an age. For example, "17" finishes the activity
                        // and "18" reports success. A non-numeric message throws
                        // NumberFormatException inside this callback.
                        if (Integer.parseInt(resultMsg) < 18){// 身份证年龄小于 18 岁，为未成年
                            Toast.makeText(mMainActivity, "已实名但未成年" ,Toast.LENGTH_SHORT).show();
                            mMainActivity.finish();// 游戏未成年处理，退出游戏
                        } else {
                            Log.d("oppo", "Oppo实名认证通过");
                            // Sends {"type":10008,"mess":94003} with no "data" key.
                            JsCall(NativeCallType.InitSDK,ADStatus.SDKintiSuccess, null);
                        }
                    }

                    @Override
                    public void onFailure(String resultMsg, int resultCode) {
                        // 没有通过实名认证
                        if (resultCode == 1012) {
                            // Codes 1012 and 1013 show the SDK message in a long toast. Any other
                            // failure code closes the game without a toast.
                            Toast.makeText(mMainActivity, resultMsg + "，实名才能继续游戏"  ,Toast.LENGTH_LONG).show();
                        } else if (resultCode == 1013) {
                            Toast.makeText(mMainActivity, resultMsg + ",实名才能继续游戏"  ,Toast.LENGTH_LONG).show();
                        }
                        // Every verification failure ends the activity, so the game cannot go on
                        // without verification.
                        mMainActivity.finish();// 游戏未实名和未成年，就退出游戏
                    }
                });
            }

            @Override
            public void onFailure(String resultMsg, int resultCode) {
                //登陆失败
                Toast.makeText(mMainActivity.getApplicationContext(), "登录失败！请登录后进入游戏"  ,Toast.LENGTH_LONG).show();
                // A failed login also finishes the activity, after the toast is queued on the
                // application context.
                mMainActivity.finish();
            }
        });
    }


    public static void Initname(final JSONObject jsobject) {
        m_Handler.post(new Runnable() {
            public void run() {

            }
        });
    }


    // 跳转 更多游戏
    public static void jumpgamecenter(final JSONObject jsobject) {
        m_Handler.post(new Runnable() {
            public void run() {
                try {
                    // Any exception from the game center jump is caught and printed, so a failure
                    // here does not stop the main thread.
                    Log.d("oppo sdk","跳转到更多游戏");
                    GameCenterSDK.getInstance().jumpLeisureSubject();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }

        });
    }


    /**
     * Builds {"type":callType,"mess":messType}, adds "data" when a message is given, and passes it
     * as a string to the callback named "NativeCallback".
     */
    public static void JsCall(int callType,int messType,JSONObject message){
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("type",callType);
            jsonObject.put("mess",messType);
            // A null message leaves out the "data" key entirely, rather than storing a JSON null.
            if(null!=message)
                jsonObject.put("data",message);
            // Android's org.json JSONObject has no checked exceptions on toString, so only the put
            // calls above can reach the JSONException catch.
            ExportJavaFunction.CallBackToJS(JSBridge.class,"NativeCallback",jsonObject.toString());
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    public static void getChannelID(final JSONObject jsobject){
        // The log runs at once on the caller's thread, and the reply is sent later from the main
        // thread.
        Log.d("getChannelID", "安卓getChannelID getChannelID");
        m_Handler.post(new Runnable() {
            public void run() {
                JSONObject rv = new JSONObject();
                try {
                    rv.put("ChannelID", 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The reply is always {"type":102,"mess":0,"data":{"ChannelID":3}}. Type 102 is a
                // literal here, not a NativeCallType constant.
                JsCall(102, 0, rv);
            }
        });
    }
}

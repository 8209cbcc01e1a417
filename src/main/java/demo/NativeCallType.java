/*
 * Integer message types placed in the "type" field of JsCall messages to the script layer.
 * JSBridge.initSDK sends InitSDK; in the code shown, the other constants are not used.
 */
package demo;

public class NativeCallType {
    public static final int ViewSize = 100;
    public static final int OpenWebview = 101;
    //oppo开屏广告
    public static final int SplashAd = 10000;
    //插屏广告
    public static final int InterstitialAd = 10001;
	//banner
    public static final int BannerAd = 10002;
    //激励广告
    public static final int RewardAd = 10004;
    //全屏广告
    public static final int FullScreenAd = 10005;
    //实名制
    public static final int Initname = 10006;
    //初始化
    public static final int InitSDK = 10008;
}

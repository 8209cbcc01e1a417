/*
 * Integer status codes that the native side can send to the script layer as the "mess" value of
 * JsCall. In the code shown, only SDKintiSuccess is sent, by JSBridge.initSDK once login and the
 * age check pass.
 */
package demo;

public class ADStatus {
    public static final int ADStatusShowClicked = 93000;  // 点击了广告

    public static final int ADStatusShowClosed = 93001; // 广告关闭

    public static final int ADStatusLoadFailed = 93002; // 广告加载失败

    public static final int ADStatusSkip = 93003;  // 加载失败，主动跳过

    public static final int ADStatusLoadSuccess = 93004;  // 广告加载成功

    public static final int ADStatusShowFinish = 93005; // 广告播放完毕

    public static final int ADStatusShowRewardSuccess = 93006; // 广告奖励成功

    public static final int ADStatusShowRewardFailed = 93007; // 广告奖励失败

    public static final int ADStatusLoading = 93008;  // 广告加载中

    public static final int SDKintiSuccess = 94003;  // SDK初始化成功

    public static final int InitNameSuccess = 1001;  // 实名认证成功


}

/*
 * Splash screen that fetches ad settings from a server, decides whether ads are off, and then
 * shows a full-screen splash ad or goes straight to MainActivity. init calls queryAdMethod, and
 * its response or its third failed attempt fills the static AdConfig fields and calls showMain.
 * showMain waits one second, starts the analytics and ad SDKs, then calls loadSplashAd. Ad load
 * errors, load timeouts, skips, the end of the countdown, a failed SDK init and disabled ads each
 * lead to goToMainActivity, which starts MainActivity and finishes this screen. State is shared
 * through AdConfig's static fields and the loadCount retry counter, which both config requests
 * use.
 */
package yi.han.ju.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.ResourceObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import yi.han.ju.MainActivity;
import yi.han.ju.R;
import yi.han.ju.ad.AdConfig;
import yi.han.ju.ad.TTAdManagerHolder;
import yi.han.ju.base.BaseActivity;
import yi.han.ju.entity.AdConfigModel;

/**
 * 闪屏页面
 */
public class LauncherActivity extends BaseActivity {

    /**
     * Bound by LauncherActivity_ViewBinding; it receives the splash ad view once the ad loads and
     * is emptied again in onDestroy.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;//开屏广告容器
    /**
     * Created again on each loadSplashAd call from TTAdManagerHolder; used only to request the
     * splash ad.
     */
    private TTAdNative mTTAdNative;
    /**
     * Milliseconds passed to the SDK as the splash load timeout; when the SDK reports a timeout,
     * onTimeout sends the user on to MainActivity.
     */
    private final static int AD_TIME_OUT = 3000;
    /**
     * Attempt counter shared by queryAdMethod and initAdConfig and never reset. It starts at 1,
     * the first two errors raise it to 2 and then 3 and retry, and the third error sees 3 > 2 and
     * moves on to showMain, so one request chain makes at most three attempts.
     */
    private int loadCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title removal and fullscreen flags are set before super.onCreate because
        // requestWindowFeature throws once a content view has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        // Android adds FLAG_ACTIVITY_BROUGHT_TO_FRONT when the launcher intent brings an already
        // running task forward; finishing here returns the user to the existing screens instead of
        // running the splash and ad flow again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Both ad display counters in AdConfig start again from zero on each fresh launch, before
        // the config request begins.
        AdConfig.showVideoCount = 0;
        AdConfig.showDialogAdCount = 0;
        queryAdMethod();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_launcher;
    }

    //友盟分析sdk初始化
    private void initUmeng() {
        // Starts analytics with the app key, this build's channel string and the phone device
        // type. showMain calls it only when ads are enabled, so analytics is not started on the
        // ads-disabled path.
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        // AUTO page mode has the analytics SDK record activity pages by itself, without manual
        // page calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }


    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 removes the close animation for every finish on this screen, including the
        // one after MainActivity starts, so the switch looks immediate.
        overridePendingTransition(0, 0);
    }

    /**
     * Last step after the config request, choosing between the splash ad and MainActivity. An
     * empty splash slot id forces adDisable, because no ad can be requested without it.
     */
    private void showMain() {
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adDisable = true;
        }
        //延迟1秒
        new Handler().postDelayed(() -> {
            // Runs one second later on the thread that created the Handler, which is the main
            // thread, since showMain is reached from observers delivered there; adDisable is read
            // at that moment.
            if (!AdConfig.adDisable) {
                initUmeng();
                Log.i("广告TAG", "开始初始化");
                // Skips SDK initialisation when the SDK reports it already succeeded; otherwise
                // loadSplashAd waits for the success callback.
                if (!TTAdSdk.isInitSuccess()) {
                    TTAdManagerHolder.init(new TTAdSdk.InitCallback() {
                        @Override
                        public void success() {
                            Log.i("广告TAG", "初始化成功");
                            loadSplashAd();
                        }

                        @Override
                        public void fail(int i, String s) {
                            Log.i("广告TAG", "初始化失败");
                            // Init failure also sets the static flag, so later readers of AdConfig
                            // see ads as disabled, and the app moves on at once.
                            AdConfig.adDisable = true;
                            goToMainActivity();
                        }
                    });
                } else {
                    Log.i("广告TAG", "初始化成功1");
                    loadSplashAd();
                }
            } else {
                goToMainActivity();
            }
        }, 1000);
    }

    //广告配置
    private void queryAdMethod() {
        // Sends a form POST keyed by the package-style string and parses the reply into
        // AdConfigModel. RxLife.toMain delivers the result on the main thread and drops it once
        // this activity is destroyed. Both onNext and the final onError call showMain, so the
        // launch goes on whatever the server returns.
        RxHttp.postForm("api/queryConfigByKey")
                .add("key", "yi.han.ju")
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        // Only code 200 with a non-null obj map updates slot ids and amounts; any
                        // other reply sets adDisable from closeAd alone, where 1 means disabled
                        // and any other value means enabled.
                        if (adConfigModel.getCode() == 200) {
                            Map<String, String> map = adConfigModel.getObj();
                            if (map != null) {
                                // Each ad slot id is read from a fixed map key whose name does not
                                // describe the field it fills; the pairing is defined only in
                                // these lines.
                                AdConfig.setAdAppId(map.get("appName"));
                                AdConfig.setSplashCodeId(map.get("huawei"));
                                AdConfig.setVideoCodeId(map.get("vivo"));
                                AdConfig.setDialogCodeId(map.get("xiaomi"));
                                AdConfig.setBannerCodeId(map.get("oppo"));
                                // Disable rule: with closeAd -1, or on any channel other than the
                                // two named below, ads are off when the map value stored under
                                // this build's channel string equals "1.1" in any letter case
                                // (channel c with {c: "1.1"} disables, while {c: "1.0"} or no
                                // entry enables). On those two channels, with closeAd not -1, ads
                                // are off only when closeAd is 1.
                                String channel = getString(R.string.channel);
                                //0:不禁用  1：禁用，
                                if (adConfigModel.getCloseAd() == -1) {
                                    AdConfig.adDisable = "1.1".equalsIgnoreCase(map.get(getString(R.string.channel)));
                                } else if ("huawei".equals(channel) || "vivo".equals(channel)) {
                                    AdConfig.adDisable = (adConfigModel.getCloseAd() == 1);
                                } else {
                                    AdConfig.adDisable = "1.1".equalsIgnoreCase(map.get(getString(R.string.channel)));
                                }
                                // Each amount is parsed only when its entry is non-empty; a
                                // non-numeric value such as "abc" is logged and the earlier static
                                // value is kept.
                                if (!TextUtils.isEmpty(map.get("meizu"))) {
                                    try {
                                        AdConfig.rewardAmount = Integer.parseInt(map.get("meizu"));
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (!TextUtils.isEmpty(map.get("baidu"))) {
                                    try {
                                        AdConfig.dialogAdAmount = Integer.parseInt(map.get("baidu"));
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                AdConfig.adDisable = (adConfigModel.getCloseAd() == 1);
                            }
                        } else {
                            AdConfig.adDisable = (adConfigModel.getCloseAd() == 1);
                        }
                        // Reached for every response that arrives, whatever its code or map, so
                        // the splash always moves on once a reply comes in.
                        showMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A retry sends a fresh request instead of resubscribing. Errors never
                        // change adDisable, so after the last failure showMain works with whatever
                        // value the flag already had.
                        if (loadCount > 2) {
                            showMain();
                        } else {
                            loadCount++;
                            queryAdMethod();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    //广告配置
    private void initAdConfig() {
        // Same request and parsing as queryAdMethod, but keyed by the stored ad app id and without
        // updating slot ids. A "status" of "0" applies the channel-value rule directly, and any
        // other status uses the closeAd and channel rule. Its retries share loadCount with
        // queryAdMethod, so attempts already used there leave fewer for this one.
        RxHttp.postForm("api/queryConfigByKey")
                .add("key", AdConfig.getAdAppId())
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        if (adConfigModel.getCode() == 200) {
                            Map<String, String> map = adConfigModel.getObj();
                            if (map != null) {
                                if ("0".equals(map.get("status"))) {
                                    AdConfig.adDisable = "1.1".equalsIgnoreCase(map.get(getString(R.string.channel)));
                                } else {
                                    String channel = getString(R.string.channel);
                                    //0:不禁用  1：禁用，
                                    if (adConfigModel.getCloseAd() == -1) {
                                        AdConfig.adDisable = "1.1".equalsIgnoreCase(map.get(getString(R.string.channel)));
                                    } else if ("huawei".equals(channel) || "vivo".equals(channel)) {
                                        AdConfig.adDisable = (adConfigModel.getCloseAd() == 1);
                                    } else {
                                        AdConfig.adDisable = "1.1".equalsIgnoreCase(map.get(getString(R.string.channel)));
                                    }
                                }
                                if (!TextUtils.isEmpty(map.get("meizu"))) {
                                    try {
                                        AdConfig.rewardAmount = Integer.parseInt(map.get("meizu"));
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (!TextUtils.isEmpty(map.get("baidu"))) {
                                    try {
                                        AdConfig.dialogAdAmount = Integer.parseInt(map.get("baidu"));
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                AdConfig.adDisable = (adConfigModel.getCloseAd() == 1);
                            }
                        } else {
                            AdConfig.adDisable = (adConfigModel.getCloseAd() == 1);
                        }
                        // As in queryAdMethod, every response that arrives ends in showMain.
                        showMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadCount > 2) {
                            showMain();
                        } else {
                            loadCount++;
                            initAdConfig();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 加载开屏广告
     */
    final void loadSplashAd() {
        //step2:創建 TTAdNative 對象，用於加載廣告
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        //step3:創建廣告請求參數AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setImageAcceptedSize(1080, 1920)
                .build();
        //step4:請求廣告，對請求回調的廣告作渲染處理

        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {


            // A load error is only logged before the app moves on to MainActivity; the error code
            // is not inspected.
            @Override
            public void onError(int code, String s) {
                Log.d("广告TAG", String.valueOf(s));
                goToMainActivity();
            }

            @Override
            public void onTimeout() {
                goToMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("广告TAG", "开屏广告请求成功");
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The ad view is added only while the activity is still alive and its container is
                // bound; if the SDK returns no view, or returns after finishing has begun, the
                // user goes on to MainActivity instead.
                if (view != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    // Clearing the container first keeps a newer ad view from stacking on top of
                    // an earlier one.
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // With adDisable set, the ad is still shown, but the container and the ad view
                    // are made non-clickable and disabled, so taps do nothing.
                    if (AdConfig.adDisable) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                } else {
                    goToMainActivity();
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    // Skip and countdown end are the ways out of a shown ad, and both open
                    // MainActivity; clicks and impressions are only logged.
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        goToMainActivity();
                    }
                });
                // A download listener is attached only for ads whose interaction type is app
                // download; it marks hasShow on the first active download and ignores every other
                // download state.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName,
                                                     String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                                                     String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                                                     String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }
            }
        }, AD_TIME_OUT);
    }

    /**
     * Shared exit for the ad, error and disabled paths; it starts MainActivity and finishes this
     * screen without an animation (see finish).
     */
    final void goToMainActivity() {
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removes any splash ad view from the container before the activity is torn down.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }
}

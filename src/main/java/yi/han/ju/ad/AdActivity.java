/*
 * Loads and shows a full-screen video ad on the current activity, under a cap shared by every
 * subclass. The counter and the limit live in AdConfig's static fields, so the cap covers the
 * whole process rather than one screen.
 */
package yi.han.ju.ad;

import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import yi.han.ju.base.BaseActivity;

/**
 * Activity that can show an interstitial ad, at most AdConfig.dialogAdAmount of them a launch.
 */
public abstract class AdActivity extends BaseActivity {

    protected void loadDialogAd() {
        // Example: with dialogAdAmount at 2 and two ads already shown, a third call returns here
        // without loading anything.
        if (AdConfig.adDisable || TextUtils.isEmpty(AdConfig.getDialogCodeId())
                || AdConfig.showDialogAdCount >= AdConfig.dialogAdAmount) {
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getDialogCodeId())
                .build();
        TTAdManagerHolder.get().createAdNative(this).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The count rises only when an ad is actually shown, and a loaded ad is dropped if
                // the activity is finishing by then.
                if (!isFinishing()) {
                    AdConfig.showDialogAdCount++;
                    ad.showFullScreenVideoAd(AdActivity.this);
                }
            }
        });
    }
}

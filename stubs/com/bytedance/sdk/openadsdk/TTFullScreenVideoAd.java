package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * Part of the ad SDK stand-in (the ad network is not rebuilt): init succeeds and every ad load
 * answers through its error callback, so the app runs on without ads.
 */
public interface TTFullScreenVideoAd {
    void showFullScreenVideoAd(Activity activity);
}

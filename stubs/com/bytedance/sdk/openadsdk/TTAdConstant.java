package com.bytedance.sdk.openadsdk;

/**
 * Part of the ad SDK stand-in (the ad network is not rebuilt): init succeeds and every ad load
 * answers through its error callback, so the app runs on without ads.
 */
public interface TTAdConstant {
    int INTERACTION_TYPE_DOWNLOAD = 4;
}

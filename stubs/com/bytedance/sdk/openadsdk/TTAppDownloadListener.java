package com.bytedance.sdk.openadsdk;

/**
 * Part of the ad SDK stand-in (the ad network is not rebuilt): init succeeds and every ad load
 * answers through its error callback, so the app runs on without ads.
 */
public interface TTAppDownloadListener {
    void onIdle();

    void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}

package com.bytedance.sdk.openadsdk;

/**
 * Part of the ad SDK stand-in (the ad network is not rebuilt): init succeeds and every ad load
 * answers through its error callback, so the app runs on without ads.
 */
public class TTAdConfig {

    public static class Builder {

        public Builder appId(String appId) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}

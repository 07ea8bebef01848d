/*
 * Process-wide ad settings held in static fields, so every screen reads and changes the same
 * values. Each counter starts at zero and is compared with its limit before an ad shows. The code
 * ids stay null until they are set, and TextUtils.isEmpty treats null like an empty id, so that ad
 * is skipped.
 */
package yi.han.ju.ad;

/**
 * Ad settings that LauncherActivity fills from the backend's config.
 */
public class AdConfig {
    public static int showVideoCount = 0;
    public static int showDialogAdCount = 0;
    /**
     * When true, loadDialogAd returns early and showVideoAd skips straight to fragmentAdClose.
     */
    public static boolean adDisable = false;
    /**
     * How many reward videos, and how many dialog ads, one launch shows at most.
     */
    public static int rewardAmount = 3;
    /**
     * LauncherTest expects the backend's default config to lower this to 2.
     */
    public static int dialogAdAmount = 3;

    private static String adAppId;
    private static String splashCodeId;
    private static String videoCodeId;
    private static String dialogCodeId;
    private static String bannerCodeId;

    public static String getAdAppId() {
        return adAppId;
    }

    public static void setAdAppId(String adAppId) {
        AdConfig.adAppId = adAppId;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    public static void setSplashCodeId(String splashCodeId) {
        AdConfig.splashCodeId = splashCodeId;
    }

    public static String getVideoCodeId() {
        return videoCodeId;
    }

    public static void setVideoCodeId(String videoCodeId) {
        AdConfig.videoCodeId = videoCodeId;
    }

    public static String getDialogCodeId() {
        return dialogCodeId;
    }

    public static void setDialogCodeId(String dialogCodeId) {
        AdConfig.dialogCodeId = dialogCodeId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        AdConfig.bannerCodeId = bannerCodeId;
    }
}

/*
 * Holds the backend's reply: a status code, a map of string settings and a close-ad flag, all read
 * only through getters.
 */
package yi.han.ju.entity;

import java.util.Map;

/**
 * The backend's answer to api/queryConfigByKey.
 */
public class AdConfigModel {
    private int code;
    private Map<String, String> obj;
    private int closeAd;

    public int getCode() {
        return code;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getCloseAd() {
        return closeAd;
    }
}

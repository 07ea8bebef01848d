/*
 * Callback interface reporting a download's outcome: success receives a path string, while fail
 * receives no details.
 */
package yi.han.ju.util;

public interface DownloadListener {
    void success(String path);
    void fail();
}

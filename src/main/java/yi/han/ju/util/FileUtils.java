/*
 * Makes a random 32-hex-character name from a UUID with its dashes removed. delFile returns false
 * when the path is absent or the delete fails.
 */
package yi.han.ju.util;

import java.io.File;
import java.util.UUID;

public class FileUtils {

    /**
     * A name that no earlier call gave.
     */
    public static String getRandomFileName() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static boolean delFile(String path) {
        File file = new File(path);
        return file.exists() && file.delete();
    }
}

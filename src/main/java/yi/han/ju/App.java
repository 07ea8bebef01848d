package yi.han.ju;

import android.app.Application;
import android.os.Environment;

import java.io.File;

public class App extends Application {
    private static App context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static App getContext() {
        return context;
    }

    /**
     * Folder that exported videos go to; it is created when missing.
     */
    public String getVideoPath() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}

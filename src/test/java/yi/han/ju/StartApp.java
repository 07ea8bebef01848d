package yi.han.ju;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.ConfigServer;
import yi.han.ju.activty.LauncherActivity;
import yi.han.ju.ad.AdConfig;

/**
 * README's start command: launches the app in its host, Robolectric, as Android would, with the
 * config server stand-in running (unless -Dbackend.url names another), lets the splash run on into
 * MainActivity and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer server = null;
        if (System.getProperty("backend.url") == null) {
            server = ConfigServer.start(0, ConfigServer.DEFAULT_CONFIG);
            System.setProperty("backend.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/m/");
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        Intent next = Screens.waitForNextActivity(splash);
        System.out.println("backend " + System.getProperty("backend.url") + " -> ad app id " + AdConfig.getAdAppId()
                + ", ads " + (AdConfig.adDisable ? "off" : "on"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + main.getClass().getSimpleName() + " shows:");
        Screens.texts(main.getWindow().getDecorView()).forEach(text -> System.out.println("  " + text));
        if (server != null) server.stop(0);
    }
}

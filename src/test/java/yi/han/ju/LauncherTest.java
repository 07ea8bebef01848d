package yi.han.ju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.ConfigServer;
import yi.han.ju.activty.LauncherActivity;
import yi.han.ju.ad.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
        System.clearProperty("backend.url");
    }

    @Test
    public void splashAppliesBackendConfigThenOpensMain() throws Exception {
        server = ConfigServer.start(0, ConfigServer.DEFAULT_CONFIG);
        System.setProperty("backend.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/m/");
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent next = waitForNextActivity(controller.get());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5230451", AdConfig.getAdAppId());
        assertEquals("887610281", AdConfig.getSplashCodeId());
        assertEquals(3, AdConfig.rewardAmount);
        assertEquals(2, AdConfig.dialogAdAmount);
        assertFalse(AdConfig.adDisable);
    }

    static Intent waitForNextActivity(LauncherActivity activity) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(10);
        }
        throw new AssertionError("the splash never moved on");
    }
}

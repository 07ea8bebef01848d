/*
 * Starts LauncherActivity under Robolectric against a local HTTP server, then checks which screen
 * it opens next and what it leaves in AdConfig. The backend URL reaches the app through the
 * backend.url system property, which is set before each launch and cleared afterwards. One test
 * serves ConfigServer's default config and expects its values in AdConfig. The other answers every
 * request with status 500 and expects exactly three requests before MainActivity still opens.
 */
package yi.han.ju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import backend.ConfigServer;
import yi.han.ju.activty.LauncherActivity;
import yi.han.ju.ad.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private HttpServer server;

    @After
    public void tearDown() {
        // Stops the server at once and clears the property, so the next test starts without a
        // stale URL.
        server.stop(0);
        System.clearProperty("backend.url");
    }

    private Intent launch() throws InterruptedException {
        // Both servers bind port 0 and get a free port, so the real port is read back here.
        System.setProperty("backend.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/m/");
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        return Screens.waitForNextActivity(splash);
    }

    @Test
    public void splashAppliesBackendConfigThenOpensMain() throws Exception {
        server = ConfigServer.start(0, ConfigServer.DEFAULT_CONFIG);
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5230451", AdConfig.getAdAppId());
        assertEquals("887610281", AdConfig.getSplashCodeId());
        assertEquals("946918307", AdConfig.getVideoCodeId());
        assertEquals("946918312", AdConfig.getDialogCodeId());
        assertEquals(3, AdConfig.rewardAmount);
        // The initial value is 3, so this check proves that the backend's value was applied.
        assertEquals(2, AdConfig.dialogAdAmount);
        assertFalse(AdConfig.adDisable);
    }

    @Test
    public void failingBackendIsTriedThreeTimesThenMainOpens() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            calls.incrementAndGet();
            // A length of -1 sends no body, so each request fails with only the status code.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A different count means the launcher's retry limit changed.
        assertEquals(3, calls.get());
    }
}

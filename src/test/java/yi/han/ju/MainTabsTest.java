/*
 * Drives MainActivity's tabs under Robolectric and follows each one into the screen it opens. Each
 * test builds the next activity from the intent that main started and checks what it shows. The
 * cases are a detail row from SQLdm, a video URL from VideoModel, the bundled privacy page and the
 * feedback form's empty-text rule. The last test checks that one hideLoading closes the dialog
 * after two showLoading calls.
 */
package yi.han.ju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import yi.han.ju.activty.ArticleDetailActivity;
import yi.han.ju.activty.FeedbackActivity;
import yi.han.ju.activty.PrivacyActivity;
import yi.han.ju.activty.SimplePlayer;
import yi.han.ju.base.BaseFragment;
import yi.han.ju.entity.DataModel;
import yi.han.ju.entity.VideoModel;
import yi.han.ju.fragment.HomeFrament;
import yi.han.ju.fragment.SettingFragment;
import yi.han.ju.fragment.Tab2Frament;
import yi.han.ju.util.SQLdm;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private MainActivity main;

    @Before
    public void setUp() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitUntil(() -> true);
    }

    /**
     * Clicks a bottom-bar view, then returns the view of the first fragment of the given type.
     * Fragments for earlier tabs are hidden, not removed, so the lookup must go by type; it throws
     * when that type was never added.
     */
    private View tab(int tabId, Class<? extends Fragment> type) throws InterruptedException {
        main.findViewById(tabId).performClick();
        Screens.waitUntil(() -> true);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError(type + " is not shown");
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so only
     * positions on screen can be used.
     */
    private static void clickItem(View list, int position) {
        ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void homeRowOpensItsDetail() throws Exception {
        View home = tab(R.id.tab_home, HomeFrament.class);
        // List position 2 is expected to open row 14 of queryFenleiList.
        clickItem(home.findViewById(R.id.list1), 2);
        Intent next = Screens.waitForNextActivity(main);
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, next).setup().get();

        DataModel row = SQLdm.queryFenleiList().get(14);
        // The literal title pins row 14, so a change in the SQL asset's row order fails here
        // first.
        assertEquals("对我而言可爱的她", row.title);
        List<String> shown = Screens.texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(row.title));
        assertTrue(shown.toString(), shown.contains(row.content));
    }

    @Test
    public void videoItemPlaysItsUrl() throws Exception {
        View videos = tab(R.id.tab_video, Tab2Frament.class);
        clickItem(videos.findViewById(R.id.list), 3);
        Intent next = Screens.waitForNextActivity(main);
        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, next).setup().get();

        VideoModel entry = VideoModel.getData().get(3);
        VideoView videoView = player.findViewById(R.id.video_view);
        // SimplePlayer hands its "url" extra straight to setVideoPath, so the path recorded by the
        // shadow must equal the entry's url.
        assertEquals(entry.url, shadowOf(videoView).getVideoPath());
        assertTrue(Screens.texts(player.getWindow().getDecorView()).contains(entry.title));
    }

    @Test
    public void privacyRowLoadsThePolicyPage() throws Exception {
        View settings = tab(R.id.tab_setting, SettingFragment.class);
        settings.findViewById(R.id.layoutPrivacy).performClick();
        Intent next = Screens.waitForNextActivity(main);
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, next).setup().get();

        WebView webView = privacy.findViewById(R.id.webView);
        // The page comes from the app's assets, not from the network.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(Screens.texts(privacy.getWindow().getDecorView()).contains("隐私政策"));
    }

    @Test
    public void feedbackRefusesAnEmptyFieldAndTakesText() throws Exception {
        View settings = tab(R.id.tab_setting, SettingFragment.class);
        settings.findViewById(R.id.feedback).performClick();
        Intent next = Screens.waitForNextActivity(main);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
        View submit = feedback.findViewById(R.id.submit);

        submit.performClick();
        Screens.waitUntil(() -> true);
        // The tip is read from the latest dialog, so this relies on showErrorTip showing it in a
        // Dialog.
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请输入反馈内容"));
        // An empty field must not close the form.
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.content)).setText("希望多更新一些新剧");
        submit.performClick();
        // finish is posted with a TIP_DURATION delay, so the test waits for isFinishing instead of
        // checking it at once.
        Screens.waitUntil(feedback::isFinishing);
    }

    @Test
    public void loadingShownTwiceInATabStillCloses() throws Exception {
        tab(R.id.tab_home, HomeFrament.class);
        BaseFragment home = (BaseFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        home.showLoading("加载中");
        home.showLoading("加载中");
        home.hideLoading();
        // Every dialog shown so far must be closed, so a second showLoading must not leave behind
        // a dialog that the single hideLoading misses.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }
}

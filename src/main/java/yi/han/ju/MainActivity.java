/*
 * Hosts the three main tabs in one container and switches among them when a bottom-bar tab is
 * clicked. The tab views and the fragments array are matched by position, so a clicked view's
 * index in tabs picks the fragment to show. Once a fragment has been added it stays alive.
 * Switching hides the old fragment and shows or adds the new one in a single transaction, then
 * moves the selected state between the tab views.
 */
package yi.han.ju;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import yi.han.ju.base.BaseActivity;
import yi.han.ju.fragment.HomeFrament;
import yi.han.ju.fragment.SettingFragment;
import yi.han.ju.fragment.Tab2Frament;

/**
 * 主页面: the home, video and setting tabs, switched by the bottom bar.
 */
public class MainActivity extends BaseActivity {
    @BindViews({R.id.tab_home, R.id.tab_video, R.id.tab_setting})
    List<TextView> tabs;

    private final Fragment[] fragments = {new HomeFrament(), new Tab2Frament(), new SettingFragment()};
    /**
     * -1 means no tab is showing yet, so the first showTab(0) from init has nothing to hide or
     * deselect.
     */
    private int current = -1;

    @Override
    protected void init() {
        showTab(0);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @OnClick({R.id.tab_home, R.id.tab_video, R.id.tab_setting})
    public void tabClick(View view) {
        showTab(tabs.indexOf(view));
    }

    /**
     * A tab's fragment is added the first time it shows and only hidden when another tab is picked.
     */
    private void showTab(int index) {
        // Example: on home (0), clicking setting hides fragment 0, deselects tab 0, adds fragment
        // 2, selects tab 2 and sets current to 2. A second click on setting then returns here.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
            tabs.get(current).setSelected(false);
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.main_container, fragments[index]);
        }
        transaction.commit();
        tabs.get(index).setSelected(true);
        current = index;
    }
}

/*
 * Wires up MainActivity's bottom bar. It finds the three tab views under the given root and gives
 * each a debouncing click listener that forwards to tabClick. It also fills the tabs list in home,
 * video, setting order, and MainActivity relies on that order to map a view to its fragment index.
 * The one-argument constructor uses the window's decor view as the root. unbind clears the list
 * and the listeners and may run only once.
 */
package yi.han.ju;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View tabHomeView;

  private View tabVideoView;

  private View tabSettingView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted text names
    // what needed the view in that error.
    view = Utils.findRequiredView(source, R.id.tab_home, "method 'tabClick'");
    tabHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_video, "method 'tabClick'");
    tabVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_setting, "method 'tabClick'");
    tabSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    target.tabs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tab_video, "field 'tabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tab_setting, "field 'tabs'", TextView.class));
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target null and fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;

    tabHomeView.setOnClickListener(null);
    tabHomeView = null;
    tabVideoView.setOnClickListener(null);
    tabVideoView = null;
    tabSettingView.setOnClickListener(null);
    tabSettingView = null;
  }
}

/*
 * Binds the three views HomeFrament declares with @BindView by looking them up in the inflated
 * layout, and clears them on unbind. findRequiredViewAsType throws, naming the field, if an id is
 * missing or has the wrong view type.
 */
package yi.han.ju.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yi.han.ju.R;

public class HomeFrament_ViewBinding implements Unbinder {
  private HomeFrament target;

  public HomeFrament_ViewBinding(HomeFrament target, View source) {
    this.target = target;

    target.shouye = Utils.findRequiredViewAsType(source, R.id.shouye, "field 'shouye'", ImageView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
  }

  /**
   * Works only once: a second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    HomeFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shouye = null;
    target.list = null;
    target.list1 = null;
  }
}

/*
 * Looks up the six views Tab2Frament declares with @BindView and assigns them to its fields, then
 * sets them to null on unbind so the fragment no longer holds the views. Each lookup throws if its
 * id is missing or the view has a different type.
 */
package yi.han.ju.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import yi.han.ju.R;

public class Tab2Frament_ViewBinding implements Unbinder {
  private Tab2Frament target;

  public Tab2Frament_ViewBinding(Tab2Frament target, View source) {
    this.target = target;

    target.shouye = Utils.findRequiredViewAsType(source, R.id.shouye, "field 'shouye'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.jieshao = Utils.findRequiredViewAsType(source, R.id.jieshao, "field 'jieshao'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.bo = Utils.findRequiredViewAsType(source, R.id.bo, "field 'bo'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local variable before clearing the field. A second unbind finds null and
    // throws IllegalStateException.
    Tab2Frament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shouye = null;
    target.img = null;
    target.name = null;
    target.jieshao = null;
    target.list = null;
    target.bo = null;
  }
}

/*
 * Binding helper that assigns ShiPinActivity's top bar, video view and export image from the
 * layout by id and sets them to null on unbind; the one-argument constructor looks under the
 * window's decor view.
 */
package yi.han.ju.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import yi.han.ju.R;

public class ShiPinActivity_ViewBinding implements Unbinder {
    private ShiPinActivity target;

    public ShiPinActivity_ViewBinding(ShiPinActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShiPinActivity_ViewBinding(ShiPinActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the field in its message, when an id is missing or
        // the view has another type.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
        target.daochu = Utils.findRequiredViewAsType(source, R.id.daochu, "field 'daochu'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShiPinActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.videoView = null;
        target.daochu = null;
    }
}

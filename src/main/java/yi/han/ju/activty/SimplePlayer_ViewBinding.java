/*
 * Binds SimplePlayer's top bar and video view, looking under the given root or, by default, the
 * window's decor view. Construction fails if either id is missing or has the wrong type. unbind
 * nulls both fields and throws on a second call.
 */
package yi.han.ju.activty;

import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import yi.han.ju.R;

public class SimplePlayer_ViewBinding implements Unbinder {
    private SimplePlayer target;

    public SimplePlayer_ViewBinding(SimplePlayer target) {
        this(target, target.getWindow().getDecorView());
    }

    public SimplePlayer_ViewBinding(SimplePlayer target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    }

    @Override
    public void unbind() {
        SimplePlayer target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.videoView = null;
    }
}

/*
 * Plays a video from a path or URL given in the starting intent, under a top bar that shows its
 * title and has a back button. playVideo puts the two values under "title" and "url", and init
 * reads them back. The media controller is attached before the path is set, and start() asks
 * VideoView to play once the source is prepared.
 */
package yi.han.ju.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import yi.han.ju.R;
import yi.han.ju.base.BaseActivity;

/**
 * 播放页: plays a video url under its title.
 */
public class SimplePlayer extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.video_view)
    VideoView videoView;

    public static void playVideo(Context context, String title, String url) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        topbar.setTitle(getIntent().getStringExtra("title"));
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(getIntent().getStringExtra("url"));
        videoView.start();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_simple_player;
    }
}

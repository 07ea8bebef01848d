/*
 * Preview and export screen for dubbing. It loops the video from the "path" extra while it plays
 * the audio file from the "yinping" extra. The export button runs an FFmpeg command through
 * RxFFmpeg that mixes the video's audio with that file into a new MP4 in the app's video
 * directory, then hands the output to MediaUtils and closes. On failure the output path is cleaned
 * up and the screen stays open. The one MediaPlayer field is shared by playAudio, the export
 * button and onDestroy.
 */
package yi.han.ju.activty;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import yi.han.ju.App;
import yi.han.ju.R;
import yi.han.ju.ad.AdActivity;
import yi.han.ju.util.FileUtils;
import yi.han.ju.util.MediaUtils;
import yi.han.ju.util.MyRxFFmpegSubscriber;

public class ShiPinActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    protected String videoPath;
    private String yinpin;
    /**
     * Replaced in playAudio, which stops and releases this first instance before it creates the
     * next one.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private MyRxFFmpegSubscriber myRxFFmpegSubscriber;
    private String shipin;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.daochu)
    ImageView daochu;

    @Override
    protected void init() {
        topbar.setTitle("配音");
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());
        shipin = getIntent().getStringExtra("path");
        yinpin = getIntent().getStringExtra("yinping");
        playVideo(videoView, shipin);
        playAudio(yinpin);
        daochu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The export starts before the preview audio is released; releasing the player
                // stops the background track while FFmpeg works.
                save();
                mediaPlayer.release();
            }
        });
    }

    /**
     * 合成并保存
     */

    private void save() {
        showLoading("正在配音...");
        final String outFilePath = App.getContext().getVideoPath() + "/" + FileUtils.getRandomFileName() + ".mp4";
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        // Command layout: two inputs. amix mixes their audio with duration=first, so the output
        // length follows the video. -strict -2 allows FFmpeg's experimental encoders.
        cmdlist.append("-i");
        cmdlist.append(shipin);
        cmdlist.append("-i");
        cmdlist.append(yinpin);
        cmdlist.append("-filter_complex");
        cmdlist.append("amix=inputs=2:duration=first");
        cmdlist.append("-strict");
        cmdlist.append("-2");
        cmdlist.append(outFilePath);
        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber(ShiPinActivity.this).setListener(new MyRxFFmpegSubscriber.Listener() {
            @Override
            public void onProgress(int progress) {
                Log.d("myRxFFmpegSubscriber", "onProgress" + progress);
            }

            @Override
            public void onSuccess(String outPath) {
                // On success the loading dialog closes, MediaUtils receives the output path, a
                // toast confirms the save and the screen finishes.
                hideLoading();
                MediaUtils.refreshSystemMedia(activity, outFilePath);
                Toast.makeText(activity, "视频已保存~", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFail(String message, String outPath) {
                Log.d("myRxFFmpegSubscriber", "onFail" + message);
                // On failure the output path is cleaned up through both MediaUtils and FileUtils,
                // and the screen stays open.
                hideLoading();
                MediaUtils.deleteAudio(activity, outFilePath);
                FileUtils.delFile(outFilePath);
                Toast.makeText(activity, "合成失败，可能格式不支持或已处理过！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void cancel() {
            }
        });
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(cmdlist.build())
                .safeSubscribe(myRxFFmpegSubscriber);
    }

    /**
     * 播放音频
     *
     * @param yinpin 音频文件路径
     */
    private void playAudio(final String yinpin) {
        Log.d("playAudio", "yinpin = " + yinpin);
        // Any previous player is stopped and released before a new one is made, because a released
        // MediaPlayer cannot be reused.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        showLoading("");
        mediaPlayer = new MediaPlayer();
        try {
            // setDataSource and prepare run off the UI thread so they cannot block it. The
            // prepared listener set below starts playback and hides the loading dialog, and an
            // error while preparing hides the dialog on the UI thread instead.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(yinpin);
                        mediaPlayer.prepare();
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(() -> hideLoading());
                    }
                }
            }).start();
            //当prepare方法完毕之后，回调
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    hideLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
        }
    }

    protected void playVideo(VideoView videoView, String path) {
        videoView.setVideoPath(path);
        // Seeking back to 0 on completion loops the video without end, while the audio track plays
        // once.
        videoView.setOnCompletionListener(mp -> {
            videoView.seekTo(0);
            videoView.start();
        });
        videoView.start(); //直接执行视频
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the audio player when the screen is destroyed.
        mediaPlayer.release();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.shipin;
    }
}

/*
 * Forwards an FFmpeg run's finish, progress, cancel and error callbacks to a Listener. Each
 * callback first checks that a listener is set and the activity is still alive and not destroyed,
 * and drops the event otherwise. setListener returns this so it can be chained after the
 * constructor.
 */
package yi.han.ju.util;

import android.app.Activity;

import java.lang.ref.WeakReference;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * Hands an FFmpeg command's finish, progress, cancel and error to a Listener while its activity
 * is still there.
 */
public class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {
    /**
     * A weak reference, so a long FFmpeg run does not keep a closed activity in memory.
     */
    private final WeakReference<Activity> mActivity;
    private Listener listener;

    public MyRxFFmpegSubscriber(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public MyRxFFmpegSubscriber setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    private boolean canCall() {
        Activity activity = mActivity.get();
        return listener != null && activity != null && !activity.isDestroyed();
    }

    @Override
    public void onFinish() {
        // The finish event carries no output path, so a listener always gets null here.
        if (canCall()) listener.onSuccess(null);
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        if (canCall()) listener.onProgress(progress);
    }

    @Override
    public void onCancel() {
        if (canCall()) listener.cancel();
    }

    @Override
    public void onError(String message) {
        if (canCall()) listener.onFail(message, null);
    }

    public interface Listener {
        void onProgress(int progress);

        void onSuccess(String outPath);

        void onFail(String message, String outPath);

        void cancel();
    }
}

/*
 * Runs one ffmpeg process per subscription, with stderr merged into stdout so one reader sees
 * both. The first Duration line sets the length, and each later time= line becomes a percentage
 * capped at 100: Duration 00:01:40.00 gives 100000 ms, and time=00:00:25.00 then gives 25. The
 * work runs on the io scheduler, and events arrive on the Android main thread.
 */
package io.microshow.rxffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Stand-in for RxFFmpeg's native FFmpeg (not served): hands the command to the ffmpeg program on
 * the PATH (Debian's ffmpeg package), reports its progress from the times ffmpeg prints, then
 * finish, cancel (ffmpeg ended by a signal) or an error with ffmpeg's last words.
 */
public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.\\d+)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.\\d+)");
    private static final int EXIT_SIGNALLED = 255;

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> {
            List<String> args = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin"));
            args.addAll(Arrays.asList(command));
            Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
            emitter.setCancellable(process::destroy);
            long durationMs = 0;
            String last = "";
            try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line; (line = out.readLine()) != null; last = line) {
                    Matcher duration = DURATION.matcher(line);
                    if (durationMs == 0 && duration.find()) {
                        durationMs = millis(duration);
                    }
                    Matcher time = TIME.matcher(line);
                    if (durationMs > 0 && time.find()) {
                        long timeMs = millis(time);
                        emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_PROGRESS,
                                (int) Math.min(100, timeMs * 100 / durationMs), timeMs));
                    }
                }
            }
            int exit = process.waitFor();
            if (exit == 0) {
                emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_FINISH, 100, durationMs));
                emitter.onComplete();
            } else if (exit == EXIT_SIGNALLED) {
                emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_CANCEL, 0, 0));
                emitter.onComplete();
            } else {
                emitter.tryOnError(new IOException("ffmpeg exit " + exit + ": " + last));
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static long millis(Matcher m) {
        return (long) ((Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                + Double.parseDouble(m.group(3))) * 1000);
    }
}

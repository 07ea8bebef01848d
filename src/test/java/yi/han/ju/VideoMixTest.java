/*
 * Robolectric tests for picking a video to go with an audio track and for mixing the two. A fake
 * media store supplies two videos. The picker is driven through its list, its top bar and its
 * storage-permission flow. ShiPinActivity is run against real files made by the host's ffmpeg and
 * against ShadowMediaPlayer sources. startPicker and export each register Videos under the
 * authority "media" before building their activity. Most steps then go through Screens.waitUntil,
 * so the main looper and background work catch up before anything is asserted.
 */
package yi.han.ju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import yi.han.ju.activty.PickerVideoActivity;
import yi.han.ju.activty.ShiPinActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoMixTest {
    /**
     * A fresh folder for each test holds the generated media; JUnit deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The device's media store with two videos.
     */
    public static class Videos extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Uri, selection, args and order are ignored: every query gets the same two rows, laid
            // out in whatever projection the caller asked for.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(row(projection, "/sdcard/DCIM/a.mp4", "a.mp4", 65_000L));
            cursor.addRow(row(projection, "/sdcard/DCIM/b.mp4", "b.mp4", 3_000L));
            return cursor;
        }

        /**
         * Each value goes to its column's position in the projection, so the projection must
         * contain DATA, DISPLAY_NAME and DURATION. A missing one makes indexOf return -1, and the
         * array store throws ArrayIndexOutOfBoundsException. Any other requested column stays
         * null.
         */
        private static Object[] row(String[] projection, String path, String name, long duration) {
            List<String> columns = Arrays.asList(projection);
            Object[] row = new Object[projection.length];
            row[columns.indexOf(MediaStore.Video.Media.DATA)] = path;
            row[columns.indexOf(MediaStore.Video.Media.DISPLAY_NAME)] = name;
            // Durations are in milliseconds: 65_000 is 65 s, which the list is expected to show as
            // 01:05, and 3_000 as 00:03.
            row[columns.indexOf(MediaStore.Video.Media.DURATION)] = duration;
            return row;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The store is read-only: inserts return no uri, and deletes and updates report 0 rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private PickerVideoActivity startPicker() throws InterruptedException {
        Robolectric.setupContentProvider(Videos.class, "media");
        // The audio path given here is the one pickedVideoGoesOnWithTheAudio expects to be passed
        // on to ShiPinActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickerVideoActivity.class)
                .putExtra("flag", 13).putExtra("title", "配音").putExtra("yinping", "/sdcard/Music/a.mp3");
        PickerVideoActivity picker = Robolectric.buildActivity(PickerVideoActivity.class, intent).setup().get();
        // A condition that holds at once still idles the looper for 100 ms once, which lets the
        // permission request or store query started during setup post its results.
        Screens.waitUntil(() -> true);
        return picker;
    }

    private static RecyclerView waitForList(Activity picker) throws InterruptedException {
        RecyclerView list = picker.findViewById(R.id.recycler_picker_video);
        // Waits until both rows are bound. An item count of 2 can come before the RecyclerView has
        // laid out position 1, whose view holder the callers click or read.
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        return list;
    }

    @Test
    public void pickedVideoGoesOnWithTheAudio() throws Exception {
        // Granting storage before start lets the permission check pass at once, so the picker
        // loads the store without a request fragment.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.STORAGE);
        PickerVideoActivity picker = startPicker();
        RecyclerView list = waitForList(picker);
        List<String> shown = Screens.texts(list);
        // Each row must show its display name and its duration as mm:ss; for example, 65 s gives 1
        // min 5 s, so "01:05".
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("a.mp4", "01:05", "b.mp4", "00:03")));

        View topBar = picker.findViewById(R.id.topBar);
        // The top bar starts hidden and must appear once a row is clicked; position 1 is b.mp4.
        assertEquals(View.GONE, topBar.getVisibility());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(View.VISIBLE, topBar.getVisibility());
        topBar.findViewById(R.id.topbar_right_btn).performClick();

        // The started activity must carry the picked video's path and the audio path from the
        // picker's own extras, and the picker must finish.
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(ShiPinActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/b.mp4", next.getStringExtra("path"));
        assertEquals("/sdcard/Music/a.mp3", next.getStringExtra("yinping"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void deniedStorageLeadsToSettingsAndLoadsOnReturn() throws Exception {
        // Nothing is granted here, so the request fragment is added. The loop answers it as the
        // system would, with both storage permissions denied.
        PickerVideoActivity picker = startPicker();
        for (Fragment fragment : picker.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof XXPermissions.RequestFragment) {
                fragment.onRequestPermissionsResult(XXPermissions.REQUEST_CODE, Permission.Group.STORAGE,
                        new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
            }
        }
        // One looper pass lets the denial reach the picker's empty view.
        Screens.waitUntil(() -> true);
        View empty = picker.findViewById(R.id.empty_view);
        assertTrue(Screens.texts(empty).contains("未授予权限，无法访问媒体库！"));

        Button open = empty.findViewById(com.qmuiteam.qmui.R.id.empty_view_button);
        assertEquals("打开权限", open.getText().toString());
        open.performClick();
        // The button must open the app details settings page for a result, so that coming back
        // from it can trigger a fresh check.
        ShadowActivity.IntentForResult settings = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());

        // Granting before the result arrives models the user enabling storage in settings. The
        // result code is RESULT_CANCELED, as after a back press, so the picker must check the
        // permission again rather than rely on the code.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.STORAGE);
        shadowOf(picker).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        waitForList(picker);
    }

    /**
     * Builds "ffmpeg -nostdin -loglevel error", then the input words, then the output path last.
     * For example, 3 input words give 3 + 5 = 8 slots, with the output in slot 7.
     */
    private File ffmpeg(String name, String... input) throws Exception {
        File out = new File(tmp.getRoot(), name);
        String[] args = new String[input.length + 5];
        System.arraycopy(new String[]{"ffmpeg", "-nostdin", "-loglevel", "error"}, 0, args, 0, 4);
        System.arraycopy(input, 0, args, 4, input.length);
        args[args.length - 1] = out.getPath();
        // A nonzero exit fails the test here, before any activity runs.
        assertEquals(0, new ProcessBuilder(args).inheritIO().start().waitFor());
        return out;
    }

    private ShiPinActivity export(File video, File audio) {
        Robolectric.setupContentProvider(Videos.class, "media");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShiPinActivity.class)
                .putExtra("path", video.getPath()).putExtra("yinping", audio.getPath());
        ShiPinActivity shiPin = Robolectric.buildActivity(ShiPinActivity.class, intent).setup().get();
        // Export is clicked straight after setup; the caller waits for the outcome.
        shiPin.findViewById(R.id.daochu).performClick();
        return shiPin;
    }

    @Test
    public void exportWritesTheMixedVideoAndABadAudioWritesNothing() throws Exception {
        // One second of test pattern at 10 fps plus a 440 Hz tone; -shortest ends the output with
        // the shorter stream.
        File video = ffmpeg("video.mp4", "-f", "lavfi", "-i", "testsrc=duration=1:size=128x96:rate=10",
                "-f", "lavfi", "-i", "sine=frequency=440:duration=1", "-shortest", "-pix_fmt", "yuv420p");
        File audio = ffmpeg("tone.m4a", "-f", "lavfi", "-i", "sine=frequency=880:duration=1");
        // The app's save folder must hold no video before this test, since exactly one file is
        // expected after the good export and still one after the failed one.
        File saved = new File(App.getContext().getVideoPath());

        ShiPinActivity shiPin = export(video, audio);
        Screens.waitUntil(shiPin::isFinishing);
        assertEquals("视频已保存~", ShadowToast.getTextOfLatestToast());
        File[] out = saved.listFiles();
        assertEquals(1, out.length);
        // The saved file must also be handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(out[0].getPath()));
        // ffprobe prints one codec_type per stream, so the output must name both a video and an
        // audio stream.
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type",
                "-of", "csv=p=0", out[0].getPath()).start();
        String streams = new String(probe.getInputStream().readAllBytes());
        assertTrue(streams, streams.contains("video") && streams.contains("audio"));

        // A text file with an audio extension, so the mix cannot succeed.
        File notAudio = tmp.newFile("notes.m4a");
        Files.writeString(notAudio.toPath(), "no sound here");
        ShiPinActivity failed = export(video, notAudio);
        // Waits for the failure toast, then checks that the screen stays open and no second file
        // was written.
        Screens.waitUntil(() -> "合成失败，可能格式不支持或已处理过！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(failed.isFinishing());
        assertEquals(1, saved.listFiles().length);
    }

    @Test
    public void unreadableAudioEndsTheLoadingAndBackStopsTheAudio() throws Exception {
        // Records the shadow of every MediaPlayer created from here on, so their sources and
        // states can be checked later.
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Setting this path as a player's data source throws IOException, so this audio cannot be
        // read.
        ShadowMediaPlayer.addException(DataSource.toDataSource("/sdcard/Music/gone.mp3"), new IOException("gone"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShiPinActivity.class)
                .putExtra("path", "/sdcard/DCIM/a.mp4").putExtra("yinping", "/sdcard/Music/gone.mp3");
        Robolectric.buildActivity(ShiPinActivity.class, intent).setup();
        // The loading dialog must close even though the audio failed to load.
        Screens.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        DataSource track = DataSource.toDataSource("/sdcard/Music/a.mp3");
        // Registered media info of 60 s lets a shadow player prepare and start on this path.
        ShadowMediaPlayer.addMediaInfo(track, new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ActivityController<ShiPinActivity> playing =
                Robolectric.buildActivity(ShiPinActivity.class, intent.putExtra("yinping", "/sdcard/Music/a.mp3")).setup();
        Screens.waitUntil(() -> players.stream().anyMatch(p -> track.equals(p.getDataSource())
                && p.getState() == ShadowMediaPlayer.State.STARTED));
        // After back and the rest of the lifecycle, every player that had the playable track must
        // be released, which ShadowMediaPlayer reports as END.
        playing.get().onBackPressed();
        playing.pause().stop().destroy();
        assertTrue(players.stream().filter(p -> track.equals(p.getDataSource()))
                .allMatch(p -> p.getState() == ShadowMediaPlayer.State.END));
    }
}

/*
 * Reads and updates the device's media store. loadVideos queries every external video on a new
 * thread, newest first, turns each row into a MediaModel and posts the list back through the
 * activity's UI thread. refreshSystemMedia asks the scanner to index a path, and deleteAudio
 * removes the store rows that match one.
 */
package yi.han.ju.util

import android.app.Activity
import android.content.Context
import android.media.MediaScannerConnection
import android.provider.MediaStore
import yi.han.ju.entity.MediaModel
import java.util.Locale

/**
 * The device's media store: its videos, and the files the app adds to or removes from it.
 */
object MediaUtils {

    interface LoadMediaCallback {
        fun callback(list: ArrayList<MediaModel>)
    }

    /**
     * Queries the videos off the main thread and hands them to the callback on the main thread.
     */
    @JvmStatic
    fun loadVideos(activity: Activity, callback: LoadMediaCallback) {
        Thread {
            val list = ArrayList<MediaModel>()
            // A null cursor skips the loop, so the callback still gets an empty list.
            activity.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION),
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    list.add(MediaModel(cursor.getString(0), cursor.getString(1), formatDuration(cursor.getLong(2))))
                }
            }
            activity.runOnUiThread { callback.callback(list) }
        }.start()
    }

    private fun formatDuration(millis: Long): String {
        // Example: 125000 ms gives 125 s and then "02:05". Minutes are not capped at 60, so 3725 s
        // gives "62:05".
        val seconds = millis / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    @JvmStatic
    fun refreshSystemMedia(context: Context, path: String) {
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }

    @JvmStatic
    fun deleteAudio(context: Context, path: String) {
        // Matches on the DATA column in the Files collection, so a row of any media type with
        // exactly this path is removed.
        context.contentResolver.delete(
            MediaStore.Files.getContentUri("external"),
            MediaStore.MediaColumns.DATA + "=?", arrayOf(path)
        )
    }
}

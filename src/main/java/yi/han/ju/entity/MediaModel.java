/*
 * An immutable video entry with its file path, display name and duration text.
 * MediaUtils.loadVideos builds one per media-store row, with the duration already formatted as
 * mm:ss.
 */
package yi.han.ju.entity;

/**
 * A video of the device's media store.
 */
public class MediaModel {
    private final String path;
    private final String name;
    private final String duration;

    public MediaModel(String path, String name, String duration) {
        this.path = path;
        this.name = name;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getDuration() {
        return duration;
    }
}

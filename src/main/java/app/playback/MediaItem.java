package app.playback;

import java.io.Serializable;

/** One audio file of the player's playlist: its path, shown title, album and artist. */
public final class MediaItem implements Serializable {
    public final String path;
    public final String title;
    public final String album;
    public final String artist;

    public MediaItem(String path, String title, String album, String artist) {
        this.path = path;
        this.title = title;
        this.album = album;
        this.artist = artist;
    }
}

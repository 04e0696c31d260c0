package app.thumbs;

/**
 * The image view of a list row and the media item whose icon is shown in it.
 */
public final class ThumbnailViews {
    public Object imageView;
    public Object media;
}

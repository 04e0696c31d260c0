package app.data;

/** The size a picked image is scaled to; 0 by 0 means the default 300 by 300 (ImageLoader). */
public final class ImageSize {
    public int width;
    public int height;
}

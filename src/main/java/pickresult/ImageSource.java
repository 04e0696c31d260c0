package pickresult;

/**
 * Result of picking an image from the camera or the gallery: the picked file's path, or the error
 * that stopped it.
 */
public final class ImageSource {
    public String path;
    public Throwable error;
}

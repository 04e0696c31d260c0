package app.data;

/** Where a picked image comes from; camera shots are turned by their EXIF orientation. */
public enum ImageSource {
    CAMERA,
    GALLERY
}

/*
 * Holds the inputs of one share operation, all final and set only by the constructor: items list,
 * source app info, a byte array pool as sink, and a content resolver. The list is kept as the
 * passed reference.
 */
package app.export;

import android.content.ContentResolver;

import j4.ByteArrayPool;

import java.util.ArrayList;

public final class ShareRequest {
    public final ContentResolver resolver;
    public final ByteArrayPool sink;
    public final ArrayList items;
    public final AppInfo source;

    public ShareRequest(ArrayList shareArray, AppInfo appInfo, ByteArrayPool fileMemorySink, ContentResolver contentResolver) {
        source = appInfo;
        sink = fileMemorySink;
        resolver = contentResolver;
        items = shareArray;
    }
}

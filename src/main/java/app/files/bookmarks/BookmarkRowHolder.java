/*
 * Keeps one row's icon, title and path views for recycling in getView.
 */
package app.files.bookmarks;

import android.widget.ImageView;
import android.widget.TextView;

public final class BookmarkRowHolder {
    public TextView titleView;
    public TextView pathView;
    public ImageView iconView;
}

/*
 * Abstract binding for the file-logs screen layout, holding 27 views passed in by a subclass plus
 * views it looks up itself. Three fields (view-mode button, filter text, options row) are found by
 * id in the root during construction, so they are null if the inflated layout lacks those ids.
 * Five more fields are aliases of views already passed in, giving another screen its own names
 * without new lookups. The static inflate method inflates the layout through the data-binding
 * machinery and casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding2 extends ViewDataBinding {

    /**
     * Set to 0 in the static block below.
     */
    public static final int DEFAULT_FLAGS;

    public final RelativeLayout infoLayout;

    public final LinearLayout headerLayout;

    public final ImageButton nextButton;

    public final RelativeLayout contentLayout;

    public final ImageButton backButton;

    public final ImageButton likeButton;

    public final LinearLayout actionsLayout;

    public final TextView bodyText;

    public final LinearLayout detailsLayout;

    public final View separator;

    public final TextView dateText;

    public final ProgressBar loadingBar;

    public final RelativeLayout summaryLayout;

    public final TextView nameText;

    public final RelativeLayout statsLayout;

    public final RecyclerView recyclerView;

    public final ImageButton menuButton;

    public final TextView titleText;

    public final ImageButton prevButton;

    public final TextView subtitleText;

    public final LinearLayout tagsLayout;

    public final TextView captionText;

    public final ImageButton shareButton;

    public final AppCompatImageView avatarImage;

    public final AppCompatImageView coverImage;

    public final LinearLayout footerLayout;

    public final TextView countText;
    // The file-log screen's view-mode button, found in the layout by id.
    public final ImageButton viewModeButton;
    // The file-log screen's third date-range text (cases 12 to 14 of its handler), found by id.
    public final TextView filterText;
    // The file-logs list screen's options row (FileLogsActivity, handler kind 8), found by id.
    public final View optionsLayout;
    // The new-files screen reads these views under its own names (see NewFilesActivity).
    public final ImageButton addButton;
    public final LinearLayout statusLayout;
    public final LinearLayout progressContainer;
    public final AppCompatImageView iconImage;
    public final TextView statusText;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Parameter order differs from field order; each argument is stored in the field of the same
     * name, so reordering the call site must keep the names matched.
     */
    public ListScreenBinding2(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, ImageButton backButton, AppCompatImageView avatarImage, LinearLayout headerLayout, RelativeLayout summaryLayout, TextView nameText, ImageButton menuButton, AppCompatImageView coverImage, LinearLayout detailsLayout, RelativeLayout infoLayout, TextView dateText, ImageButton likeButton, ImageButton shareButton, RelativeLayout statsLayout, LinearLayout tagsLayout, TextView countText, LinearLayout footerLayout, ProgressBar loadingBar, ImageButton prevButton, ImageButton nextButton, TextView titleText, TextView subtitleText, TextView captionText, LinearLayout actionsLayout, TextView bodyText, RelativeLayout contentLayout, View separator) {
        // Zero observable local fields: ViewDataBinding watches nothing for this layout.
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.summaryLayout = summaryLayout;
        this.nameText = nameText;
        this.menuButton = menuButton;
        this.coverImage = coverImage;
        this.detailsLayout = detailsLayout;
        this.infoLayout = infoLayout;
        this.dateText = dateText;
        this.likeButton = likeButton;
        this.shareButton = shareButton;
        this.statsLayout = statsLayout;
        this.tagsLayout = tagsLayout;
        this.countText = countText;
        this.footerLayout = footerLayout;
        this.loadingBar = loadingBar;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.actionsLayout = actionsLayout;
        this.bodyText = bodyText;
        this.contentLayout = contentLayout;
        this.separator = separator;
        // Looked up after the passed views are stored; findViewById returns null when no view
        // under root has the id, and a view of another type fails the assignment's cast with
        // ClassCastException.
        this.viewModeButton = root.findViewById(landatro.device.manager.R.id.viewModeButton);
        this.filterText = root.findViewById(landatro.device.manager.R.id.filterText);
        this.optionsLayout = root.findViewById(landatro.device.manager.R.id.optionsLayout);
        // Each alias shares its view with the field it copies: addButton is likeButton,
        // statusLayout is tagsLayout, progressContainer is footerLayout, iconImage is coverImage
        // and statusText is countText, so a change made through one name shows under the other.
        this.addButton = likeButton;
        this.statusLayout = tagsLayout;
        this.progressContainer = footerLayout;
        this.iconImage = coverImage;
        this.statusText = countText;
    }


    /** Inflates file_logs_activity, the layout of this binding, as the generated bindings do. */
    public static ListScreenBinding2 inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching (null, false), using the default
        // DataBindingComponent; the explicit cast throws ClassCastException if the layout's
        // binding is not a ListScreenBinding2.
        return (ListScreenBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, landatro.device.manager.R.layout.file_logs_activity, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

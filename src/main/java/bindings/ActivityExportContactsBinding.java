package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.databinding.FastScrollFrameBinding;
import app.databinding.FormInputBinding;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

/**
 * The export-contacts screen's binding (layout activity_export_contacts, built as
 * ContactListBinding3): the fast-scroll frame's views under the names the screen reads. The
 * included contact header is its toolbar (and the search layout the search watcher reads), the
 * clickable row (contact_list_binding3_key) its export button and the frame its banner holder.
 */
public abstract class ActivityExportContactsBinding extends FastScrollFrameBinding {
    public final FormInputBinding toolbar;
    public final FormInputBinding searchLayout;
    public final IndexFastScrollRecyclerView contactsRecyclerView;
    public final ProgressBar pgBar;
    public final RelativeLayout exportButton;
    public final FrameLayout bannerRectangleAd;

    public ActivityExportContactsBinding(DataBindingComponent bindingComponent, View root, FrameLayout frame,
            IndexFastScrollRecyclerView fastScrollView, RelativeLayout relativeLayout, FormInputBinding includedHeader,
            ProgressBar progressBar) {
        super(bindingComponent, root, frame, fastScrollView, relativeLayout, includedHeader, progressBar);
        this.toolbar = includedHeader;
        this.searchLayout = includedHeader;
        this.contactsRecyclerView = fastScrollView;
        this.pgBar = progressBar;
        this.exportButton = relativeLayout;
        this.bannerRectangleAd = frame;
    }
}

package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import landatro.device.manager.R;

/**
 * The export-contacts screen (layout activity_export_contacts): its toolbar, the indexed contacts
 * list, the progress bar, the export button and the banner holder. No variables.
 */
public final class ActivityExportContactsBinding extends ViewDataBinding {
    public long dirtyFlags;
    public final ExportContactsToolbarBinding toolbar;
    public final IndexFastScrollRecyclerView contactsRecyclerView;
    public final ProgressBar pgBar;
    public final Button exportButton;
    public final FrameLayout bannerRectangleAd;
    /** The toolbar, under the name the contacts search watcher reads for its search text. */
    public final ExportContactsToolbarBinding searchLayout;

    public ActivityExportContactsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.toolbar = new ExportContactsToolbarBinding(root.findViewById(R.id.toolbar));
        this.contactsRecyclerView = root.findViewById(R.id.contactsRecyclerView);
        this.pgBar = root.findViewById(R.id.pgBar);
        this.exportButton = root.findViewById(R.id.contact_list_binding3_key);
        this.bannerRectangleAd = root.findViewById(R.id.bannerRectangleAd);
        this.searchLayout = toolbar;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

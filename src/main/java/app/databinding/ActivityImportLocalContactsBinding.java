package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_import_local_contacts: the banner container, the empty-list text, the
 * progress bar and the list of VCF files. ImportLocalContactsActivity builds it from the views it
 * finds.
 */
public final class ActivityImportLocalContactsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout frameContainer;
    public final TextView tvEmpty;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /** The same list under the name the list observer (LiveDataObserver) reads. */
    public final RecyclerView rvContacts;

    public ActivityImportLocalContactsBinding(ConstraintLayout root, FrameLayout frameContainer, TextView tvEmpty, ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = root;
        this.frameContainer = frameContainer;
        this.tvEmpty = tvEmpty;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.rvContacts = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

package viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of activity_import_drive_contacts: the banner container, the sign-in button and
 * its layout, the empty-list text, the progress bar and the list of Drive files.
 * ImportDriveContactsActivity builds it from the views it finds.
 */
public final class ActivityImportDriveContactsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout bannerAd;
    public final MaterialButton signInButton;
    public final RelativeLayout signInLayout;
    public final TextView tvEmpty;
    public final ProgressBar progressBar;
    public final RecyclerView filesList;
    /** The same list under the name the list observer (LiveDataObserver) reads. */
    public final RecyclerView rvContacts;

    public ActivityImportDriveContactsBinding(ConstraintLayout root, FrameLayout bannerAd, MaterialButton signInButton, RelativeLayout signInLayout, TextView tvEmpty, ProgressBar progressBar, RecyclerView filesList) {
        this.root = root;
        this.bannerAd = bannerAd;
        this.signInButton = signInButton;
        this.signInLayout = signInLayout;
        this.tvEmpty = tvEmpty;
        this.progressBar = progressBar;
        this.filesList = filesList;
        this.rvContacts = filesList;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

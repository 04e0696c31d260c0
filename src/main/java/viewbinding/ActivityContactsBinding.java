package viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.databinding.FormInputBinding;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

/**
 * View binding of activity_specific_account_contacts: the banner container, the fast-scroll
 * contacts list, the bulk-action bar with its delete-selected and delete-all buttons, the bound
 * search header and the progress bar. SpecificAccountContactsActivity builds it from the views it
 * finds.
 */
public final class ActivityContactsBinding implements ViewBinding {
    public final RelativeLayout root;
    public final FrameLayout bannerContainer;
    public final IndexFastScrollRecyclerView recyclerView;
    public final RelativeLayout selectionLayout;
    public final LinearLayout deleteSelectedLayout;
    public final LinearLayout deleteAllLayout;
    public final FormInputBinding headerLayout;
    public final ProgressBar progressBar;
    // ContactsFilterTask's and SpecificAccountContactsHandler's names for the list, the bulk-action
    // bar and the search header.
    public final IndexFastScrollRecyclerView contactsList;
    public final RelativeLayout emptyView;
    public final FormInputBinding searchBar;

    public ActivityContactsBinding(RelativeLayout root, FrameLayout bannerContainer, IndexFastScrollRecyclerView recyclerView, RelativeLayout selectionLayout, LinearLayout deleteSelectedLayout, LinearLayout deleteAllLayout, FormInputBinding headerLayout, ProgressBar progressBar) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.recyclerView = recyclerView;
        this.selectionLayout = selectionLayout;
        this.deleteSelectedLayout = deleteSelectedLayout;
        this.deleteAllLayout = deleteAllLayout;
        this.headerLayout = headerLayout;
        this.progressBar = progressBar;
        this.contactsList = recyclerView;
        this.emptyView = selectionLayout;
        this.searchBar = headerLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Shows the snapshots from the app controller's pending requests that belong to one account, and
 * lets the user select, delete or export them. onCreate looks up every required child view, builds
 * the binding and reads the account name from the intent extra. It then filters and sorts the
 * snapshots into allContacts and hands them to a ContactsAdapter. Row taps arrive in
 * onIndexSelected, which flips a snapshot's selected flag and syncs the header checkbox, the index
 * bar and the selection bar. Clicks go to onClick, where the delete and export layouts open
 * confirm dialogs. toolbar is set in injectMembers and used in onCreate, so injection has to
 * happen before onCreate builds the screen.
 */
package landatro.device.manager.activity;

import app.actions.DialogDismissAction;
import app.callbacks2.ActivityDispatcher;
import app.callbacks2.BaseActivity;
import app.callbacks2.MediaComparator;
import app.callbacks2.SpecificAccountClickListener;
import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;
import app.databinding.FormInputBinding;
import app.dialog.DialogButtonClickListener;
import app.handler.TaskHandler;
import app.listeners2.EditTextWatcher;
import app.listeners2.ToggleCheckListener;
import app.media.MediaUtils;
import app.model3.BackupSnapshot;
import app.ui.adapter.ContactsAdapter;
import app.util3.StoragePaths;
import app.model.BackupRecord;
import androidx.viewbinding.ViewBindings;
import viewbinding.ActivityContactsBinding;
import androidx.appcompat.app.AlertDialog;
import callbacks.IndexCallback;
import callbacks.ItemChangeCallback;
import np.AppIntegrityChecker;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Lists the snapshots from the controller's pending requests that belong to one account, lets the
 * user toggle selections, and confirms before deleting or exporting (.vcf) the selected ones.
 */
public class SpecificAccountContactsActivity extends BaseActivity implements View.OnClickListener, IndexCallback, ItemChangeCallback {
    /**
     * Created in onCreate only after every required child view is found. Its fields are cast to
     * concrete view and binding types wherever they are used.
     */
    public ActivityContactsBinding binding;
    /**
     * Set to this in onCreate just before showContacts runs. Resources and dialogs go through it,
     * so it is null until that point.
     */
    public SpecificAccountContactsActivity activity;
    /**
     * Comes from createFileStore in injectMembers. onCreate only uses it to call trackScreen.
     */
    public TaskHandler toolbar;
    /**
     * Makes injectMembers do its work once, even if it is called again.
     */
    public boolean initialized=false;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Holds the snapshots matched to accountName, in MediaComparator(8) order. Each row's
     * selection state lives on the snapshot's profile.selected, not in the adapter.
     */
    public final ArrayList<BackupSnapshot> allContacts = new ArrayList<>();
    /**
     * Used by onIndexSelected instead of allContacts when searching is true and the search text is
     * non-empty. In that case the incoming index refers to this list.
     */
    public final ArrayList<BackupSnapshot> filteredContacts = new ArrayList<>();

    public ContactsAdapter adapter;
    public boolean searching;
    /**
     * Is false only while onIndexSelected changes selections and refreshes the adapter, and set
     * back to true afterwards.
     */
    public boolean notifying = true;

    /**
     * Stays empty when the intent has no StoragePaths.fromKey extra. It is also shown as the
     * header's errorText.
     */
    public String accountName = "";

    /**
     * Registers an ActivityDispatcher with code 5 to run once the activity's context is available.
     */
    public SpecificAccountContactsActivity() {
        addOnContextAvailableListener(new ActivityDispatcher(5,this));
    }

    @Override
    public final void onIndexSelected(int index) {
        // Flips one row's selection, then recounts over all of allContacts, even during a search.
        // Example: with 3 snapshots of which 2 are selected, selecting the third gives
        // checkedCount 3 == size 3, so the header checkbox becomes checked. An empty list gives 0
        // == 0, which also checks it.
        notifying = false;
        if (searching && !((FormInputBinding) binding.headerLayout).inputField.getText().toString().isEmpty()) {
            filteredContacts.get(index).profile.selected = !filteredContacts.get(index).profile.selected;
        } else {
            allContacts.get(index).profile.selected = !allContacts.get(index).profile.selected;
        }
        boolean checked = false;
        int checkedCount = 0;
        for (BackupSnapshot mc : allContacts) {
            if (mc.profile.selected) {
                checked = true;
                checkedCount++;
            }
        }
        ((FormInputBinding) binding.headerLayout).checkBox.setChecked(checkedCount == allContacts.size());
        // While at least one snapshot is selected, the fast-scroll index bar is hidden and the
        // selection bar with the delete and export actions is shown. When none is selected, the
        // reverse applies.
        if (checked) {
            ((IndexFastScrollRecyclerView) binding.recyclerView).setIndexBarVisibility(false);
            ((RelativeLayout) binding.selectionLayout).setVisibility(View.VISIBLE);
        } else {
            ((IndexFastScrollRecyclerView) binding.recyclerView).setIndexBarVisibility(true);
            ((RelativeLayout) binding.selectionLayout).setVisibility(View.GONE);
        }
        // Does a full refresh because a toggle can change the header checkbox state along with the
        // row itself.
        adapter.notifyDataSetChanged();
        notifying = true;
    }


    @Override
    public final void onItemChanged(Integer size, String fontPath) {

    }

    /**
     * Builds a new adapter on every call and passes this as both callbacks. It reads resources
     * through activity, so it must run after activity is set.
     */
    public final void showContacts(ArrayList<BackupSnapshot> st) {
        adapter = new ContactsAdapter(false, activity.getResources().getString(2131953133), st, this, this);
        ((IndexFastScrollRecyclerView) binding.recyclerView).setAdapter(adapter);
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void setupObservers() {

    }


    @Override
    public void onClick(View view) {
        // View ids are compared directly. 2131362469 and 2131362637 are the delete-selected and
        // export layouts bound in onCreate.
        switch (view.getId()) {
            // Acts as the back action and goes through onBackPressed.
            case 2131361974:
                onBackPressed();
                break;
            // Clears the search text before hiding the search input's inner layout.
            case 2131362363:
                ((FormInputBinding) binding.headerLayout).inputField.setText("");
                ((FormInputBinding) binding.headerLayout).innerLayout.setVisibility(View.GONE);
                break;
            // The confirm listener gets mode 0 here and mode 1 for the export. Cancel only
            // dismisses the dialog.
            case 2131362469: {
                String message = this.activity.getString(2131953571);
                // Wraps a DialogDismissAction(16) with code 0, so pressing the negative button
                // only closes the dialog.
                DialogButtonClickListener cancelListener = new DialogButtonClickListener(0, new DialogDismissAction(16));
                DialogButtonClickListener confirmListener = new DialogButtonClickListener(1, new SpecificAccountClickListener(this, 0));
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, 0);
                builder.setMessage(message);
                builder.setPositiveButton(this.activity.getString(2131953794), confirmListener);
                builder.setNegativeButton(this.activity.getString(2131952911), cancelListener);
                builder.show();
                break;
            }

            case 2131362637: {
                String message = this.activity.getString(2131953575);
                DialogButtonClickListener cancelListener = new DialogButtonClickListener(0, new DialogDismissAction(16));
                DialogButtonClickListener confirmListener = new DialogButtonClickListener(1, new SpecificAccountClickListener(this, 1));
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, 0);
                builder.setMessage(message);
                builder.setPositiveButton(this.activity.getString(2131953794), confirmListener);
                builder.setNegativeButton(this.activity.getString(2131952911), cancelListener);
                builder.show();
                break;
            }
            // Shows the search input's inner layout. Closing it again goes through the clear case
            // above.
            case 2131363427:
                ((FormInputBinding) binding.headerLayout).innerLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Pulls context, prefs and toolbar from the activity and singleton components. The initialized
     * flag keeps repeated calls from replacing them.
     */
    @Override
    public final void injectMembers() {
        if (!this.initialized) {
            this.initialized = true;
            ActivityComponentImpl activityContextModule = (ActivityComponentImpl) generatedComponent();
            this.context = activityContextModule.context;
            SingletonComponentImpl applicationContextModule = activityContextModule.singletonC;
            this.prefs = applicationContextModule.createPreferencesStore();
            this.toolbar = applicationContextModule.createFileStore();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // When the check returns false, the process exits and the method returns before
        // super.onCreate, so no views or binding are created.
        if (!AppIntegrityChecker._̍(this)) {
            System.exit(0);
            finish();

            return;
        }
        super.onCreate(savedInstanceState);
        // Inflates without a parent, and the root is later cast to RelativeLayout.
        View view = getLayoutInflater().inflate(2131558886, null, false);
        // Each required child view is looked up in turn; missingId is reported if one is absent.
        int missingId = 2131361981;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131361981);
        if (frameLayout != null) {
            missingId = 2131362398;
            IndexFastScrollRecyclerView recyclerView = (IndexFastScrollRecyclerView) ViewBindings.findChildViewById(view, 2131362398);
            if (recyclerView != null) {
                missingId = 2131362464;
                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362464) != null) {
                    missingId = 2131362465;
                    RelativeLayout selectionLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362465);
                    if (selectionLayout != null) {
                        missingId = 2131362469;
                        LinearLayout deleteSelectedLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362469);
                        if (deleteSelectedLayout != null) {
                            missingId = 2131362637;
                            LinearLayout deleteAllLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362637);
                            if (deleteAllLayout != null) {
                                missingId = 2131362777;
                                View headerView = ViewBindings.findChildViewById(view, 2131362777);
                                if (headerView != null) {
                                    // The header is bound with DataBindingUtil rather than looked
                                    // up like the other views, and the result is not null-checked.
                                    FormInputBinding headerBinding = (FormInputBinding) DataBindingUtil.bind(headerView);
                                    missingId = 2131363290;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131363290);
                                    if (progressBar != null) {
                                        RelativeLayout rootLayout = (RelativeLayout) view;
                                        binding = new ActivityContactsBinding(rootLayout, frameLayout, recyclerView, selectionLayout, deleteSelectedLayout, deleteAllLayout, headerBinding, progressBar);
                                        setContentView(rootLayout);

                                        // Needs toolbar from injectMembers. Without it this call
                                        // throws a NullPointerException.
                                        toolbar.trackScreen("Specific Account Contact");
                                        activity = this;

                                        ((IndexFastScrollRecyclerView) binding.recyclerView).setIndexBarColor("#FFFFFF");
                                        ((IndexFastScrollRecyclerView) binding.recyclerView).setIndexBarTextColor("#000000");

                                        ((FormInputBinding) binding.headerLayout).containerLayout.setVisibility(View.VISIBLE);

                                        ((FormInputBinding) binding.headerLayout).actionIcon.setVisibility(View.VISIBLE);
                                        ((FormInputBinding) binding.headerLayout).actionIcon.setOnClickListener(this);
                                        ((FormInputBinding) binding.headerLayout).leadingIcon.setVisibility(View.GONE);
                                        ((FormInputBinding) binding.headerLayout).leadingIcon.setOnClickListener(this);
                                        ((FormInputBinding) binding.headerLayout).clearIcon.setOnClickListener(this);
                                        ((FormInputBinding) binding.headerLayout).searchIcon.setOnClickListener(this);

                                        ((LinearLayout) binding.deleteSelectedLayout).setOnClickListener(this);
                                        ((LinearLayout) binding.deleteAllLayout).setOnClickListener(this);

                                        ((FormInputBinding) binding.headerLayout).checkBox.setVisibility(View.VISIBLE);
                                        ((FormInputBinding) binding.headerLayout).checkBox.setOnCheckedChangeListener(new ToggleCheckListener(this,13));


                                        // accountName is only replaced when the intent carries the
                                        // extra, so a missing extra leaves "" for the filter
                                        // below.
                                        if (getIntent() != null) {
                                            if (getIntent().hasExtra(StoragePaths.fromKey)) {
                                                this.accountName = getIntent().getStringExtra(StoragePaths.fromKey);
                                            }
                                        }
                                        ((FormInputBinding) binding.headerLayout).errorText.setText(this.accountName);

                                        // A snapshot is added at most once, because each match
                                        // breaks out of its record loop. If accountName equals
                                        // string 2131951708, every snapshot with at least one
                                        // hidden file is added. Otherwise a snapshot needs a
                                        // record whose title equals accountName. Example: records
                                        // titled "A" and "B" with accountName "B" match on the
                                        // second record, and a snapshot with no hiddenFiles is
                                        // never added.
                                        if (!MediaUtils.getAppController().pendingRequests.isEmpty()) {
                                            for (BackupSnapshot mc : (ArrayList<BackupSnapshot>) (ArrayList) MediaUtils.getAppController().pendingRequests) {
                                                for (BackupRecord record : (ArrayList<BackupRecord>) mc.hiddenFiles) {
                                                    if (Objects.equals(this.accountName, getString(2131951708))) {
                                                        allContacts.add(mc);
                                                        break;
                                                    } else if (record.title != null && record.title.equals(accountName)) {
                                                        this.allContacts.add(mc);
                                                        break;
                                                    }

                                                }
                                            }
                                        }
                                        // Sorts before showContacts so the adapter and its index
                                        // bar see the final order.
                                        allContacts.sort(new MediaComparator(8));
                                        showContacts(allContacts);

                                        ((FormInputBinding) binding.headerLayout).inputField.addTextChangedListener(new EditTextWatcher(this,16));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returns null. missingId then holds the ID of
        // that view, and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

/*
 * Serves as the contacts hub. It shows a list of contact actions and asks for contact permissions
 * when they are missing. onCreate verifies the app, binds the layout and then calls initData,
 * initListeners and loadData in that order, which track the screen, set up the toolbar and build
 * the option list. loadData checks permissions, rebuilds menuOptions and creates or refreshes the
 * MultiItemAdapter on the binding's list. The help menu item runs the permission check again.
 */
package landatro.device.manager.activity;

import app.di.ActivityComponentImpl;

import app.appactions.PermissionRationaleSheet;

import app.handler.TaskHandler;

import app.databinding.BaseRecyclerBinding;

import app.security.snapshot.MultiItemAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import landatro.device.manager.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.model3.MenuOption;

import app.lock2.BackPressHandler;

import np.AppIntegrityChecker;

import app.devicemanager.support.ActionDispatcher;

import app.callbacks2.ContactPermissionListener;
import app.callbacks2.BaseHiltActivity;
import app.callbacks2.BaseActivity;

import app.data.contacts.ContactsRepository;

public final class ContactManagementActivity extends BaseActivity {


    public static final int DEFAULT_INDEX = 0;

    public BaseRecyclerBinding binding;
    public TaskHandler analytics;
    public ContactsRepository contactsRepository;
    public boolean injected = false;
    /**
     * Reused on every loadData call, and the adapter holds this same list instance.
     */
    public final ArrayList menuOptions = new ArrayList();
    public MultiItemAdapter adapter;

    public ContactManagementActivity() {
        addOnContextAvailableListener(new BackPressHandler(29, this));
    }

    /**
     * Checks both contact permissions; 0 is PERMISSION_GRANTED. The rationale sheet appears if
     * either one is missing, and nothing happens when both are granted.
     */
    public final void checkContactPermissions() {
        boolean readPerm = checkCallingOrSelfPermission("android.permission.READ_CONTACTS") == 0;
        boolean writePerm = checkCallingOrSelfPermission("android.permission.WRITE_CONTACTS") == 0;

        if (!readPerm || !writePerm) {
            PermissionRationaleSheet sheet = PermissionRationaleSheet.creator.create(getString(R.string.contacts_permission_description), "");

            // The listener is attached before checkAndShow, so the sheet has a listener by the
            // time it may be shown.
            sheet.listener = new ContactPermissionListener(this);
            Context context = this.getContext();
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            sheet.checkAndShow(context, fragmentManager);
        }
    }

    @Override
    public final void injectMembers() {

        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl)
                    this
                            .generatedComponent();

            this.context = activityComponentImpl.context;
            this.prefs = activityComponentImpl.singletonC.createPreferencesStore();
            this.analytics = activityComponentImpl.singletonC.createFileStore();
            this.contactsRepository = (ContactsRepository) activityComponentImpl.singletonC.contactsRepository.get();
        }
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {

        TaskHandler analytics = this.analytics;
        // If analytics was never injected, this throws, so the tracking call below is never
        // reached with a null reference.
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAnalytics");
        }

        analytics.trackScreenWithClass("Contact Manager Activity", "");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (AppIntegrityChecker.verify(this)) {
            super.onCreate(savedInstanceState);
            // setContentView both installs the layout and returns its binding. loadData later
            // reads binding.list from it.
            this.binding = (BaseRecyclerBinding) DataBindingUtil.setContentView(this, R.layout.activity_contact_management);
            // initViews and setupObservers are not called from here.
            this.initData();
            this.initListeners();
            this.loadData();
        } else {
            System.exit(0);
            this.finish();
        }
    }

    @Override
    public final void setupObservers() {

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        // Uses the scan_done_menu menu. The help item in it is handled in onOptionsItemSelected.
        this.getMenuInflater().inflate(R.menu.scan_done_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Other menu items go only to the superclass.
        if (item.getItemId() == R.id.menu_help) {
            checkContactPermissions();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void initListeners() {

        // The toolbar receives the contacts title and an ActionDispatcher bound to this activity
        // with key 19.
        setToolbarDefaults(this, this.getString(R.string.contacts), new ActionDispatcher(this, 19), 2);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void loadData() {
        // The permission check runs on every load, before the options are built.
        checkContactPermissions();

        ArrayList options = menuOptions;
        // Clearing first keeps repeat loads from adding duplicate options.
        options.clear();
        String string = getString(R.string.contact_action_view_contacts);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(R.string.contact_action_view_contacts_desc);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // The first argument is an integer key for each option: 27 for view, 29 for sort and 30
        // for backup. For example, API 28 shows three options, while API 29 and above show two,
        // view and backup.
        options.add(new MenuOption(27, R.drawable.ic_view_contact, string, string2));

        // Contact sorting is only offered below Android 10
        if (Build.VERSION.SDK_INT < 29) {
            String string3 = getString(R.string.sort_contact);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            String string4 = getString(R.string.duplicate_contact_msg);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            options.add(new MenuOption(29, R.drawable.drawer_contact_sorting, string3, string4));
        }

        String string5 = getString(R.string.contact_action_backup);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        String string6 = getString(R.string.contact_action_backup_desc);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        options.add(new MenuOption(30, R.drawable.ic_contact_backup, string5, string6));
        MultiItemAdapter adapter = this.adapter;
        // The first load creates the adapter and attaches it to binding.list. Later loads reuse it
        // and redraw the whole list.
        if (adapter == null) {
            this.adapter = new MultiItemAdapter(options, this, 3);
            BaseRecyclerBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.list.setAdapter(this.adapter);
        } else {
            adapter.arrayListList = options;
            adapter.notifyDataSetChanged();
        }
    }

}

/*
 * Shows the permissions of one app, received through the app_name and permission_list intent
 * extras, in a recycler list. onCreate builds a MultiTypeAdapter whose rows keep one permission
 * from each of six related groups (calendar, contacts, location, call log, storage and SMS). The
 * header count shows the size of the full received list. The back button closes the screen.
 */
package landatro.device.manager.activity;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.adapter.MultiTypeAdapter;

import app.callbacks2.ActivityDispatcher;
import app.callbacks2.BaseActivity;

import app.handler.TaskHandler;

import np.AppIntegrityChecker;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;

import java.util.ArrayList;
import java.util.List;

public class Specific_App_Permission extends BaseActivity implements View.OnClickListener {

    public TaskHandler toolbar;
    /**
     * Set to this activity in onCreate and used as the adapter's source and for resources.
     */
    public Specific_App_Permission activity;
    public TextView countView;
    public TextView appNameView;
    public RecyclerView permissionRecyclerView;
    public boolean initialized = false;
    /**
     * Permission names from the intent; this stays the empty default when the extra is absent,
     * which gives no rows and a count of 0.
     */
    public ArrayList permissions;
    public String appName;

    public Specific_App_Permission() {
        addOnContextAvailableListener(new ActivityDispatcher(7, this));
        this.permissions = new ArrayList<>();
        this.appName = "";
    }

    /**
     * Assigns context, prefs and toolbar at most once; toolbar must be set before onCreate calls
     * trackScreen.
     */
    @Override
    public final void injectMembers() {
        if (!this.initialized) {
            this.initialized = true;
            ActivityComponentImpl activityComponent = (ActivityComponentImpl) generatedComponent();
            this.context = activityComponent.context;
            SingletonComponentImpl singletonComponent = activityComponent.singletonC;
            this.prefs = singletonComponent.createPreferencesStore();
            this.toolbar = singletonComponent.createFileStore();
        }
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_button) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // A failed verification ends the process with System.exit(0) before any view is set up.
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(bundle);
        setContentView(R.layout.activity_all_app);
        this.toolbar.trackScreen("Specific App Permission");
        this.activity = this;
        this.countView = (TextView) findViewById(R.id.apps_count);
        this.appNameView = (TextView) findViewById(R.id.app_title);
        this.permissionRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        this.permissionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((AppCompatImageView) findViewById(R.id.back_button)).setOnClickListener(this);
        ((AppCompatImageView) findViewById(R.id.share_button)).setVisibility(View.GONE);
        // Each extra is read only when present, so a missing one keeps the constructor's default.
        if (getIntent() != null) {
            if (getIntent().hasExtra("app_name")) {
                this.appName = getIntent().getStringExtra("app_name");
            }
            if (getIntent().hasExtra("permission_list")) {
                this.permissions = getIntent().getStringArrayListExtra("permission_list");
            }
        }
        Specific_App_Permission host = this.activity;
        List permissionList = this.permissions;
        MultiTypeAdapter adapter = new MultiTypeAdapter(7);
        // items starts empty and is filled only by the loop below.
        adapter.items = new ArrayList<>();
        // context keeps the full received list, while items collects the filtered rows.
        adapter.context = permissionList;
        adapter.source = host;
        // An empty list leaves items empty, and the recycler shows no rows.
        if (!permissionList.isEmpty()) {
            // Keep only one entry per permission group
            for (String permission : (List<String>) permissionList) {
                ArrayList groups = (ArrayList) adapter.items;
                if (permission.equalsIgnoreCase("android.permission.READ_CALENDAR")
                        || permission.equalsIgnoreCase("android.permission.WRITE_CALENDAR")) {
                    if (!groups.contains("android.permission.READ_CALENDAR")
                            && !groups.contains("android.permission.WRITE_CALENDAR")) {
                        groups.add(permission);
                    }
                } else if (permission.equalsIgnoreCase("android.permission.READ_CONTACTS")
                        || permission.equalsIgnoreCase("android.permission.WRITE_CONTACTS")) {
                    if (!groups.contains("android.permission.READ_CONTACTS")
                            && !groups.contains("android.permission.WRITE_CONTACTS")) {
                        groups.add(permission);
                    }
                } else if (permission.equalsIgnoreCase("android.permission.ACCESS_FINE_LOCATION")
                        || permission.equalsIgnoreCase("android.permission.ACCESS_COARSE_LOCATION")) {
                    if (!groups.contains("android.permission.ACCESS_FINE_LOCATION")
                            && !groups.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        groups.add(permission);
                    }
                } else if (permission.equalsIgnoreCase("android.permission.READ_CALL_LOG")
                        || permission.equalsIgnoreCase("android.permission.WRITE_CALL_LOG")) {
                    if (!groups.contains("android.permission.READ_CALL_LOG")
                            && !groups.contains("android.permission.WRITE_CALL_LOG")) {
                        groups.add(permission);
                    }
                } else if (permission.equalsIgnoreCase("android.permission.READ_EXTERNAL_STORAGE")
                        || permission.equalsIgnoreCase("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    if (!groups.contains("android.permission.READ_EXTERNAL_STORAGE")
                            && !groups.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        groups.add(permission);
                    }
                } else if (permission.equalsIgnoreCase("android.permission.SEND_SMS")
                        || permission.equalsIgnoreCase("android.permission.RECEIVE_SMS")
                        || permission.equalsIgnoreCase("android.permission.READ_SMS")) {
                    // The SMS group has three members, so whichever arrives first blocks the other
                    // two.
                    if (!groups.contains("android.permission.SEND_SMS")
                            && !groups.contains("android.permission.RECEIVE_SMS")
                            && !groups.contains("android.permission.READ_SMS")) {
                        groups.add(permission);
                    }
                }
            }
        }
        this.permissionRecyclerView.setAdapter(adapter);
        // The count uses the full received list, not the deduplicated rows, so it can exceed the
        // number of rows shown; the example above shows 3 with one row.
        this.countView.setText(this.activity.getResources().getString(R.string.text_perm) + ": " + this.permissions.size());
        this.appNameView.setText(this.appName);
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void setupObservers() {

    }

    @Override
    public final void loadData() {

    }

}

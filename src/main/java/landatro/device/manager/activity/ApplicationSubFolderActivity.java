/*
 * Shows the entries of one application folder, which arrive as a title and a JSON array in the
 * intent extras. onCreate parses each JSON object into a BackupEntry, keeps the entries in
 * backupEntries and attaches an AppsAdapter that shares that same list. Tapping an entry opens
 * DeviceStorageAnalyzerMainActivity at the path stored in the entry's name. The delete-all button
 * asks for confirmation in a yes/no dialog, and a select-all checkbox is wired to its own
 * listener.
 */
package landatro.device.manager.activity;

import app.di.ActivityComponentImpl;

import app.listeners2.ToggleCheckListener;

import app.handler.TaskHandler;

import app.util3.StoragePaths;

import app.dialog.DialogButtonClickListener;

import app.filemanager.ToolbarClickListener;

import app.chip.ChipGroupCheckListener;

import androidx.appcompat.app.AlertDialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;

import java.util.ArrayList;

import callbacks.FileLoadListener;
import callbacks.IndexCallback;

import app.model3.BackupEntry;

import app.lock2.BackPressHandler;

import app.apps.AppsAdapter;

import np.AppIntegrityChecker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dagger.hilt.internal.GeneratedComponent;
import app.callbacks2.BaseActivity;

public class ApplicationSubFolderActivity extends BaseActivity implements View.OnClickListener, IndexCallback, FileLoadListener {


    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds null until onCreate sets it. onIndexSelected and onClick use it as their context.
     */
    public ApplicationSubFolderActivity activity;

    public TaskHandler analytics;
    public AppsAdapter adapter;
    public boolean injected = false;
    public RelativeLayout deleteButton;
    public String folderJson;
    public RecyclerView recyclerView;
    public boolean selectAll;
    public CheckBox selectAllCheckBox;
    public String folderTitle;
    public TextView titleView;
    /**
     * Filled only by the parse in onCreate and shared by reference with the adapter's items. Row
     * positions index into it.
     */
    public final ArrayList backupEntries = new ArrayList();
    /** The delete-all task hides it when the folders are gone. */
    public View loadingIndicator;

    public ApplicationSubFolderActivity() {
        // Registers the back-press handler once the context becomes available.
        addOnContextAvailableListener(new BackPressHandler(26, this));
    }

    @Override
    public final void injectMembers() {

        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl)
                    ((GeneratedComponent) this
                            .generatedComponent());

            this.context = activityComponentImpl.context;
            this.prefs = activityComponentImpl.singletonC.createPreferencesStore();
            this.analytics = activityComponentImpl.singletonC.createFileStore();
        }
    }

    @Override
    public final void onIndexSelected(int position) {
        // name holds the "filePath" value from the JSON, and it is passed on as the path to
        // analyze. The title is turned off.
        startActivity(new Intent(this.activity, DeviceStorageAnalyzerMainActivity.class).putExtra(StoragePaths.pathKey, ((BackupEntry) backupEntries.get(position)).name).putExtra(StoragePaths.showTitleKey, false));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_btn_root) {
            onBackPressed();
        } else if (id == R.id.delete_all_button) {
            ApplicationSubFolderActivity activity = this.activity;
            String message = activity.getResources().getString(R.string.delete_all_backups_message);
            ToolbarClickListener negativeAction = new ToolbarClickListener(7);
            // The positive action dispatches back to this activity with key 27. The dialog
            // listener below wraps it as button 1, while the negative action is wrapped as button
            // 0.
            app.listeners2.DispatchClickListener positiveAction = new app.listeners2.DispatchClickListener(this, 27);
            DialogButtonClickListener negativeListener = new DialogButtonClickListener(0, negativeAction);
            DialogButtonClickListener positiveListener = new DialogButtonClickListener(1, positiveAction);
            // A theme id of 0 makes the builder use the dialog theme from the activity's own
            // theme.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, 0);
            dialogBuilder.setMessage(message);
            dialogBuilder.setPositiveButton(activity.getString(R.string.yes), positiveListener);
            dialogBuilder.setNegativeButton(activity.getString(R.string.no), negativeListener);
            dialogBuilder.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // If verification fails, super.onCreate is skipped and the process exits.
        if (AppIntegrityChecker.verify(this)) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_fragment_base);
            this.analytics.trackScreen("Application Sub Folder");
            this.activity = this;
            this.titleView = (TextView) findViewById(R.id.tv_title);
            ((LinearLayout) findViewById(R.id.layout_view)).setVisibility(View.VISIBLE);
            findViewById(R.id.back_btn_root).setOnClickListener(this);
            this.recyclerView = findViewById(R.id.recycler_view);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            this.deleteButton = findViewById(R.id.delete_all_button);
            this.deleteButton.setOnClickListener(this);
            // selectAll starts as true before the checkbox listener is attached.
            this.selectAll = true;
            this.selectAllCheckBox = findViewById(R.id.select_all_check);
            this.selectAllCheckBox.setOnCheckedChangeListener(new ToggleCheckListener(this, 9));
            this.loadingIndicator = findViewById(R.id.progress_bar);
            if (getIntent() != null) {
                if (getIntent().hasExtra(StoragePaths.appFolderTitleKey)) {
                    this.folderTitle = getIntent().getStringExtra(StoragePaths.appFolderTitleKey);
                }
                // If either extra is absent, its field stays null, but the title and parse steps
                // below still run.
                if (getIntent().hasExtra(StoragePaths.jsonValueKey)) {
                    this.folderJson = getIntent().getStringExtra(StoragePaths.jsonValueKey);
                }
                this.titleView.setText(this.folderTitle);
                String json = this.folderJson;
                try {
                    // Malformed JSON throws a JSONException, which is caught below. In that case
                    // no adapter is attached.
                    JSONArray jsonArray = new JSONArray(json);
                    if (jsonArray.length() == 0) {
                        // An empty array returns before an adapter is created, so the list has no
                        // adapter at all.
                        return;
                    }
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        BackupEntry backupEntry = new BackupEntry();
                        // JSON keys map to fields as follows: filePath goes into name, packageName
                        // into type and folderTitle into path. If any key is missing, getString
                        // throws. The entries already added stay in the list, but no adapter is
                        // set.
                        backupEntry.name = jsonObject.getString("filePath");
                        backupEntry.type =
                                jsonObject.getString("packageName");
                        backupEntry.path =
                                jsonObject.getString("folderTitle");
                        this.backupEntries.add(backupEntry);
                    }
                    // The adapter is configured through its fields. Its check listener wraps the
                    // adapter itself, and this activity becomes both its callback and its
                    // activity.
                    this.adapter = new AppsAdapter(4);
                    this.adapter.checkListener = new ChipGroupCheckListener(this.adapter, 8);
                    this.adapter.items = backupEntries;
                    this.adapter.callback = this;
                    this.adapter.activity = this;
                    this.recyclerView.setAdapter(this.adapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            System.exit(0);
            finish();
        }
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void initListeners() {
    }
}

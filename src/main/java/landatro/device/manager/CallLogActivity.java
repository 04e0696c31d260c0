/*
 * Shows call logs in three tabs and backs them up, either as a JSON file in a local folder or as
 * that file uploaded to Drive. Backing up first needs write storage permission; the export dialog
 * then sets driveBackup, which ExportCallLogTask reads when it finishes to choose between a local
 * result and an upload. For Drive, a GoogleApiClient kept on AppController is connected, an
 * account is picked if none is stored, and the app-named folder with its call log subfolder is
 * found or created, with the subfolder id stored in PrefsHelper before the task runs. Each Drive
 * step is an asynchronous callback that starts the next, so the chain runs connect, account,
 * folder search, folder creation, export and upload in that order.
 */
package landatro.device.manager;

import landatro.device.manager.application.AppController;
import app.ui.adapter.FragmentTabAdapter;

import android.Manifest;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.common.AccountPicker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveApi;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.Metadata;
import com.google.android.gms.drive.MetadataChangeSet;
import com.google.android.gms.drive.query.Filters;
import com.google.android.gms.drive.query.Query;
import com.google.android.gms.drive.query.SearchableField;
import com.google.gson.Gson;

import constants.Constants;

import fragments.CallLogListFragment;

import common.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import model.CallLogModel;

import utils.DialogUtils;
import utils.ExportHelper;
import utils.PermissionHelper;
import utils.PrefsHelper;

/**
 * The activity is its own connection and failure listener, so this instance is what connectDrive
 * registers on the shared client and what onDestroy unregisters.
 */
public class CallLogActivity extends androidx.appcompat.app.AppCompatActivity implements View.OnClickListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private Context context;
    private TextView titleText;
    private ImageButton backButton;
    /**
     * Reused buffer for the export: ExportCallLogTask clears it and refills it from every list in
     * AppController's callLogsByNumber map before writing it out.
     */
    ArrayList<CallLogModel> callLogs = new ArrayList<>();
    private ProgressBar progressBar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentTabAdapter pagerAdapter;
    private PrefsHelper prefsHelper;
    /**
     * Set by the button chosen in the export dialog and read when ExportCallLogTask finishes:
     * false shows the local file path, true uploads the file to Drive.
     */
    private boolean driveBackup;
    private RelativeLayout backUpLayout;
    private RelativeLayout restoreLayout;
    private LinearLayout backRestoreLayout;
    private ArrayList<String> tabTitles = new ArrayList<>();
    private PermissionHelper permissionHelper;
    /**
     * Set just before the app settings screen is opened; onResume uses it to retry the permission
     * once on return, and onRequestPermissionsResult uses it to skip the denied dialog.
     */
    private boolean permissionDenied;
    /**
     * Drive id of the app-named folder found by the search; it becomes the parent when the call
     * log subfolder has to be created.
     */
    private DriveId parentFolderId;
    private boolean pendingFlag = false;
    private String googleAccountName = "";
    /**
     * Set only when a failed connection resolution falls back to opening the account picker in
     * onActivityResult.
     */
    public boolean accountPickerOpened = false;
    /**
     * Reset on each listing of the parent folder's children and set when a child titled with
     * call_log_gd is met.
     */
    private boolean subFolderFound;
    public boolean secondaryFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_log_activity);
        // The adapter must exist before initViews runs, because setupTabs adds the tab fragments
        // to it.
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        initViews();

    }

    private void initViews() {
        context = this;
        prefsHelper = new PrefsHelper(context);
        titleText = (TextView) findViewById(R.id.titleTxt);
        titleText.setText(context.getResources().getString(R.string.call_log));
        backButton = (ImageButton) findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
        progressBar = (ProgressBar) findViewById(R.id.pgBar);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout.setupWithViewPager(viewPager);
        backUpLayout = (RelativeLayout) findViewById(R.id.backUpCallLogRel);
        backUpLayout.setOnClickListener(this);
        restoreLayout = (RelativeLayout) findViewById(R.id.restoreCallLogRel);
        restoreLayout.setOnClickListener(this);
        backRestoreLayout = (LinearLayout) findViewById(R.id.backRestoreLin);
        // Three tabs in this order: overall, today and one month; each title is also handed to its
        // fragment as an argument.
        tabTitles.clear();
        tabTitles.add(context.getResources().getString(R.string.overall));
        tabTitles.add(context.getResources().getString(R.string.today));
        tabTitles.add(context.getResources().getString(R.string.one_month));
        setupTabs(tabTitles);
        backRestoreLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Creates one CallLogListFragment per title, passing the title under Constants.ARG_TAB_TITLE,
     * and sets the adapter on the pager only when at least one title exists, so an empty list
     * leaves the pager without an adapter.
     */
    private void setupTabs(ArrayList<String> tabTitles) {
        HashMap<String, ArrayList<CallLogModel>> callLogsByMonthDiff = new HashMap<>();
        if (!tabTitles.isEmpty()) {
            for (int i = 0; i < tabTitles.size(); i++) {
                Fragment fragment = new CallLogListFragment();
                Bundle args = new Bundle();
                args.putString(Constants.ARG_TAB_TITLE, tabTitles.get(i));
                fragment.setArguments(args);
                pagerAdapter.addFragment(fragment, tabTitles.get(i));
            }
            setupViewPager(viewPager);
        }
    }

    /**
     * Opens on the first tab, overall; the page change listener takes no action on any event.
     */
    private void setupViewPager(ViewPager viewPager) {
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Constants.STORAGE_PERMISSION_REQUEST_CODE) {
            // Received permission result for storage permission.
            // Check if the only required permission has been granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showBackupDialog();
            } else {
                // No rationale to show after a refusal means the system will not prompt again, so
                // the denied dialog offers the settings screen; it is skipped once
                // permissionDenied is set, so the user is not sent there a second time.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) && !permissionDenied) {
                    showPermissionDeniedDialog();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImgBtn:
                onBackPressed();
                break;
            case R.id.backUpCallLogRel:
                // permissionHelper is created here on each backup click, before any path that can
                // set permissionDenied, so onResume always finds it set.
                permissionHelper = new PermissionHelper(context, this);
                if (!permissionHelper.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    requestStoragePermission();
                } else {
                    showBackupDialog();
                }
                break;
            case R.id.restoreCallLogRel:
                // Restore opens the import screen, which asks for storage permission on its own.
                startActivity(new Intent(context, CallLogImportParentActivity.class));
                break;
        }
    }

    /**
     * Explains why storage access is needed. The positive button asks the system again while it
     * will still prompt, or else marks the denial and opens the app settings, where only the user
     * can grant it; the negative button does nothing.
     */
    private void requestStoragePermission() {
        DialogUtils.showPermissionDialog(
                context,
                context.getResources().getString(R.string.read_and_write_permission),
                context.getResources().getString(R.string.default_write_permission_message),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(CallLogActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            permissionHelper.requestPermission();
                        } else {
                            permissionDenied = true;
                            AppUtils.openAppSettings(context);
                        }
                    }
                });
    }

    /**
     * Shown after a refusal the system will not prompt for again: closing it leaves the screen,
     * and the other button marks the denial and opens the app settings.
     */
    private void showPermissionDeniedDialog() {
        DialogUtils.showPermissionDeniedDialog(context, context.getResources().getString(R.string.read_permission_message), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionDenied = true;
                AppUtils.openAppSettings(context);
            }
        });
    }

    private void showBackupDialog() {
        DialogUtils.showExportDialog(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ExportCallLogTask().execute();
                // driveBackup is set after execute yet still applies, because the task reads it
                // only in onPostExecute, which runs on the main thread after this click handler
                // returns.
                driveBackup = false;
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drive export needs a network; without one only a toast is shown and nothing is
                // started.
                if (AppUtils.isNetworkAvailable(context)) {
                    driveBackup = true;
                    // With no stored folder id the folder must be searched for or created first;
                    // with one, connectDrive either exports at once on a connected client or
                    // connects first, with the progress bar shown while it does.
                    if (prefsHelper.getStoredFolderId().equalsIgnoreCase("")) {
                        if (AppController.getApp().googleApiClient != null && AppController.getApp().googleApiClient.isConnected()) {
                            // As in onConnected, the search waits for the picker when no account is stored.
                            onConnected(null);
                        } else {
                            connectDrive();
                        }
                    } else {
                        if (AppController.getApp().googleApiClient != null && AppController.getApp().googleApiClient.isConnected()) {
                            connectDrive();
                        } else {
                            progressBar.setVisibility(View.VISIBLE);
                            connectDrive();
                        }
                    }
                } else {
                    AppUtils.showToast(context, context.getResources().getString(R.string.no_internet_connection));
                }
            }
        });

    }

    /**
     * Builds the Drive client once and keeps it on AppController, so it is shared beyond this
     * activity. Each activity registers its own callbacks here and removes them in onDestroy.
     */
    public void connectDrive() {
        // The client is built only when AppController holds none; later calls and later instances
        // of this activity reuse it and rely on the register calls below to receive its callbacks.
        if (AppController.getApp().googleApiClient == null) {
            AppController.getApp().googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                    .addApi(Drive.API)
                    .addScope(Drive.SCOPE_FILE)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();

        }
        // Callbacks are registered only while disconnected; on an already connected client the
        // library would call onConnected at once, starting a folder search on top of the branch
        // below.
        if (!AppController.getApp().googleApiClient.isConnected() && !AppController.getApp().googleApiClient.isConnectionCallbacksRegistered(this)) {
            AppController.getApp().googleApiClient.registerConnectionCallbacks(this);
        }
        if (!AppController.getApp().googleApiClient.isConnectionFailedListenerRegistered(this)) {
            AppController.getApp().googleApiClient.registerConnectionFailedListener(this);
        }
        // Exporting straight away needs both a connected client and a stored folder id. A connected
        // client without a stored id searches for the folder. Otherwise connect() is called, and
        // the work continues in onConnected or onConnectionFailed.
        if (AppController.getApp().googleApiClient != null && !prefsHelper.getStoredFolderId().isEmpty() && AppController.getApp().googleApiClient.isConnected()) {
            new ExportCallLogTask().execute();
        } else if (AppController.getApp().googleApiClient.isConnected()) {
            findDriveFolder();
        } else {
            AppController.getApp().googleApiClient.connect();
        }

    }

    /**
     * The account picker is launched only when no account is stored, and the folder search then
     * waits for the picker's result; otherwise the search starts at once.
     */
    @Override
    public void onConnected(Bundle bundle) {
        AppUtils.logDebug("Google_Drive ", "OnConnected Connection Done ");
        // An account counts as missing when the stored value is null or empty; the same test
        // guards chooseGoogleAccount.
        if (prefsHelper.getStoredAccount() == null || prefsHelper.getStoredAccount().isEmpty()) {
            chooseGoogleAccount();
        } else {
            findDriveFolder();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // A fix is offered only with a network. Without a resolution the library's error dialog
        // for the code is shown; with one, the resolution activity starts with request code 1,
        // whose result onActivityResult handles.
        AppUtils.logDebug("Google_Drive_parent ", "OnConnectionFailed Connection Failed");
        if (AppUtils.isNetworkAvailable(context)) {
            if (!connectionResult.hasResolution()) {
                GoogleApiAvailability.getInstance().getErrorDialog(this, connectionResult.getErrorCode(), 0).show();
            } else {
                try {
                    connectionResult.startResolutionForResult(this, 1);
                } catch (IntentSender.SendIntentException e) {
                    AppUtils.logException(e);

                }

            }
        } else {
            AppUtils.showToast(context, context.getResources().getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 3 is the account picker, opened by chooseGoogleAccount or by the fallback below;
        // code 1 is the connection resolution started in onConnectionFailed.
        if (requestCode == 3) {
            // Make sure the request was successful
            if (resultCode == RESULT_OK) {
                if ((data != null) && (data.getExtras() != null)) {
                    googleAccountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                    AppUtils.logDebug("Google_Drive_googleAccountName_main", googleAccountName);
                    // The account name is stored before connectDrive, so a later onConnected goes
                    // to the folder search instead of opening the picker again.
                    prefsHelper.storeAccountName(googleAccountName);
                    connectDrive();
                }
            }
        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK && (data != null) && (data.getExtras() != null)) {
                googleAccountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                prefsHelper.storeAccountName(googleAccountName);
                AppUtils.logDebug("Google_Drive_googleAccountName_calllog", googleAccountName);
                connectDrive();
            } else {
                // When the resolution returns no account, the picker is opened directly for Google
                // accounts only, and its result comes back through the code 3 branch.
                accountPickerOpened = true;
                startActivityForResult(AccountPicker.newChooseAccountIntent(null, null, new String[]{"com.google"}, false, null, null, null, null), 3);
            }
        }
    }

    /**
     * Opens the picker only when no account is stored; the chosen name arrives in onActivityResult
     * under request code 3.
     */
    private void chooseGoogleAccount() {
        if (prefsHelper.getStoredAccount() == null || prefsHelper.getStoredAccount().isEmpty()) {
            startActivityForResult(AccountPicker.newChooseAccountIntent(null, null, new String[]{"com.google"}, false, null, null, null, null), 3);
        }

    }


    /**
     * Handles the search for the app-named folder. With no results it creates that folder;
     * otherwise it lists the children of the first exact title match and either stores the
     * call_log_gd child's id and exports, or creates that child. A failed query is only logged,
     * and results with no exact title match start nothing further.
     */
    ResultCallback<DriveApi.MetadataBufferResult> rootFolderCallback = new
            ResultCallback<DriveApi.MetadataBufferResult>() {

                public void onResult(DriveApi.MetadataBufferResult result) {
                    AppUtils.logDebug("Google_Drive_folder", "call back called.");
                    if (!result.getStatus().isSuccess()) {
                        AppUtils.logDebug("Google_Drive_folder", "Cannot create folder in the root.");
                    } else {
                        AppUtils.logDebug("Google_Drive ", result.getMetadataBuffer().getCount() + "");
                        if (result.getMetadataBuffer().getCount() != 0) {
                            for (Metadata metadata : result.getMetadataBuffer()) {
                                AppUtils.logDebug("Google_Drive ", metadata.getTitle());
                                if (metadata.getTitle().equals(context.getResources().getString(R.string.app_name))) {
                                    AppUtils.logDebug("Google_Drive_folder", "Folder exists");
                                    parentFolderId = metadata.getDriveId();
                                    DriveFolder folder = parentFolderId.asDriveFolder();
                                    folder.listChildren(AppController.getApp().googleApiClient).setResultCallback(new ResultCallback<DriveApi.MetadataBufferResult>() {
                                        @Override
                                        public void onResult(DriveApi.MetadataBufferResult metadataBufferResult) {
                                            AppUtils.logDebug("Google_Drive_sub_folder", metadataBufferResult.getMetadataBuffer().getCount() + "");
                                            // Every child titled call_log_gd overwrites the stored
                                            // id, so when there are several the last one listed is
                                            // kept.
                                            subFolderFound = false;
                                            if (metadataBufferResult.getMetadataBuffer().getCount() != 0) {
                                                for (Metadata metadata : metadataBufferResult.getMetadataBuffer()) {
                                                    AppUtils.logDebug("Google_Drive_sub_fold_name ", metadata.getTitle());
                                                    if (metadata.getTitle().equals(context.getResources().getString(R.string.call_log_gd))) {
                                                        DriveId id = metadata.getDriveId();
                                                        prefsHelper.storeFolderId(id.toString());
                                                        subFolderFound = true;
                                                    }
                                                }

                                                if (!subFolderFound) {
                                                    createCallLogFolder(parentFolderId);
                                                } else {
                                                    // Export starts only after a subfolder id has been
                                                    // stored in PrefsHelper.
                                                    new ExportCallLogTask().execute();
                                                }
                                            } else {
                                                createCallLogFolder(parentFolderId);
                                            }
                                            // Each metadata buffer is released in the callback
                                            // that received it, after its entries have been read.
                                            metadataBufferResult.getMetadataBuffer().release();
                                        }
                                    });
                                    // Stops at the first app-named folder, so only one is followed
                                    // even if the search returns several.
                                    break;
                                }

                            }
                        } else {
                            AppUtils.logDebug("Google_Drive_folder", "Folder does not exists");
                            createDriveFolder();
                        }
                        result.getMetadataBuffer().release();

                    }
                }
            };

    /**
     * Searches for a folder titled exactly with app_name that is not in the trash;
     * rootFolderCallback takes over with the result.
     */
    public void findDriveFolder() {
        Query query = new Query.Builder()
                .addFilter(Filters.and(Filters.eq(SearchableField.TITLE, context.getResources().getString(R.string.app_name)), Filters.eq(SearchableField.TRASHED, false)))
                .build();
        Drive.DriveApi.query(AppController.getApp().googleApiClient, query).setResultCallback(rootFolderCallback);
    }

    /**
     * Creates the app-named folder in the Drive root; createRootFolderCallback then creates the
     * call log folder inside it.
     */
    private void createDriveFolder() {
        MetadataChangeSet changeSet = new MetadataChangeSet.Builder()
                .setTitle(context.getResources().getString(R.string.app_name))
                .build();
        Drive.DriveApi.getRootFolder(AppController.getApp().googleApiClient).
                createFolder(AppController.getApp().googleApiClient, changeSet).setResultCallback(createRootFolderCallback);
    }


    /**
     * Second step of a fresh setup: on success the new parent's id goes on to createCallLogFolder;
     * a failure is only logged and ends the chain.
     */
    ResultCallback<DriveFolder.DriveFolderResult> createRootFolderCallback = new ResultCallback<DriveFolder.DriveFolderResult>() {
        @Override
        public void onResult(DriveFolder.DriveFolderResult driveFolderResult) {
            if (!driveFolderResult.getStatus().isSuccess()) {
                AppUtils.logDebug("Google_Drive_calllog ", "Error while trying to create the folder");
            } else {
                createCallLogFolder(driveFolderResult.getDriveFolder().getDriveId());
                AppUtils.logDebug("Google_Drive_parent_calllog ", driveFolderResult.getDriveFolder().getDriveId() + "");
            }
        }
    };
    /**
     * Last folder step: stores the new subfolder id, so later backups find it in PrefsHelper and
     * skip the search, then starts the export.
     */
    ResultCallback<DriveFolder.DriveFolderResult> createSubFolderCallback = new ResultCallback<DriveFolder.DriveFolderResult>() {
        @Override
        public void onResult(DriveFolder.DriveFolderResult driveFolderResult) {
            if (!driveFolderResult.getStatus().isSuccess()) {
                AppUtils.logDebug("Google_Drive_calllog", "Error while trying to create the folder");

            } else {
                // Store the call log folder id
                prefsHelper.storeFolderId(driveFolderResult.getDriveFolder().getDriveId().toString());
                AppUtils.logDebug("Google_Drive_calllog", driveFolderResult.getDriveFolder().getDriveId() + "");
                new ExportCallLogTask().execute();

            }
        }
    };

    /**
     * Creates the call_log_gd folder inside the given parent, whether that parent was just created
     * or found by the search.
     */
    private void createCallLogFolder(DriveId id) {
        DriveFolder rootFolder = Drive.DriveApi.getFolder(AppController.getApp().googleApiClient, id);
        MetadataChangeSet changeSet = new MetadataChangeSet.Builder()
                .setTitle(context.getResources().getString(R.string.call_log_gd))
                .build();
        rootFolder.createFolder(AppController.getApp().googleApiClient, changeSet).setResultCallback(createSubFolderCallback);
    }


    /**
     * Prepares the file and the data on the main thread, writes the JSON off it, then reports or
     * uploads back on the main thread.
     */
    private class ExportCallLogTask extends AsyncTask<Void, Void, Void> {
        File exportDir;
        /**
         * Fixed when the task is constructed, as the prefix followed by the current time in
         * milliseconds; the local file adds .calllog and the Drive upload gets the bare name.
         */
        String fileName = Constants.CALL_LOG_FILE_PREFIX + System.currentTimeMillis();
        private File exportFile;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            ExportHelper helper = new ExportHelper();
            // The backup directory comes from Constants.CALL_LOG_BACKUP_DIR and is created when
            // absent.
            exportDir = new File(Constants.CALL_LOG_BACKUP_DIR);
            // mkdirs also creates the missing DeviceManager folder above it.
            if (!exportDir.exists()) {
                exportDir.mkdirs();
            }
            exportFile = new File(exportDir, fileName + ".calllog");
            if (!exportFile.exists()) {
                exportFile = new File(exportDir, fileName + ".calllog");
            }
            // Cleared first so a repeated export does not duplicate entries; then the lists of
            // every number are appended, so the file holds all entries kept in AppController, not
            // one tab's.
            callLogs.clear();
            for (Map.Entry<String, ArrayList<CallLogModel>> map : AppController.getApp().callLogsByNumber.entrySet()) {
                callLogs.addAll(map.getValue());
            }

        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs off the main thread; callLogs is not refilled until the next task's
            // onPreExecute.
            exportToJson(callLogs, exportFile);

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            onExportFinished(aVoid);
        }

        /**
         * driveBackup decides the outcome: false shows the local path; true passes the same file
         * and name to AppUtils.uploadToDrive with the shared client and then shows the Drive
         * message with an empty path.
         */
        protected void onExportFinished(Void aVoid) {
            super.onPostExecute(aVoid);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(View.GONE);
                }
            });
            if (!driveBackup)
                DialogUtils.showExportResult(context,
                        context.getResources().getString(R.string.call_log_export_local),
                        exportFile.getAbsolutePath());
            else {
                AppUtils.uploadToDrive(context, AppController.getApp().googleApiClient, fileName, exportFile, driveBackup, prefsHelper);
                DialogUtils.showExportResult(context, context.getResources().getString(R.string.call_log_export_gd), "");
            }
        }
    }

    /**
     * Serializes the whole list with Gson's default field mapping for CallLogModel, logs it,
     * writes it to the given file and returns the same string.
     */
    public String exportToJson(ArrayList<CallLogModel> callLogs, File exportFile) {
        Gson gson = new Gson();
        String callLogJsonString = gson.toJson(callLogs);
        AppUtils.logInfo("CallLogJsonString = " + callLogJsonString);

        AppUtils.writeFile(exportFile, callLogJsonString);
        return callLogJsonString;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set only before the settings screen was opened, so the permission is retried once on
        // return; in this class every path that sets the flag runs after onClick has created
        // permissionHelper. A true result reopens the backup dialog.
        if (permissionDenied) {
            permissionDenied = false;
            if (permissionHelper.requestPermission()) {
                showBackupDialog();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The shared client outlives this activity, so its callbacks to this instance are removed
        // before it is destroyed.
        if (AppController.getApp().googleApiClient != null) {
            AppController.getApp().googleApiClient.unregisterConnectionCallbacks(this);
            AppController.getApp().googleApiClient.unregisterConnectionFailedListener(this);
        }
        super.onDestroy();
    }
}

/*
 * Finds junk on external storage and lists it in an expandable list grouped by category: APK files
 * that match no installed app's path, per-app cache folders, empty directories and DCIM thumbnail
 * files, plus running processes. Every scan step adds items to AppController's shared cleanerData
 * and clears its own pending flag, while scanRunnable polls those flags on the main thread.
 * ScanTask runs the scans in the background and then builds the groups. The clean button runs
 * CleanTask, which deletes the selected items, kills the selected processes and rebuilds the
 * groups. System cache cleaning binds CleanerService and opens the storage settings; onResume then
 * reloads cache sizes through AppsLoader and ProgressTicker.
 */
package landatro.device.manager;

import androidx.core.app.ActivityCompat;
import adapter.ExpandableAdapter;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import common.AppUtils;

import config.Constants;

import listener.ScanListener;

import model.AppsListItem;
import model.AppsModel;
import model.CleanerActivityDataModel;
import model.CleanerActivityGroupDataModel;

import org.apache.commons.io.filefilter.RegexFileFilter;
import org.apache.commons.io.filefilter.TrueFileFilter;

import service.CleanerService;
import service.HUD;

import utils.AppPreferences;
import utils.DialogUtils;
import utils.PermissionHelper;
import org.apache.commons.io.FileUtils;

/**
 * Passes itself as the last argument to ExpandableAdapter and registers with CleanerService
 * through setListener, so selection changes and service scan and clean callbacks all arrive here.
 */
public class CleanerActivity extends AppCompatActivity implements View.OnClickListener, ScanListener, CleanerService.CleanerListener {

    /**
     * Only the first entry is checked, by hasPermission and shouldShowRequestPermissionRationale.
     * The whole array goes to requestPermissions with request code 0, whose result is handled in
     * onRequestPermissionsResult.
     */
    private static final String[] STORAGE_PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    private ImageButton backImgBtn, tipImgBtn, refreshImgBtn;
    private TextView totalMemoryTxt, freeMemoryTxt, apkSizeTxt, cacheSizeTxt, processSizeTxt, emptyFolderSizeTxt, thumbSizeTxt, systemCacheTxt;
    private LinearLayout cleanSysCacheLin, scanningShowLin;
    private RelativeLayout systemCacheDetailsRel, systemCacheProgressRel, viewAnchor;
    private ProgressBar deleteProgress;
    private ExpandableListView expandableListView;
    private ExpandableAdapter adapter;
    private ActivityManager activityManager;
    private Context context;
    private PopupWindow tipPopup;
    private AppPreferences preferences;
    private PermissionHelper permissionHelper;
    /**
     * Created in initViews; startRamBoosterAndClean uses its own fresh instance instead of this
     * field.
     */
    private com.ram.speed.booster.a_2 ramBooster;
    private CleanerService cleanerService;
    /**
     * Set once startRamBoosterAndClean binds the service, so onDestroy unbinds only when a bind
     * actually took place.
     */
    private boolean serviceBound = false;

    private ArrayList<String> headerTitles = new ArrayList<>();

    /**
     * Each flag is cleared by one scan step on the ScanTask background thread and read by
     * scanRunnable on the main thread. CleanTask sets the first five back to true.
     */
    boolean apkScanPending = true;
    boolean cacheScanPending = true;
    boolean processScanPending = true;
    boolean emptyFolderScanPending = true;
    boolean thumbScanPending = true;
    /**
     * Cleared only by refreshGroupView, so the scanning view stays up until the groups have been
     * built after the scan.
     */
    boolean groupsPending = true;
    boolean scanCompleted = false;

    /**
     * Both are shared with the adapter. childMap uses the group model objects themselves as keys,
     * so it is cleared whenever groupList is rebuilt.
     */
    private ArrayList<CleanerActivityGroupDataModel> groupList = new ArrayList<>();
    private HashMap<CleanerActivityGroupDataModel, ArrayList<CleanerActivityDataModel>> childMap = new HashMap<>();
    /**
     * Total of every found item's size. The background scans add to it and show it through
     * runOnUiThread. It is reset by ScanTask.onPreExecute, loadData and refreshResults, and
     * reduced by deleteSelected.
     */
    public long totalJunkSize = 0;
    private TextView cleanText;
    private TextView resultText;
    /**
     * Holds the most recent APK search result from scanApkFiles; it is static, so it is shared by
     * every instance of this activity.
     */
    private static Collection<File> xList;
    private boolean growthItemLoadFinished = false;
    /**
     * Decides whether a service connection starts a cache scan; see onServiceConnected. Cleared
     * before cleaning through the service.
     */
    private boolean scanOnConnect = false;
    /**
     * Set when the user asks to clean the system cache. onResume consumes it by reloading every
     * app's cache size after the user returns from the settings screen.
     */
    private boolean systemCacheCleanRequested = false;
    public long apkTotalSize = 0;
    public long cacheTotalSize = 0;
    public long emptyFolderTotalSize = 0;
    public long thumbTotalSize = 0;
    /**
     * Shown system cache total; built by adding AppController.totalCacheSize to it, so every path
     * that displays it first sets it to zero or relies on an earlier reset.
     */
    private long systemCacheSize;
    /**
     * Number of tickRunnable runs; ProgressTicker sets it to 0 before the first one.
     */
    private int tickCount = 1;
    /**
     * True between onResume and onPause; onCleanCompleted reloads cache sizes only while it is
     * set.
     */
    private boolean resumed = false;
    /**
     * Outcome of the last clean. deleteSelected resets and fills these on the background thread,
     * and CleanTask.onPostExecute reads them to build the result text.
     */
    private long releasedSize = 0;
    private int deletedCount = 0;
    private String resultMessage = "";

    /**
     * Created when the activity is constructed on the main thread, so scanRunnable runs on the
     * main thread and may touch views.
     */
    Handler scanHandler = new Handler();
    // Keeps refreshing the list until every scan step has finished.
    Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            // All six flags must be clear, the five scan steps and the group build, before the
            // list replaces the scanning view.
            if (!thumbScanPending &&
                    !apkScanPending &&
                    !cacheScanPending &&
                    !processScanPending &&
                    !emptyFolderScanPending &&
                    !groupsPending) {

                scanningShowLin.setVisibility(View.GONE);
                expandableListView.setVisibility(View.VISIBLE);
                systemCacheDetailsRel.setVisibility(View.VISIBLE);
            } else {
                // Until then the adapter is refreshed so items added by background steps appear,
                // and the same runnable is posted again for 500 ms later.
                adapter.notifyDataSetChanged();
                scanHandler.postDelayed(scanRunnable, 500);
            }
        }
    };

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Keeps the bound service and registers this activity for its scan and clean
            // callbacks.
            cleanerService = ((CleanerService.CleanerBinder) service).getService();
            cleanerService.setListener(CleanerActivity.this);

            // Acts only while the service is neither scanning nor cleaning. The first idle
            // connection only sets scanOnConnect; a later idle connection with the flag still set
            // starts scanCache.
            if (!cleanerService.isScanning() && !cleanerService.isCleaning()) {
                if (!scanOnConnect) {
                    scanOnConnect = true;
                } else {
                    cleanerService.scanCache();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clears the listener before the reference is dropped, so the service stops calling
            // into this activity.
            cleanerService.setListener(null);
            cleanerService = null;
        }
    };

    Handler tickHandler = new Handler();
    // Shows the progress view once a second; on the sixth tick shows the system cache total.
    Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // Worked run after ProgressTicker sets the count to 0: the runs at 1 s to 5 s raise it
            // to 1 through 5, show the progress view and post again. The run at 6 s raises it to 6
            // and shows the totals. A count above 6 is never posted again.
            tickCount++;
            if (tickCount == 6) {
                // Recomputes AppController.totalCacheSize from the cache sizes that AppsLoader has
                // just reloaded.
                updateAppCacheTotals();
                systemCacheDetailsRel.setVisibility(View.VISIBLE);
                systemCacheProgressRel.setVisibility(View.GONE);
                // Reset before adding, so the label shows only the freshly computed total.
                systemCacheSize = 0;
                systemCacheSize = systemCacheSize + AppController.totalCacheSize;
                systemCacheTxt.setText(AppUtils.formatSize(systemCacheSize));
                totalMemoryTxt.setText(AppUtils.formatSize(totalJunkSize));
                AppUtils.animateScale(totalMemoryTxt, 1.2f, 0.7f);
            } else {
                systemCacheProgressRel.setVisibility(View.VISIBLE);
                systemCacheDetailsRel.setVisibility(View.GONE);
                if (tickCount < 6) {
                    tickHandler.postDelayed(tickRunnable, 1000);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cleaner_activity);
        initViews();
    }

    /**
     * Finds and wires every view, creates the adapter over groupList, childMap and the shared
     * cleanerData, and then loads data only once storage permission is in place.
     */
    private void initViews() {
        context = CleanerActivity.this;
        activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        preferences = new AppPreferences(context);
        ramBooster = new com.ram.speed.booster.a_2(context);
        totalMemoryTxt = findViewById(R.id.totalMemoryTxt);
        freeMemoryTxt = findViewById(R.id.freeMemoryTxt);
        cleanText = findViewById(R.id.cleanTxt);
        cleanText.setOnClickListener(this);

        apkSizeTxt = findViewById(R.id.apkSizeTxt);
        cacheSizeTxt = findViewById(R.id.cacheSizeTxt);
        processSizeTxt = findViewById(R.id.processSizeTxt);
        emptyFolderSizeTxt = findViewById(R.id.emptyFolderSizeTxt);
        thumbSizeTxt = findViewById(R.id.thumbSizeTxt);
        systemCacheTxt = findViewById(R.id.systemCacheTxt);

        cleanSysCacheLin = findViewById(R.id.cleanSysCacheLin);
        cleanSysCacheLin.setOnClickListener(this);

        backImgBtn = findViewById(R.id.backImgBtn);
        backImgBtn.setOnClickListener(this);

        tipImgBtn = findViewById(R.id.tipImgBtn);
        tipImgBtn.setOnClickListener(this);

        refreshImgBtn = findViewById(R.id.refreshButtonImgBtn);
        refreshImgBtn.setVisibility(View.VISIBLE);
        refreshImgBtn.setOnClickListener(this);

        systemCacheDetailsRel = findViewById(R.id.systemCacheDetailsRel);
        viewAnchor = findViewById(R.id.viewAnchor);
        systemCacheProgressRel = findViewById(R.id.systemCacheProgressRel);

        scanningShowLin = findViewById(R.id.scanningShowLin);
        deleteProgress = findViewById(R.id.deleteProgress);

        expandableListView = findViewById(R.id.expandableListView);

        adapter = new ExpandableAdapter(this, groupList, childMap, AppController.getInstance().cleanerData, this);
        expandableListView.setAdapter(adapter);

        // Returning false leaves the click unhandled, so the list keeps its default expand and
        // collapse behaviour.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });

        permissionHelper = new PermissionHelper(context, this);
        // With permission granted, checkStoragePermission must also return true before loadData
        // runs; without it, the explanation dialog is shown instead.
        if (permissionHelper.hasPermission(CleanerActivity.this, STORAGE_PERMISSIONS[0])) {
            if (permissionHelper.checkStoragePermission()) {
                loadData();
            }
        } else {
            requestStoragePermission();
        }
    }

    /**
     * Set once the user is sent to the app settings screen. onResume reloads the data when
     * permission has been granted by then, and onRequestPermissionsResult no longer shows the
     * denied dialog.
     */
    private boolean storageSettingsOpened = false;

    /**
     * The first button leaves the activity. The second either asks for the permission again or
     * opens the app settings.
     */
    private void requestStoragePermission() {

        DialogUtils.showPermissionDialog(context, context.getResources().getString(R.string.read_and_write_permission),
                context.getResources().getString(R.string.read_permission_junk_message),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Before the settings have been opened, or while the system will still show
                        // the request, it is asked for. Otherwise only the settings screen can grant it.
                        if (!storageSettingsOpened || android.support.v4.app.ActivityCompat.a(CleanerActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            // Ask for the permission again.
                            permissionHelper.checkStoragePermission();
                        } else {
                            // The permission can no longer be requested here: open the app settings.
                            storageSettingsOpened = true;
                            // After this, the storage-permission branch of
                            // onRequestPermissionsResult shows no further denied dialog, and
                            // onResume picks up a grant.
                            AppUtils.openAppSettings(context);
                        }
                    }
                });
    }

    /**
     * Searches every directory under external storage for names that end in "apk". Files whose
     * absolute path equals an installed app's file path are skipped, and the others become
     * preselected APK items. Runs on the ScanTask background thread.
     */
    private void scanApkFiles() {
        xList = FileUtils.listFiles
                (Environment.getExternalStorageDirectory(),
                        new RegexFileFilter(".*apk"),
                        TrueFileFilter.TRUE);
        // With nothing found, the flag is cleared at once so scanRunnable does not wait on this
        // step.
        if (xList.size() == 0) {
            apkScanPending = false;
        } else {
            // Maps each installed app's file path to its model, so each found file needs only one
            // lookup by absolute path.
            HashMap<String, AppsModel> appDetailsMap = new HashMap<>();
            for (AppsModel tmpAppDetail : AppController.getApp().installedApps) {
                appDetailsMap.put(tmpAppDetail.getFilePath().toString(), tmpAppDetail);
            }

            for (File file : xList) {
                try {
                    if (appDetailsMap.get(file.getAbsolutePath().toString()) == null) {

                        CleanerActivityDataModel model = new CleanerActivityDataModel();
                        String apkName = file.getName();
                        // Removes every ".apk" in the name, so "game.apk" becomes "game".
                        apkName = apkName.replace(".apk", "");

                        model.headerId = context.getResources().getString(R.string.apk);
                        model.appName = apkName;
                        model.appfilePath = file.getAbsolutePath();
                        model.apkPackageName = AppUtils.getApkPackageName(context, file.getAbsolutePath());
                        model.appFileSize = AppUtils.getFileSize(file.getAbsoluteFile().toString());
                        // Totals grow on the background thread; the labels may only be changed on
                        // the UI thread, hence runOnUiThread.
                        totalJunkSize = totalJunkSize + model.appFileSize;
                        apkTotalSize = apkTotalSize + model.appFileSize;

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                totalMemoryTxt.setText(AppUtils.formatSize(totalJunkSize));
                                apkSizeTxt.setText(AppUtils.formatSize(apkTotalSize));
                                AppUtils.animateScale(totalMemoryTxt, 1.2f, 0.7f);
                            }
                        });

                        model.isApkSelected = true;
                        AppController.getInstance().cleanerData.add(model);
                    }

                } catch (Exception e1) {
                    // An exception on one file is logged and the loop goes on, so one unreadable
                    // APK does not end the scan; the flag below is still cleared.
                    e1.printStackTrace();
                }
            }
            apkScanPending = false;
        }
    }

    /**
     * Replaces the process items in cleanerData. It is called by ScanTask and again by CleanTask
     * after killing, so earlier process items are removed first to keep them from appearing twice.
     */
    private void scanRunningProcesses() {
        ArrayList<CleanerActivityDataModel> tmpCleanerData = new ArrayList<>();
        ArrayList<CleanerActivityDataModel> tmpCleanerDataForLoop = new ArrayList<>();
        // Iterates over a copy, so removing from the shared list cannot disturb the loop.
        tmpCleanerDataForLoop.addAll(AppController.getInstance().cleanerData);
        for (CleanerActivityDataModel cdm : tmpCleanerDataForLoop) {
            if (cdm.headerId.equalsIgnoreCase((context.getResources().getString(R.string.process)))) {
                tmpCleanerData.add(cdm);
            }
        }

        if (!tmpCleanerData.isEmpty()) {
            AppController.getInstance().cleanerData.removeAll(tmpCleanerData);
        }

        // Kept in a field for killSelectedProcesses, which initViews also prepares.
        activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<com.e.a.b.a.a_2> runningApps = com.e.a.b.b_2.a();
        for (com.e.a.b.a.a_2 runningApp : runningApps) {
            // Entries whose c equals this app's own package name are skipped, so the app never
            // lists itself.
            if (!runningApp.c.equalsIgnoreCase(context.getPackageName())) {
                String appProcess = runningApp.c;
                try {
                    com.e.a.b.a.f_2 info = runningApp.c();
                    PackageInfo packageInfo;
                    try {
                        packageInfo = runningApp.a(context, 0);
                    } catch (PackageManager.NameNotFoundException e1) {
                        e1.printStackTrace();
                        packageInfo = null;
                    }
                    if (packageInfo == null) {
                        // Entries without package info are dropped before any model is built.
                        continue;
                    }
                    PackageManager packageManager = context.getPackageManager();

                    CharSequence label = packageInfo.applicationInfo.
                            loadLabel(packageManager);
                    String pName = label.toString();
                    AppUtils.log("background_running_apps ",
                            label.toString() + " " +
                                    runningApp.c + " " +
                                    runningApp.a());
                    // Preselected. The pid and processName stored here are what
                    // killSelectedProcesses later uses.
                    CleanerActivityDataModel model = new CleanerActivityDataModel();
                    model.headerId = context.getResources().getString(R.string.process);
                    model.pid = info.a();
                    model.processName = runningApp.a();
                    model.processAppName = pName;
                    model.isProcessSelected = true;
                    AppController.getInstance().cleanerData.add(model);

                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }

        processScanPending = false;
    }

    /**
     * dataModels is cleared first because collectEmptyFolders appends to that field and returns
     * it. Without the clear, a rescan would add the previous scan's folders again.
     */
    private void scanExternalFiles() {
        dataModels.clear();
        ArrayList<CleanerActivityDataModel> emptyFolders = collectEmptyFolders(context, new File(Environment.getExternalStorageDirectory() + ""),
                CleanerActivity.this, totalMemoryTxt);
        AppController.getInstance().cleanerData.addAll(emptyFolders);
        emptyFolderScanPending = false;
    }

    private void scanCacheFolders() {
        // For each installed app, checks <external storage>/Android/data/<package>/cache; for a
        // package com.example.app that is ".../Android/data/com.example.app/cache".
        String path = Environment.getExternalStorageDirectory() + "/Android/data/";
        for (AppsModel tmpAppsModel : AppController.getApp().installedApps) {
            String fullPath = path + tmpAppsModel.getPackageName() + "/cache";
            File cacheFolder = new File(fullPath);
            if (cacheFolder.exists()) {
                CleanerActivityDataModel model = new CleanerActivityDataModel();
                model.headerId = context.getResources().getString(R.string.cache);
                model.cacheFolderPath = cacheFolder.toString();
                model.packageName = tmpAppsModel.getPackageName();
                model.cacheAppName = tmpAppsModel.getAppName();
                model.bitmap = tmpAppsModel.getBitmap();
                model.isCacheFolderSelected = true;
                model.totalCacheSize = AppUtils.getFolderSize(cacheFolder);

                // Folders that exist but measure zero bytes are not listed and add nothing to the
                // totals.
                if (model.totalCacheSize != 0) {
                    totalJunkSize = totalJunkSize + model.totalCacheSize;
                    cacheTotalSize = cacheTotalSize + model.totalCacheSize;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            totalMemoryTxt.setText(AppUtils.formatSize(totalJunkSize));
                            cacheSizeTxt.setText(AppUtils.formatSize(cacheTotalSize));
                            AppUtils.animateScale(totalMemoryTxt, 1.2f, 0.7f);
                        }
                    });
                    AppController.getInstance().cleanerData.add(model);
                }
            }
        }

        cacheScanPending = false;
    }

    /**
     * Gathers the DCIM thumbnail files as thumbnail items and marks the thumbnail step done.
     */
    private void scanSystemCache() {
        ArrayList<CleanerActivityDataModel> thumbnails = collectThumbnails(context, CleanerActivity.this, totalMemoryTxt);
        AppController.getInstance().cleanerData.addAll(thumbnails);
        thumbScanPending = false;
    }

    @Override
    public void onSelectionChanged(boolean checked, Integer groupIndex, Integer childIndex, String title) {
        updateSelectedText(freeMemoryTxt, cleanText, AppController.getInstance().cleanerData);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cleanSysCacheLin:

                // Sets systemCacheCleanRequested and starts the binding and settings flow.
                requestSystemCacheClean();
                break;

            case R.id.tipImgBtn:

                AppUtils.showTipPopup(context, tipPopup, context.getResources().
                                getString(R.string.clean_junk_memory_tip),
                        viewAnchor);
                break;

            case R.id.backImgBtn:
                // Calls the superclass directly, so the zeroing done by this class's onBackPressed
                // is repeated on the next line.
                super.onBackPressed();
                systemCacheSize = 0;
                break;

            case R.id.refreshButtonImgBtn:

                // Refreshes only with permission in place. Clearing cleanerData and turning
                // ad-free mode off together make loadData take the ScanTask branch.
                PermissionHelper helper = new PermissionHelper(context, this);
                if (helper.checkStoragePermission()) {

                    AppController.getInstance().cleanerData.clear();
                    AppController.getInstance().setAdFreeMode(false);
                    loadData();
                }
                break;

            case R.id.cleanTxt:

                // True when at least one item of any kind is selected; without a selection the
                // button does nothing.
                boolean hasAnySelection = false;
                for (CleanerActivityDataModel tmpCleanerActivityDataModel : AppController.getInstance().cleanerData) {
                    if (tmpCleanerActivityDataModel.isProcessSelected ||
                            tmpCleanerActivityDataModel.isThumbSelected ||
                            tmpCleanerActivityDataModel.isCacheFolderSelected ||
                            tmpCleanerActivityDataModel.isApkSelected ||
                            tmpCleanerActivityDataModel.isEmptyFolderSelected) {
                        hasAnySelection = true;
                    }
                }

                if (hasAnySelection) {
                    DialogUtils.showConfirmDialog(context, context.getString(R.string.select_all_files),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new CleanTask().execute();
                                }
                            });
                }
                break;

        }
    }

    /**
     * Builds one group per distinct headerId, in the order the headers first appear in
     * cleanerData. The groups replace those already in groupList.
     */
    private void buildGroups() {

        // childMap is keyed by group objects, so it is emptied together with groupList before new
        // groups are made.
        groupList.clear();
        childMap.clear();
        ArrayList<String> tmpTitles = new ArrayList<>();
        ArrayList<CleanerActivityDataModel> tmpDataModelList = new ArrayList<>();
        // Collects titles from a snapshot of the shared list, because the background scans may
        // still be adding to it.
        tmpDataModelList.addAll(AppController.getInstance().cleanerData);
        for (CleanerActivityDataModel model : tmpDataModelList) {
            if (!tmpTitles.contains(model.headerId)) {
                tmpTitles.add(model.headerId);
            }
        }

        for (String title : tmpTitles) {
            CleanerActivityGroupDataModel tmpGroupModel = new CleanerActivityGroupDataModel();
            tmpGroupModel.groupTitle = title;
            // The thumbnail group starts unselected, matching the unselected thumbnail items from
            // collectThumbnails; every other group starts selected.
            if (title.equalsIgnoreCase(context.getResources().getString(R.string.thumbs))) {
                tmpGroupModel.isGroupSelected = false;
            } else
                tmpGroupModel.isGroupSelected = true;

            groupList.add(tmpGroupModel);
        }
        refreshGroupView(true);
    }

    /**
     * Gives each group the items whose headerId equals its title, ignoring case, and sums the
     * sizes of the selected items. It then clears groupsPending, updates the labels and hands the
     * data to the adapter. Example: a selected 2 MB APK and an unselected 100 KB thumbnail give 2
     * MB selected.
     */
    private void refreshGroupView(boolean preSelected) {
        long totalSelectedSize=0;
        for (int i = 0; i < groupList.size(); i++) {
            ArrayList<CleanerActivityDataModel> cdmList = new ArrayList<>();
            ArrayList<CleanerActivityDataModel> tmpDataModelList = new ArrayList<>();
            // A fresh snapshot of cleanerData is taken for every group.
            tmpDataModelList.addAll(AppController.getInstance().cleanerData);
            for (CleanerActivityDataModel cdm : tmpDataModelList) {
                if (groupList.get(i).groupTitle.equalsIgnoreCase(cdm.headerId)) {

                    cdmList.add(cdm);
                    // Sums the sizes of the selected items in every group.
                    // Only one size field is non-zero per item kind, so each item adds its own
                    // size once.
                    if (cdm.isApkSelected || cdm.isCacheFolderSelected || cdm.isThumbSelected || cdm.isEmptyFolderSelected) {
                        totalSelectedSize = totalSelectedSize + cdm.appFileSize + cdm.totalCacheSize + cdm.thumbnailSize + cdm.emptyFolderSize;
                    }
                }
            }
            childMap.put(groupList.get(i), cdmList);
        }

        // Lets scanRunnable switch from the scanning view to the list once the scan flags are
        // clear as well.
        groupsPending = false;

        // With nothing selected, the button shows its plain label and the selected text reads "0
        // B".
        if (totalSelectedSize != 0) {
            cleanText.setText(context.getResources().getString(R.string.clean_files) + " (" + AppUtils.formatSize(totalSelectedSize) + ")");
            freeMemoryTxt.setText(context.getResources().getString(R.string.selected) + ": " + AppUtils.formatSize(totalSelectedSize));
        } else {
            cleanText.setText(context.getResources().getString(R.string.clean_files));
            freeMemoryTxt.setText(context.getResources().getString(R.string.selected) + ": 0 B");
        }

        totalMemoryTxt.setText(AppUtils.formatSize(totalJunkSize));
        AppUtils.animateScale(totalMemoryTxt, 1.2f, 0.7f);
        adapter.updateData(groupList, childMap, AppController.getInstance().cleanerData);
    }

    /**
     * Same sum as refreshGroupView, taken over the flat list: view receives the "Selected:" text
     * and view2 the clean button label, with the size added only when it is non-zero.
     */
    private void updateSelectedText(TextView view, TextView view2, ArrayList<CleanerActivityDataModel> cdmList) {

        long totalSize = 0;
        for (CleanerActivityDataModel tmpCleanerActivityDataModel : cdmList) {
            if (tmpCleanerActivityDataModel.isEmptyFolderSelected ||
                    tmpCleanerActivityDataModel.isApkSelected ||
                    tmpCleanerActivityDataModel.isCacheFolderSelected ||
                    tmpCleanerActivityDataModel.isThumbSelected) {
                totalSize = tmpCleanerActivityDataModel.appFileSize +
                        tmpCleanerActivityDataModel.thumbnailSize +
                        tmpCleanerActivityDataModel.totalCacheSize +
                        tmpCleanerActivityDataModel.emptyFolderSize +
                        totalSize;
            }
        }

        view.setText(context.getResources().getString(R.string.selected) + ": " + AppUtils.formatSize(totalSize));

        if (totalSize != 0) {
            view2.setText(context.getResources().getString(R.string.clean_files) + " (" + AppUtils.formatSize(totalSize) + ")");
        } else {
            view2.setText(context.getResources().getString(R.string.clean_files));
        }
    }

    /**
     * Runs on the CleanTask background thread. Each kind of selection on an item is tried on its
     * own. Every successful delete adds that item's size, its name on its own line, and one to the
     * count. Example: a selected 3 MB APK that is deleted and a 1 MB cache folder that is not give
     * 3 MB released, a count of 1 and the APK's name.
     */
    private void deleteSelected(ArrayList<CleanerActivityDataModel> cdmList) {

        releasedSize = 0;
        deletedCount = 0;
        resultMessage = "";
        ArrayList<CleanerActivityDataModel> selectedCleanerListData = new ArrayList<>();
        ArrayList<CleanerActivityDataModel> tmpCleanerDataForLoop = new ArrayList<>();
        tmpCleanerDataForLoop.addAll(cdmList);
        for (CleanerActivityDataModel cdm : tmpCleanerDataForLoop) {
            if (cdm.isApkSelected) {
                if (AppUtils.deleteFile(context, new File(cdm.appfilePath))) {
                    selectedCleanerListData.add(cdm);
                    releasedSize = releasedSize + cdm.appFileSize;
                    resultMessage = resultMessage + cdm.appName + "\n";
                    deletedCount++;
                }
            }
            if (cdm.isCacheFolderSelected) {
                if (AppUtils.deleteFile(context, new File(cdm.cacheFolderPath))) {
                    selectedCleanerListData.add(cdm);
                    releasedSize = releasedSize + cdm.totalCacheSize;
                    resultMessage = resultMessage + cdm.cacheAppName + "\n";
                    deletedCount++;
                }
            }
            if (cdm.isThumbSelected) {
                if (AppUtils.deleteFile(context, new File(cdm.pathOfThumnail))) {
                    selectedCleanerListData.add(cdm);
                    releasedSize = releasedSize + cdm.thumbnailSize;
                    resultMessage = resultMessage + cdm.thumbnailName + "\n";
                    deletedCount++;
                }
            }
            if (cdm.isEmptyFolderSelected) {
                // Empty folders go through deleteEmptyFolder, not deleteFile like the other kinds.
                if (AppUtils.deleteEmptyFolder(new File(cdm.emptyFolderPath))) {
                    selectedCleanerListData.add(cdm);
                    releasedSize = releasedSize + cdm.emptyFolderSize;
                    resultMessage = resultMessage + cdm.emptyFolderName + "\n";
                    deletedCount++;
                }
            }
        }

        // Only successfully deleted sizes are subtracted, so the total still counts items that
        // remain.
        totalJunkSize = totalJunkSize - releasedSize;

        if (!selectedCleanerListData.isEmpty()) {
            // Only the deleted items leave the shared list; items whose delete did not succeed
            // stay listed.
            AppController.getInstance().cleanerData.removeAll(selectedCleanerListData);
        }

        // Groups left without items are dropped before refreshGroupView rebuilds childMap.
        groupList.removeAll(findEmptyGroups());
    }

    /**
     * Returns every group for which no item in a snapshot of cleanerData has a matching headerId,
     * ignoring case. The contains check keeps one group from being returned twice.
     */
    private ArrayList<CleanerActivityGroupDataModel> findEmptyGroups() {

        ArrayList<CleanerActivityGroupDataModel> tempGroupDataModel = new ArrayList<>();
        ArrayList<CleanerActivityDataModel> tmpCleanerDataForLoop = new ArrayList<>();
        tmpCleanerDataForLoop.addAll(AppController.getInstance().cleanerData);
        for (int i = 0; i < groupList.size(); i++) {
            boolean hasGroup = false;
            for (CleanerActivityDataModel cdm : tmpCleanerDataForLoop) {
                if (groupList.get(i).groupTitle.equalsIgnoreCase(cdm.headerId)) {
                    hasGroup = true;
                }
            }

            if (!hasGroup) {
                if (!tempGroupDataModel.contains(groupList.get(i))) {
                    tempGroupDataModel.add(groupList.get(i));
                }
            }
        }

        for (CleanerActivityGroupDataModel tmpGroup : tempGroupDataModel)
            AppUtils.log("categoryRemove ", tmpGroup.groupTitle);

        return tempGroupDataModel;
    }

    /**
     * Acts only on items that are both in the process header and selected, trying killProcess, a
     * kill signal and, when a process name is set, killBackgroundProcesses. An exception for one
     * pid is logged and the loop moves on.
     */
    private void killSelectedProcesses(ArrayList<CleanerActivityDataModel> cdmList) {

        ArrayList<CleanerActivityDataModel> tmpCleanerDataForLoop = new ArrayList<>();
        tmpCleanerDataForLoop.addAll(cdmList);
        for (CleanerActivityDataModel cdm : tmpCleanerDataForLoop) {
            if (cdm.headerId.equalsIgnoreCase(context.getResources().getString(R.string.process))) {
                if (cdm.isProcessSelected) {
                    try {
                        android.os.Process.killProcess(cdm.pid);
                        android.os.Process.sendSignal(cdm.pid, android.os.Process.SIGNAL_KILL);
                        if (cdm.processName != null)
                            activityManager.killBackgroundProcesses(cdm.processName);
                    } catch (Exception e1) {
                        AppUtils.logException(e1);
                    }
                }
            }
        }
    }

    /**
     * Deletes the selected files, kills the selected processes and rescans processes in the
     * background, then reports the result and refreshes the list on the main thread.
     */
    private class CleanTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            deleteProgress.setVisibility(View.VISIBLE);
            // The dialog is created before the background work, so resultText exists when
            // onPostExecute writes to it.
            createResultDialog();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            deleteSelected(AppController.getInstance().cleanerData);
            killSelectedProcesses(AppController.getInstance().cleanerData);
            // The rescan runs after the kills, so the list then holds only processes found
            // afterwards.
            scanRunningProcesses();
            return null;

        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            deleteProgress.setVisibility(View.GONE);
            // The scan flags are set back to pending; groupsPending stays cleared.
            apkScanPending=true;
            cacheScanPending=true;
            processScanPending=true;
            emptyFolderScanPending=true;
            thumbScanPending=true;


            // Both labels go back to zero because the deleted items are no longer in the list.
            freeMemoryTxt.setText(context.getResources().getString(R.string.selected) + ": 0 B");
            cleanText.setText(context.getResources().getString(R.string.clean_files));

            // With nothing released, the failure text is appended to resultMessage and shown.
            if (releasedSize == 0) {
                resultMessage = resultMessage + context.getResources().getString(R.string.some_file_unable_delete);
                resultText.setText(resultMessage);
            } else {
                resultMessage = resultMessage + "\n\n" + context.getResources().getString(R.string.deletion_complete);
                resultMessage = resultMessage + "\n" + deletedCount + " " + context.getResources().getString(R.string.files_deleted);
                resultMessage = resultMessage + "\n" + AppUtils.formatSize(releasedSize) + " " + context.getResources().getString(R.string.released);
                resultText.setText(resultMessage);
            }

            // Rebuilds childMap for the groups that remain and updates the labels and the adapter.
            refreshGroupView(false);

            // The result dialog stays up for two seconds.
            dismissDialogDelayed();
        }
    }

    /**
     * Scans only when cleanerData is empty and ad-free mode is off. Otherwise it shows the list
     * and recomputes every category total from the stored items. Example: a stored 4 MB APK and a
     * 1 MB cache folder give a total of 5 MB, 4 MB for APKs and 1 MB for cache.
     */
    private void loadData() {

        if (AppController.getInstance().cleanerData.isEmpty() && !AppController.getInstance().getAdFreeMode()) {

            // Runs on the thread pool executor, so it does not wait behind other AsyncTasks queued
            // on the default serial executor.
            new ScanTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            scanningShowLin.setVisibility(View.GONE);
            expandableListView.setVisibility(View.VISIBLE);
            systemCacheDetailsRel.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
            // Totals live only on the items, so they are rebuilt from zero on every call to this
            // method.
            totalJunkSize = 0;
            apkTotalSize = 0;
            cacheTotalSize = 0;
            emptyFolderTotalSize = 0;
            thumbTotalSize = 0;
            ArrayList<CleanerActivityDataModel> tmpCleanerDataList = new ArrayList<>();
            tmpCleanerDataList.addAll(AppController.getInstance().cleanerData);
            for (CleanerActivityDataModel cdm : tmpCleanerDataList) {
                totalJunkSize = totalJunkSize + cdm.thumbnailSize + cdm.emptyFolderSize + cdm.totalCacheSize + cdm.appFileSize;
                apkTotalSize = apkTotalSize + cdm.appFileSize;
                cacheTotalSize = cacheTotalSize + cdm.totalCacheSize;
                emptyFolderTotalSize = emptyFolderTotalSize + cdm.emptyFolderSize;
                thumbTotalSize = thumbTotalSize + cdm.thumbnailSize;
            }

            apkSizeTxt.setText(AppUtils.formatSize(apkTotalSize));
            cacheSizeTxt.setText(AppUtils.formatSize(cacheTotalSize));
            emptyFolderSizeTxt.setText(AppUtils.formatSize(emptyFolderTotalSize));
            thumbSizeTxt.setText(AppUtils.formatSize(thumbTotalSize));
            totalMemoryTxt.setText(AppUtils.formatSize(totalJunkSize));

            updateAppCacheTotals();

            // Reset first, so the shown value is the current total only.
            systemCacheSize = 0;
            systemCacheSize = systemCacheSize + AppController.totalCacheSize;

            systemCacheTxt.setText(AppUtils.formatSize(systemCacheSize));

            // buildGroups also clears groupsPending through refreshGroupView.
            buildGroups();
        }
    }

    private void requestSystemCacheClean() {
        systemCacheCleanRequested = true;
        startRamBoosterAndClean();
    }

    /**
     * Runs a fresh booster instance with a callback that only logs, then binds CleanerService
     * through the application context, which onDestroy unbinds with. On Android M and later it
     * opens the storage settings, directly or after a dialog, depending on a saved preference. On
     * older versions it asks for confirmation and cleans through the service.
     */
    private void startRamBoosterAndClean() {
        com.ram.speed.booster.a_2 tmpRamBooster = new com.ram.speed.booster.a_2(context);
        tmpRamBooster.b(true);
        tmpRamBooster.a(new com.ram.speed.booster.a.b_2() {
            @Override
            public void a() {
                AppUtils.log("Ram_Booster ", " started ");
            }

            @Override
            public void a(long availableRam, long totalRam, List<com.ram.speed.booster.c.b_2> runningApps) {
                AppUtils.log("Ram_Booster ", " availableRam " + String.valueOf(availableRam) + " totalRam " + String.valueOf(totalRam) + " " + String.valueOf(runningApps.size()));
                if (!runningApps.isEmpty()) {
                    for (com.ram.speed.booster.c.b_2 ramProcessInfo : runningApps) {
                        AppUtils.log("Ram_Booster ", " Process Info " + ramProcessInfo.b() + " " + ramProcessInfo.c() + " " + ramProcessInfo.a());
                    }
                }
            }
        });
        tmpRamBooster.a(true);

        Intent intent = new Intent(context, CleanerService.class);
        getApplication().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        // Recorded so onDestroy unbinds only after a bind.
        serviceBound = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When the user has chosen to skip the cache dialog, the settings screen opens at once
            // along with the instruction message.
            if (preferences.isCacheDialogSkipped()) {
                startActivity(new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS));
                DialogUtils.showMessageDialog(context, context.getString(R.string.setting_cache_instruction));
            } else {
                DialogUtils.showCacheSettingsDialog(context, "", preferences, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        systemCacheCleanRequested = true;
                        startActivity(new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // The service may not be connected yet; in that case nothing is
                            // cleaned here, and scanOnConnect keeps its value.
                            if (cleanerService != null) {
                                scanOnConnect = false;
                                deleteCacheThroughService();
                            }

                            // Check if the 'overlay' permission has been given
                            if (!Settings.canDrawOverlays(context)) {
                                // If not, form up an Intent to launch the permission request
                                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse("package:" + context.getPackageName()));

                                // Launch Intent, with the supplied request code
                                startActivityForResult(intent, 1234);
                            } else
                                DialogUtils.showMessageDialog(context, context.getString(R.string.setting_cache_instruction));
                        } else
                            DialogUtils.showMessageDialog(context, context.getString(R.string.setting_cache_instruction));
                    }
                });
            }
        } else {
            // Before Android M, the confirm button cleans through the service if it is connected;
            // the cancel button does nothing.
            DialogUtils.showConfirmDialog(context, context.getString(R.string.sure_to_clear_cache),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            return;
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (cleanerService != null) {
                                scanOnConnect = false;
                                deleteCacheThroughService();
                            }
                        }
                    }
            );
        }
    }

    /**
     * Without the service's permission, Android M and later show the rationale or request the
     * permission with code 0, and a grant reruns startRamBoosterAndClean. Older versions, or a
     * granted permission, clean the cache through the service at once.
     */
    private void deleteCacheThroughService() {
        if (!CleanerService.hasPermission(context)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (shouldShowRequestPermissionRationale(STORAGE_PERMISSIONS[0])) {
                    showRationaleDialog();
                } else {
                    requestPermissions(STORAGE_PERMISSIONS,
                            0);
                }
            } else
                cleanerService.cleanCache();
        } else {
            cleanerService.cleanCache();
        }

    }

    /**
     * Shows the rationale title and storage message with one OK button that only dismisses the
     * dialog; no permission request follows from it.
     */
    private void showRationaleDialog() {
        android.support.v7.app.b_2 alertDialog = new android.support.v7.app.b_2.a_2(context).b();
        alertDialog.setTitle(R.string.rationale_title);
        alertDialog.a(getString(R.string.rationale_storage));
        alertDialog.a(DialogInterface.BUTTON_POSITIVE,
                getString(android.R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                }
        );
        alertDialog.show();
    }

    @Override
    public void onScanStarted(Context context) {

    }

    @Override
    public void onScanProgressUpdated(Context context, int current, int max) {

    }

    @Override
    public void onScanCompleted(Context context, List<AppsListItem> apps) {
        AppUtils.dismissProgress();

        growthItemLoadFinished = true;
    }

    @Override
    public void onCleanStarted(Context context) {
    }

    @Override
    public void onCleanCompleted(Context context, boolean result) {
        if (result) {
            AppUtils.dismissProgress();
        }

        if (resumed) {
            AppsLoader tmpAppsLoader = new AppsLoader();
            tmpAppsLoader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Loads every installed app's cache size off the main thread, then starts ProgressTicker.
     */
    private class AppsLoader extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            PackageManager pm = CleanerActivity.this.getPackageManager();

            for (AppsModel appsModel : AppController.getApp().installedApps) {
                AppUtils.loadCacheSize(appsModel, pm, appsModel.getPackageName());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // onPostExecute runs on the main thread, where the next task's execute must be called.
            new ProgressTicker().execute();
        }
    }

    /**
     * onPreExecute zeroes the shared cache totals and tickCount on the main thread. doInBackground
     * only posts tickRunnable to tickHandler, which runs it on the main thread one second later.
     */
    private class ProgressTicker extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppController.totalCacheSize = 0;
            AppController.totalExternalCacheSize = 0;
            tickCount = 0;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            tickHandler.postDelayed(tickRunnable, 1000);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }


    /**
     * Example: apps with 10 MB cache and 2 MB external cache, and 5 MB and 0, give totalCacheSize
     * 17 MB and totalExternalCacheSize 2 MB. A null or empty app list leaves both totals as they
     * were.
     */
    private void updateAppCacheTotals() {
        if (AppController.getApp().installedApps != null && !AppController.getApp().installedApps.isEmpty()) {

            long totalAppCache = 0;
            long totalAppExCache = 0;
            for (AppsModel tmpAppsModel : AppController.getApp().installedApps) {
                // The external cache counts toward both totals, not just the second one.
                totalAppCache = totalAppCache + (tmpAppsModel.getCacheSize() + tmpAppsModel.getExcacheSize());
                totalAppExCache = totalAppExCache + (tmpAppsModel.getExcacheSize());
            }

            AppController.totalCacheSize = totalAppCache;
            AppController.totalExternalCacheSize = totalAppExCache;
        }
    }

    /**
     * Clears the old data and shows the scanning view, runs the scans one after another on one
     * background thread, then shows the system cache total and builds the groups on the main
     * thread.
     */
    private class ScanTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Delay 0 starts the polling at once; it keeps refreshing the adapter while items
            // arrive.
            scanHandler.postDelayed(scanRunnable, 0);
            scanningShowLin.setVisibility(View.VISIBLE);
            expandableListView.setVisibility(View.GONE);
            systemCacheDetailsRel.setVisibility(View.GONE);

            AppController.getInstance().cleanerData.clear();
            childMap.clear();
            groupList.clear();

            systemCacheSize = 0;
            totalJunkSize = 0;
            // Ad-free mode stays on for the whole scan, so loadData calls meanwhile take the
            // recompute branch instead of starting a second scan.
            AppController.getInstance().setAdFreeMode(true);
            AppController.getInstance().cleanerData.clear();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // Runs in this order, so the pending flags clear in the same order: thumbnails, empty
            // folders, processes, cache folders, app cache totals, APKs.
            scanSystemCache();
            scanExternalFiles();
            scanRunningProcesses();
            scanCacheFolders();
            updateAppCacheTotals();
            scanApkFiles();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // systemCacheSize was reset in onPreExecute, so the result is exactly the current
            // total.
            systemCacheSize = systemCacheSize + AppController.totalCacheSize;
            systemCacheTxt.setText(AppUtils.formatSize(systemCacheSize));
            buildGroups();

            AppController.getInstance().setAdFreeMode(false);
        }
    }

    @Override
    public void onBackPressed() {
        // The system cache figure is zeroed when leaving, so a later display builds it up from
        // zero.
        super.onBackPressed();
        systemCacheSize = 0;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 comes from deleteCacheThroughService; a grant restarts the binding and settings
        // flow.
        if (requestCode == 0) {

            // Check if the permissions are granted for a set of requests.
            if ((grantResults.length > 0) &&
                    (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {

                startRamBoosterAndClean();
            }
        } else if (requestCode == Constants.STORAGE_PERMISSION_REQUEST_CODE) {
            // Request for storage permission.
            // Check if the permissions are granted for a set of requests.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {

                // Permission has been granted: load the data.
                loadData();
            } else if (android.support.v4.app.ActivityCompat.a(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Permission denied: close this activity.
                finishDelayed();
            } else if (!storageSettingsOpened) {
                // Once the settings screen has been opened, no dialog appears here, and onResume
                // reloads after a grant.
                showStoragePermissionDenied();
            }
        }
    }

    /**
     * The first button leaves the activity. The second marks the settings as opened and opens
     * them, so onResume can load the data once permission is granted.
     */
    private void showStoragePermissionDenied() {

        DialogUtils.showPermissionDeniedDialog(context,
                context.getResources().getString(R.string.read_permission_message),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        storageSettingsOpened = true;
                        AppUtils.openAppSettings(context);
                    }
                });
    }

    /**
     * Leaves 100 ms later through a main-thread Handler, after the permission callback has
     * returned. It calls the superclass onBackPressed, so systemCacheSize is not zeroed on this
     * path.
     */
    private void finishDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CleanerActivity.super.onBackPressed();
            }
        }, 100);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;

        try {
            // Stopping the HUD service is wrapped, so an exception is only logged and the rest of
            // onResume still runs.
            stopService(new Intent(getApplicationContext(), HUD.class));
        } catch (Exception e) {
            AppUtils.logException(e);
        }

        // Back from the app settings opened for the storage permission
        if (storageSettingsOpened && permissionHelper.checkStoragePermission()) {
            storageSettingsOpened = false;
            loadData();
        }

        // Consumed once: the reload runs AppsLoader and then ProgressTicker, which redraws the
        // system cache total after six ticks.
        if (systemCacheCleanRequested) {
            systemCacheCleanRequested = false;
            AppsLoader tmpAppsLoader = new AppsLoader();
            tmpAppsLoader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        // The file timer starts only while AppController reports the app in the foreground.
        if (AppController.getInstance().getAppInForeground()) {
            startFileTimer();
        }
    }

    /**
     * Lists only the files directly inside DCIM/.thumbnail or DCIM/.thumbnails under external
     * storage, with paths compared ignoring case. Every item starts unselected, but its size still
     * adds to the totals shown through activity.runOnUiThread.
     */
    public ArrayList<CleanerActivityDataModel> collectThumbnails(Context context, Activity activity, TextView textView) {

        ArrayList<CleanerActivityDataModel> src = new ArrayList<>();

        File rootDir = new File(Environment.getExternalStorageDirectory() + "");

        if (rootDir.exists()) {
            File[] listFile = rootDir.listFiles();

            if (listFile != null && listFile.length != 0) {
                for (File tmpFile : listFile) {

                    // Only the top-level DCIM folder is examined; other folders are not searched.
                    if (tmpFile.getAbsolutePath().equalsIgnoreCase(Environment.getExternalStorageDirectory() + "/DCIM")) {

                        File[] thumbnailFiles = new File(Environment.getExternalStorageDirectory() + "/DCIM").listFiles();

                        for (File tmpThumbFile : thumbnailFiles) {
                            if (tmpThumbFile.getAbsolutePath().equalsIgnoreCase(Environment.getExternalStorageDirectory()
                                    + "/DCIM/.thumbnail") || tmpThumbFile.getAbsolutePath().equalsIgnoreCase(Environment.getExternalStorageDirectory()
                                    + "/DCIM/.thumbnails")) {
                                if (tmpThumbFile.isDirectory()) {
                                    File[] thumbFiles = tmpThumbFile.listFiles();
                                    for (File tmp : thumbFiles) {

                                        CleanerActivityDataModel model = new CleanerActivityDataModel();
                                        AppUtils.log("thumbnail_list ", tmp.getName() + " " +
                                                tmp.getAbsolutePath() + " " +
                                                tmp.isDirectory());
                                        model.headerId = context.getResources().getString(R.string.thumbs);
                                        model.thumbnailName = tmp.getName();
                                        model.pathOfThumnail = tmp.getAbsolutePath();
                                        model.thumbnailSize = AppUtils.getFileSize(tmp.getAbsolutePath());
                                        model.isThumbSelected = false;
                                        totalJunkSize = totalJunkSize + model.thumbnailSize;
                                        thumbTotalSize = thumbTotalSize + model.thumbnailSize;

                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                textView.setText(AppUtils.formatSize(totalJunkSize));
                                                thumbSizeTxt.setText(AppUtils.formatSize(thumbTotalSize));
                                                AppUtils.animateScale(textView, 1.2f, 0.7f);
                                            }
                                        });

                                        src.add(model);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return src;
    }

    /**
     * Accumulator for collectEmptyFolders. The recursive calls append to it and their return
     * values are not used.
     */
    private ArrayList<CleanerActivityDataModel> dataModels = new ArrayList<>();

    // Directories that contain no entries are reported as empty folders.
    public ArrayList<CleanerActivityDataModel> collectEmptyFolders(Context context, File dir, Activity activity, TextView txtView) {
        // Recurses into directories whose listing is null or non-empty. Those with an empty
        // listing become preselected items unless their path contains
        // "/storage/emulated/0/Android/data/". Returns null when dir itself cannot be listed,
        // otherwise the shared dataModels list.
        File listFile[] = dir.listFiles();

        if (listFile != null) {
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].isDirectory()) {

                    if (listFile[i].list() == null || listFile[i].list().length != 0) {
                        collectEmptyFolders(context, listFile[i], activity, txtView);
                    } else {
                        if (!listFile[i].getAbsolutePath().contains("/storage/emulated/0/Android/data/")) {
                            if (listFile[i].exists()) {
                                AppUtils.log("empty_folder_details ",
                                        listFile[i].getName() + " " +
                                                listFile[i].getAbsolutePath() + " " +
                                                listFile[i].isDirectory());

                                CleanerActivityDataModel model = new CleanerActivityDataModel();

                                model.headerId = context.getResources().getString(R.string.empty);

                                // The shown name is the parent's last path segment plus the folder
                                // name: /storage/emulated/0/Music/Old becomes "Music/Old".
                                String parentFolderName = listFile[i].getParent().
                                        substring(listFile[i].getParent().
                                                lastIndexOf(File.separator) + 1);
                                String currentFolderName = listFile[i].getName();
                                String fullName = parentFolderName + "/" + currentFolderName;
                                model.emptyFolderName = fullName;
                                model.emptyFolderPath = listFile[i].getAbsolutePath();
                                // The folder's size comes from getFileSize on the directory path
                                // and is added to both totals.
                                long emptyFolderSize = AppUtils.getFileSize(listFile[i].toString());
                                model.emptyFolderSize = emptyFolderSize;
                                model.isEmptyFolderSelected = true;

                                totalJunkSize = totalJunkSize + emptyFolderSize;
                                emptyFolderTotalSize = emptyFolderTotalSize + emptyFolderSize;

                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        txtView.setText(AppUtils.formatSize(totalJunkSize));
                                        emptyFolderSizeTxt.setText(AppUtils.formatSize(emptyFolderTotalSize));
                                        AppUtils.animateScale(txtView, 1.2f, 0.7f);
                                    }
                                });

                                dataModels.add(model);
                            }
                        }
                    }
                }
            }
        } else {
            return null;
        }
        return dataModels;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops the file timer and marks the activity as not resumed, so onCleanCompleted will not
        // start AppsLoader.
        resumed = false;
        if (timer != null) timer.cancel();
    }

    @Override
    protected void onDestroy() {
        // The listener is cleared before unbinding, so the service holds no reference to the
        // destroyed activity.
        if (cleanerService != null) {
            cleanerService.setListener(null);
            cleanerService = null;
        }
        if (serviceBound) {
            getApplication().unbindService(serviceConnection);
            serviceBound = false;
        }
        super.onDestroy();
    }

    private Timer timer;

    /**
     * Every 500 ms on the Timer thread, checks AppController's foreground flag. When the flag is
     * off, refreshResults is posted to the UI thread and cancels the timer; while it is on, the
     * scanning view is shown. View changes go through runOnUiThread because the Timer thread may
     * not touch views.
     */
    private void startFileTimer() {

        timer = new Timer();
        TimerTask hourlyTask = new TimerTask() {
            @Override
            public void run() {
                AppUtils.log("fileProcessing ", "running................" + AppController.getInstance().getAppInForeground());
                if (!AppController.getInstance().getAppInForeground()) {
                    CleanerActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshResults();
                        }
                    });
                } else {
                    AppUtils.log("fileProcessing ", "calling................" + AppController.getInstance().getAppInForeground());
                    CleanerActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            scanningShowLin.setVisibility(View.VISIBLE);
                            expandableListView.setVisibility(View.GONE);
                            systemCacheDetailsRel.setVisibility(View.GONE);
                        }
                    });
                }
            }
        };

        // Starts at once (delay 0) and repeats every 500 ms until refreshResults or onPause
        // cancels the timer.
        timer.schedule(hourlyTask, 0l, 500);
    }

    /**
     * Shows the list and recomputes every category total from the stored items, the same way
     * loadData's second branch does, then rebuilds the groups. Cancelling the timer at the end
     * means one refresh per started timer.
     */
    private void refreshResults() {

        scanningShowLin.setVisibility(View.GONE);
        expandableListView.setVisibility(View.VISIBLE);
        systemCacheDetailsRel.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
        totalJunkSize = 0;
        apkTotalSize = 0;
        cacheTotalSize = 0;
        emptyFolderTotalSize = 0;
        thumbTotalSize = 0;
        ArrayList<CleanerActivityDataModel> tmpCleanerDataList = new ArrayList<>();
        tmpCleanerDataList.addAll(AppController.getInstance().cleanerData);
        for (CleanerActivityDataModel cdm : tmpCleanerDataList) {
            totalJunkSize = totalJunkSize + cdm.thumbnailSize + cdm.emptyFolderSize + cdm.totalCacheSize + cdm.appFileSize;
            apkTotalSize = apkTotalSize + cdm.appFileSize;
            cacheTotalSize = cacheTotalSize + cdm.totalCacheSize;
            emptyFolderTotalSize = emptyFolderTotalSize + cdm.emptyFolderSize;
            thumbTotalSize = thumbTotalSize + cdm.thumbnailSize;
        }

        apkSizeTxt.setText(AppUtils.formatSize(apkTotalSize));
        cacheSizeTxt.setText(AppUtils.formatSize(cacheTotalSize));
        emptyFolderSizeTxt.setText(AppUtils.formatSize(emptyFolderTotalSize));
        thumbSizeTxt.setText(AppUtils.formatSize(thumbTotalSize));
        totalMemoryTxt.setText(AppUtils.formatSize(totalJunkSize));

        updateAppCacheTotals();

        // Adds to the current value without resetting it first here.
        systemCacheSize = systemCacheSize + AppController.totalCacheSize;

        systemCacheTxt.setText(AppUtils.formatSize(systemCacheSize));

        buildGroups();

        timer.cancel();
    }

    private void createResultDialog() {
        // Keeps the dialog's text view, which CleanTask.onPostExecute fills with the result.
        resultText = DialogUtils.showResultDialog(context);
    }

    private void dismissDialogDelayed() {
        // The static DialogUtils.dialog is dismissed on the main thread two seconds later, leaving
        // the result readable until then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DialogUtils.dialog.dismiss();
            }
        }, 2000);
    }
}

/*
 * Lists folders on shared external storage that belong to installed apps and opens a detail screen
 * for one of them. On resume, when no scan is running, a background task clears the shared
 * collections, matches top-level directories named exactly like a non-system app, then adds each
 * installed app's Android/data package directory. The results are grouped under the app name in
 * folderMap. When the task finishes, the sorted names go into folderNames and the adapter is
 * rebuilt. Tapping a row turns that app's folder list into JSON with Gson and starts
 * ApplicationSubFolderActivity with it.
 */
package landatro.device.manager;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import adapter.FolderAdapter;
import common.AppUtils;
import config.Constants;
import listener.ItemClickListener;
import listener.AccountClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import model.AppFolderCompareModel;
import model.AppFolderModel;
import model.AppsModel;

public class ApplicationFolderActivity extends AppCompatActivity implements View.OnClickListener, ItemClickListener, AccountClickListener {

    Context context;
    private TextView titleText;
    private RecyclerView folderList;
    private LinearLayoutManager layoutManager;
    private FolderAdapter folderAdapter;
    private LinearLayout optionLayout;
    private ImageButton backButton, tipButton;
    private RelativeLayout anchorView;
    private PopupWindow tipPopup;
    /**
     * Maps app display name to that app's folders. Two apps with the same display name share one
     * entry.
     */
    private HashMap<String, ArrayList<AppFolderModel>> folderMap = new HashMap<>();
    /**
     * Sorted keys of folderMap, filled after each scan. openItemFolder indexes into this list by
     * row position.
     */
    private ArrayList<String> folderNames = new ArrayList<>();
    /**
     * Name and package of each non-system app. It is refilled on every scan and is used only to
     * match top-level folder names.
     */
    private ArrayList<AppFolderCompareModel> installedApps = new ArrayList<>();
    private LoadFoldersTask loadFoldersTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.application_folder_activity);
        initViews();
    }

    private void initViews() {
        context = this;
        titleText = findViewById(R.id.titleTxt);
        titleText.setText(context.getResources().getString(R.string.app_folder));
        optionLayout = findViewById(R.id.optionLin);
        optionLayout.setVisibility(View.GONE);
        backButton = findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
        folderList = findViewById(R.id.appFolderRv);
        layoutManager = new LinearLayoutManager(context);
        folderList.setLayoutManager(layoutManager);
        tipButton = findViewById(R.id.toolTipImgBtn);
        tipButton.setOnClickListener(this);
        tipButton.setVisibility(View.VISIBLE);
        anchorView = findViewById(R.id.viewAnchor);
        setupAdapter();
    }

    private void setupAdapter() {
        // The adapter receives the folderMap reference itself. Each rebuild after a scan therefore
        // sees the map as it stands then.
        folderAdapter = new FolderAdapter(context, folderMap, this, this);
        folderList.setAdapter(folderAdapter);
    }

    private void scanFolders() {
        // With no installed apps loaded, no names are collected and findAppFolders finds no
        // matches.
        if (!AppController.getApp().installedApps.isEmpty()) {
            for (AppsModel appsModel : AppController.getApp().installedApps) {
                /* Add Non System Apps */
                if (!appsModel.isSystemApp()) {
                    AppFolderCompareModel appFolderCompareModel = new AppFolderCompareModel();
                    appFolderCompareModel.appName = appsModel.getAppName();
                    appFolderCompareModel.appPackageName = appsModel.getPackageName();
                    installedApps.add(appFolderCompareModel);
                }
            }
        }
        for (AppFolderCompareModel name : installedApps) {
            AppUtils.log("appNameInstalled ", name.appName + " " + name.appPackageName);
        }
        /* Scan Folders Match Folder with Installed Apps */
        findAppFolders(new File(Environment.getExternalStorageDirectory().toString()));
    }

    /**
     * Looks only at the direct children of root and does not recurse. A directory matches when its
     * name equals an app's display name exactly, with case counted. listFiles returns null for an
     * unreadable root, and then nothing is added.
     */
    private void findAppFolders(File root) {
        File[] files = root.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    for (AppFolderCompareModel appFolderCompareModel : installedApps) {
                        if (appFolderCompareModel.appName.equals(files[i].getName())) {
                            AppUtils.log("appFolderName ", files[i].getName());
                            AppFolderModel model = new AppFolderModel();
                            model.filePath = files[i].getAbsolutePath();
                            model.packageName = appFolderCompareModel.appPackageName;
                            model.folderTitle = files[i].getName();
                            ArrayList<AppFolderModel> appFolderList = new ArrayList<>();
                            appFolderList.add(model);
                            // Puts a fresh one-item list, replacing any earlier entry under the
                            // same app name.
                            folderMap.put(appFolderCompareModel.appName, appFolderList);
                        }
                    }
                }
            }
        }
    }

    /**
     * Covers every installed app, system apps included. When the app already has an entry, the
     * data path is appended to it. For example, app Foo with a top-level Foo folder and a data
     * folder ends with a list of two.
     */
    private void matchCacheFolders() {
        /* Look for each app's folder under Android/data by package name */
        String path = Environment.getExternalStorageDirectory() + "/Android/data/";
        for (AppsModel model : AppController.getApp().installedApps) {
            // Builds the path from the package name, so only a directory named exactly after the
            // package counts.
            String appFolderPath = path + model.getPackageName();
            File appCacheDir = new File(appFolderPath);
            if (appCacheDir.exists()) {
                AppUtils.log("appFoldrNameCache", appCacheDir.getName());
                AppFolderModel appFolderModel = new AppFolderModel();
                appFolderModel.filePath = appCacheDir.getAbsolutePath();
                appFolderModel.folderTitle = appCacheDir.getName();
                appFolderModel.packageName = model.getPackageName();
                ArrayList<AppFolderModel> modelArrayList = new ArrayList<>();
                modelArrayList.add(appFolderModel);
                /* If the app already has a folder, add this path to its list instead of replacing it */
                if (folderMap.containsKey(model.getAppName())) {
                    folderMap.get(model.getAppName()).add(appFolderModel);
                    AppUtils.log("Modelname ", model.getAppName());
                } else {
                    folderMap.put(model.getAppName(), modelArrayList);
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
            case R.id.toolTipImgBtn:
                AppUtils.showTip(context, tipPopup, context.getResources().getString(R.string.app_folder_tip), anchorView);
                break;
        }
    }

    @Override
    public void openItemFolder(int position) {
        ArrayList<AppFolderModel> list = new ArrayList<>();
        // Looks up the list by the sorted name at this position, so the row order must match
        // folderNames.
        list = folderMap.get(folderNames.get(position));
        String json = folderListToJson(list);
        startActivity(new Intent(context, ApplicationSubFolderActivity.class).putExtra(Constants.EXTRA_APP_NAME,
                folderNames.get(position)).putExtra(Constants.EXTRA_FOLDER_JSON, json));
    }

    @Override
    public void onAppClick(String appName, Integer appSize) {

    }

    /**
     * Serializes the list of AppFolderModel objects for an Intent extra.
     */
    public String folderListToJson(ArrayList<AppFolderModel> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        AppUtils.logMessage("AppFolderJson = " + json);
        return json;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rescans on resume, unless a scan is still running, so folders created or removed
        // elsewhere are picked up.
        if (loadFoldersTask == null || loadFoldersTask.getStatus() == AsyncTask.Status.FINISHED) {
            // AsyncTask instances run only once, so a new task is created for each rescan.
            loadFoldersTask = new LoadFoldersTask();
            loadFoldersTask.execute();
        }
    }

    private class LoadFoldersTask extends AsyncTask<Void, Integer, Void> {

        /**
         * Runs on the main thread before the background work, so each scan starts from empty
         * collections.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            folderNames.clear();
            folderMap.clear();
            installedApps.clear();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The keys are copied only after the background work has filled folderMap.
            folderNames.addAll(folderMap.keySet());
            Collections.sort(folderNames);
            // Builds a new adapter over the refilled map rather than notifying the existing one.
            setupAdapter();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            /* Scan folders and match cache folders */
            scanFolders();
            // Runs after the top-level scan, so data folders append to entries that scan created.
            matchCacheFolders();
            return null;
        }

    }
}

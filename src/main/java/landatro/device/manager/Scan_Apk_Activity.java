/*
 * Finds APK files on external storage whose paths match no entry in the shared installed-apps
 * list, shows them in a searchable list, and lets the user select them, delete them, or install
 * them one after another. onCreate runs initViews, which checks storage permission and then calls
 * loadApkFiles; that scans on a worker thread and hands the results to showResults on the main
 * thread. Selection lives in the isSelected flags of the ScanApkModel objects in apkList, and
 * onSelectionChanged, toggleSelectAll and updateFooter rebuild the footer and header buttons from
 * those flags. Installing is a loop across calls: installNext opens the installer for the first
 * selected item, and onActivityResult deselects it and calls installNext again. A package-added
 * receiver loads info for each newly installed package into the shared list.
 */
package landatro.device.manager;

import landatro.device.manager.application.AppController;
import androidx.core.app.ActivityCompat;
import adapter.ApkListAdapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.AppUtils;
import constants.Constants;
import database.AppDatabase;

import listener.ItemClickListener;
import listener.ItemActionCallback;
import listener.AccountClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import landatro.device.manager.room.main.tables.AppsModel;
import model.ScanApkModel;

import org.apache.commons.io.filefilter.RegexFileFilter;
import org.apache.commons.io.filefilter.TrueFileFilter;

import android.content.BroadcastReceiver;

import utils.DialogUtils;
import utils.PermissionHelper;
import org.apache.commons.io.FileUtils;

public class Scan_Apk_Activity extends androidx.appcompat.app.AppCompatActivity
        implements View.OnClickListener, ItemClickListener, ItemActionCallback, AccountClickListener {

    private RecyclerView recyclerView;
    private ApkListAdapter adapter;
    private RelativeLayout mainLayout;
    private TextView titleText;
    /**
     * Written by the scan thread in loadApkFiles with every matching file found; each one not
     * excluded as installed is then copied into apkList.
     */
    public static Collection<File> apkFiles;
    private TextView messageText;
    private Context context;
    private RelativeLayout viewAnchor;
    private PopupWindow popupWindow;
    private AppDatabase appDatabase;
    /**
     * Filtered subset of apkList for the current search text; onItemAction indexes into it while a
     * non-empty search is showing.
     */
    public ArrayList<ScanApkModel> searchResults = new ArrayList<>();
    /**
     * Every APK found by the last scan that is not an installed app's file; its items' isSelected
     * flags hold all selection state for the screen.
     */
    private ArrayList<ScanApkModel> apkList = new ArrayList<>();
    /**
     * True while the search panel is shown; together with a non-empty query it decides whether an
     * action position refers to searchResults or apkList.
     */
    private boolean searchVisible = false;
    /**
     * Flip state of toggleSelectAll only; onSelectionChanged works out its own local value from
     * the items instead.
     */
    private boolean allSelected = false;
    private LinearLayoutManager layoutManager;
    private EditText searchEdit;
    private ImageButton menuButton, closeButton, searchButton, backButton, tipButton;
    private LinearLayout footerLayout, searchPanel;
    private TextView uninstallText, installText;
    private PermissionHelper permissionHelper;
    /**
     * Set when the user is sent to the app settings screen, so onResume reloads the list once on
     * return if permission is then granted.
     */
    private boolean permissionRequested = false;

    /**
     * Path of the APK last handed to the installer, so onActivityResult can deselect that same
     * item before moving to the next one.
     */
    private String pendingInstallPath = "";

    /**
     * Reacts to package-added broadcasts by loading the new package's info on a background thread.
     */
    public BroadcastReceiver installReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Both actions are accepted, though registerInstallReceiver only subscribes to
            // package-added.
            if (action.equals("android.intent.action.PACKAGE_ADDED") ||
                    action.equals(Intent.ACTION_INSTALL_PACKAGE)) {

                // Get package name from intent
                String packageName = intent.getDataString().replace("package:", "");
                // Package broadcasts carry data like "package:com.example.app", so removing the
                // prefix leaves "com.example.app".
                Log.i("Installed:", packageName + "package name of the program");
                AppUtils.log("on_installed ", "called_fragment");

                // Add the newly installed app to the app list
                new ApkInfoLoadTask(packageName).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_apk_activity);
        initViews();
    }

    /**
     * Binds views and click handlers, starts the permission check or the scan, registers the
     * install receiver and wires live search; onCreate calls it once.
     */
    private void initViews() {
        context = this;
        appDatabase = new AppDatabase(context);
        searchPanel = findViewById(R.id.searchPanel);
        footerLayout = findViewById(R.id.footerLin);
        backButton = findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
        backButton.setVisibility(View.VISIBLE);
        searchButton = findViewById(R.id.searchImg);
        searchButton.setOnClickListener(this);
        searchButton.setVisibility(View.VISIBLE);

        tipButton = findViewById(R.id.tipImgBtn);
        tipButton.setImageResource(R.drawable.icn_tooltip);
        tipButton.setOnClickListener(this);
        tipButton.setVisibility(View.VISIBLE);
        titleText = findViewById(R.id.titleTxt);
        titleText.setText(context.getResources().getString(R.string.apk_files));
        mainLayout = findViewById(R.id.mainLin);
        viewAnchor = findViewById(R.id.viewAnchor);
        uninstallText = findViewById(R.id.uninstallCountTxt);
        uninstallText.setText(getString(R.string.delete));
        uninstallText.setOnClickListener(this);
        installText = findViewById(R.id.installTxt);
        installText.setOnClickListener(this);
        messageText = findViewById(R.id.messageTxt);
        messageText.setText(context.getResources().getString(R.string.no_app_unused));

        recyclerView = findViewById(R.id.savedAppRv);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        menuButton = findViewById(R.id.menuImg);
        menuButton.setOnClickListener(this);
        menuButton.setImageResource(R.drawable.checkbox_off);
        closeButton = findViewById(R.id.closeImgBtn);
        closeButton.setOnClickListener(this);

        permissionHelper = new PermissionHelper(context, this);
        // Without the write-storage permission the explanation dialog is shown and nothing is
        // scanned; the scan then starts from onRequestPermissionsResult or onResume.
        if (!permissionHelper.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionDialog();
        } else if (permissionHelper.checkStoragePermission()) {
            // The scan is posted on a 120 ms delay rather than run inline; the same delay is used
            // everywhere loadApkFiles is started.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadApkFiles();
                }
            }, 120);
        }

        registerInstallReceiver();
        searchEdit = findViewById(R.id.searchTxt);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // A non-empty query rebuilds searchResults from apkList; an empty one shows the
                // full list again.
                if (Scan_Apk_Activity.this.searchEdit.length() != 0) {

                    Scan_Apk_Activity.this.searchResults.clear();
                    for (ScanApkModel scanApkModel : Scan_Apk_Activity.this.apkList) {
                        try {
                            // Prefix match on lowercase names against the trimmed lowercase query:
                            // " Cam" becomes "cam", which matches "Camera_v2" but not "MyCamera".
                            if (scanApkModel.appName.toLowerCase()
                                    .startsWith(Scan_Apk_Activity.this.searchEdit.getText().toString().toLowerCase().trim())) {
                                Scan_Apk_Activity.this.searchResults.add(scanApkModel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    Scan_Apk_Activity.this.showResults(Scan_Apk_Activity.this.searchResults);

                } else {
                    Scan_Apk_Activity.this.showResults(Scan_Apk_Activity.this.apkList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Explains why storage access is needed; the first button passed leaves the screen through
     * onBackPressed, and the second either asks again or opens app settings.
     */
    private void showPermissionDialog() {
        DialogUtils.showAlertDialog(
                context,
                context.getResources().getString(R.string.read_and_write_permission),
                context.getResources().getString(R.string.read_permission_unused_apk),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When Android still allows a rationale the request goes through the
                        // helper; otherwise the user must grant the permission in settings, so
                        // permissionRequested is set for onResume.
                        if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(Scan_Apk_Activity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            permissionHelper.checkStoragePermission();
                        } else {
                            permissionRequested = true;
                            AppUtils.openAppSettings(context);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImgBtn:
                handleBack();
                break;
            case R.id.menuImg:
                toggleSelectAll();
                break;
            // Closing search hides the panel, restores the full list and clears the query;
            // clearing the text also fires the watcher, which shows apkList again.
            case R.id.closeImgBtn:
                searchVisible = false;
                searchPanel.setVisibility(View.GONE);
                showResults(apkList);
                searchEdit.setText("");
                break;
            case R.id.searchImg:
                // The search button toggles the panel: opening focuses the field and raises the
                // keyboard; closing clears the query, restores the full list and hides the
                // keyboard.
                searchVisible = !searchVisible;
                if (searchVisible) {
                    searchPanel.setVisibility(View.VISIBLE);
                    searchEdit.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT);
                } else {
                    searchPanel.setVisibility(View.GONE);
                    searchEdit.setText("");
                    showResults(apkList);
                    AppUtils.hideKeyboard(this);
                }
                break;
            case R.id.tipImgBtn:
                AppUtils.showTooltip(context, popupWindow,
                        context.getResources().getString(R.string.unused_apk_files_tip), viewAnchor);
                break;
            case R.id.uninstallCountTxt:

                // Bulk delete goes ahead only if at least one item in apkList is selected;
                // otherwise a no-selection toast is shown.
                boolean selected = false;
                for (ScanApkModel model : apkList) {
                    if (model.isSelected)
                        selected = true;
                }

                if (selected) {
                    DialogUtils.showConfirmDialog(context,
                            context.getString(R.string.sure_to_delete),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // First listener passed to the dialog: clears every selection
                                    // and resets the footer and header icon without deleting
                                    // anything.
                                    for (ScanApkModel model : apkList) {
                                        model.isSelected = false;
                                        menuButton.setImageResource(R.drawable.checkbox_off);
                                    }
                                    uninstallText.setText(context.getResources().getString(R.string.delete));
                                    installText.setText(context.getResources().getString(R.string.install));
                                    footerLayout.setVisibility(View.GONE);
                                    adapter.updateList(apkList);
                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Second listener passed to the dialog: deletes every selected
                                    // file.
                                    deleteSelected();
                                }
                            });
                } else {
                    AppUtils.showToast(context, context.getResources().getString(R.string.no_selection));
                }
                break;

            case R.id.installTxt:
                // Starts the one-at-a-time install chain that onActivityResult keeps going.
                installNext();
                break;
        }
    }

    /**
     * Selects or clears every item in apkList depending on the flipped allSelected flag, then
     * updates the footer to match.
     */
    public void toggleSelectAll() {
        allSelected = !allSelected;
        Integer selectedCount = 0;
        long totalSize = 0;

        if (!allSelected) {
            for (ScanApkModel model : apkList) {
                model.isSelected = false;
            }
            menuButton.setImageResource(R.drawable.checkbox_off);

        } else {
            for (ScanApkModel model : apkList) {
                model.isSelected = true;
                // Counts the items being selected so the footer labels can show it, e.g. three
                // items give "(3)" after the delete and install labels.
                selectedCount++;
                totalSize += model.appFileSize;
            }
            menuButton.setImageResource(R.drawable.check_select_all);
        }

        // With an empty apkList the count stays 0 even when allSelected turns true, so the footer
        // stays hidden.
        if (selectedCount != 0) {
            footerLayout.setVisibility(View.VISIBLE);
            uninstallText.setText(context.getResources().getString(R.string.delete) + " (" + selectedCount + ")");
            installText.setText(context.getResources().getString(R.string.install) + " (" + selectedCount + ")");
            menuButton.setVisibility(View.VISIBLE);
            searchButton.setVisibility(View.GONE);
            tipButton.setVisibility(View.GONE);
        } else {
            footerLayout.setVisibility(View.GONE);
            tipButton.setVisibility(View.VISIBLE);
            menuButton.setVisibility(View.GONE);
            searchButton.setVisibility(View.VISIBLE);
            uninstallText.setText(context.getResources().getString(R.string.delete));
            installText.setText(context.getResources().getString(R.string.install));
        }

        adapter.updateList(apkList);
    }

    /**
     * Builds a new adapter over the given list each call, rather than updating the existing one,
     * and attaches it to the RecyclerView.
     */
    private void showResults(ArrayList<ScanApkModel> data) {
        adapter = new ApkListAdapter(
                context, data, "", this, this, this);
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSelectionChanged(boolean isSelected, Integer pos) {
        try {
            // These locals hide the allSelected field; they start true and are cleared by any item
            // that is unselected or selected.
            boolean allSelected = true, noneSelected = true;
            Integer selectedCount = 0;
            long totalSize = 0L;

            for (int i = 0; i < apkList.size(); i++) {
                ScanApkModel model = apkList.get(i);
                if (model.isSelected) {
                    noneSelected = false;
                    selectedCount++;
                    totalSize += model.appFileSize;
                } else {
                    allSelected = false;
                }
            }

            // Any selection shows the footer with counts and swaps the search and tip buttons for
            // the select-all button; none reverses this.
            if (selectedCount != 0) {
                footerLayout.setVisibility(View.VISIBLE);
                tipButton.setVisibility(View.GONE);
                uninstallText.setText(context.getResources().getString(R.string.delete) + " (" + selectedCount + ")");
                installText.setText(context.getResources().getString(R.string.install) + " (" + selectedCount + ")");
                menuButton.setVisibility(View.VISIBLE);
                searchButton.setVisibility(View.GONE);
            } else {
                footerLayout.setVisibility(View.GONE);
                tipButton.setVisibility(View.VISIBLE);
                uninstallText.setText(context.getResources().getString(R.string.delete));
                installText.setText(context.getResources().getString(R.string.install));
                searchButton.setVisibility(View.VISIBLE);
                menuButton.setVisibility(View.GONE);
            }

            // Three header icon states: with 3 items, 3 selected shows the select-all icon, 0 the
            // off icon, and 2 the third icon.
            if (allSelected) {
                menuButton.setImageResource(R.drawable.check_select_all);
            } else if (noneSelected) {
                menuButton.setImageResource(R.drawable.check_off);
            } else {
                menuButton.setImageResource(R.drawable.check_deselectl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onItemAction(String actionType, final Integer pos) {
        if (actionType.equalsIgnoreCase("delete")) {
            if (searchVisible && searchEdit.getText().toString().length() != 0) {
                AppUtils.log("position_at_unintall ", pos + " " + searchResults
                        .get(pos).appName);

                DialogUtils.showConfirmDialog(this.context, this.context
                                .getString(R.string.sure_to_delete),
                        new View.OnClickListener() {
                            public void onClick(View v) {
                            }
                        },
                        new View.OnClickListener() {
                            // Deletes the file, then removes the same model from apkList and from
                            // searchResults by object, so both lists drop it.
                            public void onClick(View v) {
                                try {
                                    new File(Scan_Apk_Activity.this.searchResults.get(pos)
                                            .appfilePath).delete();
                                    // remove(Object) drops the first element equal to the model at
                                    // pos in searchResults.
                                    Scan_Apk_Activity.this.apkList.remove(Scan_Apk_Activity.this.searchResults
                                            .get(pos));
                                    Scan_Apk_Activity.this.searchResults.remove(Scan_Apk_Activity.this.searchResults
                                            .get(pos));
                                    AppUtils.showSnackbar(Scan_Apk_Activity.this.context, Scan_Apk_Activity.this.context
                                            .getString(R.string.successfully_removed), Scan_Apk_Activity.this.mainLayout);

                                    updateFooter();

                                } catch (Exception e) {
                                    AppUtils.logException(e);
                                }
                            }
                        });
            } else {
                AppUtils.log("position_at_unintall ", pos + " " + apkList.get(pos).appName);
                DialogUtils.showConfirmDialog(this.context, this.context
                                .getString(R.string.sure_to_delete),
                        new View.OnClickListener() {
                            public void onClick(View v) {
                            }
                        },
                        new View.OnClickListener() {
                            public void onClick(View v) {
                                try {
                                    // Without an active search, pos indexes apkList directly; the
                                    // file is deleted and the model removed before the footer is
                                    // refreshed.
                                    new File(Scan_Apk_Activity.this.apkList.get(pos)
                                            .appfilePath).delete();
                                    Scan_Apk_Activity.this.apkList
                                            .remove(Scan_Apk_Activity.this.apkList.get(pos));
                                    AppUtils.showSnackbar(Scan_Apk_Activity.this.context, Scan_Apk_Activity.this.context
                                            .getString(R.string.successfully_removed), Scan_Apk_Activity.this.mainLayout);

                                    updateFooter();

                                } catch (Exception e) {
                                    AppUtils.logException(e);
                                }
                            }
                        });
            }
        }
    }

    /**
     * Shows progress, empties apkList, then walks all of external storage on a new thread; results
     * are posted back to the main looper because views may only change there.
     */
    private void loadApkFiles() {
        AppUtils.showProgress(context);
        apkList.clear();

        new Thread() {
            public void run() {
                // RegexFileFilter matches whole names ending in "apk", and TrueFileFilter.TRUE
                // makes the search recurse into every subdirectory.
                apkFiles = FileUtils.listFiles(Environment.getExternalStorageDirectory(),
                        new RegexFileFilter(".*apk"), TrueFileFilter.TRUE);

                // With no files found, the empty-list message is shown and the list adapter is not
                // replaced.
                if (apkFiles.size() == 0) {
                    AppUtils.hideProgress();
                    new Handler(context.getMainLooper()).post(new Runnable() {
                        public void run() {
                            Scan_Apk_Activity.this.messageText.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    // Maps each installed app's file path to its model, so a found file whose
                    // absolute path is a key is treated as installed and skipped.
                    HashMap scannedApps = new HashMap();
                    for (AppsModel model : AppController.getApp().installedApps) {
                        scannedApps.put(model.getFilePath().toString(), model);
                    }
                    for (File apk : Scan_Apk_Activity.apkFiles) {
                        try {
                            if (scannedApps.get(apk.getAbsolutePath().toString()) == null) {
                                ScanApkModel scanApkModel = new ScanApkModel();
                                // Display name is the file name with ".apk" removed, e.g.
                                // "tool.apk" becomes "tool".
                                scanApkModel.appName = apk.getName().replace(".apk", "");
                                scanApkModel.appfilePath = apk.getAbsolutePath();
                                scanApkModel.appFileSize = AppUtils.getFileSize(apk.getAbsoluteFile().toString()).longValue();
                                apkList.add(scanApkModel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    new Handler(context.getMainLooper()).post(new Runnable() {
                        public void run() {
                            AppUtils.hideProgress();
                            showResults(apkList);
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * Deletes every selected file on the main thread, removes those items from apkList, and resets
     * search, footer and header controls to their unselected state.
     */
    public void deleteSelected() {
        AppUtils.showProgress(context);
        // Selected items are gathered first and removed with removeAll after the loop, so indexes
        // do not shift while the loop walks the list.
        ArrayList<ScanApkModel> removedFilenames = new ArrayList<>();

        for (int i = 0; i < apkList.size(); i++) {
            ScanApkModel file = apkList.get(i);
            if (file.isSelected) {
                AppUtils.log("to_be_uninstall ", file.appfilePath);
                new File(file.appfilePath).delete();
                removedFilenames.add(file);
            }
        }
        apkList.removeAll(removedFilenames);
        AppUtils.hideProgress();
        AppUtils.showSnackbar(context, context.getString(R.string.successfully_removed), mainLayout);
        tipButton.setVisibility(View.VISIBLE);
        uninstallText.setText(getString(R.string.delete));
        installText.setText(getString(R.string.install));
        footerLayout.setVisibility(View.GONE);
        menuButton.setVisibility(View.GONE);
        searchButton.setVisibility(View.VISIBLE);
        // Clearing the query also fires the text watcher, which shows apkList again.
        searchEdit.setText("");
        menuButton.setImageResource(R.drawable.check_off);
        adapter.updateList(apkList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only reload if returning from settings AND permission was granted
        if (permissionRequested && permissionHelper.checkStoragePermission()) {
            permissionRequested = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadApkFiles();
                }
            }, 120);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back goes through handleBack, so a press first clears any selection before leaving.
        handleBack();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the storage request is handled; a grant in the first result starts the scan on the
        // usual 120 ms delay.
        if (requestCode == Constants.STORAGE_PERMISSION_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, load files
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadApkFiles();
                    }
                }, 120);
            } else {
                // Permission denied
                if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Permission permanently denied
                    if (!permissionRequested) {
                        showPermissionRationale();
                    }
                } else {
                    finishWithBack();
                }
            }
        }
    }

    /**
     * Offers a trip to app settings; choosing it sets permissionRequested so onResume can reload,
     * and the other button leaves the screen.
     */
    private void showPermissionRationale() {
        DialogUtils.showSettingsDialog(
                context,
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
                        permissionRequested = true;
                        AppUtils.openAppSettings(context);
                    }
                });
    }

    /**
     * Calls the superclass back action after 100 ms, skipping handleBack and its selection check.
     */
    private void finishWithBack() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Scan_Apk_Activity.super.onBackPressed();
            }
        }, 100);
    }

    /**
     * Opens the system installer for the first selected item in apkList and stops there; with no
     * selection it does nothing, which ends the install chain.
     */
    public void installNext() {
        // Find the next selected APK
        for (int i = 0; i < apkList.size(); i++) {
            ScanApkModel item = apkList.get(i);
            if (item.isSelected) {
                // Remembered so onActivityResult knows which item was just handled.
                pendingInstallPath = item.appfilePath;
                AppUtils.log("file_path", item.appfilePath);
                Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);

                // From Android N a content URI from FileProvider is needed for sharing files with
                // other apps; the authority must match a provider the app declares.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Get content URI via FileProvider
                    Uri contentUri = FileProvider.getUriForFile(
                            context,
                            "landatro.device.manager.provider",
                            new File(item.appfilePath)
                    );

                    // Grant temporary read permission to the installer
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    intent.setData(contentUri);
                } else {
                    // For older Android versions, you can use file:// scheme
                    intent.setData(Uri.fromFile(new File(item.appfilePath)));
                }
                // The result is awaited, so onActivityResult can move on to the next selected
                // item.
                startActivityForResult(intent, Constants.INSTALL_APK_REQUEST);
                break;
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Whatever the result code, the item just handled is deselected and the next selected one
        // is launched, e.g. with A, B and C selected, each return moves on until none remain.
        if (requestCode == Constants.INSTALL_APK_REQUEST) {
            // Deselect the handled APK and continue with the next selected one
            for (ScanApkModel model : apkList) {
                // Path comparison ignores case, so every item whose path matches
                // pendingInstallPath this way is deselected.
                if (model.appfilePath.equalsIgnoreCase(pendingInstallPath)) {
                    model.isSelected = false;
                }
            }
            installNext();
            updateFooter();
        }
    }

    /**
     * Recounts selected items in apkList, sets footer visibility, labels and header buttons from
     * that count, and refreshes the current adapter.
     */
    private void updateFooter() {

        Integer selectedCount = 0;
        long totalSize = 0L;

        for (ScanApkModel model : apkList) {
            if (model.isSelected) {
                selectedCount++;
                totalSize += model.appFileSize;
            }
        }

        if (selectedCount != 0) {
            footerLayout.setVisibility(View.VISIBLE);
            tipButton.setVisibility(View.GONE);
            uninstallText.setText(context.getResources().getString(R.string.delete) + " (" + selectedCount + ")");
            installText.setText(context.getResources().getString(R.string.install) + " (" + selectedCount + ")");
            menuButton.setVisibility(View.VISIBLE);
            searchButton.setVisibility(View.GONE);
        } else {
            footerLayout.setVisibility(View.GONE);
            tipButton.setVisibility(View.VISIBLE);
            menuButton.setVisibility(View.GONE);
            searchButton.setVisibility(View.VISIBLE);

            uninstallText.setText(context.getResources().getString(R.string.delete));
            installText.setText(context.getResources().getString(R.string.install));
            menuButton.setImageResource(R.drawable.check_off);
        }

        adapter.notifyDataSetChanged();
    }


    private void registerInstallReceiver() {
        // Package broadcasts carry "package:" URIs, so the filter needs this data scheme to match
        // them.
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        registerReceiver(installReceiver, filter);
    }

    /**
     * Runs on an AsyncTask thread: builds an AppsModel for the package, marks whether it is a
     * system app, and appends it to the shared installed list unless an entry with that package
     * name exists.
     */
    private void loadAppInfo(String packageName) {
        AppUtils.log("size_of_main_list ", AppController.getApp().installedApps.size() + " ");

        final PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo appinfo = context.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_META_DATA);
            AppsModel app = new AppsModel(
                    context, pm, appinfo);

            if (AppController.isSystemApp(appinfo)) {
                app.setSystemApp(true);
            } else {
                app.setSystemApp(false);
            }
            // The package-name check keeps repeated broadcasts for one package from adding
            // duplicates.
            if (!isAppInList(packageName))
                AppController.getApp().installedApps.add(app);
            // Adapter refresh must run on the UI thread; it is skipped if no list has been shown
            // yet.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Update UI if needed
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                }
            });
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, nothing is added and the list is not refreshed.
            e.printStackTrace();
        }
    }

    /**
     * Case-insensitive check of the shared installed list for a package name; any exception while
     * iterating is logged and gives false.
     */
    private boolean isAppInList(String packageName) {
        try {
            for (AppsModel model : AppController.getApp().installedApps) {
                if (model.getPackageName().equalsIgnoreCase(packageName))
                    return true;
            }
            return false;
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return false;
    }

    /**
     * Carries one package name to loadAppInfo off the main thread; the receiver runs it on the
     * thread-pool executor.
     */
    private class ApkInfoLoadTask extends AsyncTask<Void, Void, Void> {
        String packageName;

        public ApkInfoLoadTask(String packageName) {
            this.packageName = packageName;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void data) {
            super.onPostExecute(data);
        }

        @Override
        protected Void doInBackground(Void... params) {
            return loadInBackground(params);
        }

        protected Void loadInBackground(Void... params) {
            loadAppInfo(packageName);
            return null;
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Unregistering a receiver that is not registered throws, so the failure is logged and
            // the teardown still reaches super.onDestroy.
            unregisterReceiver(installReceiver);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        super.onDestroy();
    }

    /**
     * True if any item in apkList is selected.
     */
    private boolean hasSelection() {
        boolean any = false;
        for (ScanApkModel m : apkList) {
            if (m.isSelected) any = true;
        }
        return any;
    }

    /**
     * Back with a selection only clears it and refreshes the footer; back with no selection leaves
     * the screen.
     */
    private void handleBack() {
        if (hasSelection()) {
            for (ScanApkModel m : apkList) {
                m.isSelected = false;
            }
            adapter.notifyDataSetChanged();
            updateFooter();
        } else {
            super.onBackPressed();
        }
    }
}

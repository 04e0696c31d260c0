/*
 * Lists the apps from the permission screen's app list whose category matches the title passed in
 * the launching intent, and lets the user act on each one. A row tap opens that app's permission
 * detail, unless a share mode is on, in which case the tap picks a share target instead. A row
 * action opens an options dialog for settings, store page, launch, uninstall, APK sharing, cache
 * settings and copying details. Before sharing, or before uninstalling when auto backup is on, APK
 * files are copied to an export location and the path is saved in the database. The static flags
 * and the packageName field carry state across trips to system screens, which onResume and
 * onActivityResult pick up, and a package-removed receiver drops uninstalled apps from the list.
 */
package landatro.device.manager;

import adapters.AppsAdapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.AppUtils;

import config.AppConstants;
import config.Constants;

import database.AppDatabase;

import listeners.AccountClickListener;
import listeners.DialogCallback;
import listeners.ItemClickListener;

import receiver.PackageRemovedReceiver;

import utils.DialogUtils;
import utils.ExportHelper;
import utils.IconLoader;
import utils.PermissionHelper;
import utils.PreferenceHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.AppChoserModel;
import model.AppInfoModel;
import model.AppsModel;

import org.apache.commons.io.FileUtils;

/**
 * Serves as the listener for its own buttons and as the callback object given to the adapter, to
 * the dialog and share helpers, and to PackageRemovedReceiver, so all of their events come back to
 * this one activity.
 */
public class SpecificCategoryApps extends AppCompatActivity implements View.OnClickListener,
        ItemClickListener, DialogCallback , AccountClickListener {

    private Context context;
    /**
     * Set to the newest instance in initViews and cleared in onDestroy only while it still points
     * at this instance, so destroying an older instance never unsets a newer one.
     */
    public static SpecificCategoryApps activeInstance;
    private AppsAdapter adapter;
    private LinearLayoutManager layoutManager;
    private RecyclerView appRecyclerView;
    /**
     * Filled by loadCategoryApps and handed to the adapter; positions reported by the adapter
     * index into this list, and onPackageRemoved removes rows from it before notifying the
     * adapter.
     */
    public ArrayList<AppInfoModel> appInfoList = new ArrayList<>();
    private TextView titleText, messageText, permissionCountText;
    private ImageButton backButton, tipButton;
    private String categoryTitle = "";
    /**
     * Targets shown in the share target picker; onItemClick and shareApps index into it by the
     * tapped position, and it is rebuilt whenever the share dialog switches between text and APK
     * sharing.
     */
    public ArrayList<AppChoserModel> shareTargets = new ArrayList<>();
    /**
     * Apps waiting to be shared once a target is picked from shareTargets.
     */
    public ArrayList<AppsModel> pendingShareApps = new ArrayList<>();
    /**
     * These decide what a row tap means in onItemClick: multiShareMode sends the copied APK files
     * to the tapped target, singleShareMode sends text about the apps, and with both false the tap
     * opens permission details. Dismissing the options dialog resets both.
     */
    public Boolean multiShareMode = false,
            singleShareMode = false;
    /**
     * Set by the dialog's Share button and cleared by cacheApkAndShare after it opens the chooser,
     * so a backup copy made before uninstalling is not offered for sharing.
     */
    public Boolean shareRequested = false;
    /**
     * Package of the app whose options dialog was opened last. The delayed dialog actions, the
     * cache settings calls, the database deletes and the onResume refresh all read it, so
     * showAppOptionsDialog must set it before any of them run.
     */
    private String packageName;
    private PackageRemovedReceiver packageReceiver;
    /**
     * Last export file chosen for a copy; static, so it is shared by all instances and stays null
     * until the first export in the process.
     */
    private static File tempApkFile;
    /**
     * Set after the share chooser is launched from cacheApkAndShare and cleared in onResume.
     */
    private static boolean shareStarted = false;
    /**
     * Set by checkOverlayPermission before leaving for the cache settings; onResume then refreshes
     * the selected app's details once and clears it.
     */
    private static boolean refreshPending = false;
    /**
     * Set just before the overlay permission screen is opened; onResume then opens the cache
     * settings for the selected app and clears it.
     */
    private static boolean overlayRequested = false;
    private AppDatabase dbHelper;
    private String tipText;
    private PopupWindow popupWindow;
    private RelativeLayout anchorView;
    /**
     * Rebuilt by every shareApps call; it holds only the copies that succeeded, so apps with a
     * missing APK or a failed copy are left out of the share.
     */
    ArrayList<File> apkFiles;

    private PreferenceHelper preferenceHelper;

    /**
     * Kept in a field so that onRequestPermissionsResult can open the share options for the same
     * app after the storage permission is granted.
     */
    ArrayList<AppsModel> selectedApps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.specific_app_permission_fragment);
        // Must run after setContentView, because every findViewById in initViews needs the
        // inflated layout.
        initViews();
    }

    //Initialize views
    private void initViews() {
        // Set first, because the helpers, the views and the resource lookups below all use it.
        context = SpecificCategoryApps.this;
        preferenceHelper=new PreferenceHelper(context);
        dbHelper = new AppDatabase(context);
        activeInstance = SpecificCategoryApps.this;
        appRecyclerView = (RecyclerView) findViewById(R.id.savedAppRv);
        layoutManager = new LinearLayoutManager(context);
        appRecyclerView.setLayoutManager(layoutManager);
        backButton = (ImageButton) findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
        tipButton = (ImageButton) findViewById(R.id.tipImgBtn);
        tipButton.setVisibility(View.VISIBLE);
        tipButton.setOnClickListener(this);
        permissionCountText = (TextView) findViewById(R.id.noOfPermissionTxt);
        permissionCountText.setVisibility(View.GONE);
        titleText = (TextView) findViewById(R.id.titleTxt);
        titleText.setText(context.getResources().getString(R.string.permission_checking));
        messageText = (TextView) findViewById(R.id.messageTxt);
        anchorView = (RelativeLayout) findViewById(R.id.viewAnchor);
        if (getIntent() != null) {
            // This title drives the heading, the tip text and the filter in loadCategoryApps.
            categoryTitle = getIntent().getStringExtra(Constants.EXTRA_CATEGORY_TITLE);
        }

        titleText.setText(categoryTitle);
        updateTipText(categoryTitle);
        loadCategoryApps();
    }

    //Set tip text
    private void updateTipText(String categoxryTitle) {
        // Compares the title, ignoring case, with each category string resource in turn and keeps
        // the tip of the first match. If nothing matches, tipText keeps its earlier value, which
        // is null on the first call, and that is what the tip button then shows.
        if (categoxryTitle.equalsIgnoreCase(context.getResources().getString(R.string.calling_apps))) {
            tipText = context.getResources().getString(R.string.calling_apps_tip);
        } else if (categoxryTitle.equalsIgnoreCase(context.getResources().getString(R.string.sms_apps))) {
            tipText = context.getResources().getString(R.string.sms_apps_tip);
        } else if (categoxryTitle.equalsIgnoreCase(context.getResources().getString(R.string.location_apps))) {
            tipText = context.getResources().getString(R.string.location_apps_tip);
        } else if (categoxryTitle.equalsIgnoreCase(context.getResources().getString(R.string.contact_apps))) {
            tipText = context.getResources().getString(R.string.contact_app_tip);
        } else if (categoxryTitle.equalsIgnoreCase(context.getResources().getString(R.string.calendar_apps))) {
            tipText = context.getResources().getString(R.string.calendar_app_tip);
        } else if (categoxryTitle.equalsIgnoreCase(context.getResources().getString(R.string.notification_apps))) {
            tipText = context.getResources().getString(R.string.notification_app_tip);
        } else if (categoxryTitle.equalsIgnoreCase(context.getResources().getString(R.string.boot_apps))) {
            tipText = context.getResources().getString(R.string.boot_app_tip);
        } else if (categoxryTitle.equalsIgnoreCase(context.getResources().getString(R.string.camera_apps))) {
            tipText = context.getResources().getString(R.string.camera_app_tip);
        } else if (categoxryTitle.equalsIgnoreCase(context.getResources().getString(R.string.microphone_apps))) {
            tipText = context.getResources().getString(R.string.microphone_app_tip);
        } else if (categoxryTitle.equalsIgnoreCase(context.getResources().getString(R.string.storage_apps))) {
            tipText = context.getResources().getString(R.string.storage_app_tip);
        }
    }

    /**
     * Depends on AppPermissionActivity.activeInstance being set. When that activity's list is
     * null, no adapter is created and only the empty message is shown.
     */
    private void loadCategoryApps() {
        // Cleared first so that a second call does not list the same apps twice.
        appInfoList.clear();
        if (AppPermissionActivity.activeInstance.appList != null) {
            try {
                for (AppInfoModel appInfo : AppPermissionActivity.activeInstance.appList) {
                    // Keeps only the entries whose categoryTitle contains this screen's title.
                    if (appInfo.categoryTitle.contains(categoryTitle)) {
                        appInfoList.add(appInfo);
                    }
                }

                // Created only after filtering, with this activity passed as both the row click
                // and the row action listener.
                adapter = new AppsAdapter(context, appInfoList, this,this);
                appRecyclerView.setAdapter(adapter);

            } catch (Exception e) {
                // An exception stops the filtering; rows added before it still count for the empty
                // message below.
                e.printStackTrace();
            }
        }
        // The empty message shows when nothing matched or when the source list was null.
        if (appInfoList.isEmpty()) {
            messageText.setVisibility(View.VISIBLE);
        } else {
            messageText.setVisibility(View.GONE);
        }

    }

    @Override
    public void onItemClick(int position) {
        // The same callback serves the app list and the share target picker, so position indexes
        // shareTargets while a share mode is on and appInfoList otherwise. When both flags are
        // set, multiShareMode wins because it is checked first.
        if (multiShareMode) {
            // A non-negative position makes shareApps send the copied APKs straight to the tapped
            // target instead of opening the system chooser.
            shareApps(pendingShareApps, "moreoption", position);
        } else if (singleShareMode) {
            try {
                AppUtils.shareViaApp(context, Intent.ACTION_SEND, shareTargets.get(position).packageClassName, "text/plain", pendingShareApps);
            } catch (Exception e) {
                AppUtils.logException(e);
            }

        } else {
            openPermissionDetail(position);
        }
    }

    //Show the options dialog of the app and watch for its removal
    @Override
    public void onItemAction(String action, Integer position) {
        // The action string is ignored; each call opens the dialog and re-registers the receiver,
        // so an uninstall started from the dialog is noticed.
        showAppOptionsDialog(position);
        registerPackageReceiver();
    }

    //Display details of selected app permissions
    private void openPermissionDetail(int position) {
        // Sends the row's name and permission list to Specific_App_Permission as intent extras.
        ArrayList<String> permissionList = new ArrayList<>();
        permissionList = appInfoList.get(position).permissions;
        Intent permissionIntent = new Intent(context, Specific_App_Permission.class);
        permissionIntent.putExtra(AppConstants.EXTRA_APP_NAME, appInfoList.get(position).name);
        permissionIntent.putStringArrayListExtra(AppConstants.EXTRA_PERMISSIONS, permissionList);
        context.startActivity(permissionIntent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImgBtn:
                onBackPressed();
                break;
            case R.id.tipImgBtn:
                AppUtils.showTipPopup(context, popupWindow, tipText, anchorView);
                break;
        }
    }

    //Receive PackageRemoved events
    private void registerPackageReceiver() {
        // Unregisters the previous receiver first so that repeated dialog opens leave only one
        // registered. On the first call the field is still null, and any exception from that is
        // caught and logged.
        try {
            unregisterReceiver(packageReceiver);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        packageReceiver = new PackageRemovedReceiver(context, this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
        // Removal broadcasts carry a package: data URI, and an IntentFilter with no data scheme
        // would not match intents that carry data, so the scheme must be added.
        filter.addDataScheme("package");
        registerReceiver(packageReceiver, filter);
    }


    /**
     * Looks up the row's app in the installed apps, stores its package in packageName and opens
     * the options dialog. The listeners are passed by position, so their order decides which
     * button each one handles.
     */
    private void showAppOptionsDialog(int position){
        ArrayList<AppsModel> apps = new ArrayList<AppsModel>();

        // The app must be present in AppController's installed list, because the result is used
        // right away without a null check.
        apps.add(findAppByPackage(appInfoList.get(position).packageClassName));

        // Every delayed action below reads this field when it runs, not when the dialog opens.
        packageName = apps.get(0).getPackageName();
        String appName = apps.get(0).getAppName();

        String apkPath = apps.get(0).getFilePath();

        AppUtils.log("permission____", apps.get(0).getPermissions() + "");
                DialogUtils.
                getInstance().
                showAppDialog(context, apps.get(0), context.getResources().getString(R.string.my_app),
                        //Click events for dialog buttons
                        //Settings
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens the system app details screen 200 ms after the click,
                                // through a Handler on the main thread's looper.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent settingIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        settingIntent.setData(Uri.parse("package:" + packageName));
                                        SpecificCategoryApps.this.startActivity(settingIntent);
                                    }
                                }, 200);
                            }
                        },  //Play Store
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // Tries the store app's market: URI first and falls
                                            // back to the web details page when no activity
                                            // handles it.
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                                        } catch (ActivityNotFoundException anfe) {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                                        }

                                    }
                                }, 200);
                            }
                        }, //Open
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent runIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                                        // getLaunchIntentForPackage returns null for packages
                                        // without a launcher entry, and in that case nothing is
                                        // opened.
                                        if (runIntent != null) {
                                            context.startActivity(runIntent);
                                        }
                                    }
                                }, 200);
                            }
                        }, //Uninstall
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //Run after 200 milliseconds
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // cacheApkAndShare copies synchronously on this main
                                        // thread, so the backup exists before the uninstaller
                                        // starts.
                                        if(preferenceHelper.isAutoBackupEnabled()) {
                                            //Keep a copy of the apk before uninstalling
                                            cacheApkAndShare(apps.get(0), false);
                                        }

                                        Intent uninstallIntent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
                                        uninstallIntent.setData(Uri.parse("package:" + packageName));
                                        // Asks the uninstaller to return a result, which
                                        // onActivityResult uses to delete the backup when the user
                                        // cancels.
                                        uninstallIntent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
                                        startActivityForResult(uninstallIntent, Constants.REQUEST_UNINSTALL);
                                    }
                                }, 200);

                            }
                        },  //Share
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //Copy the apk and share it once copied
                                shareRequested = true;
                                cacheApkAndShare(apps.get(0), false);
                            }
                        },  //Dismiss
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //Reset the share state and remove the cached apk
                                try {
                                    multiShareMode = false;
                                    singleShareMode = false;
                                    // Deletes the last exported file and the database row for
                                    // packageName, so a copy made for this dialog does not outlive
                                    // it.
                                    cleanUpCachedApk();
                                } catch (Exception e) {
                                    AppUtils.logException(e);
                                }
                            }
                        },  //Share options
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //Request storage permission and then open share dialog
                                selectedApps = new ArrayList<AppsModel>();
                                selectedApps.add(apps.get(0));
                                if (new PermissionHelper(context, SpecificCategoryApps.this).checkStoragePermission()) {
                                    showShareOptions(selectedApps);
                                }
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }, //Cache
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //Open the app's settings to clear its cache
                                checkOverlayPermission();
                            }
                        });

        // Returning true consumes every key, so no other key acts on the dialog. The back branch
        // carries no action check and runs for both the key-down and the key-up event.
        DialogUtils.dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    DialogUtils.dialog.dismiss();
                    multiShareMode = false;
                    singleShareMode = false;
                    cleanUpCachedApk();
                }
                return true;
            }
        });

    }

    //Check if overlay option for cache is enabled or not and then enable it for Android M and above
    private void checkOverlayPermission() {
        //Track when returning from setting
        refreshPending = true;

        //Check for Android M
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
                //Overlay permission is not enabled
                //If user don't want to show tip to enable permission
                if(preferenceHelper.isOverlayTipHidden()){
                    AppUtils.openCacheSettings(context, this, packageName);
                }else {
                    requestOverlayPermission();
                }

            } else {
                //If overlay permission is enabled
                AppUtils.openCacheSettings(context, this, packageName);
                DialogUtils.showInstruction(context, context.getString(R.string.setting_cache_instruction));
            }
        } else {
            AppUtils.openCacheSettings(context, this, packageName);
            DialogUtils.showInstruction(context, context.getString(R.string.setting_cache_instruction));
        }

    }

    //Ask for the overlay permission used to show the cache instruction
    private void requestOverlayPermission(){
        // Cancel opens the cache settings without the instruction. Ok sets overlayRequested and
        // opens the overlay settings for this app's own package, not the selected one; onResume
        // finishes the flow. The checkbox stores whether the tip stays hidden.
        DialogUtils.showOverlayPermissionDialog(context,  //Click event for Cancel button
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.openCacheSettings(context, SpecificCategoryApps.this, packageName);
                    }
                },  //Click event for Ok button
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        overlayRequested = true;
                        Intent settingIntent = new Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri
                                .parse("package:" + context.getPackageName()));
                        startActivityForResult(settingIntent, Constants.REQUEST_OVERLAY_PERMISSION);
                    }
                },  //Don't show tip again callback
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        preferenceHelper.setOverlayTipHidden(b);
                    }
                });
    }

    private void showShareOptions(final ArrayList<AppsModel> apps) {
        // Starts in multiShareMode with targets able to take several APK files. The Apps and Files
        // buttons switch the mode, and the target list, between text sent with ACTION_SEND and APK
        // files sent with ACTION_SEND_MULTIPLE.
        multiShareMode = true;
        shareTargets.clear();
        // The concatenated MIME type reads application/vnd.android.package-archive, the standard
        // APK type.
        shareTargets = AppUtils.getShareTargets(context,
                Intent.ACTION_SEND_MULTIPLE,
                "application/vnd" +
                        ".android.package-archive");

        this.pendingShareApps = apps;

        //Show dialog for share
        DialogUtils.showShareDialog(context, this,
                //Click event for Apps button
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        singleShareMode = true;
                        multiShareMode=false;
                        pendingShareApps = apps;
                        shareTargets.clear();
                        shareTargets = AppUtils.getShareTargets(context,
                                Intent.ACTION_SEND,
                                "text/plain");
                    }
                }, //Click event for Files button
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        multiShareMode = true;
                        singleShareMode = false;
                        pendingShareApps = apps;
                        shareTargets.clear();
                        shareTargets = AppUtils.getShareTargets(context,
                                Intent.ACTION_SEND_MULTIPLE,
                                "application/vnd.android.package-archive");
                    }
                }, //Click event for Copy File Path button
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.copyFilePaths(context, apps);
                        // Each copy action raises the stored action count by one.
                        preferenceHelper.setActionCount(preferenceHelper.getActionCount() + 1);
                    }
                }, //Click event for Copy Package Name button
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.copyPackageNames(context, apps);
                        preferenceHelper.setActionCount(preferenceHelper.getActionCount() + 1);
                    }
                }, //Click event for Copy Download URL button
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.copyDownloadUrls(context, apps);
                        preferenceHelper.setActionCount(preferenceHelper.getActionCount() + 1);
                    }
                }, //Click event for Copy App Name button
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.copyAppNames(context, apps);
                        preferenceHelper.setActionCount(preferenceHelper.getActionCount() + 1);
                    }
                }, //Click event for Bluetooth button
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A position of -1 marks a fixed channel rather than a target picked from
                        // shareTargets.
                        shareApps(apps, "bluetooth", -1);
                    }
                }, //Click event for Email button
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareApps(apps, "email", -1);
                    }
                }, //Click event for Skype button
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareApps(apps, "skype", -1);
                    }
                }, //Click event for Drive button
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareApps(apps, "googledrive", -1);
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //Pick an app to share the selection with
                        singleShareMode=true;
                        pendingShareApps = apps;
                        DialogUtils.showShareTargetsDialog(context, shareTargets, SpecificCategoryApps.this);
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //Share the apk files with more options
                        pendingShareApps = apps;
                        shareApps(apps, "moreoption", -1);
                    }
                });

    }

    //Copy the apks of the selected apps and share them by the given share type
    public void shareApps(ArrayList<AppsModel> selectedApps, String shareType, Integer position) {
        // Copies each app's APK to an export file named package_version, then dispatches on
        // shareType, ignoring case. For example, with two apps where the first has no APK on disk,
        // a not-found toast is shown and apkFiles holds only the second copy, which is then
        // shared. A shareType that matches no branch copies the files but shares nothing.
        AppUtils.showLoader(context);

        apkFiles = new ArrayList<File>();
        ExportHelper exportHelper = new ExportHelper();

        // With an empty selection nothing is copied or shared.
        if (!selectedApps.isEmpty()) {
            for (int ap=0;ap<selectedApps.size();ap++) {
                File fileExportPath = exportHelper.getExportFile(selectedApps.get(ap).getPackageName() + "_" + selectedApps.get(ap).getVersionName());

                try {
                    File originalFile = getApkFile(selectedApps.get(ap));

                    //If apk file exists then copy it to exported location
                    if (originalFile.exists()) {
                        // After the loop this points at the last app's copy, which is the file
                        // cleanUpCachedApk deletes.
                        tempApkFile = fileExportPath;
                        FileUtils.copyFile(originalFile, fileExportPath);

                        apkFiles.add(fileExportPath);

                    } else {
                        AppUtils.hideLoader();
                        AppUtils.showToast(context, context.getResources().getString(R.string.app_file_not_found));
                    }
                } catch (Exception e) {
                    AppUtils.hideLoader();
                    e.printStackTrace();
                }
            }

            //All apps have been exported as apk file now share the files
            AppUtils.hideLoader();
            if (shareType.equalsIgnoreCase("bluetooth")) {
                AppUtils.shareViaBluetooth(context, this, apkFiles);
            } else if (shareType.equalsIgnoreCase("email")) {
                AppUtils.shareViaEmail(context, this, apkFiles, selectedApps);
            } else if (shareType.equalsIgnoreCase("skype")) {
                AppUtils.shareViaSkype(context, this, apkFiles);
            } else if (shareType.equalsIgnoreCase("moreoption")) {
                multiShareMode = true;

                try {
                    // A negative position opens the system chooser with file URIs for all copies;
                    // otherwise the copies go straight to the target at that index in
                    // shareTargets.
                    if (position.intValue() < 0) {
                        ArrayList<Uri> apkUris = new ArrayList<Uri>();
                        for (File apkFile : apkFiles) {
                            apkUris.add(Uri.fromFile(apkFile));
                        }
                        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                        intent.setType("application/vnd.android.package-archive");
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, apkUris);
                        context.startActivity(Intent.createChooser(intent, "Share app via"));
                    } else {
                        AppUtils.shareFilesViaApp(context, this,
                                Intent.ACTION_SEND_MULTIPLE,
                                shareTargets.get(position.intValue()).packageClassName, "application/vnd" +
                                        ".android.package-archive", apkFiles, pendingShareApps);
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            } else if (shareType.equalsIgnoreCase("googledrive")) {
                AppUtils.shareViaDrive(context, this, apkFiles);
            }

        }
    }


    //delete a file from cache storage and database
    public void cleanUpCachedApk() {
        //Delete the cached apk file
        try {
            tempApkFile.delete();
            dbHelper.open();
            dbHelper.deleteApk(packageName);
            dbHelper.close();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    //Copy the apk to local storage, save its path and share it if requested
    //Show custom loading progressbar
    public void cacheApkAndShare(final AppsModel appsModel, boolean showLoader) {
        //Show loading progressBar
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppUtils.showLoader(context);
            }
        });

        //Export file for the apk
        ExportHelper exportHelper = new ExportHelper();
        // Naming by package and version means that repeated exports of the same version reuse one
        // path, and FileUtils.copyFile overwrites it.
        File fileExportPath = exportHelper.getExportFile(appsModel.getPackageName() + "_" + appsModel.getVersionName());

        try {
            //Get apk file
            File originalFile = getApkFile(appsModel);

            //If apk file exists then copy it to exported location
            if (originalFile.exists()) {
                tempApkFile = fileExportPath;
                FileUtils.copyFile(originalFile, fileExportPath);

                //Save apk path to database
                dbHelper.open();
                dbHelper.insertApk(appsModel, fileExportPath.toString());
                dbHelper.close();

                //Dismiss the loader and share the copied apk if requested
                AppUtils.hideLoader();
                if (shareRequested) {
                    shareRequested=false;
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("application/vnd.android.package-archive");
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(tempApkFile));
                    context.startActivity(Intent.createChooser(intent, "Share app via"));
                    // Marks that the chooser was launched; onResume clears the flag on return.
                    shareStarted = true;
                }

            } else {
                AppUtils.hideLoader();
                AppUtils.showToast(context, context.getResources().getString(R.string.app_file_not_found));
            }
        } catch (Exception e) {
            AppUtils.hideLoader();
            e.printStackTrace();
        }
    }

    //Get apk file of the application
    public File getApkFile(AppsModel appsModel) throws PackageManager.NameNotFoundException {
        // Uses the path cached on the model, and otherwise reads sourceDir from the package
        // manager and stores it on the model so later calls skip the lookup. Throws
        // NameNotFoundException when the package is not installed.
        ApplicationInfo applicationInfo = null;

        //If file path of apk not found then get it by getApplicationInfo method
        if (appsModel.getFilePath() == null) {
            applicationInfo = context.getPackageManager().getApplicationInfo(appsModel.getPackageName(), 0);
            appsModel.setFilePath(applicationInfo.sourceDir);
        }

        return new File(appsModel.getFilePath());
    }

    @Override
    public void onResume() {
        // Handles returning from the overlay screen first and then the row refresh, since both can
        // be pending after the same trip to settings.
        super.onResume();

        //Reset the flag on return from the share chooser
        if (shareStarted) {
            shareStarted = false;
        }

        //On return from the overlay permission screen open the app's settings
        //and show the cache instruction
        if (overlayRequested) {
            overlayRequested = false;
            AppUtils.openCacheSettings(context, this, packageName);

            //For Android M and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // On Marshmallow and above the instruction is shown whether or not drawing over
                // other apps was granted; below Marshmallow none is shown here.
                if (Settings.canDrawOverlays(context)) {
                    DialogUtils.showInstruction(context, context.getString(R.string.setting_cache_instruction));
                } else {
                    DialogUtils.showInstruction(context, context.getString(R.string.setting_cache_instruction));
                }
            }
        }

        if (refreshPending) {
            refreshPending = false;
            //Update the details of the installed app
            for (AppsModel appsModel : AppController.getApp().installedApps) {
                if (appsModel.getPackageName().equalsIgnoreCase(packageName)) {
                    AppUtils.updateAppDetails(appsModel, context.getPackageManager(), packageName);
                }
            }

            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //Dismiss the app options dialog
        DialogUtils.dialog.dismiss();
        if (requestCode == Constants.REQUEST_UNINSTALL && resultCode == RESULT_CANCELED) {
            try {
                tempApkFile.delete();
                dbHelper.open();
                dbHelper.deleteApk(packageName);
                dbHelper.close();

            } catch (Exception e) {
                AppUtils.logException(e);
            }
            adapter.notifyDataSetChanged();
        } else if (requestCode == Constants.REQUEST_OVERLAY_PERMISSION && resultCode == RESULT_OK) {
            checkOverlayPermission();
        }

    }

    @Override
    public void onPackageRemoved(Intent packageIntent) {
        AppPermissionActivity.activeInstance.needsRefresh = true;
        ArrayList<AppsModel> appModelList = new ArrayList<>();

        AppUtils.log("uninstalled_package ", packageIntent.getDataString());
        List<String> packageList = AppUtils.split(packageIntent.getDataString(), "package:");
        for (int i = 0; i < appInfoList.size(); i++) {
            if (appInfoList.get(i).packageClassName.equalsIgnoreCase(packageList.get(1))) {
                AppsModel uninstalledApp = findAppByPackage(appInfoList.get(i).packageClassName);
                dbHelper.open();
                dbHelper.deleteApp(uninstalledApp);
                dbHelper.close();

                appModelList.add(uninstalledApp);
                appInfoList.remove(i);

                break;
            }
        }

        if (!appModelList.isEmpty()) {
            //Remove the uninstalled app from the installed apps list
            AppController.getApp().installedApps.removeAll(appModelList);
        }
        adapter.notifyDataSetChanged();

    }

    //Find application by package name from the installedApps variable
    private AppsModel findAppByPackage(String packageName) {

        for (AppsModel appsModel : AppController.getApp().installedApps) {
            if (appsModel.getPackageName().equalsIgnoreCase(packageName)) {
                if (appsModel.getBitmap() == null) {
                    appsModel.setBitmap(IconLoader.loadIcon(context, appsModel.getPackageName()));
                }
                return appsModel;
            }
        }

        return null;
    }

    @Override
    public void onDestroy() {
        try {
            // The receiver may never have been registered if no dialog was opened; the resulting
            // exception is caught and logged.
            unregisterReceiver(packageReceiver);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        if (activeInstance == this) {
            activeInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == Constants.REQUEST_STORAGE_PERMISSION) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showShareOptions(selectedApps);
            }
        }
    }

}

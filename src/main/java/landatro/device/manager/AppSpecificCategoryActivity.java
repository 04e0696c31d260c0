/*
 * Shows the apps of one category in a list and lets the user act on any of them: open its system
 * settings or store page, launch or uninstall it, open permission settings, or copy its installed
 * APK and share or export it. Taps from both the app list and the share-target dialog arrive in
 * onItemClick and onItemAction, where the multiShare and textShare flags decide whether the index
 * picks a share target from shareTargets or an app from appList. Sharing runs in order: permission
 * check, then showShareOptions stores pendingApps and queries targets, then shareApps copies the
 * APKs and hands them to a channel. onResume finishes overlay and refresh work after the user
 * comes back from a settings screen.
 */
package landatro.device.manager;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import listeners.ItemClickListener;
import listeners.AccountClickListener;

import java.io.File;
import java.util.ArrayList;

import model.AppChoserModel;
import model.AppsModel;

import adapters.AppAdapter;
import utils.AppPreferences;
import utils.PermissionHelper;
import utils.ExportHelper;
import helpers.AppUtils;
import constants.Constants;
import utils.DialogUtils;
import org.apache.commons.io.FileUtils;

/**
 * Serves as the click listener for the back button and as the item and account callback for both
 * the app adapter and the share-target dialog, so one position argument can mean an app row or a
 * share target.
 */
public class AppSpecificCategoryActivity extends AppCompatActivity implements View.OnClickListener, ItemClickListener, AccountClickListener {
    private ImageButton backButton, tipButton;
    private TextView titleView;
    private RecyclerView recyclerView;
    private String title;
    private LinearLayoutManager layoutManager;
    private Context context;
    /**
     * Apps waiting to be shared; set by showShareOptions and its buttons, then read when a share
     * target is picked.
     */
    public ArrayList<AppsModel> pendingApps = new ArrayList<>();
    private AppAdapter adapter;
    private String packageName;
    ArrayList<AppsModel> selectedApps;
    /**
     * Rows shown by the adapter; positions passed to onItemClick and onItemAction index this list
     * when neither share flag is set.
     */
    public ArrayList<AppsModel> appList = new ArrayList<>();
    /**
     * Share targets for the current mode; a position from the target dialog indexes this list, so
     * it must be re-queried whenever the mode changes.
     */
    public ArrayList<AppChoserModel> shareTargets = new ArrayList<>();
    /**
     * Rebuilt on every shareApps call and holds only the APK copies that succeeded.
     */
    private ArrayList<File> apkFiles;
    /**
     * Static, so it outlives this activity instance and holds the most recent export destination.
     */
    private static File lastCopiedFile;
    /**
     * Share mode; with both false an item click opens the options for an app, and multiShare is
     * checked before textShare.
     */
    private boolean multiShare = false, textShare = false;
    /**
     * pendingRefresh is set when the permission-settings flow starts and consumed once in
     * onResume; overlayPermissionRequested marks a trip to the overlay settings screen.
     */
    private boolean pendingRefresh = false, overlayPermissionRequested = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_category_activity);
        initViews();
    }

    private void initViews() {
        context = this;
        titleView = findViewById(R.id.titleTxt);
        backButton = findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);

        recyclerView = findViewById(R.id.appCatRv);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        tipButton = findViewById(R.id.tipImgBtn);
        tipButton.setVisibility(View.GONE);

        // Without an intent, title stays null when it reaches Html.fromHtml below.
        if (getIntent() != null)
            title = getIntent().getStringExtra(Constants.KEY_TITLE);

        // API 24 added the flags overload of fromHtml; older releases only have the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= 24)
            titleView.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY));
        else
            titleView.setText(Html.fromHtml(title));
        setupAdapter();
    }


    private void setupAdapter() {
        // the app list of the chosen category is kept in a static field of AppCategoryActivity
        appList = new AppCategoryActivity().categoryApps;
        // The loop only logs each app's name and category; it does not filter the list.
        if (!appList.isEmpty()) {
            for (AppsModel app : appList
                    ) {
                AppUtils.log("appCategory ", app.getAppName() + " " + app.getAppCategory());
            }
        }
        adapter = new AppAdapter(context, appList, this, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Only the back button registers this activity as its click listener.
        switch (v.getId()) {
            case R.id.backImgBtn:
                super.onBackPressed();
                break;
        }
    }


    /**
     * Stores the package in the packageName field because checkOverlayPermission and the refresh
     * in onResume read it later. The listeners are passed to the dialog by position, and most
     * defer their action by 200 ms on a main-thread Handler instead of running it inside the
     * click.
     */
    private void showAppOptions(AppsModel appModel) {
        packageName = appModel.getPackageName();
        DialogUtils.getInstance().showAppOptionsDialog(context, appModel, context.getResources().getString(R.string.my_app), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + appModel.getPackageName()));
                        startActivity(intent);
                    }
                }, 200L);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The market scheme opens a store app; if none is installed,
                            // ActivityNotFoundException falls back to the public web page for the
                            // same package id.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appModel.getPackageName())));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appModel.getPackageName())));
                        }
                    }
                }, 200L);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // getLaunchIntentForPackage returns null for packages with no launcher
                        // activity, in which case nothing happens.
                        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(appModel.getPackageName());
                        if (launchIntent != null)
                            context.startActivity(launchIntent);
                    }
                }, 200L);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
                        intent.setData(Uri.parse("package:" + appModel.getPackageName()));
                        // EXTRA_RETURN_RESULT asks the installer to report the outcome, which
                        // comes back through onActivityResult with REQUEST_UNINSTALL.
                        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
                        startActivityForResult(intent, Constants.REQUEST_UNINSTALL);
                    }
                }, 200L);

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Clearing both flags makes the next row tap open the options dialog again
                    // instead of picking a share target.
                    multiShare = false;
                    textShare = false;
                } catch (Exception e) {
                    AppUtils.logException(e);
                }

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share flow works on lists, so the one app is wrapped; the field is kept so
                // onRequestPermissionsResult can resume with the same list.
                selectedApps = new ArrayList<>();
                selectedApps.add(appModel);
                PermissionHelper permissionHelper = new PermissionHelper(context, AppSpecificCategoryActivity.this);
                // When checkPermissions returns false the share dialog is not shown here;
                // onRequestPermissionsResult shows it if a grant arrives with REQUEST_PERMISSION.
                if (permissionHelper.checkPermissions()) {
                    showShareOptions(selectedApps);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkOverlayPermission();
            }
        });

        // DialogUtils.dialog is the static dialog field read right after showAppOptionsDialog;
        // back dismisses it and resets both share flags.
        DialogUtils.dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    DialogUtils.dialog.dismiss();
                    multiShare = false;
                    textShare = false;
                }
                // Returning true for every key code consumes all keys, so the dialog's default key
                // handling never runs.
                return true;
            }
        });

    }

    /**
     * Sets pendingRefresh first so onResume refreshes this app after the user returns. On API 23
     * and later without overlay permission, the explanation dialog appears unless the saved
     * preference is set, in which case settings open directly; with the permission granted, or
     * below API 23, settings open together with the instruction message.
     */
    private void checkOverlayPermission() {
        pendingRefresh = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//check the permission
            boolean canDrawOverlays = Settings.canDrawOverlays(context);
            if (!canDrawOverlays) {// if permission not given
                // The preference is written by the checkbox in the overlay dialog, so once checked
                // that dialog is skipped on later calls.
                if (!AppPreferences.instance.isOverlayAllowed()) {
                    showOverlayPermissionDialog();
                } else {
                    AppUtils.openPermissionSettings(context, this, packageName);
                }
            } else {// if permission given
                AppUtils.openPermissionSettings(context, this, packageName);
                DialogUtils.showMessage(context, context.getString(R.string.setting_cache_instruction));
            }


        } else {// if version is less than marshmallow
            AppUtils.openPermissionSettings(context, this, packageName);
            DialogUtils.showMessage(context, context.getString(R.string.setting_cache_instruction));
        }
    }

    /**
     * The three callbacks are: open the target app's permission settings, request overlay
     * permission, and store the checkbox state as the overlay preference.
     */
    private void showOverlayPermissionDialog() {
        DialogUtils.showOverlayDialog(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.openPermissionSettings(context, AppSpecificCategoryActivity.this, packageName);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before leaving so onResume knows to continue the flow when the overlay
                // settings screen closes.
                overlayPermissionRequested = true;
                // The overlay request uses this app's own package, not the selected app's
                // packageName.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
                startActivityForResult(intent, Constants.REQUEST_OVERLAY);
            }
        }, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                AppPreferences.instance.setOverlayEnabled(isChecked);
            }
        });
    }



    /**
     * Starts in APK mode: multiShare is true and targets are queried for ACTION_SEND_MULTIPLE with
     * the APK MIME type, matching what shareApps sends.
     */
    private void showShareOptions(final ArrayList<AppsModel> apps) {
        multiShare = true;
        shareTargets.clear();
        shareTargets = AppUtils.queryShareTargets(context, Intent.ACTION_SEND_MULTIPLE, "application/vnd.android.package-archive");
        pendingApps.clear();
        pendingApps = apps;
        DialogUtils.showShareDialog(context, this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching to text mode re-queries targets for plain-text senders so later target
                // positions index the right list.
                textShare = true;
                multiShare = false;
                pendingApps = apps;
                shareTargets.clear();
                shareTargets = AppUtils.queryShareTargets(context, Intent.ACTION_SEND, "text/plain");
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to APK mode and restores the multi-send target list.
                multiShare = true;
                textShare = false;
                pendingApps = apps;
                shareTargets.clear();
                shareTargets = AppUtils.queryShareTargets(context, Intent.ACTION_SEND_MULTIPLE, "application/vnd.android.package-archive");
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.cacheApp(context, apps);
                // Every completed share or export action adds one to the stored count; shareApps
                // adds its own increment for the channels it handles.
                AppPreferences.instance.setCount(AppPreferences.instance.getCount() + 1);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.backupApp(context, apps);
                AppPreferences.instance.setCount(AppPreferences.instance.getCount() + 1);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.shareAppFile(context, apps);
                AppPreferences.instance.setCount(AppPreferences.instance.getCount() + 1);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.exportAppFile(context, apps);
                AppPreferences.instance.setCount(AppPreferences.instance.getCount() + 1);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A position of -1 means no target was picked from the list.
                shareApps(apps, "bluetooth", -1);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareApps(apps, "email", -1);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareApps(apps, "skype", -1);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareApps(apps, "googledrive", -1);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the target dialog over the current shareTargets; the pick arrives in
                // onItemClick or onItemAction, and because multiShare is tested first, a still-set
                // multiShare sends APKs rather than text.
                textShare = true;
                pendingApps = apps;
                DialogUtils.showTargetDialog(context, shareTargets, AppSpecificCategoryActivity.this);

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingApps = apps;
                // With -1, the moreoption branch of shareApps opens the system chooser.
                shareApps(apps, "moreoption", -1);
            }
        });
    }

    /**
     * Copies each app's installed APK to an export file, collects the copies in apkFiles, then
     * dispatches on type, ignoring case. pos below 0 opens a chooser; otherwise it indexes
     * shareTargets. An empty list does nothing and adds no count. A missing or failing APK is
     * reported or logged and the loop continues, so apkFiles may hold fewer files than apps. An
     * unmatched type still copies files and adds to the count but sends nothing.
     */
    public void shareApps(final ArrayList<AppsModel> apps, String type, Integer pos) {
        AppUtils.logStart(context);
        apkFiles = new ArrayList<>();
        ExportHelper exportHelper = new ExportHelper();

        if (!apps.isEmpty()) {
            for (int i = 0; i < apps.size(); i++) {
                // The export name is package and version joined by an underscore, e.g. package a.b
                // with version 1.2 gives a.b_1.2.
                File file = exportHelper.getExportFile(apps.get(i).getPackageName() + "_" + apps.get(i).getVersionName());
                try {
                    File f = getApkFile(apps.get(i));
                    if (f.exists()) {
                        // Assigned before the copy, so it names the destination even if copyFile
                        // then throws.
                        lastCopiedFile = file;
                        // copy the installed APK to the export file
                        FileUtils.copyFile(f, file);
                        apkFiles.add(file);
                    } else {
                        AppUtils.logEnd();
                        AppUtils.showError(context, context.getResources().getString(R.string.app_file_not_found));
                    }
                } catch (Exception e) {
                    AppUtils.logEnd();
                    e.printStackTrace();
                }
            }
            // Runs after the loop even if logEnd was already called for a failed app.
            AppUtils.logEnd();
            AppPreferences.instance.setCount(AppPreferences.instance.getCount() + 1);

            if (type.equalsIgnoreCase("bluetooth")) {
                AppUtils.shareViaBluetooth(context, this, apkFiles);
            } else if (type.equalsIgnoreCase("email")) {
                AppUtils.shareViaEmail(context, this, apkFiles, apps);
            } else if (type.equalsIgnoreCase("skype")) {
                AppUtils.shareViaSkype(context, this, apkFiles);
            } else if (type.equalsIgnoreCase("moreoption")) {
                multiShare = true;
                try {
                    if (pos < 0) {
                        ArrayList<Uri> apkUris = new ArrayList<Uri>();
                        for (File apkFile : apkFiles) {
                            // Uri.fromFile yields file-scheme URIs pointing at the export copies.
                            apkUris.add(Uri.fromFile(apkFile));
                        }
                        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                        intent.setType("application/vnd.android.package-archive");
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, apkUris);
                        context.startActivity(Intent.createChooser(intent, "Share app via"));
                    } else {
                        // pos must index the shareTargets list the dialog showed; an out-of-range
                        // index is caught below and logged.
                        AppUtils.shareViaTarget(context, this, Intent.ACTION_SEND_MULTIPLE, shareTargets.get(pos).packageClassName, "application/vnd.android.package-archive", apkFiles, pendingApps);
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            } else if (type.equalsIgnoreCase("googledrive")) {
                AppUtils.shareViaDrive(context, this, apkFiles);
            }
        }

    }

    /**
     * Resolves the path lazily and caches it on the model: the first call reads the base APK path
     * (sourceDir) from the package manager, later calls reuse it. An uninstalled package throws
     * NameNotFoundException, which shareApps catches.
     */
    public File getApkFile(AppsModel app) throws PackageManager.NameNotFoundException {
        if (app.getFilePath() == null)
            app.setFilePath(context.getPackageManager().getApplicationInfo(app.getPackageName(), 0).sourceDir);
        return new File(app.getFilePath());
    }

    @Override
    public void onItemClick(int position) {
        // Priority is APK target pick, then text target pick, then opening the options for the app
        // at that row.
        if (multiShare) {
            shareApps(pendingApps, "moreoption", position);
        } else if (textShare) {
            AppPreferences.instance.setCount(AppPreferences.instance.getCount() + 1);
            try {
                // In text mode, position indexes the plain-text target list queried by the text
                // option.
                AppUtils.shareText(context, Intent.ACTION_SEND, shareTargets.get(position).packageClassName, "text/plain", pendingApps);
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        } else {
            showAppOptions(appList.get(position));
        }
    }

    @Override
    public void onItemAction(String str, Integer position) {
        if (multiShare) {
            shareApps(pendingApps, "moreoption", position);
        } else if (textShare) {
            AppPreferences.instance.setCount(AppPreferences.instance.getCount() + 1);
            try {
                AppUtils.shareText(context, Intent.ACTION_SEND, shareTargets.get(position).packageClassName, "text/plain", pendingApps);
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        } else {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(appList.get(position).getPackageName());
            if (launchIntent != null)
                context.startActivity(launchIntent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After the overlay settings screen, the flow continues to the selected app's permission
        // settings and shows the instruction on API 23 and later.
        if (overlayPermissionRequested) {
            overlayPermissionRequested = false;
            AppUtils.openPermissionSettings(context, this, packageName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                boolean permission = Settings.canDrawOverlays(context);
                if (permission){//permission enabled
                    DialogUtils.showMessage(context, context.getString(R.string.setting_cache_instruction));
                }else{//permission disabled
                    DialogUtils.showMessage(context, context.getString(R.string.setting_cache_instruction));
                }
            }
        }
        if (pendingRefresh) {
            pendingRefresh = false;
            // Settings may have changed the app, so matching entries in the installed list are
            // updated (package names compared ignoring case) before all rows are redrawn.
            for (AppsModel app : AppController.getApp().installedApps
                    ) {
                if (app.getPackageName().equalsIgnoreCase(packageName)) {
                    AppUtils.updateApp(app, context.getPackageManager(), packageName);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the overlay request runs the permission check again.
        if (requestCode == Constants.REQUEST_OVERLAY && resultCode == RESULT_OK) {
                checkOverlayPermission();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked before the share dialog is reopened with
        // selectedApps.
        if (requestCode == Constants.REQUEST_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showShareOptions(selectedApps);
        }
    }


}

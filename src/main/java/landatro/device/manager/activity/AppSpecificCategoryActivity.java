/*
 * Shows the apps of one category in a list and lets the user open an app's detail sheet, launch an
 * app, or share app files. onCreate reads the category title from the intent and binds the adapter
 * to the list held in a new AppCategoryActivity's categoryApps field. Row callbacks arrive through
 * onIndexSelected and onItemChanged, and both are routed by two flags. moreOptionMode sends the
 * selection to shareSelectedApps, directShareMode sends a text share, and with neither flag set
 * the row opens the detail sheet or launches the app. A permission result with code 10 turns on
 * moreOptionMode, loads APK share targets and opens the share dialog. An activity result with code
 * 19 arms overlayPending, which the next onResume uses to reload sizes for selectedPackage and
 * redraw the list.
 */
package landatro.device.manager.activity;

import app.appactions.AppDetailsFragment;
import app.appactions.Refreshable;

import app.handler.TaskHandler;

import app.util3.AppUtils;
import app.util3.ShareUtils;
import app.util3.StoragePaths;

import app.core.FileUtils;

import app.databinding.RecyclerProgressBinding;

import fileio.FileUtilsCopy;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;
import landatro.device.manager.room.main.tables.AppsModel;

import com.bumptech.glide.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import callbacks.IndexCallback;
import callbacks.ItemChangeCallback;

import app.model3.AppInfoItem;

import app.lock2.BackPressHandler;

import np.AppIntegrityChecker;

import app.callbacks2.AppSpecificCategoryClickListener;
import app.callbacks2.BaseActivity;

import app.ui.adapter.AppListAdapter3;

import app.di.ActivityComponentImpl;

import app.media.MediaUtils;

import app.dialog3.DialogUtils;

/**
 * Serves as the click, index and item-change callback for its own adapter and as the listener of
 * the detail sheet. Routing of those callbacks depends on the shared mode flags.
 */
public class AppSpecificCategoryActivity extends BaseActivity implements View.OnClickListener, IndexCallback, ItemChangeCallback, Refreshable {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds null until onCreate sets it. Every method that dereferences it depends on onCreate
     * having run first.
     */
    public AppSpecificCategoryActivity activity;
    public TaskHandler analytics;
    /**
     * Passed as the app list to every share call. onRequestPermissionsResult replaces it with a
     * new empty list.
     */
    public ArrayList<AppsModel> appList = new ArrayList<>();
    /**
     * Adapter positions index into this list, so it must be the same list the adapter was built
     * with.
     */
    public ArrayList<AppsModel> apps = new ArrayList<>();
    public String categoryTitle;
    /**
     * Rebuilt on each shareSelectedApps call, so it only holds the copies from the latest share.
     */
    public ArrayList<File> fileList;
    public boolean injected = false;
    public RecyclerView recyclerView;
    /**
     * Set when a row opens the detail sheet. onActivityResult and onResume read it later.
     */
    public String selectedPackage;
    public boolean moreOptionMode = false;
    public AppListAdapter3 adapter;
    public boolean directShareMode = false;
    /**
     * Armed in onActivityResult and cleared by the next onResume, so the size reload runs once per
     * result.
     */
    public boolean overlayPending = false;
    /**
     * Share-mode callbacks use a position as an index into this list, so that position must be
     * within its size.
     */
    public ArrayList<AppInfoItem> shareTargets = new ArrayList<>();

    public AppSpecificCategoryActivity() {
        addOnContextAvailableListener(new BackPressHandler(23, this));
    }

    /**
     * Copies each selected app's APK to a file named packageName_versionName, then shares the
     * copies through the channel named by packageName. packageName is a channel key such as
     * "email" or "bluetooth", not an app package. For example, package com.x with version 1.2 is
     * copied to the file FileUtils.getApkFile gives for "com.x_1.2". position is used only by the
     * "moreoption" channel, where it picks an entry of shareTargets.
     */
    public final void shareSelectedApps(Integer position, String packageName, ArrayList<AppsModel> selectedApps) {
        showDefaultProgress();
        File apkFile;
        this.fileList = new ArrayList<>();
        if (selectedApps != null && !selectedApps.isEmpty()) {
            for (int i = 0; i < selectedApps.size(); i = i + 1) {
                apkFile = FileUtils.getApkFile(selectedApps.get(i).getPackageName() + "_" + selectedApps.get(i).getVersionName());
                try {
                    AppsModel model = selectedApps.get(i);
                    // Resolve the installed APK path when the model does not carry one yet
                    if (model.getFilePath() == null) {
                        // getApplicationInfo throws if the package is not installed. The catch
                        // below then skips this app and the loop continues.
                        model.setFilePath(activity.getPackageManager().getApplicationInfo(model.getPackageName(), 0).sourceDir);
                    }
                    File file = new File(model.getFilePath());
                    // If the source file is missing, a toast is shown and only this app is
                    // skipped. Files already copied are kept.
                    if (file.exists()) {
                        FileUtilsCopy.copyFile(file, apkFile);
                        this.fileList.add(apkFile);
                    } else {
                        dismissProgressDialog();
                        AppUtils.showToast(this.activity, this.activity.getResources().getString(R.string.something_went_wrong));
                    }
                } catch (Exception e2) {
                    // On failure the progress dialog is dismissed and this app is skipped. The
                    // loop carries on with the remaining apps.
                    dismissProgressDialog();
                    e2.printStackTrace();
                }
            }
            // The share still runs after the loop when some or all copies failed, using whatever
            // fileList holds.
            dismissProgressDialog();
            // Callers in share modes also increment the count before calling, so one share through
            // that path raises it by two.
            prefs.setShareCount(prefs.getShareCount() + 1);
            // Keys are matched ignoring case. An unknown key copies the files but hands them to no
            // channel.
            if (packageName.equalsIgnoreCase("bluetooth")) {
                ShareUtils.shareViaBluetooth(this, this.fileList);
            } else if (packageName.equalsIgnoreCase("email")) {
                ShareUtils.shareViaGmail(this.activity, this, this.fileList, selectedApps);
            } else if (packageName.equalsIgnoreCase("skype")) {
                ShareUtils.shareViaSkype(this.activity, this, this.fileList);
            } else if (packageName.equalsIgnoreCase("moreoption")) {
                // Keeping this flag on routes later row selections back into this method.
                moreOptionMode = true;
                try {
                    // A null position or one outside shareTargets throws, and the empty catch
                    // drops the share silently. The share is sent with appList rather than
                    // selectedApps.
                    AppHelpers.shareApkFiles(this.activity, this, this.shareTargets.get(position).packageName, this.fileList, appList);
                } catch (Exception e3) {
                }
            } else if (packageName.equalsIgnoreCase("googledrive")) {
                ShareUtils.shareViaGoogleDrive(this.activity, this, this.fileList);
            }
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public final void injectMembers() {
        // The injected flag makes repeat calls do nothing, so the dependencies are resolved only
        // once.
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl)
                    this.generatedComponent();
            this.context = activityComponentImpl.context;
            this.prefs = activityComponentImpl.singletonC.createPreferencesStore();
            this.analytics = activityComponentImpl.singletonC.createFileStore();
        }
    }

    @Override
    public final void refresh() {

    }

    @Override
    public final void onIndexSelected(int position) {
        if (this.moreOptionMode) {
            prefs.setShareCount(prefs.getShareCount() + 1);
            shareSelectedApps(position, "moreoption", appList);
        } else if (this.directShareMode) {
            prefs.setShareCount(prefs.getShareCount() + 1);
            try {
                AppUtils.shareAppsText(this.activity, this.shareTargets.get(position).packageName, appList);
            } catch (Exception e) {
            }
        } else {
            // The position must fall within apps. Otherwise get throws here, because nothing in
            // this branch catches it.
            AppsModel appsModel = apps.get(position);
            selectedPackage = appsModel.getPackageName();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullParameter(supportFragmentManager, "manager");
            Bundle bundle = new Bundle();
            bundle.putParcelable("ARG_APPS_MODEL", appsModel);
            AppDetailsFragment appDetailsSheet = new AppDetailsFragment();
            appDetailsSheet.setArguments(bundle);
            appDetailsSheet.show(supportFragmentManager, "AppDetailBottomSheet");
            // The listener is attached after show is called on the sheet.
            appDetailsSheet.setListener(this);
        }
    }

    @Override
    public final void onItemChanged(Integer num, String str) {
        if (this.moreOptionMode) {
            this.prefs.setShareCount(this.prefs.getShareCount() + 1);
            shareSelectedApps(num, "moreoption", appList);
        } else if (this.directShareMode) {
            this.prefs.setShareCount(this.prefs.getShareCount() + 1);
            try {
                AppUtils.shareAppsText(this.activity, shareTargets.get(num).packageName, appList);
            } catch (Exception e) {
            }
        } else {
            Intent launchIntentForPackage = this.activity.getPackageManager().getLaunchIntentForPackage(this.apps.get(num).getPackageName());
            // getLaunchIntentForPackage returns null for packages with no launcher entry, and such
            // taps do nothing.
            if (launchIntentForPackage != null) {
                this.activity.startActivity(launchIntentForPackage);
            }
        }
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request code 19 with RESULT_OK (-1) is handled. Other results are passed to super
        // alone.
        if (i == 19 && i2 == -1) {
            overlayPending = true;
            // Every branch opens the settings page for selectedPackage. The HUD message appears
            // only when overlay drawing is already allowed.
            if (!Settings.canDrawOverlays(this.activity)) {
                if (this.prefs.isOverlayPromptShown()) {
                    AppUtils.openAppSettings(this, selectedPackage);
                } else {
                    AppUtils.openAppSettings(this, selectedPackage);
                }
            } else {
                AppUtils.openAppSettings(this, selectedPackage);
                DialogUtils.showHudMessage(this.activity, this.activity.getString(R.string.permission_required_to_display_notifications));
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks on any other view are ignored.
        if (view.getId() == R.id.back_btn_root) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // If verification fails, super.onCreate is never called and the process exits.
        if (AppIntegrityChecker.verify(this)) {
            super.onCreate(savedInstanceState);
            LayoutInflater inflater = getLayoutInflater();
            // The layout is inflated with no parent, and its root becomes the content view.
            setContentView(((RecyclerProgressBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.recycler_progress, (ViewGroup) null, false, null)).getRoot());
            this.analytics.trackScreen("App Specific Category");
            this.activity = this;
            this.recyclerView = findViewById(R.id.rv_apps);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            if (getIntent() != null) {
                this.categoryTitle = getIntent().getStringExtra(StoragePaths.typeKey);
            }
            setToolbarDefaults(this, Html.fromHtml(this.categoryTitle, 0), null, 6);
            // The list comes from the categoryApps field of a newly constructed
            // AppCategoryActivity, not from the intent.
            this.apps = new AppCategoryActivity().categoryApps;
            if (!this.apps.isEmpty()) {
                Iterator<AppsModel> it = apps.iterator();
                while (it.hasNext()) {
                    AppsModel model = it.next();
                    model.getAppName();
                    model.getAppCategory();
                }
            }
            // This activity is passed as both the index and the item-change callback.
            this.adapter = new AppListAdapter3(this.activity, this.apps, this, this);
            this.recyclerView.setAdapter(this.adapter);
            return;
        }
        System.exit(0);
        finish();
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

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only request code 10 is acted on.
        switch (i) {
            case 10:
                // grantResults is empty when the request is cancelled, and 0 is
                // PERMISSION_GRANTED. Only the first permission's result is checked.
                if (iArr.length <= 0 || iArr[0] != 0) {
                    return;
                }
                this.moreOptionMode = true;
                this.shareTargets.clear();
                // The query asks for apps that handle SEND_MULTIPLE with the APK MIME type. It
                // replaces the list, so the clear above only empties the old instance.
                this.shareTargets = ShareUtils.queryShareTargets(this.activity, "android.intent.action.SEND_MULTIPLE", "application/vnd.android.package-archive");
                this.appList.clear();
                // appList becomes a new empty list, so a share started from this dialog begins
                // with no apps.
                this.appList = new ArrayList<>();
                // The dialog receives twelve listeners bound to this activity, each built with its
                // own integer key.
                DialogUtils.showShareDialog(this.activity, this, new AppSpecificCategoryClickListener(this, 0), new AppSpecificCategoryClickListener(this, 5), new AppSpecificCategoryClickListener(this, 6), new AppSpecificCategoryClickListener(this, 7), new AppSpecificCategoryClickListener(this, 8), new AppSpecificCategoryClickListener(this, 9), new AppSpecificCategoryClickListener(this, 10), new AppSpecificCategoryClickListener(this, 11), new AppSpecificCategoryClickListener(this, 1), new AppSpecificCategoryClickListener(this, 2), new AppSpecificCategoryClickListener(this, 3), new AppSpecificCategoryClickListener(this, 4));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared first, so the reload runs only once per activity result.
        if (overlayPending) {
            overlayPending = false;
            Iterator it = MediaUtils.getAppController().pendingItems.iterator();
            while (it.hasNext()) {
                AppsModel next = (AppsModel) it.next();
                // Packages are compared ignoring case. Each matching pending item has its sizes
                // reloaded.
                if (next.getPackageName().equalsIgnoreCase(selectedPackage)) {
                    AppHelpers.loadAppSizes(this.activity, next, this.activity.getPackageManager(), selectedPackage);
                }
            }
            // The whole list is redrawn so that the reloaded sizes appear.
            this.adapter.notifyDataSetChanged();
        }
    }
}

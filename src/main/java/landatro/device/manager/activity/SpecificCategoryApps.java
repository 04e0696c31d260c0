/*
 * Lists the apps whose permission entries fall in one category and offers actions on them.
 * onCreate reads the category label from the launching intent and picks the text the share-button
 * popup shows. It then keeps the items of AppPermissionActivity.currentInstance.appList whose
 * title contains that label. The resulting permissionItems list backs the adapter and every
 * index-based callback. A tapped row either opens Specific_App_Permission or, in a share mode,
 * picks a share target; onItemChanged opens a details sheet and registers a package-removal
 * receiver, and onIntentResult drops a removed package from permissionItems, the database and the
 * controller's pendingItems. shareApks copies installed APKs to files before passing them to a
 * chosen share channel.
 */
package landatro.device.manager.activity;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.billing.BillingManager;

import app.appactions.AppDetailsFragment;
import app.appactions.Refreshable;

import callbacks.IndexCallback;
import callbacks.IntentResultCallback;
import callbacks.ItemChangeCallback;

import app.callbacks2.ActivityDispatcher;
import app.callbacks2.BaseActivity;
import app.callbacks2.SpecificCategoryAppsClickListener;

import app.core.FileUtils;

import app.dialog3.DialogUtils;

import app.handler.TaskHandler;
import app.handler2.HybridHandler;

import fileio.FileUtilsCopy;

import app.media.MediaUtils;

import app.model3.AppInfoItem;
import app.model3.GalleryItem;

import app.startup.ForwardingReceiver;

import app.ui.adapter.AppListAdapter3;

import app.util3.AppUtils;
import app.util3.ShareUtils;
import app.util3.StoragePaths;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.tables.AppsModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import np.AppIntegrityChecker;

public class SpecificCategoryApps extends BaseActivity
        implements IndexCallback, ItemChangeCallback,
        View.OnClickListener, IntentResultCallback, Refreshable {

    public TextView emptyView;
    public HybridHandler dbHelper;
    public TaskHandler toolbar;
    public RecyclerView appRecyclerView;
    public TextView titleView;
    public String categoryName;
    public AppCompatImageView shareButton;
    /**
     * Items of the chosen category in list order; the positions that onIndexSelected,
     * onItemChanged and onIntentResult receive index into this list, so it must stay in step with
     * the adapter, which onIntentResult refreshes after removing an entry.
     */
    public final ArrayList<GalleryItem> permissionItems;
    public AppListAdapter3 appAdapter;
    /**
     * Listens for package removals; it is replaced on each onItemChanged, and both that method and
     * onDestroy unregister it with failures ignored.
     */
    public ForwardingReceiver packageRemovedReceiver;
    public RelativeLayout containerLayout;
    /**
     * Message shown by the share-button popup, chosen in onCreate from categoryName; it stays null
     * when the label matches none of the known categories.
     */
    public String categoryTitle;
    /**
     * APK copies built by the latest shareApks call and handed to the share helpers.
     */
    public ArrayList<File> tempFiles;
    /**
     * Last APK copy written by shareApks, kept in a static so it is shared across instances, and
     * deleted in onActivityResult when request 6 comes back with RESULT_CANCELED (0).
     */
    public static File sharedApkFile;
    /**
     * Share targets from ShareUtils.queryShareTargets, read by index as AppInfoItem in
     * onIndexSelected and shareApks.
     */
    public ArrayList selectedApps;
    /**
     * Apps to share, read as AppsModel by shareApks; reset to an empty list whenever the share
     * dialog opens.
     */
    public ArrayList selectedFiles;
    /**
     * Together with moreOptionMode this picks what onIndexSelected does: moreOptionMode is checked
     * first, and with both false a tap opens the permission detail screen.
     */
    public Boolean singleShareMode;
    public Boolean moreOptionMode;
    /**
     * Guards injectMembers so the dependencies are assigned only once.
     */
    public boolean initialized = false;
    /**
     * Set when the overlay settings screen (request 19) returns RESULT_OK, and consumed by the
     * next onResume, which clears it and refreshes the list.
     */
    public static boolean overlayPermissionReturned;

    /**
     * Starts with both share modes off and an empty category label, and registers a dispatcher to
     * run once a context becomes available.
     */
    public SpecificCategoryApps() {
        addOnContextAvailableListener(new ActivityDispatcher(6, this));
        this.permissionItems = new ArrayList<>();
        this.selectedApps = new ArrayList<>();
        this.selectedFiles = new ArrayList<>();
        this.singleShareMode = this.moreOptionMode = Boolean.FALSE;
        this.categoryName = "";
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {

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

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_button) {
            onBackPressed();
        } else if (id == R.id.share_button) {
            // The popup text is categoryTitle, so it depends on which category onCreate matched.
            DialogUtils.showPopupMessage(getContext(), this.categoryTitle, this.containerLayout);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // When verification fails, System.exit(0) ends the process before super.onCreate runs, so
        // none of the setup below happens.
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(bundle);
        setContentView(R.layout.activity_all_app);
        // toolbar is assigned in injectMembers, which must have run by this point.
        toolbar.trackScreen("Specific Category Apps");
        dbHelper = new HybridHandler(getContext());
        this.appRecyclerView = findViewById(R.id.recycler_view);
        this.appRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((AppCompatImageView) findViewById(R.id.back_button)).setOnClickListener(this);
        this.shareButton = (AppCompatImageView) findViewById(R.id.share_button);
        this.shareButton.setVisibility(View.VISIBLE);
        this.shareButton.setOnClickListener(this);
        ((TextView) findViewById(R.id.apps_count)).setVisibility(View.GONE);
        this.titleView = (TextView) findViewById(R.id.app_title);
        this.titleView.setText(getString(R.string.text_apps));
        this.emptyView = (TextView) findViewById(R.id.empty_view);
        this.containerLayout = (RelativeLayout) findViewById(R.id.app_all_container);
        // The extra under StoragePaths.fromKey replaces the default empty label, and the title is
        // overwritten with it right after.
        if (getIntent() != null) {
            this.categoryName = getIntent().getStringExtra(StoragePaths.fromKey);
        }
        this.titleView.setText(this.categoryName);
        // The label is matched against string resources ignoring case; the first match sets
        // categoryTitle and the later branches are skipped.
        if (this.categoryName.equalsIgnoreCase(getString(R.string.text_admin_no_dot))) {
            this.categoryTitle = getString(R.string.text_set_admin_no_exclaination);
        } else if (this.categoryName.equalsIgnoreCase(getString(R.string.text_notifcation_no_dot))) {
            this.categoryTitle = getString(R.string.text_set_notification_permission);
        } else if (this.categoryName.equalsIgnoreCase(getString(R.string.text_set_port_default))) {
            this.categoryTitle = getString(R.string.set_default_dot);
        } else if (this.categoryName.equalsIgnoreCase(getString(R.string.text_set_enabled_dot))) {
            this.categoryTitle = getString(R.string.text_set_disabled);
        } else if (this.categoryName.equalsIgnoreCase(getString(R.string.text_set_system_dot))) {
            this.categoryTitle = getString(R.string.text_set_no_system);
        } else if (this.categoryName.equalsIgnoreCase(getString(R.string.text_set_admin_dot))) {
            this.categoryTitle = getString(R.string.text_set_admin_message);
        } else if (this.categoryName.equalsIgnoreCase(getString(R.string.text_set_running_dot))) {
            this.categoryTitle = getString(R.string.text_set_running_no_exclaination);
        } else if (this.categoryName.equalsIgnoreCase(getString(R.string.text_set_notification_dot))) {
            this.categoryTitle = getString(R.string.text_set_notification_message);
        } else if (this.categoryName.equalsIgnoreCase(getString(R.string.text_set_network_dot))) {
            this.categoryTitle = getString(R.string.text_set_network_no_exclaination);
        } else if (this.categoryName.equalsIgnoreCase(getString(R.string.text_set_ssd_dot))) {
            this.categoryTitle = getString(R.string.text_set_ssd_no_exclaination);
        }

        // Cleared first so the list holds only this pass's matches.
        this.permissionItems.clear();
        // Items come from the live AppPermissionActivity instance; when that instance or its list
        // is null, no adapter is set and the empty view shows.
        AppPermissionActivity permissionActivity = AppPermissionActivity.currentInstance;
        if (permissionActivity != null) {
            ArrayList arrayList = permissionActivity.appList;
            if (arrayList != null) {
                try {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        GalleryItem galleryItem = (GalleryItem) it.next();
                        // Substring test, case-sensitive: the label 'Admin' matches a title 'Set
                        // Admin' but not 'set admin'.
                        if (galleryItem.title.contains(this.categoryName)) {
                            this.permissionItems.add(galleryItem);
                        }
                    }
                    this.appAdapter = new AppListAdapter3(getContext(), this.permissionItems, this, this);
                    this.appRecyclerView.setAdapter(this.appAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (this.permissionItems.isEmpty()) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        // unregisterReceiver throws when the receiver was never registered, for example when no
        // details sheet was opened; the empty catch lets destruction continue.
        try {
            unregisterReceiver(this.packageRemovedReceiver);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * The meaning of the index depends on the mode: it is a share-target position in either share
     * mode and a position in permissionItems otherwise.
     */
    @Override
    public final void onIndexSelected(int i) {
        if (this.moreOptionMode) {
            // Shares selectedFiles through the target at index i via the 'moreoption' branch of
            // shareApks.
            shareApks(i, "moreoption", selectedFiles);
        } else if (singleShareMode) {
            try {
                ArrayList itemList = AppUtils.itemList;
                Context context = getContext();
                // Here index i is read from selectedApps, not permissionItems; an out-of-range
                // index or a wrong element type is swallowed by the catch.
                String packageName = ((AppInfoItem) this.selectedApps.get(i)).packageName;
                String appFolder = StoragePaths.contactsFolder;
                AppUtils.shareAppsText(this, packageName, this.selectedFiles);
            } catch (Exception unused) {
            }
        } else {
            // Passes the item's path as app_name and its children as permission_list, the two
            // extras Specific_App_Permission reads.
            startActivity(new Intent(getContext(), Specific_App_Permission.class).putExtra("app_name", ((GalleryItem) this.permissionItems.get(i)).path).putStringArrayListExtra("permission_list", ((GalleryItem) this.permissionItems.get(i)).children));
        }
    }

    /**
     * num indexes permissionItems, and that item's date field holds the package name findAppModel
     * matches; after showing the sheet, the package-removal receiver is registered anew.
     */
    @Override
    public final void onItemChanged(Integer num, String str) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        AppsModel appsModel = findAppModel(((GalleryItem) permissionItems.get(num)).date);

        Bundle bundle = new Bundle();
        // If findAppModel finds no match, the sheet receives a null model.
        bundle.putParcelable("ARG_APPS_MODEL", appsModel);

        AppDetailsFragment fragment = new AppDetailsFragment();
        fragment.setArguments(bundle);
        fragment.show(supportFragmentManager, "AppDetailBottomSheet");
        // The listener is this activity, whose refresh() reloads the adapter.
        fragment.setListener(this);

        // Unregistering first keeps a single registration however often a row is opened; on the
        // first call nothing is registered, and the exception is ignored.
        try {
            unregisterReceiver(this.packageRemovedReceiver);
        } catch (Exception unused) {
        }

        getContext();
        this.packageRemovedReceiver = new ForwardingReceiver(this, 1);
        // Matches only package-removal broadcasts whose data uses the 'package' scheme, the form
        // onIntentResult splits apart.
        IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_REMOVED");
        intentFilter.addDataScheme("package");
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED.
        registerReceiver(this.packageRemovedReceiver, intentFilter, 4);
    }

    /**
     * Linear search of the controller's pendingItems for a package name, ignoring case; it returns
     * the first match, or null when the list runs out or is empty.
     */
    public final AppsModel findAppModel(String packageName) {
        BillingManager billingHelper = AppController.billingHelper;

        AppsModel appsModel;
        Iterator it = MediaUtils.getAppController().pendingItems.iterator();
        do {
            // Reset on each pass so that running out of items leaves null to return rather than
            // the last element checked.
            appsModel = null;
            if (!it.hasNext()) {
                break;
            }
            appsModel = (AppsModel) it.next();
            // Example: with pendingItems [a.b, c.d] and a search for 'C.D', the first pass fails
            // the loop test on a.b, and the second matches c.d, loads its icon if missing, and
            // ends the loop.
            if (appsModel.getPackageName().equalsIgnoreCase(packageName)) {
                // The icon is loaded lazily and stored on the model, so later lookups reuse it.
                if (appsModel.getBitmap() == null) {
                    appsModel.setBitmap(com.bumptech.glide.AppHelpers.getAppIconBitmap(getContext(), appsModel.getPackageName()));
                }
            }
        } while (!appsModel.getPackageName().equalsIgnoreCase(packageName));
        return appsModel;
    }

    /**
     * Dismisses any open text dialog first; only requests 6 and 19 do more.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        Dialog dialog = DialogUtils.textDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        String appFolder = StoragePaths.contactsFolder;
        // Request 6 returning RESULT_CANCELED (0) deletes the last APK copy and its saved record,
        // then reloads the list; cleanup failures are ignored so the reload still happens.
        if (i == 6 && i2 == 0) {
            try {
                sharedApkFile.delete();
                this.dbHelper.openDatabase();
                HybridHandler.deleteSavedApp(null);
                this.dbHelper.closeHelper();
            } catch (Exception unused) {
            }
            this.appAdapter.refreshItems();
        } else if (i == 19 && i2 == -1) {
            overlayPermissionReturned = true;
            // canDrawOverlays reports whether overlay permission is now granted; only the granted
            // path shows the success message.
            if (!Settings.canDrawOverlays(getContext())) {
                if (!this.prefs.isOverlayPromptShown()) {
                    ArrayList itemList = AppUtils.itemList;
                    getContext();
                    AppUtils.openAppSettings(this, null);
                } else {
                    ArrayList itemList = AppUtils.itemList;
                    getContext();
                    AppUtils.openAppSettings(this, null);
                }
            } else {
                ArrayList itemList = AppUtils.itemList;
                getContext();
                AppUtils.openAppSettings(this, null);
                DialogUtils.showHudMessage(getContext(), getContext().getString(R.string.dialog_overlay_success_message));
            }
        }
    }

    /**
     * Request 10 with its first result granted (0 is PERMISSION_GRANTED) switches to
     * moreOptionMode and opens the share dialog; a denial or an empty result array does nothing.
     */
    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        String appFolder = StoragePaths.contactsFolder;
        if (i == 10 && iArr.length > 0 && iArr[0] == 0) {
            this.moreOptionMode = true;
            this.selectedApps.clear();
            // Finds apps that accept several APK files at once via SEND_MULTIPLE with the APK MIME
            // type; their positions are what onIndexSelected and shareApks read from selectedApps.
            ArrayList queryShareTargets = ShareUtils.queryShareTargets(getContext(), "android.intent.action.SEND_MULTIPLE", "application/vnd.android.package-archive");
            this.selectedApps = queryShareTargets;
            this.selectedFiles = new ArrayList();
            // Twelve click listeners, each bound to this activity with a distinct code from 0 to
            // 11.
            DialogUtils.showShareDialog(getContext(), this, new SpecificCategoryAppsClickListener(this, 0), new SpecificCategoryAppsClickListener(this, 5), new SpecificCategoryAppsClickListener(this, 6), new SpecificCategoryAppsClickListener(this, 7), new SpecificCategoryAppsClickListener(this, 8), new SpecificCategoryAppsClickListener(this, 9), new SpecificCategoryAppsClickListener(this, 10), new SpecificCategoryAppsClickListener(this, 11), new SpecificCategoryAppsClickListener(this, 1), new SpecificCategoryAppsClickListener(this, 2), new SpecificCategoryAppsClickListener(this, 3), new SpecificCategoryAppsClickListener(this, 4));
        }
    }

    /**
     * The static flag is cleared before the work, so the refresh runs once per return from the
     * overlay settings screen.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (overlayPermissionReturned) {
            overlayPermissionReturned = false;
            BillingManager billingHelper = AppController.billingHelper;
            for (AppsModel appsModel : (ArrayList<AppsModel>) (ArrayList) MediaUtils.getAppController().pendingItems) {
                if (appsModel.getPackageName().equalsIgnoreCase(null)) {
                    com.bumptech.glide.AppHelpers.loadAppSizes(getContext(), appsModel, getContext().getPackageManager(), null);
                }
            }
            this.appAdapter.refreshItems();
        }
    }

    /**
     * Element 1 of the data string split on 'package:' is taken as the removed package name.
     */
    @Override
    public final void onIntentResult(Intent intent) {
        // Tells AppPermissionActivity to reload on its next resume, since one of its listed apps
        // is gone.
        AppPermissionActivity.reloadOnResume = true;
        intent.getDataString();
        ArrayList itemList = AppUtils.itemList;
        List splitString = AppUtils.splitString(intent.getDataString(), "package:");
        ArrayList<AppsModel> removedApps = new ArrayList<>();
        // Only the first matching item is handled, and the break stops the loop right after the
        // removal shifts the list.
        for (int i = 0; i < this.permissionItems.size(); i++) {
            if (((GalleryItem) this.permissionItems.get(i)).date.equalsIgnoreCase((String) splitString.get(1))) {
                AppsModel findAppModel = findAppModel(((GalleryItem) this.permissionItems.get(i)).date);
                this.dbHelper.openDatabase();
                // The database is opened around the write and closed right after it.
                HybridHandler.recordUninstalledApp(findAppModel);
                this.dbHelper.closeHelper();
                removedApps.add(findAppModel);
                this.permissionItems.remove(i);
                break;
            }
        }
        if (!removedApps.isEmpty()) {
            BillingManager billingHelper = AppController.billingHelper;
            // The same models leave the controller's pendingItems, so later findAppModel calls no
            // longer find them.
            MediaUtils.getAppController().pendingItems.removeAll(removedApps);
        }
        this.appAdapter.refreshItems();
    }

    /**
     * Copies each app's installed APK to the file FileUtils.getApkFile returns for
     * 'package_version' (for example 'com.example.app_1.2'), then hands the copies to the channel
     * named by str. num is a selectedApps position used only by 'moreoption'. A null or empty list
     * only closes the progress dialog.
     */
    public final void shareApks(Integer num, String str, ArrayList arrayList) {
        showDefaultProgress();
        this.tempFiles = new ArrayList<>();
        if (arrayList != null && !arrayList.isEmpty()) {
            for (int i = 0; i < arrayList.size(); i++) {
                String basePath = FileUtils.appFolder;
                File apkFile = FileUtils.getApkFile(((AppsModel) arrayList.get(i)).getPackageName() + "_" + ((AppsModel) arrayList.get(i)).getVersionName());
                try {
                    AppsModel appsModel = (AppsModel) arrayList.get(i);
                    // A missing path is filled from the installed ApplicationInfo.sourceDir and
                    // kept on the model; getApplicationInfo throws for an uninstalled package, and
                    // the catch logs it and moves on.
                    if (appsModel.getFilePath() == null) {
                        appsModel.setFilePath(getContext().getPackageManager().getApplicationInfo(appsModel.getPackageName(), 0).sourceDir);
                    }
                    File file = new File(appsModel.getFilePath());
                    if (file.exists()) {
                        // Remembered so that a cancelled share (request 6) can delete it; with
                        // several apps, only the last copy is kept here.
                        sharedApkFile = apkFile;
                        FileUtilsCopy.copyFile(file, apkFile);
                        this.tempFiles.add(apkFile);

                    } else {
                        // A missing source file skips this app with a toast, and the loop
                        // continues with the rest.
                        dismissProgressDialog();
                        ArrayList itemList = AppUtils.itemList;
                        AppUtils.showToast(getContext(), getString(R.string.app_not_installed));

                    }
                } catch (Exception e) {
                    dismissProgressDialog();
                    e.printStackTrace();

                }

            }
            dismissProgressDialog();
            // str is matched ignoring case against bluetooth, email, skype, moreoption and
            // googledrive; any other value copies the files but shares nothing.
            if (str.equalsIgnoreCase("bluetooth")) {
                getContext();
                ShareUtils.shareViaBluetooth(this, this.tempFiles);
            } else if (str.equalsIgnoreCase("email")) {
                ShareUtils.shareViaGmail(getContext(), this, this.tempFiles, arrayList);
            } else if (str.equalsIgnoreCase("skype")) {
                ShareUtils.shareViaSkype(getContext(), this, this.tempFiles);
            } else if (str.equalsIgnoreCase("moreoption")) {
                this.moreOptionMode = true;
                try {
                    Context context = getContext();
                    // The target comes from selectedApps at num; an index or cast failure is
                    // ignored.
                    String packageName = ((AppInfoItem) this.selectedApps.get(num)).packageName;
                    String appFolder = StoragePaths.contactsFolder;
                    com.bumptech.glide.AppHelpers.shareApkFiles(context, this, packageName, this.tempFiles, this.selectedFiles);
                } catch (Exception unused) {
                }
            } else if (str.equalsIgnoreCase("googledrive")) {
                ShareUtils.shareViaGoogleDrive(getContext(), this, this.tempFiles);
            }
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Reached through the Refreshable interface, for example from the details sheet whose listener
     * onItemChanged sets.
     */
    @Override
    public final void refresh() {
        this.appAdapter.refreshItems();
    }

    /**
     * Pulls context, prefs and toolbar from the generated component; the flag makes any later call
     * do nothing.
     */
    @Override
    public final void injectMembers() {
        if (!initialized) {
            initialized = true;
            ActivityComponentImpl activityComponent = (ActivityComponentImpl) generatedComponent();
            this.context = activityComponent.context;
            SingletonComponentImpl singletonComponent = activityComponent.singletonC;
            this.prefs = singletonComponent.createPreferencesStore();
            this.toolbar = singletonComponent.createFileStore();
        }
    }
}

package landatro.device.manager.activity;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.data.ImageLoader;

import app.milarel.MultiEventReceiver;

import app.appactions.PermissionBottomSheet;
import app.appactions.ClickDispatcher;

import app.handler.TaskHandler;

import app.utils.AppUtils;

import app.ads.AdUtils;

import app.databinding.MainScreenBaseBinding;

import kotlin.Lazy;

import app.security.snapshot.MultiItemAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;
import landatro.device.manager.filemanager.activity.MediaActivity;
import landatro.device.manager.room.main.MyDatabase;

import app.callbacks.ActionHandler;
import app.callbacks.StateHolder;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;

import app.model3.ContactsQueryHelper;
import app.model3.MenuOption;

import np.AppIntegrityChecker;

import app.focus.DeferredValueProvider;

import app.callbacks2.StorageStatsStarter;
import app.callbacks2.ContactListener;
import app.callbacks2.ActivityCallbackWrapper;
import app.callbacks2.ActionClickListener;
import app.callbacks2.ActivityInjectionCallback;
import app.callbacks2.BaseActivity;

import app.ui.adapter.IndexCallback;

import app.storage.util.StorageHelper;

import app.storagelist.StorageRegistry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dashboard that lists file categories with their counts. It receives category taps through
 * onCategorySelected and opens either a folder browser or a media list.
 */
public final class FileManagerActivity extends BaseActivity implements IndexCallback {
    public static final int DEFAULT_CAPACITY = 0;
    /**
     * The nine counters are turned into strings only when buildCategoryList runs, so a changed
     * count shows up only after the list is rebuilt.
     */
    public int gifCount;
    public int screenshotCount;
    public int compressedCount;
    public int archiveCount;
    public int audioCount;
    public int videoCount;
    public int imageCount;
    public int downloadCount;
    public int documentCount;
    public ArrayList fileList;
    public ArrayList folderList;
    public final ArrayList categoryItems;

    public final Lazy viewModel;
    public MainScreenBaseBinding binding;
    public TaskHandler analytics;
    public MultiItemAdapter adapter;
    /**
     * Matched against the request code in onActivityResult; results with any other code are
     * ignored.
     */
    public final int URI_REQUEST_CODE;
    public MyDatabase database;
    public boolean initialized = false;
    /** [available, total] bytes of internal (downloadList) and external (recentList) storage, filled by StorageStatsLoader. */
    public ArrayList downloadList;
    public ArrayList recentList;

    /**
     * Registered in loadData and unregistered in onDestroy, so those two calls must stay paired
     * one to one.
     */
    public final MultiEventReceiver packageReceiver;

    public FileManagerActivity() {
        this.addOnContextAvailableListener(new ActivityInjectionCallback(12, this));

        this.categoryItems = new ArrayList<>();
        this.URI_REQUEST_CODE = 4010;
        this.viewModel = kotlin.LazyKt.lazy(new DeferredValueProvider(this, 4));
        this.packageReceiver = new MultiEventReceiver(this, 9);
    }

    /**
     * With refresh true, the progress view is shown only when the image loader's current state is
     * not this view model's callback; otherwise nothing happens. With refresh false, the progress
     * view is dismissed.
     */
    public final void refreshScanState(boolean refresh) {
        if (refresh) {
            Snackbar mainViewModel = (Snackbar) viewModel.getValue();
            boolean current = mainViewModel.isShownOrQueued();
            // isShownOrQueued is read under the snackbar manager's own lock.
            if (!current) {
                ((Snackbar) viewModel.getValue()).show();
                return;
            }
        }

        if (!refresh) {
            ((Snackbar) viewModel.getValue()).dismiss();
        }
    }

    /**
     * Rebuilds categoryItems in place on every call. The first call creates the adapter, and later
     * calls hand the same list to it and refresh it.
     */
    public final void buildCategoryList() {
        categoryItems.clear();
        String documentString = getString(R.string.images);
        Intrinsics.checkNotNullExpressionValue(documentString, "getString(...)");

        // The first argument is a type code; 10 is the value onCategorySelected routes to the
        // Downloads folder.
        categoryItems.add(new MenuOption(2, R.drawable.ic_images, documentString, String.valueOf(imageCount)));
        categoryItems.add(new MenuOption(0, R.drawable.ic_audios, "Audios", String.valueOf(audioCount)));
        categoryItems.add(new MenuOption(1, R.drawable.ic_videos, "Videos", String.valueOf(videoCount)));
        categoryItems.add(new MenuOption(4, R.drawable.ic_documents, "Document", String.valueOf(documentCount)));
        categoryItems.add(new MenuOption(10, R.drawable.ic_downloads, "Downloads", String.valueOf(downloadCount)));
        categoryItems.add(new MenuOption(9, R.drawable.ic_screenshots, "Screenshots", String.valueOf(screenshotCount)));
        categoryItems.add(new MenuOption(3, R.drawable.ic_installer, "Installer", String.valueOf(archiveCount)));
        categoryItems.add(new MenuOption(6, R.drawable.ic_gif, "Animated Gif", String.valueOf(gifCount)));
        categoryItems.add(new MenuOption(5, R.drawable.ic_compressed, "Compressed", String.valueOf(compressedCount)));
        // The adapter is attached to the RecyclerView only when it is created, so binding must
        // already be set on the first call.
        if (adapter == null) {
            adapter = new MultiItemAdapter(categoryItems, this, 8);
            MainScreenBaseBinding mainScreenBaseBinding = binding;
            if (mainScreenBaseBinding != null) {
                RecyclerView recyclerView = mainScreenBaseBinding.recyclerView;
                if (recyclerView != null) {
                    recyclerView.setAdapter(adapter);
                }
            }
        } else {
            // categoryItems is final and cleared in place, so this is the same list instance each
            // time.
            adapter.setItems(categoryItems);
            adapter.refresh();
        }
    }

    @Override
    public final void injectMembers() {
        // Guard so the components are resolved only once, even if injection is requested again.
        if (!initialized) {
            initialized = true;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            context = component.context;
            SingletonComponentImpl singletonComponent = component.singletonC;
            prefs = singletonComponent.createPreferencesStore();
            database = (MyDatabase) singletonComponent.myDatabase.get();
            analytics = singletonComponent.createFileStore();
        }
    }

    @Override
    public final void initViews() {
        // analytics comes from injectMembers; if it is still unset, this throws an
        // uninitialized-property exception.
        TaskHandler myAnalytics = analytics;
        if (myAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAnalytics");
            throw null;
        }
        myAnalytics.trackScreenWithClass("File Manager Dashboard", "");

    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for URI_REQUEST_CODE that carry data are handled.
        if (requestCode != URI_REQUEST_CODE || data == null) {
            return;
        }
        Uri treeUri = data.getData();
        // 3 combines the read (1) and write (2) URI grant flags.
        int modeFlags = 3;
        grantUriPermission(getPackageName(), treeUri, modeFlags);
        if (treeUri != null) {
            getContentResolver().takePersistableUriPermission(treeUri, modeFlags);
        }

        ArrayList storageDirectories = StorageRegistry.directories;
        Context context = getContext();
        File file = null;
        // If storage is unavailable or the path lookup throws, file stays null and no screen is
        // opened.
        if (StorageHelper.isExternalAvailable(context)) {
            try {
                file = new File(StorageHelper.externalPath(context));
            } catch (Exception e) {
            }
        }
        if (file != null) {
            String absolutePath = file.getPath();
            // Fully qualified because the target is a different class with the same simple name,
            // in the filemanager package.
            Intent intent = new Intent(FileManagerActivity.this, landatro.device.manager.filemanager.FileManagerActivity.class);
            intent.putExtra("path", absolutePath);
            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate; on failure the process exits and no UI is set up.
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        } else {
            super.onCreate(savedInstanceState);
            // binding must be set before the calls below, because setupObservers and
            // buildCategoryList read it.
            this.binding = (MainScreenBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_file_manager);

            // loadData runs last because it builds the category list, which needs the binding and
            // the listeners in place.
            initViews();
            initListeners();
            setupObservers();
            loadData();
        }
    }

    @Override
    public final void initListeners() {
        BaseActivity.setToolbarDefaults(this, getString(R.string.filemanager), new ActivityCallbackWrapper(this, 22), 2);
    }

    @Override
    public final void loadData() {
        IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
        // PACKAGE_ADDED broadcasts carry package: URIs, so without this scheme the filter would
        // match nothing.
        intentFilter.addDataScheme("package");
        // Not exported: other apps cannot send to this receiver, while system broadcasts such as
        // this one still arrive.
        registerReceiver(packageReceiver, intentFilter, RECEIVER_NOT_EXPORTED);

        String string = getString(R.string.restart_phone_to_activate);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");


        PermissionBottomSheet permissionBottomSheet = new PermissionBottomSheet();
        Bundle args = new Bundle();
        args.putString("message", string);
        permissionBottomSheet.setArguments(args);
        permissionBottomSheet.callback = new ActionHandler(this, 22);
        Context context = getContext();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        permissionBottomSheet.showIfNeeded(context, supportFragmentManager);

        // Runs on the lifecycle scope, so the work is cancelled when the activity is destroyed.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StorageStatsStarter(this, null));


        // Built right away with the current counters, which are zero until updated.
        buildCategoryList();
    }

    @Override
    public final void onIndexSelected(int fileType) {

        // Downloads opens the folder browser at the public Downloads directory. Every other type
        // goes to MediaActivity, with the type as an int extra.
        if (fileType == 10) {
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
            Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
            Intent intent = new Intent(FileManagerActivity.this, landatro.device.manager.filemanager.FileManagerActivity.class);
            intent.putExtra("path", path);
            startActivity(intent);

        } else {
            Intent intent = new Intent(FileManagerActivity.this, MediaActivity.class).putExtra(getResources().getString(R.string.extra_file_type), fileType);
            startActivity(intent);
        }
    }

    @Override
    public final void setupObservers() {

        // The path is captured once here and passed to the storage button's handler.
        String path = Environment.getExternalStorageDirectory().toString();
        Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
        MainScreenBaseBinding mainScreenBaseBinding = this.binding;
        if (mainScreenBaseBinding != null) {
            View view = mainScreenBaseBinding.cardOne;
            if (view != null) {
                view.setOnClickListener(new ClickDispatcher(15, this, path));
            }
        }
        MainScreenBaseBinding mainScreenBaseBinding2 = this.binding;
        if (mainScreenBaseBinding2 != null) {
            View view2 = mainScreenBaseBinding2.cardTwo;
            if (view2 != null) {
                view2.setOnClickListener(new ActionClickListener(this, 2));
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();


        // The banner view is static and shared by screens, so it is null-checked before each use.
        if (AppUtils.bannerAdView != null) {
            AdUtils.handlePause(AppUtils.bannerAdView);
        }
        if (AppUtils.bannerAdView != null) {
            AppUtils.bannerAdView.pause();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();

        MainScreenBaseBinding mainScreenBaseBinding = this.binding;
        if (mainScreenBaseBinding != null) {
            FrameLayout frameLayout = mainScreenBaseBinding.frameLayout;
            if (frameLayout != null) {
                // Re-attaches the shared banner to this screen's container on every resume.
                AppUtils.showBannerAd(frameLayout);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(packageReceiver);

    }

    /** The request code of the storage-access request (URI_REQUEST_CODE's value), read by the display options menu. */
    public static final int REQUEST_CODE = 4010;
}

package landatro.device.manager.activity;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.core.StringUtils;
import app.core.VaultManager;

import app.databinding.MainContentBaseBinding;

import kotlin.Lazy;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;

import landatro.device.manager.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import np.AppIntegrityChecker;

import kotlinx.coroutines.BuildersKt;

import app.crypto.CipherHelper;

import app.focus.DefaultValueSupplier;

import app.callbacks2.GalleryExtrasSupplier;
import app.callbacks2.GallerySelectAllListener;
import app.callbacks2.GalleryActionHandler;
import app.callbacks2.GalleryLoaderKt;
import app.callbacks2.LoadGalleryItemsCoroutine;
/* Not compiled: unused import of Hilt's entry point under an invented name (no file defines it).
import app.callbacks2.GalleryEntryPoint;
*/
import app.callbacks2.ActivityInjectionCallback;
import app.callbacks2.ActivityCallbackWrapper;
import app.callbacks2.BaseActivity;
import app.data2.FileEntry;

import app.adapter.MultiTypeAdapter;

import app.ui.adapter.VideoFolderAdapter;

/**
 * Two modes, chosen by the path value. A blank path shows the media grid and hides the action bar;
 * otherwise a selection list with actions is shown.
 */
public final class GalleryActivity extends BaseActivity {
    /** Read by DefaultValueSupplier before it builds this screen's lazy values. */
    public static final int $stable = 0;
    /** Read by the gallery's listeners before they touch this screen. */
    public static final int requestCode = 0;
    public ArrayList mediaList;
    public ArrayList selectedList;
    public VaultManager userPrefs;
    public final Lazy titleLazy;
    public final Lazy spanCountLazy;
    public CipherHelper encryptionHelper;
    public MainContentBaseBinding binding;
    public final Lazy itemsLazy;
    public final Lazy pathLazy;
    public boolean initialized = false;

    public GalleryActivity() {
        this.addOnContextAvailableListener(new ActivityInjectionCallback(14, this));
        // Each lazy value is computed on its first getValue, so the constructor performs no
        // lookups.
        this.itemsLazy = kotlin.LazyKt.lazy(new DefaultValueSupplier(3));
        this.titleLazy = kotlin.LazyKt.lazy(new GalleryExtrasSupplier(this, 0));
        this.pathLazy = kotlin.LazyKt.lazy(new GalleryExtrasSupplier(this, 1));
        this.spanCountLazy = kotlin.LazyKt.lazy(new GalleryExtrasSupplier(this, 2));
        this.mediaList = new ArrayList<>();
        this.selectedList = new ArrayList<>();
    }

    public final ArrayList<FileEntry> getItems() {
        return (ArrayList<FileEntry>)this.itemsLazy.getValue();
    }

    /**
     * Throws if called before onCreate has assigned the binding.
     */
    public final MainContentBaseBinding getBinding() {
        MainContentBaseBinding contentBinding = this.binding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            return contentBinding;
        }
    }

    public final String getPath() {
        return (String)this.pathLazy.getValue();
    }

    public final Integer getSpanCount() {
        return (Integer)this.spanCountLazy.getValue();
    }

    public final void showPermissionDialog() {
        String task = this.getString(R.string.storage_permission_required);
        String message = this.getString(R.string.need_storage_permission_to_create);
        String buttonText = this.getString(R.string.ok);
        Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
        BaseActivity.showInfoDialogDefaults(this, task, message, buttonText, null, null, 24);
    }

    @Override
    public final void injectMembers() {
        if (!this.initialized) {
            this.initialized = true;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            context = component.context;
            SingletonComponentImpl singletonComponent = component.singletonC;
            prefs = singletonComponent.createPreferencesStore();
            userPrefs = component.createVaultManager();
            encryptionHelper = singletonComponent.createUsageStats();
        }

    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        } else {
            super.onCreate(savedInstanceState);
            MainContentBaseBinding contentBinding = (MainContentBaseBinding)DataBindingUtil.setContentView(this, R.layout.layout_gallery);
            // Throws at once if setContentView returned no binding, rather than failing later in
            // getBinding.
            Intrinsics.checkNotNullParameter(contentBinding, "<set-?>");
            this.binding = contentBinding;
            this.initAll();
        }
    }

    @Override
    public final void onDestroy() {
        // Lists are emptied before the superclass teardown. getItems creates the lazy list if it
        // was never used.
        this.selectedList.clear();
        this.mediaList.clear();
        this.getItems().clear();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume builds a new adapter through loadData, so the list reflects the current
        // contents of mediaList or selectedList.
        this.getLazyMgr().clear();
        this.loadData();
    }

    @Override
    public final void initListeners() {
        Log.d("GalleryActivity", "initViews: ");
        int defaultMode = StringUtils.defaultMode;
        String title;
        // A blank path chooses the general loader and the fixed "Gallery" title. Otherwise the
        // item loader runs and the title comes from titleLazy.
        if (StringUtils.isBlank(this.getPath())) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> GalleryLoaderKt.GalleryLoader(this, c));
            title = "Gallery";
        } else {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new LoadGalleryItemsCoroutine(this).run(c));
            title = (String)this.titleLazy.getValue();
        }

        BaseActivity.setToolbarDefaults(this, title, new ActivityCallbackWrapper(this, 28), 2);
    }

    @Override
    public final void loadData() {
        int defaultMode = StringUtils.defaultMode;
        if (StringUtils.isBlank(this.getPath())) {
            this.getBinding().contentLayout.setVisibility(View.GONE);
            MainContentBaseBinding contentBinding = this.getBinding();
            // The grid adapter is bound to mediaList and uses the span count from spanCountLazy.
            MultiTypeAdapter adapter = new MultiTypeAdapter(this.getSpanCount(), this.mediaList, new GalleryActionHandler(this, 0));
            contentBinding.recyclerView.setAdapter(adapter);
        } else {
            this.getBinding().contentLayout.setVisibility(View.VISIBLE);

            MainContentBaseBinding contentBinding = this.getBinding();
            // The selection-mode adapter is bound to selectedList, so the actions below operate on
            // that list.
            VideoFolderAdapter adapter = new VideoFolderAdapter(this.selectedList, true, new GalleryActionHandler(this, 1));
            contentBinding.recyclerView.setAdapter(adapter);
        }

    }

    @Override
    public final void setupObservers() {

        MainContentBaseBinding contentBinding = this.getBinding();
        contentBinding.menuButton.setOnClickListener(new GallerySelectAllListener(this, 0));

        MainContentBaseBinding contentBinding2 = this.getBinding();
        contentBinding2.closeButton.setOnClickListener(new GallerySelectAllListener(this, 1));

    }
}

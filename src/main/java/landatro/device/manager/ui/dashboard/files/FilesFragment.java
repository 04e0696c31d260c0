/*
 * Builds a storage dashboard as one RecyclerView fed by a ConcatAdapter of section adapters; some
 * are created per call and four are held lazily in fields. The lazy sections are shared state:
 * loadData writes visibility flags into the same cacheSection instance that setupRecyclerView adds
 * to the list, so those flags reach the card on screen. loadData also starts a storage scan in the
 * StorageViewModel's scope, and observeData routes five of its LiveData streams to
 * FilesActionHandler instances. onCreateView must run before setupRecyclerView, since the adapter
 * is set through binding.
 */
package landatro.device.manager.ui.dashboard.files;

import app.di.ObserverWrapper;

import app.billing.BillingManager;

import app.handler.TaskHandler;

import app.databinding.RecyclerBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.files.ui.StorageViewModel;
import app.files.ui.StorageSummaryAdapter;
import app.files.ui.FilesSectionAdapter;
import app.files.ui.CleanerCardAdapter;
import app.files.ui.StorageInfoLoader;
import app.files.ui.FilesItemFactory;
import app.files.ui.FilesViewModelStoreProvider;
import app.files.ui.FilesActionHandler;
import app.files.ui.RecentFilesAdapter;
import files.HiltFilesFragment;

import androidx.lifecycle.ViewModelLazy;

import app.ui.adapter.TitleAdapter;

import app.util3.StoragePaths;

public final class FilesFragment extends HiltFilesFragment {
    public BillingManager fileHelper;
    public TaskHandler analytics;
    public RecyclerBinding binding;
    public final ArrayList<Object> items = new ArrayList<>();
    /**
     * By ViewModelLazy's positional parameters, tag 0 supplies the ViewModelStore, tag 2 the
     * factory and tag 1 the creation extras. The view model is created on the first
     * getViewModel().
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StorageViewModel.class), new FilesViewModelStoreProvider(this, 0), new FilesViewModelStoreProvider(this, 2), new FilesViewModelStoreProvider(this, 1));
    /**
     * Each section is built on its first getValue() and reused afterwards, so every read returns
     * the adapter instance already placed in the list.
     */
    public final Lazy storageSection = LazyKt.lazy(new FilesItemFactory(this, 1));
    public final Lazy appsSection = LazyKt.lazy(new FilesItemFactory(this, 2));
    public final Lazy mediaSection = LazyKt.lazy(new FilesItemFactory(this, 3));
    public final Lazy cacheSection = LazyKt.lazy(new FilesItemFactory(this, 4));

    @Override
    public final void setupView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void loadData() {
        StorageViewModel viewModel = getViewModel();
        // Runs StorageInfoLoader in viewModelScope, so the scan is cancelled when the view model
        // is cleared, not when this view goes away. Its results arrive through the LiveData
        // observed in observeData.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StorageInfoLoader(viewModel, null));
        File file = new File(StoragePaths.whatsAppMediaDir);
        File file2 = new File(StoragePaths.whatsAppAndroidMediaDir);
        File file3 = new File(StoragePaths.facebookDcimDir);
        File file4 = new File(StoragePaths.facebookMediaDir);
        File file5 = new File(StoragePaths.facebookPicturesDir);
        CleanerCardAdapter cleanerCardAdapter = (CleanerCardAdapter) this.cacheSection.getValue();
        // The WhatsApp card shows if either folder exists and the Facebook card if any of three
        // does. For example, if only the Facebook pictures folder is present, whatsappVisible is
        // false and facebookVisible is true. notifyItemChanged(0) rebinds the card at that
        // adapter's first position so the new flag is drawn.
        cleanerCardAdapter.whatsappVisible = file.exists() || file2.exists();
        cleanerCardAdapter.notifyItemChanged(0);
        CleanerCardAdapter cleanerCardAdapter2 = (CleanerCardAdapter) this.cacheSection.getValue();
        cleanerCardAdapter2.facebookVisible = file3.exists() || file4.exists() || file5.exists();
        cleanerCardAdapter2.notifyItemChanged(0);
    }

    @Override
    public final void observeData() {
        // Each observer wraps a FilesActionHandler whose tag picks the reaction: 0 for done, 6
        // loading, 7 results, 8 internal storage, 9 external storage. With the fragment as owner,
        // updates are only delivered while it is at least started.
        getViewModel().done.observe(this, new ObserverWrapper(6, new FilesActionHandler(this, 0)));
        getViewModel().loading.observe(this, new ObserverWrapper(6, new FilesActionHandler(this, 6)));
        getViewModel().results.observe(this, new ObserverWrapper(6, new FilesActionHandler(this, 7)));
        getViewModel().internalStorage.observe(this, new ObserverWrapper(6, new FilesActionHandler(this, 8)));
        getViewModel().externalStorage.observe(this, new ObserverWrapper(6, new FilesActionHandler(this, 9)));
    }

    @Override
    public final void setupRecyclerView() {
        // Starts empty. The addAdapter order below is the on-screen order, from the top section
        // down to the media section.
        ConcatAdapter concatAdapter = new ConcatAdapter(new RecyclerView.Adapter[0]);
        // The second FilesSectionAdapter argument selects its form: 0 here with an item factory, 1
        // with each title string, 2 with an action handler.
        concatAdapter.addAdapter(new FilesSectionAdapter(new FilesItemFactory(this, 5), 0));
        String attrs = getString(R.string.files_housekeeping);
        Intrinsics.checkNotNullExpressionValue(attrs, "getString(...)");
        concatAdapter.addAdapter(new FilesSectionAdapter(attrs, 1));
        concatAdapter.addAdapter((StorageSummaryAdapter) this.appsSection.getValue());
        String attrs2 = getString(R.string.large_old_title);
        Intrinsics.checkNotNullExpressionValue(attrs2, "getString(...)");
        concatAdapter.addAdapter(new FilesSectionAdapter(attrs2, 1));
        concatAdapter.addAdapter(new FilesSectionAdapter(new FilesActionHandler(this, 1), 2));
        // The same cacheSection instance whose flags loadData sets.
        concatAdapter.addAdapter((CleanerCardAdapter) this.cacheSection.getValue());
        String attrs3 = getString(R.string.storage_usage);
        Intrinsics.checkNotNullExpressionValue(attrs3, "getString(...)");
        concatAdapter.addAdapter(new FilesSectionAdapter(attrs3, 1));
        concatAdapter.addAdapter((TitleAdapter) this.storageSection.getValue());
        concatAdapter.addAdapter((RecentFilesAdapter) this.mediaSection.getValue());
        RecyclerBinding binding = this.binding;
        if (binding != null) {
            // Throws if onCreateView has not yet set binding.
            binding.recycler.setAdapter(concatAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final StorageViewModel getViewModel() {
        return (StorageViewModel) this.viewModel.getValue();
    }

    /**
     * Returns the injected analytics, or throws naming myAnalytics when injection has not run.
     */
    public final TaskHandler getAnalytics() {
        TaskHandler taskHandler = this.analytics;
        if (taskHandler != null) {
            return taskHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("myAnalytics");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated against container with attachToRoot false; the fragment manager adds the
        // returned root to the container itself.
        RecyclerBinding binding = RecyclerBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        if (binding != null) {
            return binding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

}

/*
 * Shows one category of files taken from the static lists in WhatsappMediaFilesActivity, chosen by
 * a type string from the launching intent, and lets the user open, select, delete or save them.
 * onCreate inflates the screen and calls initAll. initListeners resolves the type, points items at
 * the matching shared list, sorts it, and attaches either a linear AppsAdapter or a
 * GroupedMediaAdapter on a four-column sticky-header grid. Selection lives in each TaskRecord's
 * selected flag, which adapters and this activity share; updateSelectionUi recomputes totals from
 * those flags after every bulk change.
 */
package landatro.device.manager.activity;

import landatro.device.manager.R;
import app.callbacks2.ActionClickListener;
import app.callbacks2.BaseActivity;
import dagger.hilt.internal.GeneratedComponent;
import app.callbacks2.ActivityDispatcher;
import app.callbacks2.FailureInsetsListener;
import app.callbacks2.MediaComparator;
import app.callbacks2.WhatsCategoryCallback;
import app.callbacks2.WhatsSpecificRefreshTask;
import app.chip.ChipGroupCheckListener;
import app.databinding.RecyclerScreenBinding;
import app.di.ActivityComponentImpl;
import app.dialog.DialogButtonClickListener;
import app.core.SingleEventLiveData;
import app.provider.LiveDataObserver;
import app.filemanager.ToolbarClickListener;
import app.model3.TaskRecord;
import app.ui.adapter.GroupedMediaAdapter;
import app.util3.AppUtils;
import app.ui3.WhatsStatusSaver;
import app.util3.StoragePaths;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager;

import callbacks.FileLoadListener;
import callbacks.IndexCallback;
import callbacks.ItemChangeCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import app.apps.AppsAdapter;

import np.AppIntegrityChecker;

import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class WhatsSpecificCategoryActivity extends BaseActivity implements
        FileLoadListener, IndexCallback, View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, ItemChangeCallback {

    /**
     * Built only for media types whose list is non-empty, so it can stay null; callers check it
     * before refreshing.
     */
    public GroupedMediaAdapter adapter;
    public RecyclerScreenBinding binding;
    public final SingleEventLiveData helper;
    /**
     * Built only for the three list-style types, and reused with new items if initListeners runs
     * again.
     */
    public AppsAdapter listAdapter;
    public boolean loading;
    public static final int defaultCount = 0;
    /**
     * Holds a reference to one of WhatsappMediaFilesActivity's static lists, not a copy, so
     * sorting and selection changes made here also change that shared list.
     */
    public ArrayList items;
    /**
     * Serves two meanings: the total size of every item in the apps summary, and the total size of
     * selected items after updateSelectionUi resets it to zero.
     */
    public long totalSize;
    /**
     * Makes injectMembers run its body only once.
     */
    public boolean initialized = false;
    /**
     * Lets onCheckedChanged ignore check changes made from code, so a programmatic tick does not
     * select every item.
     */
    public boolean listenerEnabled;


    /**
     * Type read from the intent; every branch compares it case-insensitively against string
     * resources.
     */
    public String fileType;
    public Integer position;

    public long extraSize;

    public WhatsSpecificCategoryActivity() {
        // The listener runs once the activity's context becomes available, which is before
        // onCreate builds the content.
        addOnContextAvailableListener(new ActivityDispatcher(20, this));
        helper = new SingleEventLiveData();
        loading = false;
        items = new ArrayList<>();
        totalSize = 0L;
        listenerEnabled = true;
        position = 0;
        extraSize = 0L;
    }

    /**
     * Sums the sizes of selected records; for example, selected items of 3 MB and 2 MB give 5 MB,
     * which shows the selection bar and appends the formatted total in parentheses. A zero total
     * hides the bar and restores the plain labels.
     */
    public final void updateSelectionUi() {

        totalSize = 0;
        for (TaskRecord vault : (ArrayList<TaskRecord>) items) {
            if (vault.selected) {
                totalSize += vault.size;
            }
        }
        if (totalSize != 0) {
            binding.selectionLayout.setVisibility(View.VISIBLE);
            ArrayList imageList = AppUtils.imageList;
            binding.selectionButton.setText(getString(2131952088) + "(" + AppUtils.formatSize(totalSize) + ")");
            binding.sizeText.setText(getString(2131952956) + " " + (AppUtils.formatSize(totalSize)));
        } else {
            binding.selectionLayout.setVisibility(View.GONE);
            binding.selectionButton.setText(getString(2131952088));
            binding.sizeText.setText(getString(2131952956));
        }
        if (fileType.equalsIgnoreCase(getString(2131951817)) || fileType.equalsIgnoreCase(getString(2131953698))) {
            // Suppress the check listener while the checkbox is updated from code
            listenerEnabled = false;
            CompoundButton checkbox = binding.selectAllCheckBox;
            ArrayList list = items;

            // "Select all" stays ticked only while no item of this category is unselected
            boolean allPackagesSelected = true;
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                TaskRecord record = (TaskRecord) iterator.next();
                // Only records whose name equals the current type are checked, so records of other
                // names never untick the box.
                if (record.name.equalsIgnoreCase(fileType) && !record.selected) {
                    allPackagesSelected = false;
                    break;
                }
            }
            checkbox.setChecked(allPackagesSelected);
        }
        // Reset after the programmatic setChecked, because setChecked calls onCheckedChanged
        // synchronously while the flag is still false.
        listenerEnabled = true;
        if (fileType.equalsIgnoreCase(getString(2131951817)) || fileType.equalsIgnoreCase(getString(2131953698))) {

        }
    }

    @Override
    public final void onIndexSelected(int position) {
        ArrayList list = new ArrayList<>();
        if (((TaskRecord) items.get(position)).name.equalsIgnoreCase(getString(2131952633)) || ((TaskRecord) items.get(position)).name.equalsIgnoreCase(getString(2131953766))) {
            list.add(((TaskRecord) items.get(position)).path);
            ArrayList imageList = AppUtils.imageList;
            if (!AppUtils.openImageViewer(context, list, list.indexOf(((TaskRecord) items.get(position)).path))) {
                try {
                    AppUtils.openFile(context, new File(((TaskRecord) items.get(position)).path));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                AppUtils.openFile(context, new File(((TaskRecord) items.get(position)).path));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onItemChanged(Integer position, String imgPath) {
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void injectMembers() {
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        // Pulls the context and the preferences store from the generated component; the context is
        // what the adapters, dialogs and toasts use.
        ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) (GeneratedComponent) generatedComponent();
        this.context = activityComponentImpl.context;
        this.prefs = activityComponentImpl.singletonC.createPreferencesStore();
    }

    @Override
    public final void initListeners() {
        binding.selectionButton.setOnClickListener(WhatsSpecificCategoryActivity.this);

        binding.selectAllCheckBox.setOnCheckedChangeListener(WhatsSpecificCategoryActivity.this);

        binding.backButton.setOnClickListener(WhatsSpecificCategoryActivity.this);
        binding.toolbarExtraView.setVisibility(View.GONE);


        new WhatsappMediaFilesActivity();

        if (getIntent() != null) {
            // Without an intent fileType keeps its previous value.
            fileType = getIntent().getStringExtra(StoragePaths.typeKey);
        }
        Context context = this.context;
        String type = fileType;
        // The first resource that matches wins; any type that matches none falls through to
        // otherFiles.
        items = type.equalsIgnoreCase(context.getResources().getString(R.string.imagesFile)) ? WhatsappMediaFilesActivity.groupOne
                : type.equalsIgnoreCase(context.getResources().getString(R.string.videosFile)) ? WhatsappMediaFilesActivity.groupThree
                : type.equalsIgnoreCase(context.getResources().getString(R.string.audioFile)) ? WhatsappMediaFilesActivity.groupFive
                : type.equalsIgnoreCase(context.getResources().getString(R.string.grouped_media_adapter_o4)) ? WhatsappMediaFilesActivity.groupTwo
                : type.equalsIgnoreCase(context.getResources().getString(R.string.grouped_media_adapter_string)) ? WhatsappMediaFilesActivity.groupFour
                : type.equalsIgnoreCase(context.getResources().getString(R.string.item_view_holder_string)) ? WhatsappMediaFilesActivity.groupSix
                : type.equalsIgnoreCase(context.getResources().getString(R.string.whats_specific_category_label)) ? WhatsappMediaFilesActivity.groupSeven
                : type.equalsIgnoreCase(context.getResources().getString(R.string.grouped_media_adapter_o2)) ? WhatsappMediaFilesActivity.imageFiles
                : WhatsappMediaFilesActivity.otherFiles;


        binding.titleText.setText(fileType);

        // The summary counts every item, selected or not; for example, three apps of 10, 20 and 30
        // MB show a count of 3 and 60 MB. The sum is added to the current totalSize, which the
        // constructor starts at zero.
        if (fileType.equalsIgnoreCase(getString(R.string.appsFile)) || fileType.equalsIgnoreCase(getString(R.string.applksFile))) {
            binding.appsSummaryLayout.setVisibility(View.VISIBLE);
            for (TaskRecord vault : (ArrayList<TaskRecord>) items) {
                totalSize += vault.size;
            }
            binding.countText.setText(getString(2131952691) + ": " + items.size());
            ArrayList imageList = AppUtils.imageList;
            binding.sizeText.setText(getString(2131952956) + ": " + AppUtils.formatSize(totalSize));
        } else {
            binding.appsSummaryLayout.setVisibility(View.GONE);
        }
        // The button shown here is wired to this activity's onClick in setupObservers.
        if (fileType.equalsIgnoreCase(getString(R.string.statusFile)) || fileType.equalsIgnoreCase(getString(R.string.archiveFile))) {
            binding.statusActionButton.setVisibility(View.VISIBLE);
        } else {
            binding.statusActionButton.setVisibility(View.GONE);
        }

        // Sorts in place, so the shared static list is reordered as well.
        Collections.sort(items, new MediaComparator(10));


        String type2 = fileType;

        // These three types get a flat list; all others use the sticky-header grid.
        if (type2.equalsIgnoreCase(getString(R.string.appsFile)) || type2.equalsIgnoreCase(getString(R.string.backupFile)) || type2.equalsIgnoreCase(getString(R.string.applksFile))) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            AppsAdapter adapter = listAdapter;
            // Reusing the adapter keeps its listeners and only swaps in the current list before
            // refreshing.
            if (adapter == null) {
                ArrayList list = items;
                AppsAdapter adapter2 = new AppsAdapter(6);
                new ArrayList<>();
                // The adapter's check listener, callback and activity are all set before the first
                // refresh, so rows can report changes back to this activity.
                adapter2.checkListener = new ChipGroupCheckListener(adapter2, 10);
                adapter2.items = list;
                adapter2.callback = this;
                adapter2.activity = this;
                adapter2.refresh();
                this.listAdapter = adapter2;
                binding.recyclerView.setAdapter(adapter2);
            } else {
                adapter.items = items;
                adapter.refresh();
            }
        } else {
            binding.recyclerView.setLayoutManager(new StickyHeaderGridLayoutManager(4));
            // An empty list leaves the grid without an adapter, and adapter stays null.
            if (!items.isEmpty()) {
                Context context2 = context;
                ArrayList arrayList2 = items;
                // Passed as the adapter's last argument; it takes this activity as its target.
                WhatsSpecificRefreshTask callback = new WhatsSpecificRefreshTask(this);
                GroupedMediaAdapter adapter3 = new GroupedMediaAdapter(context2, arrayList2, type2, this, this, callback);
                this.adapter = adapter3;
                binding.recyclerView.setAdapter(adapter3);
            }
        }


    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void onCreate(Bundle bundle) {

        // Quit when the app integrity check fails
        if (!AppIntegrityChecker._̍(this)) {
            System.exit(0);
            this.finish();
            return;
        }
        super.onCreate(bundle);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        int layoutIndex = RecyclerScreenBinding.LAYOUT_INDEX;
        // The layout is inflated without a parent and then set as the whole content view.
        RecyclerScreenBinding inflated = (RecyclerScreenBinding) DataBindingUtil.inflate(layoutInflater, R.layout.recycler_screen, null, false);
        binding = inflated;
        View rootView = inflated.getRoot();
        setContentView(rootView);

        com.bumptech.glide.CommonHelpers.addBackPressInterceptor(new WhatsCategoryCallback(this, 0), this);
        SingleEventLiveData singleEventLiveData = this.helper;
        // postValue hands the value to the main thread later, so an observer that attaches on this
        // lifecycle also gets it.
        singleEventLiveData.postValue("");
        initAll();
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.checkAll && listenerEnabled) {
            binding.selectAllCheckBox.setChecked(isChecked);
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                ((TaskRecord) iterator.next()).selected = isChecked;
            }
            if (adapter != null) {
                adapter.refresh();
            }
            if (listAdapter != null) {
                listAdapter.refresh();
            }
            updateSelectionUi();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.recycleIcon:
                // The do-while stops at the first selected record; if the iterator runs out first,
                // a toast is shown and no dialog opens.
                Iterator iterator2 = items.iterator();
                do {
                    if (!iterator2.hasNext()) {
                        ArrayList imageList = AppUtils.imageList;
                        AppUtils.showToast(context, getString(R.string.no_file_selected));
                        return;
                    }
                } while (!((TaskRecord) iterator2.next()).selected);
                Context context2 = context;
                String message = getString(R.string.delete_sure);
                ToolbarClickListener clickListener = new ToolbarClickListener(20);
                ActionClickListener callback = new ActionClickListener(this, 8);
                // Wraps each action in a dialog listener; index 1 goes with the positive delete
                // button and index 0 with cancel.
                DialogButtonClickListener dialogClickListener = new DialogButtonClickListener(0, clickListener);
                DialogButtonClickListener dialogClickListener2 = new DialogButtonClickListener(1, callback);
                // With a null context no dialog is built and nothing is deleted.
                if (context2 != null) {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context2, 0);
                    builder.setMessage(message);
                    builder.setPositiveButton(context2.getString(R.string.delete), dialogClickListener2);
                    builder.setNegativeButton(context2.getString(R.string.cancel), dialogClickListener);
                    builder.show();
                }
                break;
            case R.id.categoryName:
                // Nothing happens for an empty list. Otherwise the progress view is shown, and
                // WhatsCategoryCallback in mode 1 is the success consumer given the saver's
                // result, with FailureInsetsListener as the error consumer.
                if (!items.isEmpty()) {
                    ArrayList imageList2 = items;
                    binding.progressLayout.setVisibility(View.VISIBLE);
                    WhatsStatusSaver whatsStatusSaver = new WhatsStatusSaver(imageList2, 1);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver(new WhatsCategoryCallback(this, 1), new FailureInsetsListener(3));
                    // The save runs on the IO scheduler, and its result is delivered on the
                    // scheduler that AndroidSchedulers.mainThread() returns.
                    new SingleFromCallable(whatsStatusSaver).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
                    // The observer is passed to addDisposable together with the activity's other
                    // Rx subscriptions.
                    addDisposable(observer);
                    break;
                }
                break;
        }
    }

    @Override
    public final void setupObservers() {
        WhatsSpecificCategoryActivity whatsSpecificCategoryActivity;
        LiveDataObserver observer;
        whatsSpecificCategoryActivity = this;
        observer = new LiveDataObserver(whatsSpecificCategoryActivity, 8);
        helper.observe(whatsSpecificCategoryActivity, observer);
        binding.statusActionButton.setOnClickListener(whatsSpecificCategoryActivity);
    }
}

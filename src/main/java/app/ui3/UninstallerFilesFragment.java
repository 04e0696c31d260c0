/*
 * Lists ScanResult files in a RecyclerView and lets the user open or delete them. On start, and in
 * loadData, a non-empty static selectedFiles is shown directly unless retryPending is set.
 * Otherwise, once storage access is confirmed, the list is cleared and a BackgroundTask runs on
 * the io scheduler, and ListResultConsumer receives its result on the main thread. selectedFiles
 * and retryPending are static, so every instance shares them and they outlive any one view.
 * Tapping an item opens the file, and a delete request shows a confirmation dialog whose Delete
 * button hands the position to OptionClickListener3.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.AppListAdapter3;
import androidx.appcompat.app.AlertDialog;
import landatro.device.manager.R;
import landatro.device.manager.activity.TabHostViewActivity;
import androidx.viewbinding.ViewBindings;
import callbacks.IndexCallback;
import callbacks.ItemChangeCallback;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import storage.SaveUninstallerDbHelper;
import databinding.UninstallerFilesBinding;
import di.DelayedAction;
import app.dialog.DialogButtonClickListener;
import app.filemanager.StoragePermissionHelper;
import app.filemanager.ToolbarClickListener;
import app.auth.LockUtils;
import app.model3.ScanResult;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import app.task.BackgroundTask;
import app.util3.AppUtils;
import app.core.VaultServiceStub;
import app.listeners2.EditTextWatcher;

import java.io.File;
import java.util.ArrayList;

public class UninstallerFilesFragment extends BaseFragment implements View.OnClickListener, IndexCallback, ItemChangeCallback {

    /**
     * Shared cache of the loaded files; it is also the list that item positions index into when
     * the search box is empty.
     */
    public static final ArrayList<ScanResult> selectedFiles = new ArrayList<>();
    public static final Integer DEFAULT_POSITION = 0;
    public static final Boolean FALSE_FLAG = false;
    /**
     * When true, the next start or loadData reloads the files even if selectedFiles already holds
     * items.
     */
    public static Boolean retryPending = FALSE_FLAG;
    public AppListAdapter3 adapter;
    public UninstallerFilesBinding binding;
    /**
     * List that delete positions index into while the search box holds text.
     */
    public final ArrayList<ScanResult> filteredFiles = new ArrayList<>();
    public final String searchQuery = "";

    @Override
    public final void setupView(View view) {
        // Returns early when there is no context, so nothing is configured on a detached fragment.
        if (getContext() == null) {
            return;
        }
        Context context = getContext();
        new SaveUninstallerDbHelper(context, "saveuninstaller.db", null, 6, 0);
        // Only the layout manager is set here; the adapter is attached later in showFiles, and the
        // loading overlay is hidden.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
        ((RelativeLayout) binding.loadingLayout).setVisibility(View.GONE);
        if (getActivity() instanceof TabHostViewActivity) {
            ((TabHostViewActivity) getActivity()).binding.toolbar.headerIcon.setImageResource(R.drawable.file_view);
        }
    }

    @Override
    public final void loadData() {
        ArrayList<ScanResult> modelFileArrayList = selectedFiles;
        // The cached list is reused only when it is non-empty and no retry is pending; for
        // example, 3 items with retryPending false are shown at once.
        if (!modelFileArrayList.isEmpty() && !retryPending) {
            showFiles(modelFileArrayList);
        } else {
            StoragePermissionHelper permissionHelper = new StoragePermissionHelper(getContext(), getActivity());
            // Without storage permission nothing is scheduled; with it, the delayed action runs
            // 120 ms later on this thread's looper.
            if (permissionHelper.hasStoragePermission()) {
                retryPending = false;
                new Handler().postDelayed(new DelayedAction(this, 16), 120);
            }
        }
    }

    @Override
    public final void readArguments() {
    }

    @Override
    public final void registerFragment() {
        // Adds a text watcher of kind 1 to the host's search box, which only a TabHostViewActivity
        // host provides.
        if (getActivity() instanceof TabHostViewActivity) {
            ((TabHostViewActivity) getActivity()).binding.searchEditText.addTextChangedListener(new EditTextWatcher(this, 1));
        }
    }

    /**
     * Shows the uninstaller info message.
     */
    public final void showInfoMessage() {
        if (getActivity() instanceof TabHostViewActivity) {
            ArrayList<ScanResult> modelFileArrayList = selectedFiles;

            for (ScanResult modelFile : modelFileArrayList) {
            }

            ArrayList<?> images = AppUtils.imageList;
            // Shows the uninstaller info string as a toast, and only when the host is a
            // TabHostViewActivity.
            AppUtils.showToast(getContext(), getString(R.string.msg_uninstaller_info));
        }
    }

    /**
     * Loads the files in the background.
     */
    public final void loadFilesInBackground() {
        // Cleared before the load starts, so onStart and loadData see an empty cache until results
        // arrive.
        selectedFiles.clear();

        BackgroundTask backgroundTask = new BackgroundTask(UninstallerFilesFragment.this, 7);
        // The callable runs on the io scheduler and its result is observed on the main thread, so
        // the consumers can touch views.
        Single observable = new SingleFromCallable(backgroundTask)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The kind 0 consumer receives the success value and the kind 1 consumer receives the
        // error.
        ListResultConsumer onSuccess = new ListResultConsumer(UninstallerFilesFragment.this, 0);
        ListResultConsumer onError = new ListResultConsumer(UninstallerFilesFragment.this, 1);

        ConsumerSingleObserver subscription = new ConsumerSingleObserver(onSuccess, onError);
        observable.subscribe(subscription);

        // Registered in autoDisposable so that the subscription can be disposed together with the
        // fragment's other work.
        autoDisposable.add(subscription);
    }

    public final void clearSelection() {
        for (int i = 0; i < selectedFiles.size(); i++) {
            selectedFiles.get(i);
        }
    }

    /**
     * Shows the list of files in the recycler view.
     *
     * @param arrayList List of files to be shown
     */
    public final void showFiles(ArrayList<ScanResult> arrayList) {
        // Does nothing without a context; otherwise each call builds a fresh adapter that replaces
        // the previous one.
        if (getContext() != null) {
            Context context = getContext();
            String string = getString(R.string.home_file_manager);
            AppListAdapter3 listAdapter = new AppListAdapter3();
            new ArrayList<>();
            // The adapter holds the caller's list itself rather than a copy, so passing
            // selectedFiles makes later changes to it visible after notifyDataSetChanged.
            listAdapter.items = arrayList;
            // This cast requires getContext to return a FragmentContextWrapper.
            listAdapter.context = (ViewComponentManager.FragmentContextWrapper) context;
            listAdapter.primaryParam = string;
            // The fragment is registered as both callbacks, so the adapter reaches onIndexSelected
            // for taps and onItemChanged for edits.
            listAdapter.indexCallback = this;
            listAdapter.itemCallback = this;
            adapter = listAdapter;
            listAdapter.notifyDataSetChanged();
            ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Runs for every result except request code 8 returned with RESULT_OK; it resets the host
        // toolbar's selection controls and rebinds the adapter.
        if (i != 8 || i2 != Activity.RESULT_OK) {
            ArrayList<ScanResult> modelFileArrayList = selectedFiles;

            for (ScanResult modelFile : modelFileArrayList) {
                if (modelFile.path.equalsIgnoreCase(searchQuery)) {
                }
            }

            clearSelection();

            ArrayList<ScanResult> arrayList = modelFileArrayList;
            for (ScanResult modelFile : arrayList) {
            }

            // isAdded guards the getString calls, which need an attached fragment.
            if (getActivity() instanceof TabHostViewActivity && isAdded()) {
                ((TabHostViewActivity) getActivity()).binding.toolbar.selectionLayout.setVisibility(View.GONE);
                ((TabHostViewActivity) getActivity()).binding.toolbar.selectAllLabel.setText(getString(R.string.select_all));
                ((TabHostViewActivity) getActivity()).binding.toolbar.selectionActions.setVisibility(View.GONE);
            }

            // When showFiles has already created the adapter, the adapter is then re-bound to
            // selectedFiles.
            AppListAdapter3 listAdapter = this.adapter;
            if (listAdapter != null) {
                listAdapter.items = arrayList;
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is built by hand: each required child is looked up in turn, and id2 tracks
        // the one being checked so the exception names the first missing view. For example, a
        // layout without progress_bar fails with that id.
        View inflate = layoutInflater.inflate(R.layout.uninstaller_files, container, false);
        LinearLayout rootLayout = (LinearLayout) inflate;
        int id2 = R.id.message_view;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.message_view);
        if (textView != null) {
            id2 = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress_bar);
            if (progressBar != null) {
                id2 = R.id.loading_layout;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.loading_layout);
                if (relativeLayout != null) {
                    id2 = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
                    if (recyclerView != null) {
                        id2 = R.id.uninstaller_files_view;
                        // uninstaller_files_view must exist, but it is not stored in the binding.
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.uninstaller_files_view);
                        if (relativeLayout2 != null) {
                            UninstallerFilesBinding filesBinding = new UninstallerFilesBinding();
                            filesBinding.rootLayout = rootLayout;
                            filesBinding.messageView = textView;
                            filesBinding.recyclerView = recyclerView;
                            filesBinding.loadingLayout = relativeLayout;
                            binding = filesBinding;
                            return rootLayout;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id2)));
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // For request 17 with the first result granted (0), the path of the item at
        // DEFAULT_POSITION is read, which requires selectedFiles to be non-empty.
        if (i == 17) {
            if (iArr.length > 0 && iArr[0] == 0) {
                String path = selectedFiles.get(DEFAULT_POSITION).path;
                try {
                    getContext();
                    new VaultServiceStub();
                    throw new RuntimeException("Stub!");
                } catch (Exception unused) {
                }
            }
        } else if (i == 10 && iArr.length > 0 && iArr[0] == 0) {
            // For request 10 when granted, retryPending is cleared and the same delayed action as
            // in loadData is scheduled 120 ms later.
            retryPending = false;
            new Handler().postDelayed(new DelayedAction(this, 16), 120);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        ArrayList<ScanResult> modelFileArrayList = selectedFiles;
        // Uses the same cache rule as loadData; on a miss, storage access decides between loading
        // the files and showing a message.
        if (!modelFileArrayList.isEmpty() && !retryPending) {
            showFiles(modelFileArrayList);
        } else {
            Context context = getContext();
            // On API 30 and above, all-files access is checked with isExternalStorageManager;
            // older versions need both the read and write external storage permissions.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? Environment.isExternalStorageManager()
                    : LockUtils.hasAllPermissions(context, "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"))) {
                loadFilesInBackground();
            } else {
                ((TextView) binding.messageView).setVisibility(View.VISIBLE);
                ((TextView) binding.messageView).setText(getString(R.string.msg_internal_permission));
            }
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // btn_deselect runs clearSelection, header shows the info toast, and any other id is
        // ignored.
        if (id != R.id.btn_deselect) {
            if (id == R.id.header) {
                showInfoMessage();
            }
        } else {
            clearSelection();
        }
    }

    @Override
    public final void onIndexSelected(int position) {
        try {
            // The position indexes selectedFiles; any exception from the lookup or from
            // AppUtils.openFile is swallowed.
            AppUtils.openFile(getContext(), new File(selectedFiles.get(position).path));
        } catch (Exception e) {
        }
    }

    @Override
    public final void onItemChanged(Integer position, String type) {
        // Only delete requests get a dialog, and only when the host is a TabHostViewActivity;
        // other types are ignored.
        if (type.equalsIgnoreCase("delete") && getActivity() instanceof TabHostViewActivity) {
            // Empty search text makes the position index selectedFiles and gives
            // OptionClickListener3 kind 0; otherwise the position indexes filteredFiles with kind
            // 1.
            if (((TabHostViewActivity) getActivity()).binding.searchEditText.getText().toString().length() == 0) {
                String name = selectedFiles.get(position).name;
                Context context = getContext();
                String message = getString(R.string.msg_confirm_delete_file);
                DialogButtonClickListener negativeButtonListener = new DialogButtonClickListener(0, new ToolbarClickListener(5));
                DialogButtonClickListener positiveButtonListener = new DialogButtonClickListener(1, new OptionClickListener3(this, position, 0));
                // The dialog is shown only when a context exists; Cancel uses a
                // ToolbarClickListener of kind 5 and Delete uses the OptionClickListener3.
                if (context != null) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, 0);
                    alertDialog.setMessage(message);
                    alertDialog.setPositiveButton(context.getString(R.string.delete_with_space), positiveButtonListener);
                    alertDialog.setNegativeButton(context.getString(R.string.cancel), negativeButtonListener);
                    alertDialog.show();
                }
            } else {
                String name = filteredFiles.get(position).name;
                Context context = getContext();
                String message = getString(R.string.msg_confirm_delete_file);
                DialogButtonClickListener negativeButtonListener = new DialogButtonClickListener(0, new ToolbarClickListener(5));
                DialogButtonClickListener positiveButtonListener = new DialogButtonClickListener(1, new OptionClickListener3(this, position, 1));
                if (context != null) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, 0);
                    alertDialog.setMessage(message);
                    alertDialog.setPositiveButton(context.getString(R.string.delete_with_space), positiveButtonListener);
                    alertDialog.setNegativeButton(context.getString(R.string.cancel), negativeButtonListener);
                    alertDialog.show();
                }
            }
        }
    }
}

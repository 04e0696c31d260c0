/*
 * Shows the contents of one folder, whose path, title and type arrive as intent string extras,
 * either as a three-column grid or as a single-item pager with a details footer. mediaList is the
 * shared state: the adapters render it, tap and select-all handlers flip isSelected on its items,
 * and the copy, cut and share actions read the selected entries. Copy and cut put the selected
 * paths on the clipboard joined by separator, and deleteSeparatedPaths splits that same format.
 * Paste reads the clipboard back and then either asks for a document tree, whose grant comes back
 * through onActivityResult, or hands off to background tasks. currentTitle and the header's
 * visibility decide whether the screen is in grid mode or single-item mode, and what the back and
 * menu buttons do.
 */
package landatro.device.manager.filemanager.activity;

import app.provider.ActivityCallbackRunner;
import app.provider.DependencyFactory;

import app.di.ActivityComponentImpl;

import app.extract.IncludedLayouts;

import app.util3.AppUtils;

import app.databinding.HomePagerBinding;

import kotlin.Lazy;
import kotlin.Unit;

import app.filemanager.ActivityReloadTask;
import app.filemanager.ActivityStateTask;
import app.filemanager.ActivityUpdateTask;
import app.filemanager.FolderLoadTask;
import app.filemanager.FolderRefreshTask;
import app.filemanager.ToolbarClickListener;
import app.filemanager.MediaFolderClickListener;
import app.filemanager.MediaPathCollectTask;
import app.filemanager.PagerDispatcher;

import app.adapter.MediaAdapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;
import landatro.device.manager.room.main.tables.mediaModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import callbacks.ItemChangeCallback;

import np.AppIntegrityChecker;

import builders.StringBuilderUtils;
import text.StringUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.media.MediaUtils;

import app.callbacks2.BaseActivity;

import kotlinx.coroutines.CoroutineDispatcher;

import pager.MediaPagerAdapter;

import textutil.StringConcat;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.Dispatchers;

import app.album.TaskDispatcher;

import app.data.CompositeWorker;

import app.listeners.FileSelectCallback;

import app.util2.ConsumerWrapper;

import decoration.ItemDecoration;

import app.model3.ContactsQueryHelper;

import androidx.appcompat.app.AlertDialog;

import app.dialog.DialogButtonClickListener;
import app.core.BackGate;

import app.util5.FileUtils;

public final class MediaFolderActivity extends BaseActivity implements View.OnClickListener, ItemChangeCallback, BackGate {
    /**
     * Static, so shared by every instance of this activity; the ivDelete handler sets it to true
     * and the ivFavorite handler sets it to false, just before each one copies the selected paths.
     */
    public static boolean selectAllMode = false;
    public HomePagerBinding binding;
    /**
     * String extras from the launching intent: index 0 is the folder path, 1 the title shown in
     * the header, and 3 the folder type as a decimal string.
     */
    public ArrayList extraPaths = new ArrayList();
    /**
     * Set from extraPaths index 0 in onCreate; the paste handler checks whether this path contains
     * the external storage path.
     */
    public String folderPath = "";
    /**
     * True while at least one item is selected; updateSelectionUi recomputes it from mediaList
     * after every tap, and onItemChanged forces it on.
     */
    public boolean hasSelection;
    public MediaAdapter adapter;
    /**
     * Keeps injectMembers from copying the component's dependencies more than once.
     */
    public boolean initialized = false;
    /**
     * Index into mediaList of the item opened in the pager; updateContentView reads it, so it must
     * be set to a valid index before that call.
     */
    public int selectedPosition;
    /**
     * Parsed from extraPaths index 3; updateSelectionUi branches on it (0, 2, 3, 5, 6, 9 or
     * anything else) to decide what a tap on an item does.
     */
    public int folderType;
    public GridLayoutManager gridLayoutManager;
    /**
     * The same list object is handed to MediaAdapter and MediaPagerAdapter, so selection flags set
     * here show up in whichever view is active after a refresh.
     */
    public final ArrayList<mediaModel> mediaList = new ArrayList<>();
    /**
     * Joins selected paths on the clipboard and splits them again in deleteSeparatedPaths; both
     * sides must use this same value.
     */
    public final String separator = ",%";
    /**
     * Holds the last non-empty clipboard text read by the paste handler; an empty clip shows a
     * toast and leaves it unchanged.
     */
    public String clipboardText = "";
    /**
     * Compared case-insensitively with resource strings to tell single-item mode from grid mode;
     * updateSelectionUi, the menu button and the back gate switch it.
     */
    public String currentTitle = "";
    /**
     * Resolved on first access in the copy, cut or paste handlers, not when the activity is built.
     */
    public final Lazy<ClipboardManager> clipboardManager = kotlin.LazyKt.lazy(new DependencyFactory(this, 18));

    public MediaFolderActivity() {
        // Android invokes context-available listeners once the activity has a context, which is
        // before the views below exist.
        addOnContextAvailableListener(new ActivityCallbackRunner(this, 22));
    }

    /**
     * Deletes every path in a string produced by copySelectedPaths, e.g. "/a/x.jpg,%/b/y.png"
     * deletes both files.
     */
    public static final void deleteSeparatedPaths(MediaFolderActivity activity, String paths) {
        // Limit 0 means no cap on the number of parts, and the match is case-sensitive.
        Collection parts = (Collection) kotlin.text.StringsKt.split(paths, new String[]{activity.separator}, false, 0);
        String[] pathArray = (String[]) parts.toArray(new String[0]);
        for (int index = 0; index < pathArray.length; index++) {
            try {
                // File.delete reports failure by returning false, which is ignored here, and any
                // exception is swallowed so the remaining paths are still tried.
                new File(pathArray[index]).delete();
            } catch (Exception e) {
            }
        }
    }

    // Runs the folder load task on the main dispatcher.
    public static final Object updateFolderOnMain(MediaFolderActivity activity, File file, int position, Continuation continuation) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        Object result = BuildersKt.withContext(Dispatchers.getMain(), (scope, c) -> new FolderLoadTask(activity, file, position).execute(c), continuation);
        // withContext returns the COROUTINE_SUSPENDED marker when it suspends, which must be
        // passed up so the caller resumes later; any other completed result is reported as Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    // Reloads the folder for the Kotlin tasks: the folder load task runs on the activity's scope.
    public static final void loadFolderContent(MediaFolderActivity activity, File file, int type) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new FolderLoadTask(activity, file, type).execute(continuation));
    }

    // Copies the file into a new document of the given directory; a partly written document is deleted on failure.
    public static boolean copyFileToDocument(File file, CompositeWorker directory, Context context) {
        OutputStream output = null;
        FileInputStream input = null;
        CompositeWorker target = null;
        try {
            // The MIME type comes from the file name, and the new document keeps that same name
            // inside the chosen tree directory.
            target = directory.createDocument(TaskDispatcher.getInstance().getMimeType(file.getName()), file.getName());
            if (target == null) {
                return false;
            }
            input = new FileInputStream(file);
            ContentResolver contentResolver = context.getContentResolver();
            if (contentResolver != null) {
                // The new document's Uri is kept in its secondary field and is opened for writing
                // through the content resolver.
                output = contentResolver.openOutputStream((Uri) target.secondary);
                if (output != null) {
                    // Copies in 16384-byte chunks until read returns -1 at end of file, so a
                    // 40000-byte file takes three reads of 16384, 16384 and 7232 bytes.
                    byte[] buffer = new byte[16384];
                    int read;
                    while ((read = input.read(buffer)) != -1) {
                        output.write(buffer, 0, read);
                    }
                    output.flush();
                    // The output is flushed and closed before returning true; a failure while
                    // closing the input afterwards does not change the result.
                    output.close();
                    try {
                        input.close();
                    } catch (IOException e) {
                    }
                    return true;
                }
            }
            // This path is reached when the resolver or the output stream is null: nothing was
            // written, so only the input is closed and false is returned, and the empty document
            // is left in place.
            try {
                input.close();
            } catch (IOException e) {
            }
            return false;
        } catch (IOException e) {
            // The output is closed only if closing the input succeeded; the partly written
            // document is then removed below.
            boolean inputClosed = true;
            if (input != null) {
                try {
                    input.close();
                } catch (IOException closeError) {
                    inputClosed = false;
                }
            }
            if (inputClosed && output != null) {
                try {
                    output.close();
                } catch (IOException closeError) {
                }
            }
            if (target != null) {
                try {
                    target.deleteDocument();
                } catch (Exception deleteError) {
                }
            }
            return false;
        } catch (Throwable t) {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException closeError) {
                    throw t;
                }
            }
            if (output != null) {
                try {
                    output.close();
                } catch (IOException closeError) {
                }
            }
            throw t;
        }
    }

    @Override
    public final void injectMembers() {
        // Injection runs at most once per instance, taking the context and a preferences store
        // from the generated component.
        if (!initialized) {
            initialized = true;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            this.context = component.context;
            this.prefs = component.singletonC.createPreferencesStore();
        }
    }

    @Override
    public final void onItemChanged(Integer position, String name) {
        // Adapter callback for a selection change: it switches the bottom bar to the selection
        // actions, hides paste, and sets the select-all icon by whether every item is now
        // selected.
        this.hasSelection = true;
        binding.emptyStateBinding.selectionActions.setVisibility(0);
        binding.emptyStateBinding.pasteButton.setVisibility(8);
        if (areAllSelected(this.mediaList)) {
            binding.emptyStateBinding.selectAllButton.setImageResource(2131230953);
        } else {
            binding.emptyStateBinding.selectAllButton.setImageResource(2131230952);
        }
    }

    /**
     * These BaseActivity hooks are empty; the screen is set up in onCreate instead.
     */
    @Override
    public final void setupObservers() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 101 returns a document tree; request 102 with RESULT_OK (-1) opens the tree
        // picker again under code 101, and every other result is ignored.
        if (requestCode != 101) {
            if (requestCode == 102 && resultCode == -1) {
                startActivityForResult(new Intent("android.intent.action.OPEN_DOCUMENT_TREE"), 101);
                return;
            }
            return;
        }
        if (resultCode != -1) {
            return;
        }
        // The tree Uri the user picked is wrapped as a CompositeWorker, so later writes can create
        // documents inside it.
        Uri data = intent != null ? intent.getData() : null;
        CompositeWorker treeDocument = CompositeWorker.createFromTreeUri(this, data);
        // Flags 3 combine the read and write Uri grants; taking a persistable permission keeps
        // access to the tree after this activity is gone.
        grantUriPermission(getPackageName(), data, 3);
        getContentResolver().takePersistableUriPermission(data, 3);
        // ActivityUpdateTask runs on the lifecycle scope with the granted tree, so it is cancelled
        // if the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new ActivityUpdateTask(this, treeDocument).execute(c));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // This check runs before super.onCreate; if it fails the process exits and no layout is
        // built.
        if (!AppIntegrityChecker.isValid(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int bindingFlags = HomePagerBinding.bindingFlags;
        // The layout is inflated without a parent and then set as the content view, so binding is
        // non-null from here on.
        this.binding = (HomePagerBinding) DataBindingUtil.inflate(layoutInflater, 2131558801, null, false);
        setContentView(this.binding.getRoot());
        // Registers this activity's back gate so isBackAllowed is consulted on back presses.
        com.bumptech.glide.CommonHelpers.addBackPressInterceptor(new ConsumerWrapper(this, 19), this);
        initAll();
        this.currentTitle = getString(2131952577);
        getContext();
        // Three columns; updateContentView and the grid branch below reuse this single manager
        // instead of creating new ones.
        this.gridLayoutManager = new GridLayoutManager(this, 3);
        getContext();
        new LinearLayoutManager(this);
        binding.recyclerView.addItemDecoration(new ItemDecoration(0));
        // Items are not expected to change the RecyclerView's size, and up to 20 off-screen item
        // views are kept to make scrolling cheaper.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemViewCacheSize(20);
        binding.recyclerView.setDrawingCacheEnabled(true);
        binding.recyclerView.setDrawingCacheQuality(1048576);
        if (getIntent() != null) {
            // The extra's key is a string resource, so the sender has to use the same resource
            // value.
            this.extraPaths = getIntent().getStringArrayListExtra(getContext().getResources().getString(2131953671));
            ArrayList paths = this.extraPaths;
            // With no paths the method returns here, before the click listeners and the page
            // callback below are attached.
            if (paths == null || paths.isEmpty()) {
                return;
            }
            File folder = new File((String) this.extraPaths.get(0));
            // extraPaths needs at least four entries and index 3 must be numeric; otherwise this
            // throws and the activity fails to start.
            this.folderType = Integer.parseInt((String) this.extraPaths.get(3));
            // The refresh task starts on the lifecycle scope with the scope's own dispatcher,
            // while the layout manager and title are set up below.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new FolderRefreshTask(this, folder).execute(c));
            this.folderPath = (String) this.extraPaths.get(0);
            if (this.folderType == 2) {
                binding.recyclerView.setLayoutManager(this.gridLayoutManager);
            } else {
                binding.recyclerView.setLayoutManager(this.gridLayoutManager);
            }
            // The header title is the second extra, extraPaths index 1.
            TextView titleView = binding.emptyStateBinding.titleView;
            titleView.setText((CharSequence) this.extraPaths.get(1));
        }
        binding.emptyStateBinding.backButton.setOnClickListener(this);
        binding.emptyStateBinding.pasteButton.setImageResource(2131231130);
        binding.emptyStateBinding.pasteButton.setOnClickListener(this);
        binding.emptyStateBinding.copyButton.setOnClickListener(this);
        binding.emptyStateBinding.cutButton.setOnClickListener(this);
        binding.emptyStateBinding.selectAllButton.setOnClickListener(this);
        binding.emptyStateBinding.deleteButton.setOnClickListener(this);
        binding.emptyStateBinding.shareButton.setOnClickListener(this);
        // PagerDispatcher receives the pager's page-change events for this activity.
        PagerDispatcher pagerListener = new PagerDispatcher(this, 0);
        binding.pager.registerOnPageChangeCallback(pagerListener);
    }

    @Override
    public void onClick(View view) {
        // Every branch works on the shared mediaList, so changes to isSelected here are what the
        // adapters and later actions see.
        ArrayList<mediaModel> items = this.mediaList;
        switch (view.getId()) {
            // In single-item mode this leaves the pager and restores the grid bar and title, just
            // as isBackAllowed does; otherwise it is a normal back press.
            case R.id.filMenu /* 2131361974 */:
                if (binding.headerLayout.getVisibility() == 0) {
                    binding.headerLayout.setVisibility(8);
                    binding.recyclerView.setVisibility(0);
                    binding.emptyStateBinding.pasteButton.setVisibility(0);
                    binding.emptyStateBinding.selectionActions.setVisibility(8);
                    binding.emptyStateBinding.selectAllButton.setVisibility(0);
                    this.currentTitle = getContext().getResources().getString(2131952577);
                    return;
                }
                onBackPressed();
                return;
            // Puts the selected paths on the clipboard with copy set to true, after marking the
            // press in selectAllMode.
            case R.id.ivDelete /* 2131362412 */: {
                selectAllMode = true;
                // In single-item mode the action applies only to the item on screen: every
                // selection is cleared and then only the pager's current item is selected.
                if (kotlin.text.StringsKt.equals(this.currentTitle, getContext().getResources().getString(2131952548), true)) {
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        ((mediaModel) iterator.next()).isSelected = false;
                    }
                    int currentItem = binding.pager.getCurrentItem();
                    String fileName = ((mediaModel) items.get(currentItem)).fileName;
                    String filePath = ((mediaModel) items.get(currentItem)).filePath;
                    boolean isSelected = ((mediaModel) items.get(currentItem)).isSelected;
                    ((mediaModel) items.get(currentItem)).isSelected = true;
                }
                copySelectedPaths(true);
                return;
            }
            // Same as the ivDelete branch except that selectAllMode becomes false and the other
            // confirmation toast is shown.
            case R.id.ivFavorite /* 2131362435 */: {
                selectAllMode = false;
                if (kotlin.text.StringsKt.equals(this.currentTitle, getContext().getResources().getString(2131952548), true)) {
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        ((mediaModel) iterator.next()).isSelected = false;
                    }
                    int currentItem = binding.pager.getCurrentItem();
                    String fileName = ((mediaModel) items.get(currentItem)).fileName;
                    String filePath = ((mediaModel) items.get(currentItem)).filePath;
                    boolean isSelected = ((mediaModel) items.get(currentItem)).isSelected;
                    ((mediaModel) items.get(currentItem)).isSelected = true;
                }
                copySelectedPaths(false);
                return;
            }
            // After narrowing the selection in single-item mode, this asks for confirmation;
            // MediaFolderClickListener kind 0 handles the positive button.
            case R.id.iv_cut /* 2131362468 */: {
                if (kotlin.text.StringsKt.equals(this.currentTitle, getString(2131952548), true)) {
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        ((mediaModel) iterator.next()).isSelected = false;
                    }
                    int currentItem = binding.pager.getCurrentItem();
                    String fileName = ((mediaModel) items.get(currentItem)).fileName;
                    String filePath = ((mediaModel) items.get(currentItem)).filePath;
                    boolean isSelected = ((mediaModel) items.get(currentItem)).isSelected;
                    ((mediaModel) items.get(currentItem)).isSelected = true;
                }
                Context dialogContext = getContext();
                String message = getContext().getString(2131953433);
                ToolbarClickListener negativeAction = new ToolbarClickListener(2);
                MediaFolderClickListener positiveAction = new MediaFolderClickListener(this, 0);
                DialogButtonClickListener negativeListener = new DialogButtonClickListener(0, negativeAction);
                DialogButtonClickListener positiveListener = new DialogButtonClickListener(1, positiveAction);
                // The dialog buttons are wrapped in DialogButtonClickListener with index 1 for the
                // positive button and 0 for the negative one.
                AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext, 0);
                builder.setMessage(message);
                builder.setPositiveButton(dialogContext.getString(2131953794), positiveListener);
                builder.setNegativeButton(dialogContext.getString(2131952911), negativeListener);
                builder.show();
                return;
            }
            // Paste: reads the clipboard, then picks a route by where the current folder lies.
            case R.id.ivCopy /* 2131362757 */: {
                ClipData primaryClip = ((ClipboardManager) this.clipboardManager.getValue()).getPrimaryClip();
                if (primaryClip != null) {
                    // getText can return null for a non-text clip. The resulting exception
                    // stops the paste, so no previous clipboardText is used.
                    ClipData.Item itemAt = primaryClip.getItemAt(0);
                    if (itemAt != null) {
                        try {
                            if (kotlin.text.StringsKt.equals(itemAt.getText().toString(), "", true)) {
                                ArrayList fileList = AppUtils.imageList;
                                AppUtils.showToast(getContext(), getContext().getResources().getString(2131952926));
                                return;
                            }
                            this.clipboardText = itemAt.getText().toString();
                        } catch (Exception e) {
                            return;
                        }
                    }
                }
                // If folderPath contains the external storage path, writing needs a document tree;
                // otherwise ActivityStateTask runs, and if no such path exists ActivityReloadTask
                // runs instead.
                ArrayList fileList = AppUtils.imageList;
                AppUtils.getExternalStoragePath();
                if (AppUtils.getExternalStoragePath() != null) {
                    String currentFolder = this.folderPath;
                    String storagePath = AppUtils.getExternalStoragePath();
                    if (kotlin.text.StringsKt.contains(currentFolder, storagePath, false)) {
                        boolean enabled;
                        try {
                            // The system documents UI must be installed and enabled to pick a
                            // tree; a missing package counts as disabled.
                            ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo("com.android.documentsui", 0);
                            enabled = applicationInfo.enabled;
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                            enabled = false;
                        }
                        if (enabled) {
                            startActivityForResult(new Intent("android.intent.action.OPEN_DOCUMENT_TREE"), 101);
                            return;
                        }
                        // With the documents UI disabled the user is asked to enable it;
                        // MediaFolderClickListener kind 1 handles the positive button.
                        Context dialogContext = getContext();
                        ToolbarClickListener negativeAction = new ToolbarClickListener(2);
                        MediaFolderClickListener positiveAction = new MediaFolderClickListener(this, 1);
                        DialogButtonClickListener negativeListener = new DialogButtonClickListener(0, negativeAction);
                        DialogButtonClickListener positiveListener = new DialogButtonClickListener(1, positiveAction);
                        AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext, 0);
                        builder.setMessage("Enable Document App to continue ?");
                        builder.setPositiveButton(dialogContext.getString(2131953794), positiveListener);
                        builder.setNegativeButton(dialogContext.getString(2131952911), negativeListener);
                        builder.show();
                        return;
                    }
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new ActivityStateTask(this).execute(c));
                    return;
                }
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new ActivityReloadTask(this).execute(c));
                return;
            }
            // Toggles between all and none; on an empty list areAllSelected is true, so the loop
            // does nothing and only the icon changes.
            case R.id.iv_select_all /* 2131363449 */: {
                if (areAllSelected(items)) {
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        ((mediaModel) iterator.next()).isSelected = false;
                    }
                    binding.emptyStateBinding.selectAllButton.setImageResource(2131230952);
                } else {
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        ((mediaModel) iterator.next()).isSelected = true;
                    }
                    binding.emptyStateBinding.selectAllButton.setImageResource(2131230954);
                }
                // The grid adapter is redrawn in full because every item's flag may have changed;
                // a null adapter means the grid was never built.
                RecyclerView.Adapter updater = this.adapter;
                if (updater != null) {
                    updater.notifyDataSetChanged();
                    return;
                }
                return;
            }
            // Shares the selected files, which in single-item mode is only the item on screen.
            case R.id.iv_share /* 2131363489 */: {
                if (kotlin.text.StringsKt.equals(this.currentTitle, getContext().getResources().getString(2131952548), true)) {
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        ((mediaModel) iterator.next()).isSelected = false;
                    }
                    int currentItem = binding.pager.getCurrentItem();
                    String fileName = ((mediaModel) items.get(currentItem)).fileName;
                    String filePath = ((mediaModel) items.get(currentItem)).filePath;
                    boolean isSelected = ((mediaModel) items.get(currentItem)).isSelected;
                    ((mediaModel) items.get(currentItem)).isSelected = true;
                }
                // Files are collected in list order from items whose isSelected flag is set.
                ArrayList selectedFiles = new ArrayList();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    mediaModel model = (mediaModel) iterator.next();
                    if (model.isSelected) {
                        selectedFiles.add(new File(model.filePath));
                    }
                }
                ArrayList fileList = AppUtils.imageList;
                AppUtils.shareFiles(getContext(), this, selectedFiles);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Copies the selected paths in list order to the clipboard under the label "clip"; copy only
     * chooses which toast is shown.
     */
    public final void copySelectedPaths(boolean copy) {
        ArrayList selectedItems = new ArrayList();
        ArrayList selectedPaths = new ArrayList();
        Iterator iterator = this.mediaList.iterator();
        while (iterator.hasNext()) {
            mediaModel model = (mediaModel) iterator.next();
            if (model.isSelected) {
                selectedItems.add(model);
                selectedPaths.add(model.filePath);
            }
        }
        // A limit of -1 means no truncation, so two selected paths "/a/x.jpg" and "/b/y.png"
        // become "/a/x.jpg,%/b/y.png", and no selection gives an empty clip.
        ClipData clipData = ClipData.newPlainText("clip", CollectionsKt.joinToString(selectedPaths, this.separator, "", "", -1, "...", null));
        ((ClipboardManager) this.clipboardManager.getValue()).setPrimaryClip(clipData);
        if (copy) {
            Toast.makeText(getContext(), getContext().getResources().getString(2131952486), 0).show();
        } else {
            Toast.makeText(getContext(), getContext().getResources().getString(2131952487), 0).show();
        }
    }

    /**
     * True only if no item is unselected, so an empty list counts as all selected; the loop does
     * not stop at the first unselected item, but the result is the same.
     */
    public static boolean areAllSelected(ArrayList list) {
        int size = list.size();
        boolean allSelected = true;
        for (int index = 0; index < size; index++) {
            if (!((mediaModel) list.get(index)).isSelected) {
                allSelected = false;
            }
        }
        return allSelected;
    }

    /**
     * Handles a tap on item position: in selection mode it only refreshes the action bar,
     * otherwise it opens the item in a way chosen by folderType, and at the end it recomputes
     * hasSelection.
     */
    public final void updateSelectionUi(int position, boolean selectionMode) {
        ArrayList<mediaModel> items = this.mediaList;
        if (areAllSelected(items)) {
            binding.emptyStateBinding.selectAllButton.setImageResource(2131230953);
        } else {
            binding.emptyStateBinding.selectAllButton.setImageResource(2131230952);
        }
        // While anything is selected, a tap only keeps the selection bar showing; the adapter is
        // expected to have toggled the item already.
        if (selectionMode || this.hasSelection) {
            binding.emptyStateBinding.selectionActions.setVisibility(0);
            binding.emptyStateBinding.pasteButton.setVisibility(8);
        } else {
            binding.emptyStateBinding.selectionActions.setVisibility(8);
            binding.emptyStateBinding.pasteButton.setVisibility(0);
            int type = this.folderType;
            // Types 2, 9 and 6 open the tapped item in the pager: the title changes to single-item
            // mode and only the selection actions stay visible, without select-all.
            if (type == 2 || type == 9) {
                this.selectedPosition = position;
                String title = getContext().getResources().getString(2131952548);
                this.currentTitle = title;
                updateContentView(this.folderType, title);
                binding.emptyStateBinding.selectionActions.setVisibility(0);
                binding.emptyStateBinding.selectAllButton.setVisibility(8);
                binding.emptyStateBinding.pasteButton.setVisibility(8);
            } else if (type == 6) {
                this.selectedPosition = position;
                String title = getContext().getResources().getString(2131952548);
                this.currentTitle = title;
                updateContentView(this.folderType, title);
                binding.emptyStateBinding.selectionActions.setVisibility(0);
                binding.emptyStateBinding.selectAllButton.setVisibility(8);
                binding.emptyStateBinding.pasteButton.setVisibility(8);
            } else if (type == 3) {
                // Type 3 asks the package installer to open the file through this app's
                // FileProvider authority, with flag 1 granting the installer read access.
                Intent intent = new Intent("android.intent.action.INSTALL_PACKAGE");
                Uri uri = FileProvider.getUriForFile(getContext(), "landatro.device.manager.com.vansuita.pickimage.provider", new File(((mediaModel) items.get(position)).filePath));
                intent.addFlags(1);
                intent.setData(uri);
                startActivityForResult(intent, 1);
            } else if (type != 0) {
                if (type == 5) {
                    File archiveFile = new File(((mediaModel) items.get(position)).filePath);
                    // Extraction goes into a directory beside the archive, named by
                    // FileUtils.getFileNameWithoutExtension and created first with mkdirs.
                    File targetDir = new File(archiveFile.getParentFile(), FileUtils.getFileNameWithoutExtension(this, archiveFile));
                    targetDir.mkdirs();
                    IncludedLayouts extractor = new IncludedLayouts(this, 18);
                    // FileSelectCallback kind 14 gets the target directory and is notified by the
                    // extractor.
                    extractor.listener = new FileSelectCallback(14, this, targetDir);
                    extractor.extract(archiveFile, targetDir.getAbsolutePath());
                } else {
                    File file = new File(((mediaModel) items.get(position)).filePath);
                    try {
                        AppUtils.openFile(getContext(), file);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // MediaPathCollectTask gets the tapped position and runs off the main thread.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new MediaPathCollectTask(this, position).execute(c));
            }
        }
        // Recomputed from the list instead of trusting the earlier value, so a tap that removed
        // the last selection clears the flag.
        this.hasSelection = false;
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            if (((mediaModel) iterator.next()).isSelected) {
                this.hasSelection = true;
            }
        }
        // With nothing selected, the paste button comes back unless the screen is in single-item
        // mode, which keeps its own bar.
        if (!this.hasSelection) {
            String title = this.currentTitle;
            String imageTitle = getContext().getResources().getString(2131952548);
            if (!kotlin.text.StringsKt.equals(title, imageTitle, true)) {
                binding.emptyStateBinding.selectionActions.setVisibility(8);
                binding.emptyStateBinding.pasteButton.setVisibility(0);
            }
        }
    }

    /**
     * Grid titles rebuild the grid with a new MediaAdapter; any other title shows the pager at
     * selectedPosition with a details footer for that item.
     */
    public final void updateContentView(int type, String title) {
        boolean isGridTitle = kotlin.text.StringsKt.equals(title, getContext().getResources().getString(2131952730), true);
        ArrayList<mediaModel> items = this.mediaList;
        // Matches either of two resource titles, ignoring case; the one set in onCreate and by the
        // back gate is one of them.
        if (isGridTitle || kotlin.text.StringsKt.equals(title, getContext().getResources().getString(2131952577), true)) {
            GridLayoutManager layoutManager = this.gridLayoutManager;
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setVisibility(0);
            binding.footerLayout.setVisibility(8);
            MediaAdapter mediaAdapter = new MediaAdapter(getContext(), items, type, this, this);
            this.adapter = mediaAdapter;
            binding.recyclerView.setAdapter(mediaAdapter);
            return;
        }
        binding.footerLayout.setVisibility(0);
        binding.recyclerView.setVisibility(8);
        // The pager gets a new adapter each time, and the jump to selectedPosition is not
        // animated.
        MediaPagerAdapter pagerAdapter = new MediaPagerAdapter(items, type);
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.setCurrentItem(this.selectedPosition, false);
        String nameLabel = getContext().getResources().getString(2131952890);
        String fileName = ((mediaModel) items.get(this.selectedPosition)).fileName;
        String pathLabel = getContext().getResources().getString(2131952496);
        String filePath = ((mediaModel) items.get(this.selectedPosition)).filePath;
        String sizeLabel = getContext().getResources().getString(2131952498);
        // trimIndent drops the blank first and last lines and the shared 20-space indent, so the
        // text becomes name label plus file name, then path label plus path, then size label
        // followed by the formatted size.
        StringBuilder details = StringConcat.appendAll("\n                    ", nameLabel, fileName, "\n                    ", pathLabel);
        details.append(filePath);
        details.append("\n                    ");
        details.append(sizeLabel);
        details.append("\n                    ");
        String detailsText = details.toString();
        String infoText = StringConcat.concat(StringBuilderUtils.trimIndent(detailsText), MediaUtils.formatFileSize(((mediaModel) items.get(this.selectedPosition)).fileSize));
        binding.titleText.setText(infoText);
    }

    /**
     * The back gate (ConsumerWrapper kind 19): while the header is open, back only hides it and
     * returns to the grid, as the menu button does (true); otherwise it leaves the screen (false).
     */
    @Override
    public final boolean isBackAllowed() {
        HomePagerBinding binding = this.binding;
        // A null binding, meaning onCreate has not inflated the layout yet, is treated like a
        // hidden header.
        if (binding == null || binding.headerLayout.getVisibility() != 0) {
            return false;
        }
        binding.headerLayout.setVisibility(8);
        binding.recyclerView.setVisibility(0);
        binding.emptyStateBinding.pasteButton.setVisibility(0);
        binding.emptyStateBinding.selectionActions.setVisibility(8);
        binding.emptyStateBinding.selectAllButton.setVisibility(0);
        this.currentTitle = getResources().getString(2131952577);
        return true;
    }
}

/*
 * Shows the contents of one storage folder as a list with a breadcrumb header and a bar of file
 * actions, inside a Hilt-injected fragment. onCreateView reads the folder from the arguments,
 * builds one clickable label per path segment and wires the host activity's share, copy, cut,
 * paste, delete and select-all buttons to onClick; onResume then attaches a StorageListAdapter
 * over fileList. Each entry's hidden flag serves as its selection mark, which onClick and
 * onItemChanged read and write. Copy and cut run ClipboardCopyTask; paste runs FileMoveTask,
 * sometimes only after a document tree picker returns through onActivityResult.
 */
package app.ui3;

import landatro.device.manager.R;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.appactions.PermissionBottomSheet;
import app.databinding.ListScreenBinding4;
import app.dialog.DialogButtonClickListener;
import actions.DismissAction;
import app.drive.ProcessPathsContinuation;
import handlers.TaggedHandler;
import app.listeners.MultiClickListener;
import app.media.MediaUtils;
import app.model3.MediaInfo;
import app.playback.MediaItem;
import app.text.RegistrationStatus;
import app.ui.adapter.StorageListAdapter;
import androidx.appcompat.app.AlertDialog;
import app.ui.runnable.ItemRefreshRunnable;
import app.util.ValueProvider;
import app.util3.AppUtils;
import app.util3.StoragePaths;
import data.CursorHelper;
import autofill.SqlBinder;
import callbacks.FileLoadListener;
import callbacks.ItemChangeCallback;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileBrowserFragment extends Fragment implements View.OnClickListener, ItemChangeCallback, FileLoadListener, ValueProvider {


    public ListScreenBinding4 binding;
    /**
     * Static, so a listing task started by an earlier instance can still be seen and is cancelled
     * by onCreateView.
     */
    public static FileListTask currentTask;
    /**
     * Static flag set to true by copy and false by cut just before ClipboardCopyTask starts.
     */
    public static boolean isCopyMode;
    public FragmentActivity hostActivity;
    public StorageListAdapter adapter;
    /**
     * Filled once by loadItems from fileList; later calls reuse it.
     */
    public final ArrayList itemList = new ArrayList<MediaItem>();
    /**
     * The list the adapter shows; each item's hidden flag marks it as selected, and select-all
     * keeps encrypted in step with it.
     */
    public ArrayList<MediaInfo> fileList = new ArrayList();
    public ArrayList fileItems;
    public String currentPath;
    public boolean isFirstLoad = true;
    public ClipboardManager clipboardManager;

    public String clipboardText = "";
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Equal to currentPath once the arguments are read; paste compares it with the external
     * storage path.
     */
    public String currentDir = "";
    public android.support.v4.media.session.SharedScreenHandler handler;
    public LinearLayout breadcrumbLayout;
    public ImageButton selectAllButton;
    public String absolutePath;
    public ImageButton pasteButton;
    public ImageButton actionButton;
    public long lastRefreshTime;
    public boolean isLoaded;
    public ArrayList folderItems;

    /**
     * componentLock and the volatile generatedComponent let getValue2 build the component at most
     * once across threads.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager generatedComponent;
    public boolean isComponentInjected;
    /**
     * Shared by both onAttach overloads so that injection runs only on the first attach.
     */
    public boolean isInjectorInjected = false;

    // Resolves the full path of a tapped breadcrumb segment; empty when that path does not exist.
    public static String getBreadcrumbPath(FileBrowserFragment fragment, TextView view) {
        ArrayList imageList = AppUtils.imageList;
        List list = AppUtils.splitString(view.getText().toString(), "/");
        String path = "";
        if (!list.isEmpty()) {
            fragment.currentPath.indexOf("" + (String) list.get(0));
            String current = fragment.currentPath;
            // The path is the prefix kept in the label's tag (the text of currentPath before that
            // segment) or, without a tag, the text up to the first occurrence of the segment's
            // first part, plus the tapped text. With currentPath "/storage/emulated/0/Music" and
            // text "emulated/", the prefix is "/storage/" and the result is "/storage/emulated/".
            // Without a tag, if that part first appears earlier, the prefix is cut there.
            Object tag = view.getTag();
            String prefix = tag instanceof String ? (String) tag : current.substring(0, current.indexOf((String) list.get(0)));
            String candidate = prefix + view.getText().toString();
            // A label whose path no longer exists yields an empty string rather than a path.
            if (new File(candidate).exists()) {
                path = candidate;
            }
        }
        return path;
    }

    /**
     * Posts a ProgressTextRunnable to the UI thread: mode 2 when fileItems has entries, otherwise
     * mode 0 when folderItems has entries, and nothing when both are empty or the fragment has no
     * activity.
     */
    public static void notifyAdapters(FileBrowserFragment fragment) {
        if (!fragment.fileItems.isEmpty()) {
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new ProgressTextRunnable(fragment, 2));
            }
        } else if (!fragment.folderItems.isEmpty()) {
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new ProgressTextRunnable(fragment, 0));
            }
        }
    }

    /** getFolderSize under the name the listing tasks call. */
    public static long computeSize(File file) {
        return getFolderSize(file);
    }

    // Total size of a file, or of everything below a directory.
    public static long getFolderSize(File file) {
        // Recurses through every child and adds up file lengths: a folder holding a 10-byte file,
        // a 20-byte file and a subfolder with a 5-byte file gives 35.
        long size = 0L;
        // When listFiles returns null, as it does for an unreadable folder, the loop throws and
        // the catch makes that folder count as 0; any other exception likewise returns what was
        // summed up to that point.
        try {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (File child : files) {
                    size += getFolderSize(child);
                }
            } else {
                size = file.length();
            }
        } catch (Exception e) {
        }
        return size;
    }

    @Override
    public final Context getContext() {
        // Gives null when there is no base context and the flag stored by ensureComponentManager
        // is false; otherwise it returns the Hilt wrapper, creating it on first use.
        if (super.getContext() == null && !isComponentInjected) {
            return null;
        } else {
            ensureComponentManager();
            return componentManager;
        }
    }

    public final void ensureComponentManager() {
        // The wrapper is built once per fragment instance from the base context present at that
        // time. The flag is read at the same moment and later decides getContext's null case.
        if (this.componentManager == null) {
            Context context = super.getContext();

            this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.isComponentInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void loadItems(int adapterType) {
        // Both labels start as the unknown-album and unknown-artist strings and are reset for each
        // file, so a file with no matching audio row keeps them.
        String albumName = hostActivity.getResources().getString(R.string.album_unknown);
        String artistName = hostActivity.getResources().getString(R.string.artist_unknown);
        // itemList is built only while it is empty, so repeated calls do not add the same files
        // again.
        if (itemList.isEmpty()) {

            for (MediaInfo item : (ArrayList<MediaInfo>) fileList) {
                albumName = hostActivity.getResources().getString(R.string.album_unknown);
                artistName = hostActivity.getResources().getString(R.string.artist_unknown);
                Cursor cursor = SqlBinder.queryAudioByPath(hostActivity, item.name);
                if (cursor != null) {
                    // If the query returns several rows, the album and artist of the last row win.
                    while (cursor.moveToNext()) {
                        albumName = CursorHelper.getString(cursor, "album", "");
                        artistName = CursorHelper.getString(cursor, "artist", "");
                    }
                    cursor.close();
                }
                itemList.add(new MediaItem(item.name, item.path, albumName, artistName));
            }
        }
        // The list goes to ProcessPathsContinuation on the IO dispatcher in the fragment's
        // lifecycle scope, so the work stops when that scope is cancelled.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ProcessPathsContinuation(itemList, adapterType, null));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper l2 = this.componentManager;
        // MediaUtils.checkArgument receives whether an existing wrapper belongs to this same
        // activity; on a first attach there is no wrapper yet and it receives true.
        MediaUtils.checkArgument(l2 == null || FragmentComponentManager.findActivity(l2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!isInjectorInjected) {
            this.isInjectorInjected = true;
            // getValue2 builds the generated component on the first attach; the returned object is
            // not used further here.
            this.getValue2().getClass();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!isInjectorInjected) {
            this.isInjectorInjected = true;
            this.getValue2().getClass();
        }
    }

    @Override
    public final android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_storage_analyzer, container, false);
        // hostActivity is captured here and every later method uses it for resources, so it is
        // null until the view has been created.
        hostActivity = getActivity();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(hostActivity);
        binding.recyclerList.setLayoutManager(linearLayoutManager);
        // The action buttons are looked up through getActivity because they live in the host
        // activity's layout, not in this fragment's view, which is not attached yet.
        breadcrumbLayout = (LinearLayout) getActivity().findViewById(R.id.linear_header_storax);
        selectAllButton = getActivity().findViewById(R.id.icon_selector_storax);
        selectAllButton.setOnClickListener(this);
        binding.relativeFooter.setOnClickListener(this);
        ((ImageButton) getActivity().findViewById(R.id.icon_delete_storax)).setOnClickListener(this);
        ((ImageButton) getActivity().findViewById(R.id.icon_copy_storax)).setOnClickListener(this);
        selectAllButton = getActivity().findViewById(R.id.icon_selector_storax);
        selectAllButton.setOnClickListener(this);
        ((ImageButton) getActivity().findViewById(R.id.icon_share_storax)).setOnClickListener(this);
        pasteButton = (ImageButton) getActivity().findViewById(R.id.icon_paste_storax);
        pasteButton.setOnClickListener(this);
        ((ImageButton) getActivity().findViewById(R.id.icon_cut_storax)).setOnClickListener(this);
        actionButton = (ImageButton) getActivity().findViewById(R.id.icon_more_storax);
        BaseBundle b = this.getArguments();
        // Without arguments, currentPath, currentDir and absolutePath stay unset.
        if (b != null) {
            currentPath = b.getString(StoragePaths.pathKey);
            File file = new File(currentPath);
            currentDir = currentPath;
            // absolutePath is the absolute path with every separator removed, so
            // /storage/emulated/0 becomes storageemulated0.
            absolutePath = file.getAbsolutePath().replace(File.separator, "");
        }
        binding.errorText.setText(hostActivity.getResources().getString(R.string.no_items_available) + " " + currentPath);
        String dd = currentPath;
        ViewGroup linearLayout = binding.linearHeader;
        ArrayList imageList = AppUtils.imageList;
        List<String> directories = AppUtils.splitString(dd, "/");
        if (!directories.isEmpty()) {
            int searchFrom = 0;
            for (String directory : directories) {
                TextView textView = new TextView(hostActivity);
                // Each label's tag is the text before its segment, searched from the end of the
                // previous segment so that a repeated name gets its own prefix. For /a/b/a with
                // segments a, b, a the tags are /, /a/ and /a/b/, where a plain indexOf would give
                // / for both a labels.
                int start = dd.indexOf(directory, searchFrom);
                // A segment that is not found gets no tag, and getBreadcrumbPath then falls back
                // to the segment's first occurrence.
                if (start >= 0) {
                    textView.setTag(dd.substring(0, start));
                    searchFrom = start + directory.length();
                }
                // The label shows the segment followed by the separator, so a tap can rebuild the
                // path as the tag plus the label text.
                textView.setText(RegistrationStatus.builderOf(directory).append(File.separator).toString().trim());
                textView.setOnClickListener(new MultiClickListener(2, this, textView));
                textView.setPadding(5, 10, 5, 10);
                textView.setBackgroundColor(0);
                textView.setTextColor(hostActivity.getResources().getColor(R.color.color_secondary1));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                textView.setLayoutParams(layoutParams);
                linearLayout.addView(textView);
            }
        }

        // A listing task that is still pending or running is cancelled so that only the new
        // folder's results arrive.
        if (currentTask != null && currentTask.getStatus() != android.os.AsyncTask.Status.FINISHED) {
            currentTask.cancel(true);
        }
        // The permission sheet gets an empty message and reports back through a TaggedHandler with
        // code 24; showIfNeeded decides whether it appears.
        PermissionBottomSheet permissionBottomSheet = new PermissionBottomSheet();
        Bundle args = new Bundle();
        args.putString("message", "");
        permissionBottomSheet.setArguments(args);
        permissionBottomSheet.callback = new TaggedHandler(this, 24);
        permissionBottomSheet.showIfNeeded(getContext(), getChildFragmentManager());
        // The handler is created on the main looper; onItemChanged and the select-all button send
        // it codes 11 and 12.
        handler = new android.support.v4.media.session.SharedScreenHandler(this, Looper.getMainLooper(), 3);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the Hilt wrapper as its context, so views it inflates see
        // the same component as getContext.
        return baseInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Object getValue2() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from creating two managers.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    public final String getFileTypeName(String name) {
        // The media checks use contains, so an extension anywhere in the name counts and earlier
        // groups win: photo.jpg.txt is reported as an image.
        if (name.contains(".jpg") || name.contains(".JPG") || name.contains(".jpeg") || name.contains(".JPEG") || name.contains(".png") || name.contains(".PNG") || name.contains(".bmp") || name.contains(".BMP")) {
            return hostActivity.getResources().getString(R.string.file_type_image);
        } else if (name.contains(".mkv") || name.contains(".MKV") || name.contains(".mp4") || name.contains(".MP4") || name.contains(".mov") || name.contains(".MOV") || name.contains(".3gp") || name.contains(".3GP")) {
            return hostActivity.getResources().getString(R.string.file_type_video);
        } else if (name.contains(".ogg") || name.contains(".OGG") || name.contains(".mp3") || name.contains(".MP3") || name.contains(".wav") || name.contains(".WAV")) {
            return hostActivity.getResources().getString(R.string.file_type_audio);
        } else if (name.endsWith(".pdf") || name.endsWith(".txt") || name.endsWith(".doc") || name.endsWith(".docx")) {
            return hostActivity.getResources().getString(R.string.file_type_text);
        } else if (name.endsWith(".zip") || name.endsWith(".Zip") || name.endsWith(".ZIP")) {
            return hostActivity.getResources().getString(R.string.file_type_zip);
        } else if (name.endsWith(".apk") || name.endsWith(".Apk") || name.endsWith(".APK")) {
            return hostActivity.getResources().getString(R.string.file_type_apk);
        }
        return "";
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models obtained from this fragment can receive
        // Hilt injection.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.getActivity() != null) {
            // A new adapter is attached on every resume over the same fileList, so selection flags
            // set earlier stay visible.
            this.getActivity().runOnUiThread(new ItemRefreshRunnable(2));
        }
        adapter = new StorageListAdapter(hostActivity, fileList, this, this, this);
        binding.recyclerList.setAdapter(adapter);
    }

    /**
     * Request 101 is the document tree picker that a paste on external storage opens. Once the
     * user has picked the folder, the paste goes on as it does everywhere else.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 comes only from the paste path below; a cancelled picker leaves the paste
        // undone.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            new FileMoveTask(this).execute(new Void[0]);
        }
    }

    @Override
    public final void onItemChanged(Integer totalItems, String path) {
        // Called when an item changes: it marks the list as loaded, shows the footer, swaps
        // relativeContent for relativeEmpty and sends code 11 to the handler.
        isLoaded = true;
        binding.relativeEmpty.setVisibility(View.VISIBLE);
        binding.relativeContent.setVisibility(View.GONE);
        binding.relativeFooter.setVisibility(View.VISIBLE);
        handler.sendEmptyMessage(11);
        // The select-all icon shows as checked only when every item's hidden flag is set; an empty
        // list counts as all selected.
        boolean allSelected = true;
        for (int i = 0; i < fileList.size(); i++) {
            MediaInfo item = (MediaInfo) fileList.get(i);
            if (!item.hidden) allSelected = false;
        }
        if (allSelected) {
            selectAllButton.setImageResource(R.drawable.ic_checkbox_selected);
        } else {
            selectAllButton.setImageResource(R.drawable.ic_checkbox_unselected);
        }
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {

            case R.id.icon_share_storax:
                ArrayList paths = new ArrayList();
                boolean isDirectorySelected = false;
                // Only selected items that are not folders are shared. With two files and one
                // folder selected, the user sees the files-only warning and the two files are
                // still shared.
                for (MediaInfo item : (ArrayList<MediaInfo>) fileList) {

                    if (item.hidden) {
                        if (!new File(item.name).isDirectory()) paths.add(new File(item.name));
                        else isDirectorySelected = true;
                    }
                }
                if (isDirectorySelected) {
                    ArrayList imageList = AppUtils.imageList;
                    AppUtils.showToast(hostActivity, hostActivity.getResources().getString(R.string.select_files_only));
                }

                if (!paths.isEmpty()) {
                    ArrayList imageList1 = AppUtils.imageList;
                    AppUtils.shareFiles(hostActivity, getActivity(), paths);
                }
                break;

            case R.id.icon_copy_storax:
                // Copy and cut both run ClipboardCopyTask and differ only in isCopyMode.
                isCopyMode = true;
                new ClipboardCopyTask(this).execute(new Void[0]);
                break;
            case R.id.icon_selector_storax:
                // Same all-selected test as in onItemChanged: when it holds, the button clears
                // every flag; otherwise it sets every flag.
                boolean isAllSelected = true;
                for (int i = 0; i < fileList.size(); i++) {
                    MediaInfo item = (MediaInfo) fileList.get(i);
                    if (!item.hidden) isAllSelected = false;
                }

                if (isAllSelected) {
                    for (MediaInfo item : (ArrayList<MediaInfo>) fileList) {
                        item.hidden = false;
                        item.encrypted = false;
                    }
                    selectAllButton.setImageResource(R.drawable.ic_checkbox_unselected);
                    binding.relativeEmpty.setVisibility(View.VISIBLE);
                    binding.relativeFooter.setVisibility(View.GONE);
                    // Code 12 goes with the cleared state and hides the footer; code 11 below goes
                    // with the selected state.
                    handler.sendEmptyMessage(12);
                    binding.relativeContent.setVisibility(View.VISIBLE);
                } else {
                    for (MediaInfo item : (ArrayList<MediaInfo>) fileList) {
                        item.hidden = true;
                        item.encrypted = true;
                    }
                    selectAllButton.setImageResource(R.drawable.ic_checkbox_selected);
                    binding.relativeFooter.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessage(11);
                    binding.relativeEmpty.setVisibility(View.VISIBLE);
                    binding.relativeContent.setVisibility(View.GONE);
                    // The title shows the hide label, followed by the formatted total of the
                    // items' dateAdded values in parentheses when that total is nonzero.
                    long size = 0;
                    for (MediaInfo item : (ArrayList<MediaInfo>) fileList) {
                        if (item.hidden) size += item.dateAdded;
                    }
                    if (size == 0) {
                        binding.titleText.setText(hostActivity.getResources().getString(R.string.hide));
                    } else {
                        ArrayList imageList2 = AppUtils.imageList;

                        binding.titleText.setText(hostActivity.getResources().getString(R.string.hide) + "(" + AppUtils.formatFileSize(size) + ")");
                    }
                }
                // The adapter receives the same list object whose flags were just changed.
                adapter.updateItems(fileList);
                break;

            case R.id.icon_paste_storax:
                // When the first clip item has empty text, the user gets a toast and the paste
                // stops; otherwise its text becomes clipboardText. A missing clip does not stop
                // the paste.
                clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

                ClipData abc = clipboardManager.getPrimaryClip();
                if (abc != null) {
                    if (abc.getItemCount() > 0 && !abc.getItemAt(0).toString().equalsIgnoreCase("")) {
                        ClipData.Item item = abc.getItemAt(0);
                        if (item == null || item.getText() == null || item.getText().toString().equals("")) {
                            ArrayList imageList3 = AppUtils.imageList;

                            AppUtils.showToast(hostActivity, hostActivity.getResources().getString(R.string.text_empty));
                            break;
                        } else {
                            clipboardText = abc.getItemAt(0).getText().toString();
                        }
                    }
                }

                ArrayList imageList = AppUtils.imageList;

                // Pasting into external storage goes through a document tree picker. If the system
                // documents app is enabled, the picker opens with request 101 and onActivityResult
                // continues the paste; if not, a dialog asks the user to enable it. In every other
                // case FileMoveTask starts at once.
                if (AppUtils.getExternalStoragePath() != null) {
                    ArrayList imageList1 = AppUtils.imageList;
                    if (currentDir.contains(AppUtils.getExternalStoragePath())) {
                        ApplicationInfo p = null;
                        try {
                            p = getActivity().getPackageManager().getApplicationInfo("com.android.documentsui", 0);
                            Log.v("Path_of_folder_doc ", p.enabled + " ");
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }

                        if (p != null && p.enabled) {
                            Intent SAFintent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                            startActivityForResult(SAFintent, 101);
                        } else {
                            DismissAction dismissListener = new DismissAction(0);

                            PermissionClickListener2 permissionClickListener = new PermissionClickListener2(this, 0);

                            if (hostActivity != null) {
                                DialogButtonClickListener listener = new DialogButtonClickListener(0,
                                        dismissListener);

                                DialogButtonClickListener listener1 = new DialogButtonClickListener(1,
                                        permissionClickListener);

                                AlertDialog.Builder customBuilder = new AlertDialog.Builder(hostActivity, 0);
                                customBuilder.setMessage("Enable Document App to continue ?");
                                customBuilder.setPositiveButton(hostActivity.getString(R.string.ok), listener1);
                                customBuilder.setNegativeButton(hostActivity.getString(R.string.cancel), listener);
                                customBuilder.show();
                            }
                        }
                    } else {
                        new FileMoveTask(this).execute(new Void[0]);
                    }
                } else {
                    new FileMoveTask(this).execute(new Void[0]);
                }
                break;
            case R.id.icon_cut_storax:
                isCopyMode = false;
                new ClipboardCopyTask(this).execute(new Void[0]);

                break;

            // The select-all id and the delete button both open the delete confirmation; OK goes
            // to PermissionClickListener2 with code 1 and cancel to DismissAction with code 1.
            case R.id.icon_select_all_storax:
            case R.id.icon_delete_storax:
                DismissAction dismissListener = new DismissAction(1);

                PermissionClickListener2 permissionClickListener = new PermissionClickListener2(this, 1);

                String message = hostActivity.getString(R.string.delete_documents_dialog);
                DialogButtonClickListener listener = new DialogButtonClickListener(0,
                        dismissListener);
                DialogButtonClickListener listener1 = new DialogButtonClickListener(1,
                        permissionClickListener);
                AlertDialog.Builder customBuilder = new AlertDialog.Builder(hostActivity, 0);

                customBuilder.setMessage(message);
                customBuilder.setPositiveButton(hostActivity.getString(R.string.ok), listener1);
                customBuilder.setNegativeButton(hostActivity.getString(R.string.cancel), listener);
                customBuilder.show();

                break;
        }
    }
}

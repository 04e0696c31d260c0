/*
 * Shows the entries of one directory in a RecyclerView, laid out and ordered by the shared
 * viewMode and sortMode settings. onViewCreated resolves the directory from the fragment arguments
 * or saved state, falling back to a file's parent, and builds a DirectoryScanTask. The task starts
 * only if storage access is held; otherwise a PermissionBottomSheet is shown, and a later grant
 * goes through startScan. Sorting and filtering work on the files list, after which setLayoutMode
 * builds a fresh FileListAdapter over it. The Hilt members wrap the context, create the component
 * once under a lock and touch it on the first attach.
 */
package app.filebrowser;

import app.appactions.PermissionBottomSheet;

import app.core.PrefChangeListener;

import app.core3.MultiTypeDelegate;

import app.adapter.FileListAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.filemanager.view.ListRecyclerView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.media.MediaUtils;
import app.media.MediaUtils;
import app.provider.ListSortComparator;
import app.album.TaskDispatcher;
import app.util6.ClientHelper;
import app.auth.LockUtils;
import files.DirectoryScanTask;
import app.files.FileItem;
import app.review.ClickHandler;
import app.files.FileItem;
import decoration.ItemDecoration;
import app.util.ValueProvider;
import callbacks.IndexCallback;
import callbacks.ItemChangeCallback;

public abstract class FileBrowserFragment extends Fragment implements IndexCallback, ItemChangeCallback, ValueProvider {

    /**
     * Static, so one value is shared by every instance and survives new views. onViewCreated sets
     * it to "small_details" only when it is empty. setLayoutMode reads the strings.
     */
    public static String viewMode = "";
    public static boolean sFirstLoad;
    /**
     * Static and shared by every instance. onViewCreated resets it to "name_asc" each time a view
     * is created, and ViewOptionClickListener writes it before calling sortFiles.
     */
    public static String sortMode = "";
    /**
     * The same instance is registered in onViewCreated and unregistered in onDestroyView, so the
     * unregister call matches the registered listener.
     */
    public final PrefChangeListener prefListener = new PrefChangeListener(this, 2);

    /**
     * Directory being listed. It comes from the arguments or the saved state and is replaced by
     * the parent path when it does not name a directory.
     */
    public String dirPath;
    /**
     * Comes from the arguments, or becomes the last path segment when dirPath named something
     * other than a directory.
     */
    public String fileName;
    public View summaryView;
    public TextView countText;
    public TextView hintText;
    /**
     * Replaced on every setLayoutMode call, so no reference to an older adapter stays current.
     */
    public FileListAdapter adapter;
    public ListRecyclerView recyclerView;
    /**
     * Latest task built by createScanTask. startScan and onDestroy stop it only by setting its
     * cancelled flag, so it must be non-null before either runs.
     */
    public DirectoryScanTask scanTask;
    public TextView emptyText;
    /**
     * Child 0 is shown while scanning or asking for permission, and child 1 when permission is
     * denied.
     */
    public ViewFlipper contentFlipper;
    public File baseDir;

    /**
     * Created once per view and reused for every mode that is not a grid, so switching back to a
     * list does not allocate a new manager.
     */
    public LinearLayoutManager linearLayoutManager;

    public File directory = null;
    /**
     * Guards injectOnce, since both onAttach overloads call it and only the first call should
     * touch the component.
     */
    public boolean injectionDone = false;

    /**
     * Hilt context wrapper, created lazily by ensureComponent and returned by getContext.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Hilt flag read in ensureComponent. When true, getContext returns the wrapper even while
     * super.getContext() is null.
     */
    public boolean contextReady;
    /**
     * Volatile so that the double-checked locking in getValue2 publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Entries shown by the adapter. sortFiles reorders it in place, refreshVisibleFiles swaps in a
     * new list, and onSaveInstanceState stores it for restoring.
     */
    public ArrayList<FileItem> files = new ArrayList<>();




    /**
     * Returns false while detached. On API 30 and above only all-files access counts, via
     * Environment.isExternalStorageManager. Below that, both read and write runtime permissions
     * must be held.
     */
    public final boolean hasStoragePermission() {
        if (getActivity() == null) return false;

        Context context = this.getContext();

        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        } else {
            return LockUtils.hasAllPermissions(context, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        }
    }



    /**
     * Builds the wrapper once and reads the Hilt flag in the same step. Both use
     * super.getContext(), because the overridden getContext calls this method and would recurse.
     */
    public final void ensureComponent() {
        if (componentContext == null) {

            Context context = super.getContext();

            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The flag is set before the call, so a second onAttach skips it. getValue2 creates the
     * component manager on first use; getClass only consumes the returned component.
     */
    public void injectOnce(){

        if(!injectionDone){
            injectionDone = true;
            getValue2().getClass();
        }
    }


    /**
     * Returns the Hilt wrapper, not the host context, whenever a host context exists or the fix
     * flag is set. Otherwise it returns null, as a detached fragment does.
     */
    @Override
    public Context getContext() {
        if ((super.getContext() != null) || contextReady) {
            this.ensureComponent();
            return this.componentContext;
        }
        return null;

    }

    /**
     * Matches the key case-insensitively and reorders files in place with the matching comparator.
     * An unknown key leaves the order as it was but still rebuilds the adapter at the end.
     */
    public  final  void sortFiles(String type){

         if(type.equalsIgnoreCase("name_asc")){
             Collections.sort(files,new ListSortComparator(25));
         }else if(type.equalsIgnoreCase("name_desc")){
             Collections.sort(files,new ListSortComparator(26));
         }else if(type.equalsIgnoreCase("size_asc")){
             Collections.sort(files,new ListSortComparator(27));
         }else if(type.equalsIgnoreCase("size_desc")){
             Collections.sort(files,new ListSortComparator(28));
         }else if(type.equalsIgnoreCase("modified_date_asc")){
             Collections.sort(files,new ListSortComparator(29));
         }else if(type.equalsIgnoreCase("modified__date_desc")) {
             // SortComparator kind 0 orders by lastModified, newest first. The key is matched
             // exactly as spelled here, which is the string ViewOptionClickListener passes.
             Collections.sort(files, new SortComparator(0));
         }else if(type.equalsIgnoreCase("type_asc")){
             // Directories and other entries are split into two lists and sorted separately. For
             // [a.txt, dirB, c.jpg], "type_asc" yields dirB first, then the two files in their
             // comparator's order.
             ArrayList<FileItem> f = new ArrayList<>();
             ArrayList<FileItem> o = new ArrayList<>();

             for(FileItem fil : files){
                 if(fil.file.isDirectory()){
                     f.add(fil);
                 }else {
                     o.add(fil);
                 }

             }

             Collections.sort(f,new ListSortComparator(21));
             Collections.sort(o,new ListSortComparator(22));

             // Clearing and refilling keeps the same list object, so the files reference does not
             // change.
             files.clear();
             files.addAll(f);
             files.addAll(o);

         }else if(type.equalsIgnoreCase("type_desc")){
             ArrayList<FileItem> f = new ArrayList<>();
             ArrayList<FileItem> o = new ArrayList<>();

             for(FileItem fil : files){
                 if(fil.file.isDirectory()){
                     f.add(fil);
                 }else {
                     o.add(fil);
                 }

             }

             Collections.sort(f,new ListSortComparator(23));
             Collections.sort(o,new ListSortComparator(24));

             files.clear();
             // The reverse of type_asc: other entries come first, then directories.
             files.addAll(o);
             files.addAll(f);

         }

         // Rebuilding the adapter is what makes the new order appear on screen.
         setLayoutMode(viewMode);
    }


    /**
     * Without permission it asks and returns, so no scan starts until the grant path calls back
     * here. Otherwise the running task is flagged as cancelled and dropped, the progress child is
     * shown, and a fresh task starts.
     */
    public final void startScan() {
        if(!hasStoragePermission()) {
            requestStoragePermission();
            return;
        }
        scanTask.cancelled=true;
        scanTask =null;
        contentFlipper.setDisplayedChild(0);
        createScanTask().start();
    }

    /**
     * Builds a task but does not start it. The task is also stored in scanTask, so callers can
     * ignore the return value. The fragment must have arguments, or getArguments() is null.
     * Missing booleans read as false.
     */
    public final DirectoryScanTask createScanTask() {

        Bundle arguments = getArguments();

        String fileType = arguments.getString("org.openintents.extra.FILTER_FILETYPE");
        String mimeType = arguments.getString("org.openintents.extra.FILTER_MIMETYPE");
        boolean writableOnly = arguments.getBoolean("org.openintents.extra.WRITEABLE_ONLY");
        boolean directoriesOnly = arguments.getBoolean("org.openintents.extra.DIRECTORIES_ONLY");

        DirectoryScanTask directoryScanTask = scanTask = new DirectoryScanTask("Directory Scanner");


        // Lists only the chosen directory, not its subfolders.
        directoryScanTask.recursive = false;
        File folder = new File(dirPath);
        directoryScanTask.root = folder;
        directoryScanTask.context = getActivity();
        directoryScanTask.listener = new android.support.v4.media.session.SharedScreenHandler(this, 1);
        directoryScanTask.dispatcher = TaskDispatcher.getInstance();

        // Missing filter extras become empty strings, so the task never receives null filters.
        if( fileType == null) fileType = "";
        if( mimeType == null) mimeType = "";
        directoryScanTask.fileType = fileType;
        directoryScanTask.mimeType = mimeType;

        // The external storage root is passed separately from the listed folder.
        directoryScanTask.rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        directoryScanTask.writableOnly = writableOnly;
        directoryScanTask.directoriesOnly = directoriesOnly;

        return directoryScanTask;
    }


    /**
     * Shows the progress child first. The sheet is only created while the fragment is added,
     * because getParentFragmentManager throws when there is no fragment manager.
     */
    public final void requestStoragePermission() {
        contentFlipper.setDisplayedChild(0);

        if(isAdded()) {
            PermissionBottomSheet permissionBottomSheet = new PermissionBottomSheet();
            Bundle bundle = new Bundle();

            bundle.putString("message", "");
            permissionBottomSheet.setArguments(bundle);
            permissionBottomSheet.callback = new MultiTypeDelegate(this, 12);
            permissionBottomSheet.showIfNeeded(getActivity(), getParentFragmentManager());
        }

    }

    /**
     * Modes map to a grid of "large_icon" 4, "medium_icon" 5 and "small_icon" 6 columns. Any other
     * string, such as "small_details", uses the shared linear manager. A new adapter over files
     * and the mode is then attached through both setAdapter and setAdapterView.
     */
    public final void setLayoutMode(String mode) {
        if(mode.equalsIgnoreCase("large_icon")){
            GridLayoutManager g = new GridLayoutManager(getActivity(), 4);
            recyclerView.setLayoutManager(g);
        }else if(mode.equalsIgnoreCase("medium_icon")){
            GridLayoutManager g = new GridLayoutManager(getActivity(), 5);
            recyclerView.setLayoutManager(g);
        }else if(mode.equalsIgnoreCase("small_icon")){
            GridLayoutManager g = new GridLayoutManager(getActivity(), 6);
            recyclerView.setLayoutManager(g);
        }else {
            recyclerView.setLayoutManager(this.linearLayoutManager);
        }

        adapter =  new FileListAdapter(getActivity(),files,mode,this,this);
        recyclerView.setAdapter(adapter);
        recyclerView.setAdapterView(adapter);
    }


    /**
     * Clones the inflater with the Hilt context wrapper, so views inflated by this fragment see
     * that context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }



    @Override
    public void onAttach(Activity activity) {
        // The super call satisfies the framework check that the super method ran.
        super.onAttach(activity);

        // The wrapper is still null on the first attach. On a later attach, its activity must be
        // the one passed in, or checkArgument fails with the message below.
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;

        MediaUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.ensureComponent();
        this.injectOnce();
    }

    /**
     * Same setup as the Activity overload, without the re-attach check. injectOnce keeps the two
     * overloads from injecting twice.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponent();
        this.injectOnce();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // With a null parent, the root layout parameters in the XML are not resolved against a
        // container. The fragment attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_file_browser,null);
    }


    @Override
    public final void onDestroy() {
        // The flag is set before super.onDestroy, and scanTask must exist by now. That holds once
        // onViewCreated has run.
        scanTask.cancelled = true;
        super.onDestroy();
    }

    /**
     * Double-checked locking: the unsynchronized test skips the lock once the manager exists, and
     * the second test inside the lock stops two threads from both creating one.
     */
    @Override
    public final Object getValue2() {
        if (this.componentManager == null) {
            Object monitor = this.lock;

            synchronized (monitor) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory, so ViewModels obtained through
        // this fragment get Hilt's factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

            // Only request code 1 is handled, and only the first result is checked. A grant
            // re-enters startScan, which checks the permission again before scanning.
            if (requestCode == 1) {
                // If the user interaction was interrupted, the permission request
                // is cancelled and you receive empty arrays.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // Permission granted

                    startScan();

                } else {

                    // Permission denied
                    contentFlipper.setDisplayedChild(1);

                    Toast.makeText(getActivity(),2131953534,Toast.LENGTH_SHORT).show();

                }
            }


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onViewCreated, so the listener does not outlive the
        // view.
        PreferenceManager.getDefaultSharedPreferences(getActivity()).unregisterOnSharedPreferenceChangeListener(prefListener);
        super.onDestroyView();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read back in onViewCreated: "path" and "files".
        outState.putString("path", dirPath);
        outState.putParcelableArrayList("files", files);
    }



    @Override
    public void onViewCreated(View view, Bundle saveInstanceState) {
        // Registered here and removed in onDestroyView, so it is active only while the view
        // exists.
        PreferenceManager.getDefaultSharedPreferences(getActivity()).registerOnSharedPreferenceChangeListener(prefListener);


        linearLayoutManager = new LinearLayoutManager(getActivity());

        new GridLayoutManager(getActivity(), 5);


        // viewMode is static, so a mode chosen in another instance is kept. Only an empty value
        // gets the default.
        if(viewMode.isEmpty()){
            viewMode = "small_details";
        }

        // Unlike viewMode, the sort key is reset on every new view.
        sortMode = "name_asc";

        emptyText = view.findViewById(android.R.id.empty);
        contentFlipper = view.findViewById(R.id.contentFlipper);

        summaryView =  view.findViewById(R.id.lay_fileSaveSummary);
        countText = view.findViewById(R.id.countText);
        hintText = view.findViewById(R.id.message_hint);
        hintText.setOnClickListener(new ClickHandler(this, 5));


            recyclerView = view.findViewById(R.id.recyclerView_fileBrowser);
            // This linear manager is temporary; setLayoutMode below replaces it according to
            // viewMode.
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.addItemDecoration(new ItemDecoration(0));


        /*
         * Get path to display either from bundle (if restored form instance state),
         * or from the fragment arguments.
         */

          if (saveInstanceState == null) {



              dirPath = getArguments().getString("org.openintents.extra.DIR_PATH");
              fileName = getArguments().getString("org.openintents.extra.FILENAME");

          } else {
              dirPath = saveInstanceState.getString("path");

              // A restored list replaces the empty initial one, so the old entries show until a
              // scan refreshes them.
              files = saveInstanceState.getParcelableArrayList("files");

          }



        // dirPath must be non-null here, since new File rejects null. "/sdcard/Download/a.pdf" is
        // not a directory, so it gives fileName "a.pdf" and dirPath "/sdcard/Download". A path
        // that does not exist also falls back to its parent, and "/" stays unchanged because it
        // has no parent.
        File folderPath = new File(dirPath);
        if (!folderPath.isDirectory()) {
            // If that path is not a directory, use the parent.
            if (folderPath.getParentFile() != null) {
                fileName = folderPath.getName();
                dirPath = folderPath.getParentFile().getAbsolutePath();
            }
        }

        // Must run after dirPath is final, since the task captures it. The result is kept through
        // scanTask.
        createScanTask();

        files.size();
        emptyText.setVisibility(View.GONE);

        // The layout manager follows viewMode, as in setLayoutMode.
        setLayoutMode(viewMode);


        adapter =  new FileListAdapter(getActivity(),files,viewMode,this,this);
        recyclerView.setAdapter(adapter);
        recyclerView.setAdapterView(adapter);

        // Starts the task built above directly. Without permission, the sheet is shown, and a
        // later grant goes through startScan instead.
        if(hasStoragePermission()) {
            scanTask.start();
        }else {
            requestStoragePermission();
        }


    }



    /**
     * true triggers a full rescan through startScan. false keeps only the entries whose
     * File.isHidden is false, which on Unix-like systems means names not starting with a dot:
     * [.nomedia, a.jpg] becomes [a.jpg].
     */
    public final void refreshVisibleFiles(boolean onlyFile){

        if(onlyFile) {
            // Start scanning...
            startScan();
        }else {
            ArrayList<FileItem> list = new ArrayList<>();

            for(FileItem f : files){
                if(!f.file.isHidden()){
                    list.add(f);
                }
            }

            // A new list object replaces files, so the adapter built next refers to the filtered
            // list.
            files = list;
            setLayoutMode(viewMode);
        }
    }

    /**
     * Reads the pending copy or move batch from the application's ClientHelper and shows its
     * count. State 1 gives copy texts, state 2 gives move texts, and any other pending state shows
     * the panel with its old texts.
     */
    public final void updateSummary(){

            ClientHelper protectionQuotaInfo = ((AppController) getActivity().getApplication()).helper;


            if (protectionQuotaInfo.hasPending()) {
                summaryView.setVisibility(View.VISIBLE);
                String string = "";

                int count = 0;
                if (protectionQuotaInfo.hasPending()) {
                    // The size of the secondary list is the count shown. getQuantityString uses it
                    // both to pick the plural form and as the format argument; for 3, it picks the
                    // form for 3 and inserts 3.
                    count = ((ArrayList) protectionQuotaInfo.secondary).size();

                }

                if (1 == protectionQuotaInfo.state) {

                    string = getResources().getQuantityString(R.plurals.files_selected, count, count);
                    countText.setText(string);
                    hintText.setText(getString(R.string.tap_to_copy_to_vault));
                } else if (2 == protectionQuotaInfo.state) {
                    string = getResources().getQuantityString(R.plurals.files_selected_for_moving, count, count);
                    countText.setText(string);
                    hintText.setText(getString(R.string.tap_to_move_to_vault));
                }
            } else {
                // With nothing pending, the panel and the static paste button of
                // FileBrowserFragment2 are hidden. Any exception there, such as a
                // NullPointerException when that static button is unset, is printed and ignored.
                summaryView.setVisibility(View.GONE);

                try {
                    FileBrowserFragment2.pasteButton.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


    }
}

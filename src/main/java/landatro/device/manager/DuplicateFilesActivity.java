/*
 * Finds files on external storage with identical content, shows them grouped under sticky headers,
 * preselects all but one copy per group and deletes the checked copies. FindDuplicatesTask clears
 * the static lists and raises the AppController flag, then walks storage with scanDirectory and
 * hashes same-size files with computeHashes. It then fills AppController's duplicateFiles with
 * every key seen twice or more. Selection, regrouping and deletion all count a group's members by
 * how often its key occurs in the static headerIds list, so that list must match duplicateFiles.
 * While the flag is set, onCreate and the refresh button start no scan, and onResume polls the
 * flag every 500 ms until the results can be shown.
 */
package landatro.device.manager;

import androidx.core.app.ActivityCompat;
import adapters.DuplicateFilesAdapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import listeners.AccountClickListener;
import listeners.ItemActionCallback;
import listeners.ItemClickListener;

import helpers.AppUtils;
import constants.Constants;
import utils.DialogUtils;
import utils.PermissionHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import model.AppsModel;
import model.DuplicateFilesModel;

import receiver.BroadcastReceiver;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import org.apache.commons.io.FileUtils;

public class DuplicateFilesActivity extends AppCompatActivity implements View.OnClickListener, ItemClickListener, ItemActionCallback, AccountClickListener {

    private Context context;
    private LinearLayout progressLayout;
    private TextView titleText;
    private ExpandableStickyListHeadersListView listView;
    private DuplicateFilesAdapter adapter;
    private ImageButton refreshButton;
    /**
     * Static, so the lists outlive the activity instance; scanDirectory appends to scannedFiles on
     * the scan's background thread, and FindDuplicatesTask clears it before each scan.
     */
    private static ArrayList<DuplicateFilesModel> scannedFiles = new ArrayList<>();
    private static ArrayList<DuplicateFilesModel> pendingFiles = new ArrayList<>();
    private static ArrayList<DuplicateFilesModel> resultFiles = new ArrayList<>();
    /**
     * Holds one hash key per hashed file, so a key's frequency is its group size. Deletion removes
     * one occurrence per deleted file, and the restore paths refill it from each model's headerId.
     */
    private static ArrayList<Long> headerIds = new ArrayList<>();
    /**
     * Exclusive bounds in bytes, compared with File.length(): a file whose length equals either
     * bound is not collected.
     */
    private long maxFileSize = 209715200, minFileSize = 31440;
    /**
     * One model per hashed file, carrying its path, full hex hash and numeric key; onPostExecute
     * turns the grouped ones into display models.
     */
    private ArrayList<DuplicateFilesModel> scanResults = new ArrayList<>();
    /**
     * Sum of the sizes of the files placed in the duplicate list by the last scan, shown as the
     * occupied total.
     */
    private Double totalSize = 0d;
    private TextView occupiedText, totalItemsText, cleanText;
    private boolean listReady = true;
    /**
     * Polls the scan flag; startProcessingTimer recreates it because a cancelled Timer cannot
     * schedule again.
     */
    private Timer timer;
    private ImageButton gridListButton;
    /**
     * Created on the UI thread in initViews, so its delayed runnables restyle the popup options on
     * that thread.
     */
    private Handler handler;
    /**
     * Kept as a field so the option listeners can dismiss it; it is also passed to
     * AppUtils.showTip.
     */
    private PopupWindow popupWindow;
    private RelativeLayout anchorLayout, tipAnchorLayout;
    private ImageButton tipButton, backButton;
    private TextView messageText, progressText;
    private PermissionHelper permissionHelper;
    /**
     * Shared MD5 instance; computeMd5 resets it and then consumes it, so two hashes must not be
     * computed at the same time.
     */
    private static MessageDigest digest;

    /**
     * While true, checking every copy in a group raises the uncheck dialog; that dialog's second
     * button turns this off for the rest of this instance.
     */
    private boolean showSelectionTip = true;
    private TextView deletionResultText;
    /**
     * Set just before sending the user to app settings. onResume clears it and scans if permission
     * was granted, and onRequestPermissionsResult skips the denied dialog while it is set.
     */
    private boolean pendingSettingsReturn = false;
    /**
     * Label string of the active popup option, starting at the check-newest label; tapping the
     * option that is already active does nothing.
     */
    private String sortOrder = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duplicate_files_activity);
        // The layout must be set first, since initViews looks up its views.
        initViews();
    }


    private void initViews() {
        context = this;
        showSelectionTip = true;
        // Starts as check-newest because both the restore and the scan paths preselect with
        // resetAndSortNewest, which checks the newer copies.
        sortOrder = context.getResources().getString(R.string.check_newest);
        listView = findViewById(R.id.list);
        cleanText = findViewById(R.id.cleanTxt);
        cleanText.setOnClickListener(this);
        titleText = findViewById(R.id.titleTxt);
        titleText.setText(context.getResources().getString(R.string.duplicated_files));
        occupiedText = findViewById(R.id.occupiedTxt);
        totalItemsText = findViewById(R.id.totalItemTxt);
        messageText = findViewById(R.id.messageTxt);
        progressText = findViewById(R.id.progressTxt);
        gridListButton = findViewById(R.id.gridListImgBtn);
        gridListButton.setOnClickListener(this);
        gridListButton.setVisibility(View.VISIBLE);
        anchorLayout = findViewById(R.id.viewAnchor);
        tipAnchorLayout = findViewById(R.id.viewAnchorTip);
        progressLayout = findViewById(R.id.progressLin);
        backButton = findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
        tipButton = findViewById(R.id.tipImgBtn);
        tipButton.setOnClickListener(this);
        refreshButton = findViewById(R.id.refreshButtonImgBtn);
        refreshButton.setOnClickListener(this);
        try {
            // getInstance throws if the platform lacks MD5; hashing cannot work without it, so the
            // failure is rethrown unchecked.
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("cannot initialize MD5 hash function", e);
        }
        permissionHelper = new PermissionHelper(context, this);

        // Binds whatever the shared list already holds, so a returning user sees earlier results
        // before any branch below runs.
        bindAdapter(AppController.getInstance().duplicateFiles);
        // Three cases. With no results and no scan running, a fresh scan starts after the
        // permission checks. With results and no scan running, the screen is restored from them.
        // While a scan is still running, neither branch runs and onResume's polling takes over.
        if (AppController.getInstance().duplicateFiles.isEmpty() && !AppController.getInstance().getAppInForeground()) {

            // Without write permission the dialog is shown, and the scan waits for
            // onRequestPermissionsResult or a return from settings.
            if (!permissionHelper.isPermissionGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showStoragePermissionDialog();
            } else if (permissionHelper.hasStoragePermission()) {
                new FindDuplicatesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        } else if (!AppController.getInstance().getAppInForeground()) {
            // headerIds is rebuilt from the cached models because rebuildDuplicateList and
            // selectDuplicates count group sizes from it.
            headerIds.clear();
            for (DuplicateFilesModel t : AppController.getInstance().duplicateFiles) {
                headerIds.add(t.headerId);
            }
            // rebuildDuplicateList swaps in a new list object, which is why the adapter is bound
            // again below.
            rebuildDuplicateList();
            updateSummary(AppController.getInstance().duplicateFiles);
            listView.invalidate();
            bindAdapter(AppController.getInstance().duplicateFiles);
            // Any order other than asc or desc sorts by size, largest first; the default selection
            // is applied after this sort.
            sortList(AppController.getInstance().duplicateFiles, "size");
            resetAndSortNewest();
            updateCleanButton(AppController.getInstance().duplicateFiles);
        }
        handler = new Handler();

        // The icon is looked up inside the clicked header view, so only that header's icon
        // changes, and which icon it gets depends on the branch taken for this headerId.
        listView.setOnHeaderClickListener(new StickyListHeadersListView.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) {

                ImageView expCollImg = header.findViewById(R.id.expandCollapseImg);

                if (listView.c(headerId)) {
                    listView.a(headerId);
                    expCollImg.setImageResource(R.drawable.fm_icn_copy);
                } else {
                    listView.b(headerId);
                    expCollImg.setImageResource(R.drawable.fm_icn_zip);
                }
            }
        });
        // Registered here and unregistered in onDestroy; the receiver keeps the shared
        // installed-apps list current.
        registerPackageReceiver();
    }

    /**
     * Two-button dialog: the first button leaves the screen. The second either calls
     * hasStoragePermission again or, in the other branch, marks pendingSettingsReturn and opens
     * the app's settings page.
     */
    private void showStoragePermissionDialog() {
        DialogUtils.showTwoButtonDialog(context, context.getResources().getString(R.string.read_and_write_permission), context.getResources().getString(R.string.read_permission_duplicate_message), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (android.support.v4.app.ActivityCompat.a(DuplicateFilesActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    permissionHelper.hasStoragePermission();
                } else {
                    // Set before leaving so that onResume re-checks permission and scans when the
                    // user comes back.
                    pendingSettingsReturn = true;
                    AppUtils.openAppSettings(context);
                }
            }
        });
    }

    /**
     * Shown after permission was refused; unlike the storage dialog, its second button always goes
     * to settings.
     */
    private void showPermissionDeniedDialog() {
        DialogUtils.showReadPermissionDialog(context, context.getResources().getString(R.string.read_permission_message), new
                View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pendingSettingsReturn = true;
                        AppUtils.openAppSettings(context);
                    }
                });
    }

    // Collects files within the size limits, skipping hidden, temporary and app data files.
    public void scanDirectory(File root) {
        // listFiles returns null for unreadable directories; both null and an empty array end this
        // branch of the recursion.
        File[] dirFiles = root.listFiles();
        if (dirFiles == null || dirFiles.length == 0) {
            return;
        }
        // Depth-first: each subdirectory is fully walked before the entries that follow it.
        for (File f : dirFiles) {
            if (f.isDirectory()) {
                scanDirectory(f);
            } else {
                try {
                    // The tests match substrings of the whole path or of the name, so a match
                    // anywhere excludes the file; for example, /sdcard/Music/track.data.mp3 is
                    // skipped because it contains .dat.
                    if (!f.getAbsolutePath().contains(".android_secure") && !f.toString().contains("/Android/data/") && !f.toString().contains(".nomedia") && !f.getName().startsWith(".") && !f.toString().contains(".dat") && !f.getName().endsWith(".temp") && !f.getName().endsWith(".tmp")) {
                        if (f.length() != 0) {
                            if (f.length() > minFileSize && f.length() < maxFileSize) {
                                DuplicateFilesModel m = new DuplicateFilesModel();
                                // Stores the size from AppUtils.getFileSize, the value that
                                // computeHashes later groups by.
                                m.fileSize = AppUtils.getFileSize(f.toString());
                                m.filePath = f.toString();
                                scannedFiles.add(m);
                                // The count is posted to the UI thread because this method runs on
                                // the scan's background thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressText.setText(context.getResources().getString(R.string.scanning) + " " + scannedFiles.size());
                                    }
                                });
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failure on one file is logged, and the walk continues with the next entry.
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Hashes only files whose size is shared with another scanned file, since different sizes rule
     * out equal content. Each hashed file adds its key to headers and a model to finalList. Sizes
     * of 100, 100 and 250 bytes, for example, hash only the two 100-byte files.
     */
    private void computeHashes(ArrayList<Long> headers, ArrayList<DuplicateFilesModel> finalList) {
        ArrayList<Double> files = new ArrayList<>();
        for (DuplicateFilesModel f : scannedFiles) {
            files.add(f.fileSize);
        }
        // Iterates a HashSet copy, so files are visited in hash-set order rather than scan order.
        for (DuplicateFilesModel file : new HashSet<>(scannedFiles)) {
            // The boxed double is compared with equals against the collected sizes, so sizes must
            // match exactly.
            if (Collections.frequency(files, file.fileSize.doubleValue()) > 1) {
                DuplicateFilesModel scanedFile = new DuplicateFilesModel();
                String hexString = null;
                try {
                    hexString = computeMd5(new File(file.filePath));
                    // The full hex digest is kept before the digits are stripped.
                    scanedFile.originalHashKey = hexString;
                    // Non-digit characters are removed so that the key parses as a number; a1b2c3,
                    // for example, becomes 123. The key therefore reflects only the leading digits
                    // of the digest.
                    hexString = hexString.replaceAll("\\D+", "");
                    long headerId = hashToKey(hexString);
                    headers.add(headerId);
                    scanedFile.filePath = file.filePath;
                    scanedFile.uniqueHashKey = headerId;
                    finalList.add(scanedFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Creates a fresh adapter over the given list, passing this activity for all three listener
     * parameters, and attaches it. Callers rebind after the shared list object is replaced.
     */
    private void bindAdapter(ArrayList<DuplicateFilesModel> fileList) {

        adapter = new DuplicateFilesAdapter(context, fileList, this, this, this);
        listView.setAdapter(adapter);
    }

    @Override
    public void onItemSelectionChanged(boolean selected, Integer position) {

        checkHeaderSelection(position);
        updateCleanButton(AppController.getInstance().duplicateFiles);
    }


    /**
     * Warns when every copy in the tapped item's group is checked. currHeaderIds collects each
     * headerIds entry equal to the item's key, so its size is the group size; the checked models
     * with that key are then counted. A group of three with all three checked gives 3 == 3 and
     * shows the dialog.
     */
    private void checkHeaderSelection(Integer position) {
        ArrayList<Long> currHeaderIds = new ArrayList<>();

        for (Long t : headerIds) {
            if (AppController.getInstance().duplicateFiles.get(position).headerId == t) {
                currHeaderIds.add(t);
            }
        }
        // The set holds at most one distinct key, so this loop runs once, or not at all when the
        // key is missing from headerIds.
        for (Long uniq : new HashSet<>(currHeaderIds)) {
            int freq = Collections.frequency(currHeaderIds, uniq);
            int freqCount = 0;
            if (Collections.frequency(currHeaderIds, uniq) == freq) {
                for (int k = 0; k < AppController.getInstance().duplicateFiles.size(); k++) {
                    if (AppController.getInstance().duplicateFiles.get(k).headerId == uniq) {
                        if (AppController.getInstance().duplicateFiles.get(k).isSelected) {
                            freqCount++;
                        }
                    }
                }
            }
            if (freqCount == freq) {
                if (showSelectionTip) {
                    DialogUtils.showUncheckDialog(context, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The dialog's first button unchecks only the tapped item and redraws
                            // the list.
                            AppController.getInstance().duplicateFiles.get(position).isSelected = false;
                            adapter.refreshList();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showSelectionTip = false;
                        }
                    });

                }
            }
        }
    }

    @Override
    public void onItemClick(final int position) {

        // Path and name are read now because the listener runs later, after the shared list may
        // have changed.
        final String filePath = AppController.getInstance().duplicateFiles.get(position).filePath;
        final String fileName = AppController.getInstance().duplicateFiles.get(position).fileName;
        DialogUtils.showFileDetailsDialog(context, AppController.getInstance().duplicateFiles.get(position).filePath, AppController.getInstance().duplicateFiles.get(position).fileName, AppController.getInstance().duplicateFiles.get(position).type, AppController.getInstance().duplicateFiles.get(position).packageName, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, DeviceStorageAnalyzerMainActivity.class).putExtra(Constants.EXTRA_PATH, filePath.replace(fileName, "")));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImgBtn:
                onBackPressed();
                clearSelections();
                break;
            case R.id.tipImgBtn:
                AppUtils.showTip(context, popupWindow, context.getResources().getString(R.string.duplicate_files_tip), anchorLayout);
                break;
            case R.id.cleanTxt:
                // The confirm dialog is offered only when at least one item is checked; its first
                // button does nothing, and its second starts the deletion.
                if (hasSelectedItems((List<DuplicateFilesModel>) AppController.getInstance().duplicateFiles)) {
                    DialogUtils.showConfirmDialog(context, context.getString(R.string.select_all_files), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new DeleteFilesTask().execute();
                        }
                    });
                }
                break;
            case R.id.refreshButtonImgBtn:
                // A local helper shadows the field; the scan starts only with permission and when
                // no scan is already running.
                PermissionHelper permissionHelper = new PermissionHelper(context, this);
                if (permissionHelper.hasStoragePermission() && !AppController.getInstance().getAppInForeground()) {
                    AppUtils.showLoading(context);
                    new FindDuplicatesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                break;
            case R.id.gridListImgBtn:
                // The selection menu is offered only when there are results to act on.
                if (!AppController.getInstance().duplicateFiles.isEmpty()) {
                    showPopupMenu();
                }
                break;
        }
    }

    @Override
    public void onItemAction(String action, final Integer position) {
        String filePath = "";
        AppUtils.logMessage("duplicatelist ", AppController.getInstance().duplicateFiles.size() + "");
        if (action.equalsIgnoreCase("open")) {
            filePath = AppController.getInstance().duplicateFiles.get(position).filePath;
            if (AppController.getInstance().duplicateFiles.get(position).type.equalsIgnoreCase(context.getResources().getString(R.string.images))) {
                ArrayList<String> imgList = new ArrayList<>();
                for (DuplicateFilesModel file : AppController.getInstance().duplicateFiles) {
                    if (file.type.equalsIgnoreCase(context.getResources().getString(R.string.images))) {
                        imgList.add(file.filePath);
                    }
                }
                // Index of the tapped image in that list, so the viewer can start on it;
                // AppUtils.openFile is the fallback when the viewer returns false.
                Integer index = imgList.indexOf(filePath);
                if (!AppUtils.openImageViewer(context, imgList, index)) {
                    File file = new File(AppController.getInstance().duplicateFiles.get(position).filePath);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        AppUtils.openFile(context, file);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (AppController.getInstance().duplicateFiles.get(position).fileName.contains(".apk") || AppController.getInstance().duplicateFiles.get(position).fileName.contains(".Apk")) {
                Intent i = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // From Android N on, file URIs cannot be passed to other apps, so a FileProvider
                // content URI with a read grant is used instead; the authority must match the
                // app's declared provider.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri contentUri = FileProvider.getUriForFile(context, "landatro.device.manager.provider", new File(AppController.getInstance().duplicateFiles.get(position).filePath));
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    i.setData(contentUri);
                } else {
                    i.setData(Uri.fromFile(new File(AppController.getInstance().duplicateFiles.get(position).filePath)));
                }
                startActivityForResult(i, Constants.REQUEST_INSTALL_PACKAGE);
            } else {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    AppUtils.openFile(context, new File(AppController.getInstance().duplicateFiles.get(position).filePath));
                } catch (IOException e) {
                    AppUtils.logException(e);
                }
            }
        }
    }

    // Builds a numeric key from at most the first ten digits of the hash.
    private long hashToKey(String md5hash) {
        String s = "";
        // Ten digits at most keep the value below 10^10, well inside the long range; the digit
        // string 98765432101234, for example, yields 9876543210. A shorter string is used whole.
        if (md5hash.length() >= 10) {
            for (int i = 0; i < 10; i++) {
                s = s + md5hash.charAt(i);
            }
        } else {
            for (int i = 0; i < md5hash.length(); i++) {
                s = s + md5hash.charAt(i);
            }
        }

        Long key = Long.parseLong(s);
        return key;
    }

    /**
     * True when any item is checked; an empty list gives false. The whole list is scanned even
     * after a match.
     */
    private boolean hasSelectedItems(List<DuplicateFilesModel> fileList) {
        boolean selected = false;
        for (int i = 0; i < fileList.size(); i++) {
            if (fileList.get(i).isSelected)
                selected = true;
        }
        return selected;
    }

    /**
     * Sums every listed file's size for the occupied label and shows the item count; the total is
     * truncated to a long before formatting.
     */
    private void updateSummary(ArrayList<DuplicateFilesModel> listFiles) {
        Double occupiedSpace = 0d;
        for (DuplicateFilesModel file : listFiles) {
            occupiedSpace += file.fileSize;
        }
        occupiedText.setText(context.getResources().getString(R.string.occupied) + " : " + AppUtils.formatSize(occupiedSpace.longValue()));
        totalItemsText.setText(context.getResources().getString(R.string.items) + " : " + listFiles.size());
    }

    /**
     * Unchecks every item in the shared list; the models outlive this screen, so checks would
     * otherwise carry over to the next visit.
     */
    private void clearSelections() {
        if (!AppController.getInstance().duplicateFiles.isEmpty()) {
            for (DuplicateFilesModel item : AppController.getInstance().duplicateFiles) {
                item.isSelected = false;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        clearSelections();
    }

    /**
     * Checks all but one copy in every group that headerIds counts at least twice. Each group's
     * models are sorted by order, and the last one is left unchecked. With asc the newest comes
     * first, so times 300, 200 and 100 check 300 and 200 and leave 100; with desc the newest copy
     * is the one kept.
     */
    private void selectDuplicates(String order) {
        if (!headerIds.isEmpty()) {
            ArrayList<DuplicateFilesModel> list = new ArrayList<>();
            ArrayList<DuplicateFilesModel> temp = new ArrayList<>();
            for (Long uniq : new HashSet<>(headerIds)) {
                if (Collections.frequency(headerIds, uniq) > 1) {
                    int freq = Collections.frequency(headerIds, uniq);
                    // temp is reused for each group; addAll below copies its references into list
                    // before the next clear.
                    temp.clear();
                    for (DuplicateFilesModel t : AppController.getInstance().duplicateFiles) {
                        if (t.uniqueHashKey == uniq) {
                            temp.add(t);
                            sortList(temp, order);
                        }
                    }
                    // After sorting, the last model is the copy that stays unchecked.
                    temp.remove(temp.size() - 1);
                    list.addAll(temp);
                }
            }
            sortList(list, order);
            for (Object element : list) {
                // Marks the shared list's entry found by contains and indexOf, which compare
                // models with their equals method.
                if (AppController.getInstance().duplicateFiles.contains(element)) {
                    int index = AppController.getInstance().duplicateFiles.indexOf(element);
                    AppController.getInstance().duplicateFiles.get(index).isSelected = true;
                }
                AppUtils.logMessage("element", element + " ");
            }
            adapter.refreshList();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        gridListButton.setOnClickListener(this);
        // A scan still in progress is polled, so its results appear once it finishes.
        if (AppController.getInstance().getAppInForeground()) {
            startProcessingTimer();
        }

        // The flag is cleared before the check, so the scan is attempted once per return from
        // settings.
        if (pendingSettingsReturn) {
            pendingSettingsReturn = false;
            if (permissionHelper.hasStoragePermission()) {
                new FindDuplicatesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }

    // The content is fed to the digest once, so the hash is the file's MD5.
    private String computeMd5(File f) throws IOException {

        // Reset drops any state left in the shared digest.
        digest.reset();
        updateDigest(f);
        byte[] md5 = digest.digest();
        // Signum 1 reads the bytes as a positive number. toString(16) gives lowercase hex without
        // leading zeros, so a digest whose first byte is 0x0f gives a string starting with f and
        // only 31 characters long.
        BigInteger bi = new BigInteger(1, md5);
        return bi.toString(16);
    }

    /**
     * Streams the file into the shared digest in 8192-byte chunks, passing only the n bytes each
     * read filled; finally closes the stream even when a read throws.
     */
    private void updateDigest(File f) throws IOException {
        FileInputStream in = new FileInputStream(f);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
        } finally {
            in.close();
        }
    }

    /**
     * Builds a new popup on each call, with options to uncheck all, check newest and check oldest,
     * and highlights the option matching sortOrder when it opens. Picking a different option
     * dismisses the popup, resets every option's style, clears all checks, applies the new
     * selection and updates the clean label; picking the active option only dismisses it.
     */
    private void showPopupMenu() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(LayoutInflater.LAYOUT_INFLATER_SERVICE);
        RelativeLayout layout = (RelativeLayout) layoutInflater.inflate(R.layout.duplicate_file_pop_up, null);
        // The final true makes the popup focusable.
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        final LinearLayout optionLayout = layout.findViewById(R.id.optionLin);
        final TextView uncheckAllText = layout.findViewById(R.id.uncheckAllTxt);
        final TextView newestText = layout.findViewById(R.id.chckNewestTxt);
        final TextView oldestText = layout.findViewById(R.id.chckOldestTxt);
        if (sortOrder.equalsIgnoreCase(context.getResources().getString(R.string.check_oldest))) {
            oldestText.setBackgroundResource(R.drawable.border);
            oldestText.setTextColor(android.support.v4.content.ContextCompat.c(context, R.color.header_white));
        } else if (sortOrder.equalsIgnoreCase(context.getResources().getString(R.string.check_newest))) {
            newestText.setBackgroundResource(R.drawable.border);
            newestText.setTextColor(android.support.v4.content.ContextCompat.c(context, R.color.header_white));
        }
        uncheckAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (!sortOrder.equalsIgnoreCase(context.getResources().getString(R.string.uncheck_all))) {
                    sortOrder = context.getResources().getString(R.string.uncheck_all);
                    resetOptionStyles(optionLayout);
                    clearSelections();
                    adapter.refreshList();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            uncheckAllText.setBackgroundResource(R.drawable.border);
                            uncheckAllText.setTextColor(context.getResources().getColor(R.color.header_white));
                        }
                    }, 200);
                    updateCleanButton(AppController.getInstance().duplicateFiles);
                }
            }
        });
        newestText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (!sortOrder.equalsIgnoreCase(context.getResources().getString(R.string.check_newest))) {
                    sortOrder = context.getResources().getString(R.string.check_newest);
                    resetOptionStyles(optionLayout);
                    clearSelections();
                    // Check newest maps to asc, whose sort puts the newest copy first, so the
                    // newer copies are checked and the oldest is kept.
                    selectDuplicates("asc");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            newestText.setBackgroundResource(R.drawable.border);
                            newestText.setTextColor(context.getResources().getColor(R.color.header_white));
                        }
                    }, 200);
                    updateCleanButton(AppController.getInstance().duplicateFiles);
                }
            }
        });
        oldestText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (!sortOrder.equalsIgnoreCase(context.getResources().getString(R.string.check_oldest))) {
                    sortOrder = context.getResources().getString(R.string.check_oldest);
                    resetOptionStyles(optionLayout);
                    clearSelections();
                    // Check oldest maps to desc, whose sort puts the oldest copy first, so the
                    // newest copy stays unchecked.
                    selectDuplicates("desc");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            oldestText.setBackgroundResource(R.drawable.border);
                            oldestText.setTextColor(context.getResources().getColor(R.color.header_white));
                        }
                    }, 200);
                    updateCleanButton(AppController.getInstance().duplicateFiles);
                }
            }
        });
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch outside the popup dismisses it and consumes the event; other touches
                // pass through.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });

        popupWindow.setContentView(layout);
        popupWindow.showAsDropDown(anchorLayout);
    }

    /**
     * Every child of optionLayout must be a TextView, since each is cast; all of them lose their
     * border and get the primary text color.
     */
    private void resetOptionStyles(LinearLayout optionLayout) {
        for (int i = 0; i < optionLayout.getChildCount(); i++) {
            TextView text = (TextView) optionLayout.getChildAt(i);
            text.setBackgroundResource(0);
            text.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * Sorts in place by a key chosen from order. Desc puts older createdOn first, asc puts newer
     * first, and any other value, such as size, puts the larger fileSize first. Collections.sort
     * is stable, so equal keys keep their prior order.
     */
    private void sortList(ArrayList<DuplicateFilesModel> list, String order) {
        if (order.equalsIgnoreCase("desc")) {
            Collections.sort(list, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareModels((DuplicateFilesModel) o1, (DuplicateFilesModel) o2);
                }

                public int compareModels(DuplicateFilesModel o1, DuplicateFilesModel o2) {
                    Double o1Time = o1.createdOn;
                    Double o2Time = o2.createdOn;
                    return o1Time.compareTo(o2Time);
                }
            });
        } else if (order.equalsIgnoreCase("asc")) {
            Collections.sort(list, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareModels((DuplicateFilesModel) o1, (DuplicateFilesModel) o2);
                }

                public int compareModels(DuplicateFilesModel o1, DuplicateFilesModel o2) {
                    Double o1Time = o1.createdOn;
                    Double o2Time = o2.createdOn;
                    return o2Time.compareTo(o1Time);
                }
            });

        } else {
            Collections.sort(list, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareModels((DuplicateFilesModel) o1, (DuplicateFilesModel) o2);
                }

                public int compareModels(DuplicateFilesModel o1, DuplicateFilesModel o2) {
                    Double o1Time = o1.fileSize;
                    Double o2Time = o2.fileSize;
                    return o2Time.compareTo(o1Time);
                }
            });
        }
    }

    /**
     * Reacts to package installs by adding the new app to the shared installed-apps list off the
     * UI thread. The data string has the form package:com.example.app, and the prefix is stripped.
     */
    public BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent i) {
            if (i.getAction().equals("android.intent.action.PACKAGE_ADDED") || i.getAction().equals("android.intent.action.INSTALL_PACKAGE")) {
                String packageName = i.getDataString().replace("package:", "");
                Log.i("Installed:", packageName + "package name of the program");
                AppUtils.logMessage("on_installed ", "called_fragment");
                new PackageAddTask(packageName).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    };

    /**
     * Adds the package in the background, then refreshes the list adapter on the UI thread.
     */
    private class PackageAddTask extends AsyncTask<Void, Void, Void> {
        String packageName;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        public PackageAddTask(String packageName) {
            this.packageName = packageName;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            addInstalledPackage(packageName);
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Looks up the package, wraps it in an AppsModel with its system-app flag and appends it
     * unless a package with that name is already listed. A package that cannot be found, such as
     * one already removed, is only logged.
     */
    private void addInstalledPackage(String packageName) {

        AppUtils.logMessage("size_of_main_list ", AppController.getApp().installedApps.size() + " ");
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            AppsModel appsModel = new AppsModel(context, pm, info);
            appsModel.setSystemApp(AppController.isSystemApp(info));
            if (!containsPackage(packageName)) {
                AppController.getApp().installedApps.add(appsModel);
            }
            AppUtils.logMessage("size_of_main_list_after", AppController.getApp().installedApps.size() + " ");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Case-insensitive linear search by package name, stopping at the first match.
     */
    private boolean containsPackage(String packageName) {
        boolean contains = false;
        for (AppsModel app : AppController.getApp().installedApps) {
            if (app.getPackageName().equalsIgnoreCase(packageName)) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    @Override
    public void onDestroy() {
        // unregisterReceiver throws when the receiver is not registered, so the failure is logged
        // instead of breaking teardown.
        try {
            unregisterReceiver(packageReceiver);
        } catch (Exception x) {
            AppUtils.logException(x);
        }
        super.onDestroy();
    }

    /**
     * Package broadcasts carry a package: data URI, so the filter needs that scheme in order to
     * match them.
     */
    private void registerPackageReceiver() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        registerReceiver(packageReceiver, filter);
    }

    /**
     * Restores the default selection: all checks are cleared, then asc checks the newer copies in
     * each group, matching the initial check-newest sortOrder.
     */
    private void resetAndSortNewest() {
        clearSelections();
        selectDuplicates("asc");
    }

    /**
     * Shows the clean label with the summed size of the checked files, or the plain label when
     * none is checked; the sum is truncated to a long.
     */
    private void updateCleanButton(ArrayList<DuplicateFilesModel> files) {
        double size = 0;
        for (DuplicateFilesModel file : files) {
            if (file.isSelected) {
                size = size + file.fileSize;
            }
        }
        if (size != 0) {
            cleanText.setText(context.getResources().getString(R.string.clean) + "(" + AppUtils.formatSize((long) size) + ")");
        } else {
            cleanText.setText(context.getResources().getString(R.string.clean));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // A grant starts the scan. On refusal, the helper's check either closes the screen shortly
        // afterwards or shows the denied dialog, unless a return from settings is already pending.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Constants.REQUEST_STORAGE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new FindDuplicatesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                if (android.support.v4.app.ActivityCompat.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    finishDelayed();
                } else if (!pendingSettingsReturn) {
                    showPermissionDeniedDialog();
                }
            }
        }
    }

    /**
     * Calls the superclass back handling after 100 ms, bypassing this class's override, so
     * clearSelections does not run on this path.
     */
    private void finishDelayed() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DuplicateFilesActivity.super.onBackPressed();
            }
        }, 100);
    }

    /**
     * Runs one full scan: it resets state on the UI thread, walks and hashes in the background,
     * then groups and displays the results on the UI thread.
     */
    private class FindDuplicatesTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.logMessage("find_duplicate_task ", "started");
            totalSize = 0d;
            progressLayout.setVisibility(View.VISIBLE);
            scannedFiles.clear();
            headerIds.clear();
            scanResults.clear();
            // Raised before the background step, so a screen opened meanwhile waits on the poll
            // instead of showing the emptied list as final.
            AppController.getInstance().setAppInForeground(true);
            AppController.getInstance().duplicateFiles.clear();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Order matters: computeHashes groups files by the sizes that scanDirectory has just
            // collected in scannedFiles.
            scanDirectory(Environment.getExternalStorageDirectory());
            computeHashes(headerIds, scanResults);
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            AppUtils.logMessage("find_duplicate_task ", "end_before_final_list");
            messageText.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            for (Long uniq : new HashSet<>(headerIds)) {

                // Only keys hashed two or more times form a group, and each member becomes a fresh
                // display model.
                if (Collections.frequency(headerIds, uniq) >= 2) {
                    for (DuplicateFilesModel duplicate : scanResults) {
                        if (duplicate.uniqueHashKey == uniq) {
                            DuplicateFilesModel scanedFile = new DuplicateFilesModel();
                            scanedFile.filePath = duplicate.filePath;
                            scanedFile.uniqueHashKey = duplicate.uniqueHashKey;
                            // The size is read from disk again for display and for totalSize.
                            scanedFile.fileSize = AppUtils.getFileSize(duplicate.filePath);
                            totalSize += scanedFile.fileSize;
                            File file = new File(duplicate.filePath);
                            scanedFile.fileName = file.getName();
                            // createdOn is the last-modified time, which the newest and oldest
                            // selections sort by.
                            scanedFile.createdOn = file.lastModified();
                            scanedFile.originalHashKey = duplicate.originalHashKey;
                            scanedFile.headerId = duplicate.uniqueHashKey;
                            // The type comes from the first substring test that matches, in this
                            // order, so clip.mp4.zip counts as a video and .doc also matches .docx
                            // names; unmatched files get a single space.
                            if (scanedFile.fileName.contains(".apk") || scanedFile.fileName.contains(".Apk")) {
                                scanedFile.packageName = AppUtils.getPackageNameForPath(context, scanedFile.filePath);
                                scanedFile.type = context.getResources().getString(R.string.apk);
                            } else if (scanedFile.fileName.contains(".jpg") || scanedFile.fileName.contains(".JPG") || scanedFile.fileName.contains(".jpeg") || scanedFile.fileName.contains(".JPEG") || scanedFile.fileName.contains(".png") || scanedFile.fileName.contains(".PNG") || scanedFile.fileName.contains(".bmp") || scanedFile.fileName.contains(".BMP")) {
                                scanedFile.type = context.getResources().getString(R.string.images);
                            } else if (scanedFile.fileName.contains(".pdf") || scanedFile.fileName.contains(".txt") || scanedFile.fileName.contains(".doc") || scanedFile.fileName.contains(".docx")) {
                                scanedFile.type = context.getResources().getString(R.string.document);
                            } else if (scanedFile.fileName.contains(".mkv") || scanedFile.fileName.contains(".MKV") || scanedFile.fileName.contains(".mp4") || scanedFile.fileName.contains(".MP4") || scanedFile.fileName.contains(".mov") || scanedFile.fileName.contains(".MOV") || scanedFile.fileName.contains(".3gp") || scanedFile.fileName.contains(".3GP")) {
                                scanedFile.type = context.getResources().getString(R.string.videos);
                            } else if (scanedFile.fileName.contains(".ogg") || scanedFile.fileName.contains(".OGG") || scanedFile.fileName.contains(".mp3") || scanedFile.fileName.contains(".MP3") || scanedFile.fileName.contains(".wav") || scanedFile.fileName.contains(".WAV")) {
                                scanedFile.type = context.getResources().getString(R.string.audios);
                            } else if (scanedFile.fileName.contains(".gif") || scanedFile.fileName.contains(".Gif") || scanedFile.fileName.contains(".GIF")) {
                                scanedFile.type = context.getResources().getString(R.string.gifs);
                            } else if (scanedFile.fileName.contains(".zip") || scanedFile.fileName.contains(".Zip") || scanedFile.fileName.contains(".ZIP")) {
                                scanedFile.type = context.getResources().getString(R.string.zip);
                            } else {
                                scanedFile.type = " ";
                            }
                            AppController.getInstance().duplicateFiles.add(scanedFile);
                        }
                    }
                }

            }
            AppUtils.logMessage("duplicate_fileSiz ", totalSize + " ");
            if (!AppController.getInstance().duplicateFiles.isEmpty()) {
                // Sorted largest first, then the newest copies of each group are checked.
                sortList(AppController.getInstance().duplicateFiles, "size");
                listReady = true;
                bindAdapter(AppController.getInstance().duplicateFiles);
                totalItemsText.setText(context.getResources().getString(R.string.items) + " : " + AppController.getInstance().duplicateFiles.size());
                progressLayout.setVisibility(View.GONE);
                occupiedText.setText(context.getResources().getString(R.string.occupied) + " : " + AppUtils.formatSize(totalSize.longValue()));
                AppUtils.logMessage("find_duplicate_task_act ", "end " + AppController.getInstance().duplicateFiles.size());
                resetAndSortNewest();
                updateCleanButton(AppController.getInstance().duplicateFiles);
            } else {
                messageText.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
            }
            // Lowered last, so a polling screen rebuilds only once duplicateFiles is complete.
            AppController.getInstance().setAppInForeground(false);
            AppUtils.clearLog();
        }
    }

    /**
     * Polls the flag every 500 ms from a Timer thread, starting immediately; UI changes are posted
     * with runOnUiThread because TimerTask runs off the UI thread. When the flag is down,
     * onProcessingComplete rebuilds the screen and cancels the timer; otherwise the progress view
     * stays visible.
     */
    private void startProcessingTimer() {

        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                AppUtils.logMessage("fileProcessing ", "running................" + AppController.getInstance().getAppInForeground());
                if (!AppController.getInstance().getAppInForeground()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onProcessingComplete();
                        }
                    });
                } else {
                    AppUtils.logMessage("fileProcessing ", "calling................" + AppController.getInstance().getAppInForeground());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressLayout.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        };
        timer.schedule(task, 0, 500);
    }

    /**
     * Rebuilds headerIds from the finished models, then updates the summary, adapter, default
     * selection and clean label before stopping the timer.
     */
    private void onProcessingComplete() {
        progressLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        headerIds.clear();
        for (DuplicateFilesModel t : AppController.getInstance().duplicateFiles) {
            headerIds.add(t.headerId);
        }
        updateSummary(AppController.getInstance().duplicateFiles);
        bindAdapter(AppController.getInstance().duplicateFiles);
        resetAndSortNewest();
        updateCleanButton(AppController.getInstance().duplicateFiles);
        AppUtils.logMessage("fileProcessing ", "completed................" + totalSize + " " + AppController.getInstance().duplicateFiles.size());
        timer.cancel();
    }

    /**
     * Deletes every checked file in the background and collects the ones deleted. The shared list
     * is changed only afterwards, on the UI thread, so it is not modified while the loop iterates
     * it.
     */
    private class DeleteFilesTask extends AsyncTask<Void, Void, Void> {
        boolean deleted;
        Integer deletedCount = 0;
        long releasedBytes = 0;
        String resultLog = "";
        ArrayList<DuplicateFilesModel> deletedFiles = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressLayout.setVisibility(View.VISIBLE);
            progressText.setVisibility(View.GONE);
            createProgressDialog();
        }

        @Override
        protected Void doInBackground(Void... v) {
            for (DuplicateFilesModel file : AppController.getInstance().duplicateFiles) {
                if (file.isSelected) {

                    try {
                        // Each checked file's name is logged before the attempt, so failed files
                        // also appear in the result text.
                        resultLog = resultLog + file.fileName + "\n";
                        deleted = AppUtils.deleteFile(context, new File(file.filePath));
                        if (deleted) {
                            // headerId is boxed here, so remove takes the Object overload and
                            // drops one occurrence of the key, lowering that group's count by one.
                            headerIds.remove(file.headerId);
                            deletedFiles.add(file);
                        } else {
                            // The failure toast is posted to the UI thread because this loop runs
                            // in the background.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context, getResources().getString(R.string.some_file_unable_delete), Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    } catch (Exception x) {
                        Log.e("deleting_exception ", x.toString());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(context, getResources().getString(R.string.some_file_unable_delete), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            deletedCount = deletedFiles.size();
            for (DuplicateFilesModel file : deletedFiles) {
                releasedBytes += file.fileSize;
            }
            // Removal happens here on the UI thread, after the background loop has finished
            // iterating.
            AppController.getInstance().duplicateFiles.removeAll(deletedFiles);
            // Groups left with one member drop out: deleting two of three copies leaves a count of
            // one, so the remaining file leaves the list.
            rebuildDuplicateList();
            // updateList is needed because rebuildDuplicateList replaced the shared list object.
            adapter.updateList(AppController.getInstance().duplicateFiles);
            updateSummary(AppController.getInstance().duplicateFiles);
            progressLayout.setVisibility(View.GONE);
            progressText.setVisibility(View.VISIBLE);
            updateCleanButton(AppController.getInstance().duplicateFiles);
            if (AppController.getInstance().duplicateFiles.isEmpty()) {
                messageText.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            } else {
                messageText.setVisibility(View.GONE);
            }
            // The result text lists the names attempted, then the deleted count and the bytes
            // freed.
            resultLog = resultLog + "\n" + "\n" + context.getResources().getString(R.string.deletion_complete) + "\n" + deletedCount + " " + context.getResources().getString(R.string.files_deleted) + "\n" + AppUtils.formatSize(releasedBytes) + " " + context.getResources().getString(R.string.released);
            deletionResultText.setText(resultLog);
            dismissDialogDelayed();
        }
    }

    /**
     * Keeps the TextView returned with the progress dialog, into which onPostExecute writes the
     * result; onPreExecute creates it before that runs.
     */
    private void createProgressDialog() {

        deletionResultText = DialogUtils.buildProgressDialog(context);
    }

    /**
     * Leaves the result visible for two seconds, then dismisses the dialog held by DialogUtils.
     */
    private void dismissDialogDelayed() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DialogUtils.progressDialog.dismiss();
            }
        }, 2000);
    }

    /**
     * Replaces the shared list with the models whose uniqueHashKey appears more than once in
     * headerIds, grouped key by key in hash-set order; members of smaller groups are dropped.
     * Anything holding the old list object must be given the new one.
     */
    private void rebuildDuplicateList() {
        ArrayList<DuplicateFilesModel> current = new ArrayList<>();
        for (Long uniq : new HashSet<>(headerIds)) {
            if (Collections.frequency(headerIds, uniq) > 1) {
                for (DuplicateFilesModel t : AppController.getInstance().duplicateFiles) {
                    if (t.uniqueHashKey == uniq) {
                        current.add(t);
                    }
                }
            }
        }
        AppController.getInstance().duplicateFiles = current;
    }
}

/*
 * Scans external storage for recently modified files of known types and shows them in a
 * sticky-header grid grouped by day, by parent folder or by hour, with type and time-range
 * filters, group-aware multi-selection, sharing and deletion. ScanFilesTask walks the storage tree
 * into allFiles with the current dayRange, and applyFilter copies the entries that match
 * fileTypeFilter and dayRange into displayedFiles and sorts them. LoadFilesTask re-runs only that
 * filter step on the cached allFiles. Selection lives in each model's isSelected flag:
 * hasSelection and updateSelectAllIcon recompute from displayedFiles, and uiHandler messages 10 to
 * 18 switch the toolbar and option views to match. A package-added receiver adds newly installed
 * apps to AppController's shared installedApps list on a worker thread.
 */
package landatro.device.manager;

import androidx.core.app.ActivityCompat;
import adapters.MediaAdapter;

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
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;

import common.AppUtils;
import config.Constants;
import listener.ItemActionCallback;
import listener.ItemClickListener;
import listener.AccountClickListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import model.AppsModel;
import model.mediaModel;

import org.joda.time.DateTime;
import org.joda.time.Hours;

import receiver.BroadcastReceiver;

import utils.DialogUtils;
import utils.PermissionHelper;
import org.apache.commons.io.FilenameUtils;

/**
 * Screen showing recently added files, grouped by date or folder.
 * Supports filtering by file type and time range, group-aware multi-selection, and deletion.
 */
public class NewFilesActivity extends AppCompatActivity
        implements View.OnClickListener, ItemClickListener, ItemActionCallback,
        AccountClickListener {

    /**
     * Holds a localized label string, not a key. It is compared case-insensitively with
     * R.string.all, videos or images, and the "all" label turns off the type check in applyFilter.
     */
    private String fileTypeFilter;
    /**
     * Either "by_date" or "by_folder". It chooses the grouping id and sort order only while
     * hourMode is false, and header taps use it only when showOptions is true.
     */
    private String sortMode;
    private RecyclerView recyclerView;
    private TextView messageText;
    private LinearLayout mediaButtonsLayout, threeOptionLayout, optionLayout;
    private RelativeLayout dateRowLayout, folderRowLayout;
    private TextView dateWiseText, folderWiseText;
    private ImageView dateImage, folderImage;
    /**
     * Every file the last scan accepted with the dayRange in force at that time. LoadFilesTask
     * re-filters this cache without rescanning, so it must cover any range the user can switch to
     * without a new scan.
     */
    private ArrayList<mediaModel> allFiles = new ArrayList<>();
    /**
     * Entries currently shown, in display order. It is handed to the adapter in setupAdapter.
     * Positions reported back by the adapter index into this list, and selection, share and delete
     * all read from it.
     */
    private ArrayList<mediaModel> displayedFiles = new ArrayList<>();
    private StickyGridHeadersGridView gridView;
    private ImageButton shareButton, deleteButton;
    private LinearLayout folderOptionLayout, dateOptionLayout, toggleLayout;
    private TextView resultText;
    private ProgressBar progressBar;
    /**
     * Flipped by toggleSelectAll and also overwritten by each header tap with that group's result,
     * so the next select-all press flips from whatever the last header tap left.
     */
    private boolean allSelected = false;
    private LinearLayoutManager layoutManager;
    private MediaAdapter adapter;
    private PermissionHelper permissionHelper;
    /**
     * Set when the user is sent to the app settings screen. onResume uses it to re-check
     * permission and start a scan, and onRequestPermissionsResult uses it to skip the settings
     * dialog.
     */
    private boolean permissionRequested = false;
    private Context context;
    private Handler uiHandler;
    private TextView todayText, weekText, monthText;
    /**
     * Maximum age in days, as measured by AppUtils.daysSince: 0 for today, 7 for the week and 30
     * for the month. It is applied both while scanning and while filtering.
     */
    private Integer dayRange = 7;
    private ImageButton backButton, gridListButton;
    private ImageButton selectAllButton;
    private ImageView checkImage;
    private TextView titleText;
    private long lastRefreshTime = 0;
    /**
     * Read from the launching intent. While false, header taps group by dateWiseHeaderId whatever
     * sortMode or hourMode say.
     */
    private boolean showOptions = false;
    /**
     * Set to true only by the Today button. When true, grouping and sorting use hourTitleId
     * instead of sortMode.
     */
    private boolean hourMode = false;
    /**
     * Range of the last load. Range buttons reload only when the new range differs from it. It
     * starts at 7 to match the initial dayRange.
     */
    private Integer lastDayRange = 7;
    private PopupWindow popupWindow;
    private RelativeLayout anchorLayout;
    /**
     * True only between ScanFilesTask's onPreExecute and onPostExecute. Sort, range and filter
     * clicks check it.
     */
    private boolean loading = false;

    /**
     * Registered in registerPackageReceiver and unregistered in onDestroy. onReceive runs on the
     * main thread, so the lookup is passed to a task.
     */
    public BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)
                    || intent.getAction().equals(Intent.ACTION_INSTALL_PACKAGE)) {
                // Broadcast data arrives as "package:com.example.app", and stripping the scheme
                // prefix leaves the bare package name.
                String packageName = intent.getDataString().replace("package:", "");
                Log.i("Installed:", packageName + "package name of the program");
                AppUtils.log("on_installed ", "called_fragment");
                // Uses the thread-pool executor so the lookup does not queue behind the scan and
                // load tasks, which use the serial execute().
                new PackageLoadTask(packageName).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_file_activity);
        // initViews runs before createHandler, so uiHandler is still null while initViews runs.
        // Its uses are all in later callbacks on the main thread, and those run after onCreate
        // returns.
        initViews();
        createHandler();
    }

    private void createHandler() {
        // Created on the main thread with the no-argument constructor, so messages are handled on
        // the UI looper and view changes are legal there. Codes 10 and 17 have the same effect
        // (selection toolbar hidden, options shown), as do 11 and 18 (action buttons shown).
        uiHandler = new Handler() {
            @Override
            public void dispatchMessage(Message msg) {
                super.dispatchMessage(msg);
                switch (msg.what) {
                    case 10:
                        // Leaves selection mode: the grid/list button and option row come back and
                        // the share/delete/select-all row hides.
                        gridListButton.setVisibility(View.VISIBLE);
                        mediaButtonsLayout.setVisibility(View.GONE);
                        optionLayout.setVisibility(View.VISIBLE);
                        break;
                    case 11:
                        mediaButtonsLayout.setVisibility(View.VISIBLE);
                        optionLayout.setVisibility(View.GONE);
                        gridListButton.setVisibility(View.GONE);
                        break;
                    case 12:
                        // Today selected, week and month deselected
                        todayText.setTextColor(ContextCompat.c(context, R.color.white));
                        todayText.setBackgroundResource(R.drawable.today_btn_bg);
                        weekText.setTextColor(ContextCompat.c(context, R.color.colorPrimary));
                        weekText.setBackgroundResource(0);
                        monthText.setTextColor(ContextCompat.c(context, R.color.colorPrimary));
                        monthText.setBackgroundResource(0);
                        break;
                    case 13:
                        // Week selected, today and month deselected
                        weekText.setTextColor(ContextCompat.c(context, R.color.white));
                        weekText.setBackgroundResource(R.drawable.this_week_btn_bg);
                        todayText.setTextColor(ContextCompat.c(context, R.color.colorPrimary));
                        todayText.setBackgroundResource(0);
                        monthText.setTextColor(ContextCompat.c(context, R.color.colorPrimary));
                        monthText.setBackgroundResource(0);
                        break;
                    case 14:
                        // Month selected, today and week deselected
                        monthText.setTextColor(ContextCompat.c(context, R.color.white));
                        monthText.setBackgroundResource(R.drawable.this_month_btn_bg);
                        weekText.setTextColor(ContextCompat.c(context, R.color.colorPrimary));
                        weekText.setBackgroundResource(0);
                        todayText.setTextColor(ContextCompat.c(context, R.color.colorPrimary));
                        todayText.setBackgroundResource(0);
                        break;
                    case 15:
                        // Date group mode
                        dateWiseText.setEnabled(true);
                        dateImage.setEnabled(true);
                        dateOptionLayout.setBackgroundResource(R.drawable.new_file_date_bg);
                        folderWiseText.setEnabled(false);
                        folderImage.setEnabled(false);
                        folderOptionLayout.setBackgroundResource(0);
                        break;
                    case 16:
                        // Folder group mode
                        folderWiseText.setEnabled(true);
                        folderImage.setEnabled(true);
                        folderOptionLayout.setBackgroundResource(R.drawable.new_file_date_bg);
                        dateWiseText.setEnabled(false);
                        dateImage.setEnabled(false);
                        dateOptionLayout.setBackgroundResource(0);
                        break;
                    case 17:
                        // No items selected
                        gridListButton.setVisibility(View.VISIBLE);
                        mediaButtonsLayout.setVisibility(View.GONE);
                        optionLayout.setVisibility(View.VISIBLE);
                        break;
                    case 18:
                        // Items selected: show the action buttons
                        mediaButtonsLayout.setVisibility(View.VISIBLE);
                        optionLayout.setVisibility(View.GONE);
                        gridListButton.setVisibility(View.GONE);
                        break;
                }
            }
        };
    }

    private void initViews() {
        // context must be assigned first because the getString calls below and readIntentExtras's
        // results feed state used later in this method.
        context = this;
        sortMode = "by_date";
        // The filter starts at the localized "all" label, so the first applyFilter keeps every
        // type.
        fileTypeFilter = context.getResources().getString(R.string.all);
        // Must run before the showOptions check further down, which decides whether the option
        // rows are shown.
        readIntentExtras();

        layoutManager = new LinearLayoutManager(context);

        titleText = (TextView) findViewById(R.id.titleTxt);
        titleText.setText(context.getResources().getString(R.string.new_files));

        anchorLayout = (RelativeLayout) findViewById(R.id.viewAnchor);

        shareButton = (ImageButton) findViewById(R.id.shareImgBtn);
        shareButton.setOnClickListener(this);

        backButton = (ImageButton) findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);

        gridListButton = (ImageButton) findViewById(R.id.gridListImgBtn);
        gridListButton.setVisibility(View.VISIBLE);
        gridListButton.setOnClickListener(this);

        mediaButtonsLayout = (LinearLayout) findViewById(R.id.mediaBtnLin);
        toggleLayout = (LinearLayout) findViewById(R.id.toggleLin);
        optionLayout = (LinearLayout) findViewById(R.id.optionLin);
        threeOptionLayout = (LinearLayout) findViewById(R.id.threeOptionLin);

        deleteButton = (ImageButton) findViewById(R.id.deleteImgBtn);
        deleteButton.setOnClickListener(this);

        selectAllButton = (ImageButton) findViewById(R.id.selectDeselectAllImgBtn);
        selectAllButton.setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.Rv);
        recyclerView.setLayoutManager(layoutManager);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        messageText = (TextView) findViewById(R.id.messageTxt);

        todayText = (TextView) findViewById(R.id.thisTodayTxt);
        todayText.setOnClickListener(this);

        weekText = (TextView) findViewById(R.id.thisWeekTxt);
        weekText.setOnClickListener(this);

        monthText = (TextView) findViewById(R.id.thisMonthTxt);
        monthText.setOnClickListener(this);

        dateWiseText = (TextView) findViewById(R.id.dateWiseTxt);
        folderWiseText = (TextView) findViewById(R.id.folderWiseTxt);
        dateImage = (ImageView) findViewById(R.id.dateImg);
        // Initial enabled states match the default sortMode of "by_date": date enabled, folder
        // disabled.
        dateImage.setEnabled(true);
        folderImage = (ImageView) findViewById(R.id.folderImg);
        folderImage.setEnabled(false);

        folderOptionLayout = (LinearLayout) findViewById(R.id.folderLin);
        dateOptionLayout = (LinearLayout) findViewById(R.id.dateLin);

        dateRowLayout = (RelativeLayout) findViewById(R.id.dateRel);
        dateRowLayout.setOnClickListener(this);

        folderRowLayout = (RelativeLayout) findViewById(R.id.folderRel);
        folderRowLayout.setOnClickListener(this);

        gridView = (StickyGridHeadersGridView) findViewById(R.id.stickyGridList);

        // Tapping a sticky header toggles the whole group under it in one action.
        gridView.setOnHeaderClickListener(new StickyGridHeadersGridView.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(AdapterView<?> adapterView, View view, long id) {
                checkImage = (ImageView) view.findViewById(R.id.checkImg);
                // The header view carries its group id as text in headerIdTxt, and it is parsed
                // back to a long to compare with the model ids. Non-numeric text would throw
                // NumberFormatException here.
                long selectedHeaderId = Long.parseLong(((TextView) view.findViewById(R.id.headerIdTxt)).getText().toString());
                long headerId;
                // Becomes true only if no item in the group is checked, so the tap checks the
                // whole group. If even one is checked, it is false and the tap clears them all.
                // Example: a group of 3 with 1 checked gives false, and all 3 end up unchecked.
                allSelected = isGroupUnselected(displayedFiles, selectedHeaderId);

                AppUtils.log("gridHeaderclick ", selectedHeaderId + " " + id + " " + allSelected);
                ArrayList<mediaModel> sectionItems = new ArrayList<>();
                mediaModel currentModel;

                // Picks the group id by the same rules as isGroupUnselected: date id without
                // showOptions, hour id in hourMode, otherwise folder or date id by sortMode. The
                // two must stay in step, or the tap would test one group and change another.
                for (mediaModel model : displayedFiles) {
                    if (!showOptions) {
                        if (model.dateWiseHeaderId == selectedHeaderId) {
                            currentModel = model;
                            currentModel.isSelected = allSelected;
                            sectionItems.add(currentModel);
                        }
                    } else {
                        if (hourMode) {
                            if (model.hourTitleId == selectedHeaderId) {
                                currentModel = model;
                                currentModel.isSelected = allSelected;
                                sectionItems.add(currentModel);
                            }
                        } else {
                            if (sortMode.equalsIgnoreCase("by_folder")) {
                                headerId = model.headerId;
                                if (headerId == selectedHeaderId) {
                                    currentModel = model;
                                    currentModel.isSelected = allSelected;
                                    sectionItems.add(currentModel);
                                }
                            } else if (sortMode.equalsIgnoreCase("by_date")) {
                                headerId = model.dateWiseHeaderId;
                                if (headerId == selectedHeaderId) {
                                    currentModel = model;
                                    currentModel.isSelected = allSelected;
                                    sectionItems.add(currentModel);
                                }
                            }
                        }
                    }
                }

                // Diagnostic logging only. sectionItems is used nowhere else.
                for (mediaModel temp : sectionItems) {
                    AppUtils.log("tempModel ", temp.fileName + " " + temp.parentFolderName + " " + temp.headerId + " " + temp.isSelected);
                }

                // Flags were changed in place on shared models, so the adapter is told to redraw
                // before the toolbar state is recomputed.
                adapter.refresh();
                updateSelectAllIcon();

                if (hasSelection()) {
                    uiHandler.sendEmptyMessage(18);
                } else {
                    uiHandler.sendEmptyMessage(17);
                }
            }
        });

        // Only threeOptionLayout ends up following showOptions, because optionLayout is made
        // visible just below in both cases.
        if (showOptions) {
            optionLayout.setVisibility(View.VISIBLE);
            threeOptionLayout.setVisibility(View.VISIBLE);
        } else {
            optionLayout.setVisibility(View.GONE);
            threeOptionLayout.setVisibility(View.GONE);
        }
        optionLayout.setVisibility(View.VISIBLE);

        // Paired with the unregisterReceiver call in onDestroy.
        registerPackageReceiver();

        permissionHelper = new PermissionHelper(context, this);
        // Without storage permission a dialog is shown and the scan starts later from
        // onRequestPermissionsResult or onResume. With it, the scan starts here when
        // checkAndRequestPermission reports true.
        if (!permissionHelper.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestPermission();
        } else if (permissionHelper.checkAndRequestPermission()) {
            new ScanFilesTask().execute();
        }

        // Both scroll callbacks are empty, so scrolling triggers no paging or loading.
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private void requestPermission() {
        // The negative button goes through onBackPressed, which leaves the screen while
        // displayedFiles is empty. The positive button asks again when ActivityCompat.a returns
        // true; otherwise it opens app settings and sets permissionRequested so that onResume
        // retries.
        DialogUtils.showPermissionDialog(context,
                context.getResources().getString(R.string.read_and_write_permission),
                context.getResources().getString(R.string.read_permission_message),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (android.support.v4.app.ActivityCompat.a(NewFilesActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            permissionHelper.checkAndRequestPermission();
                        } else {
                            permissionRequested = true;
                            AppUtils.openAppSettings(context);
                        }
                    }
                });
    }

    private void readIntentExtras() {
        // showOptions keeps its default of false unless the extra is present.
        if (getIntent() != null && getIntent().hasExtra(Constants.EXTRA_SHOW_OPTIONS)) {
            showOptions = getIntent().getBooleanExtra(Constants.EXTRA_SHOW_OPTIONS, false);
        }
    }

    // Returns true only if ALL items in the given group are unselected (i.e. group should be fully checked)
    private boolean isGroupUnselected(ArrayList<mediaModel> items, long headerId) {
        // With an empty list, or no item in the group, hasSelected stays false and the method
        // returns true.
        boolean hasSelected = false;
        for (mediaModel model : items) {
            if (!showOptions) {
                if (model.dateWiseHeaderId == headerId && model.isSelected) {
                    hasSelected = true;
                }
            } else if (hourMode) {
                if (model.hourTitleId == headerId && model.isSelected) {
                    hasSelected = true;
                }
            } else {
                if (sortMode.equalsIgnoreCase("by_folder")) {
                    if (model.headerId == headerId && model.isSelected) {
                        hasSelected = true;
                    }
                } else if (sortMode.equalsIgnoreCase("by_date")) {
                    if (model.dateWiseHeaderId == headerId && model.isSelected) {
                        hasSelected = true;
                    }
                }
            }
        }
        return !hasSelected;
    }

    private void setupAdapter(String sortBy, boolean hourMode, ArrayList<mediaModel> data) {
        // A new adapter is built on every load and rebinds the grid. The activity is passed as all
        // three callback interfaces, and the grouping mode is fixed at construction until
        // updateData is called.
        adapter = new MediaAdapter(context, data, sortBy, hourMode, this, this, this);
        gridView.setAdapter(adapter);
    }

    // Recursively scans directory and adds qualifying files to allFiles
    private void scanDirectory(File directory) {
        // Runs on ScanFilesTask's worker thread and appends to allFiles depth-first.
        String root;
        int fileIndex = 0;
        String filePath;
        String dateModified;
        String fileLabel;
        File fileEntry;

        File[] files = directory.listFiles();
        String fileType;

        // listFiles returns null for unreadable or non-directory paths; such a directory
        // contributes nothing.
        if (files != null) {
            while (fileIndex < files.length) {
                if (files[fileIndex].isDirectory()) {
                    // Recurses into subdirectories first. Each call also sorts the whole allFiles
                    // at its end, so the order that counts is set by the outermost call, after the
                    // entire tree is walked.
                    scanDirectory(files[fileIndex]);
                    fileIndex++;
                } else {
                    fileEntry = files[fileIndex];
                    fileLabel = files[fileIndex].getName();
                    FilenameUtils.getExtension(fileLabel);
                    fileType = getFileType(files[fileIndex]);

                    // A file is kept only if it is within dayRange days old and its extension maps
                    // to a label. An empty label means the type is unknown.
                    if (AppUtils.daysSince(fileEntry.lastModified()) <= dayRange && !fileType.equalsIgnoreCase("")) {
                        mediaModel model = new mediaModel();
                        model.fileName = fileEntry.getName();
                        filePath = fileEntry.getAbsolutePath();
                        fileLabel = fileEntry.getName();
                        // parentFolderName is the absolute path with the storage root and the file
                        // name cut out. Example: root "/storage/emulated/0" and file
                        // "/storage/emulated/0/Download/a.pdf" give "/Download/".
                        root = Environment.getExternalStorageDirectory().toString();
                        filePath = filePath.replace(root, "");
                        filePath = filePath.replace(fileLabel, "");
                        model.parentFolderName = filePath;
                        // The parent directory's last-modified time, used to order folder groups.
                        model.folderCreatedOn = fileEntry.getParentFile().lastModified();
                        // The day is formatted as yyyy-MM-dd and the dashes are removed to give
                        // the eight-digit number yyyyMMdd. Later days get larger ids, so a
                        // descending sort puts the newest day first.
                        dateModified = AppUtils.formatDate(fileEntry.lastModified(), "yyyy-MM-dd");
                        dateModified = dateModified.replace("-", "");
                        model.dateWiseHeaderId = Long.parseLong(dateModified);
                        model.dateWiseTitle = fileEntry.lastModified();

                        // hourTitleId is filled for every file modified today, whatever range the
                        // scan was made with.
                        if (AppUtils.daysSince(fileEntry.lastModified()) <= 0) {
                            DateTime todayTime = new DateTime(System.currentTimeMillis());
                            DateTime fileTime = new DateTime(fileEntry.lastModified());
                            Hours timeDiff = Hours.hoursBetween(fileTime, todayTime);
                            // Whole hours between the modification and now, kept in 0 to 23 by the
                            // modulo. Example: a file modified 5 h 40 min ago gets id 5, and one
                            // modified 20 minutes ago gets 0.
                            model.hourTitleId = timeDiff.getHours() % 24;
                            int hours = Hours.hoursBetween(fileTime, todayTime).getHours() % 24;
                            String formattedDate = AppUtils.formatDate(fileEntry.lastModified(), "yyyy-MM-dd HH:mm:ss a");
                            AppUtils.log("hoursDiff ", hours + "\n" + formattedDate);
                        }

                        // Files in the same directory share a header id derived from the parent
                        // File's hash, which java.io.File computes from the path. The value is
                        // widened to long before Math.abs, so even Integer.MIN_VALUE becomes
                        // positive.
                        model.headerId = (long) fileEntry.getParentFile().hashCode();
                        model.headerId = Math.abs(model.headerId);
                        model.filePath = fileEntry.getAbsolutePath();
                        model.fileSize = AppUtils.getFileSize(fileEntry.getAbsoluteFile());
                        model.fileCreatedOn = fileEntry.lastModified();
                        model.type = fileType;

                        // Only APK entries get a package name, and the label is compared through
                        // the same localized string that getFileType returned.
                        if (fileType.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                            model.packageName = AppUtils.getApkPackageName(context, fileEntry.getAbsolutePath());
                        }

                        allFiles.add(model);
                    }
                    fileIndex++;
                }
            }

            // Sort by group header first, then by date within group
            if (hourMode) {
                // Ascending hour offset puts the most recent hour group first.
                Collections.sort(allFiles, new Comparator<mediaModel>() {
                    @Override
                    public int compare(mediaModel model1, mediaModel model2) {
                        return Double.compare(model1.hourTitleId, model2.hourTitleId);
                    }
                });
            } else if (sortMode.equalsIgnoreCase("by_folder")) {
                // Collections.sort is stable, so two passes give a compound order: newest folder
                // first and, within one folder, newest file first. The tie-break pass must run
                // first.
                Collections.sort(allFiles, new Comparator<mediaModel>() {
                    @Override
                    public int compare(mediaModel model1, mediaModel model2) {
                        return Double.compare(model2.fileCreatedOn, model1.fileCreatedOn);
                    }
                });
                Collections.sort(allFiles, new Comparator<mediaModel>() {
                    @Override
                    public int compare(mediaModel model1, mediaModel model2) {
                        return Double.compare(model2.folderCreatedOn, model1.folderCreatedOn);
                    }
                });
            } else {
                // Same two-pass stable sort: the final order is by day, newest first, and by
                // modification time within a day.
                Collections.sort(allFiles, new Comparator<mediaModel>() {
                    @Override
                    public int compare(mediaModel model1, mediaModel model2) {
                        return Double.compare(model2.fileCreatedOn, model1.fileCreatedOn);
                    }
                });
                Collections.sort(allFiles, new Comparator<mediaModel>() {
                    @Override
                    public int compare(mediaModel model1, mediaModel model2) {
                        return Double.compare(model2.dateWiseHeaderId, model1.dateWiseHeaderId);
                    }
                });
            }
        }
    }

    // Filters allFiles by selected date range and file type, then sorts and populates displayedFiles
    private void applyFilter(ArrayList<mediaModel> files) {
        // Appends without clearing, so callers empty displayedFiles first in their onPreExecute.
        // The range is applied again because allFiles may come from a wider scan, for example a
        // 7-day scan viewed with Today.
        for (mediaModel model : files) {
            // Under the "all" label every type passes; otherwise the model's label must equal the
            // filter, ignoring case.
            if (fileTypeFilter.equalsIgnoreCase(context.getResources().getString(R.string.all))) {
                if (AppUtils.daysSince(model.fileCreatedOn) <= dayRange) {
                    displayedFiles.add(model);
                }
            } else {
                if (AppUtils.daysSince(model.fileCreatedOn) <= dayRange &&
                        model.type.equalsIgnoreCase(fileTypeFilter)) {
                    displayedFiles.add(model);
                }
            }
        }

        // Uses the same ordering rules as the end of scanDirectory, so the filtered list is
        // grouped the way the adapter's headers expect.
        if (hourMode) {
            Collections.sort(displayedFiles, new Comparator<mediaModel>() {
                @Override
                public int compare(mediaModel model1, mediaModel model2) {
                    return Double.compare(model1.hourTitleId, model2.hourTitleId);
                }
            });
        } else if (sortMode.equalsIgnoreCase("by_folder")) {
            Collections.sort(displayedFiles, new Comparator<mediaModel>() {
                @Override
                public int compare(mediaModel model1, mediaModel model2) {
                    return Double.compare(model2.fileCreatedOn, model1.fileCreatedOn);
                }
            });
            Collections.sort(displayedFiles, new Comparator<mediaModel>() {
                @Override
                public int compare(mediaModel model1, mediaModel model2) {
                    return Double.compare(model2.folderCreatedOn, model1.folderCreatedOn);
                }
            });
        } else {
            Collections.sort(displayedFiles, new Comparator<mediaModel>() {
                @Override
                public int compare(mediaModel model1, mediaModel model2) {
                    return Double.compare(model2.fileCreatedOn, model1.fileCreatedOn);
                }
            });
            Collections.sort(displayedFiles, new Comparator<mediaModel>() {
                @Override
                public int compare(mediaModel model1, mediaModel model2) {
                    return Double.compare(model2.dateWiseHeaderId, model1.dateWiseHeaderId);
                }
            });
        }
    }

    // Returns the file type label based on the file's extension
    private String getFileType(File file) {
        String fileLabel;

        // Checks run in order and the first match wins. Only the spellings listed match: document
        // extensions are lowercase only, so "a.PDF" returns "" and scanDirectory skips it. ".db"
        // files fall under the "others" label.
        if (file.getName().endsWith(".pdf") ||
                file.getName().endsWith(".txt") ||
                file.getName().endsWith(".doc") ||
                file.getName().endsWith(".docx")) {
            fileLabel = context.getResources().getString(R.string.document);
        } else if (file.getName().endsWith(".gif") ||
                file.getName().endsWith(".Gif") ||
                file.getName().endsWith(".GIF")) {
            fileLabel = context.getResources().getString(R.string.gifs);
        } else if (file.getName().endsWith(".zip") ||
                file.getName().endsWith(".Zip") ||
                file.getName().endsWith(".ZIP")) {
            fileLabel = context.getResources().getString(R.string.zip);
        } else if (file.getName().endsWith(".apk") ||
                file.getName().endsWith(".Apk") ||
                file.getName().endsWith(".APK")) {
            fileLabel = context.getResources().getString(R.string.apks);
        } else if (file.getName().endsWith(".jpg") ||
                file.getName().endsWith(".JPG") ||
                file.getName().endsWith(".jpeg") ||
                file.getName().endsWith(".JPEG") ||
                file.getName().endsWith(".png") ||
                file.getName().endsWith(".PNG") ||
                file.getName().endsWith(".bmp") ||
                file.getName().endsWith(".BMP")) {
            fileLabel = context.getResources().getString(R.string.images);
        } else if (file.getName().endsWith(".mkv") ||
                file.getName().endsWith(".MKV") ||
                file.getName().endsWith(".mp4") ||
                file.getName().endsWith(".MP4") ||
                file.getName().endsWith(".mov") ||
                file.getName().endsWith(".MOV") ||
                file.getName().endsWith(".3gp") ||
                file.getName().endsWith(".3GP")) {
            fileLabel = context.getResources().getString(R.string.videos);
        } else if (file.getName().endsWith(".ogg") ||
                file.getName().endsWith(".OGG") ||
                file.getName().endsWith(".mp3") ||
                file.getName().endsWith(".MP3") ||
                file.getName().endsWith(".wav") ||
                file.getName().endsWith(".WAV")) {
            fileLabel = context.getResources().getString(R.string.audios);
        } else if (file.getName().endsWith(".db")) {
            fileLabel = context.getResources().getString(R.string.others);
        } else {
            // An empty label marks an unrecognized file, and scanDirectory skips it.
            fileLabel = "";
        }

        return fileLabel;
    }

    @Override
    public void onSelectionChanged(int selectedCount) {
        // The count argument is ignored, and selection is recomputed from displayedFiles.
        if (hasSelection()) {
            uiHandler.sendEmptyMessage(18);
        } else {
            uiHandler.sendEmptyMessage(17);
        }
        updateSelectAllIcon();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImgBtn:
                // Same path as the system back key: the first press clears a selection and a later
                // press leaves.
                exitSelectionMode();
                break;

            case R.id.dateRel:
                // Acts only when idle and when the mode actually changes. A single comparator (day
                // descending, then time descending) gives the same order as the two-pass sort in
                // applyFilter. hourMode is cleared so the date grouping takes effect.
                if (!loading && !sortMode.equalsIgnoreCase("by_date")) {
                    sortMode = "by_date";
                    uiHandler.sendEmptyMessage(15);
                    hourMode = false;
                    Collections.sort(displayedFiles, new Comparator<mediaModel>() {
                        @Override
                        public int compare(mediaModel model1, mediaModel model2) {
                            int byDay = Double.compare(model2.dateWiseHeaderId, model1.dateWiseHeaderId);
                            return byDay != 0 ? byDay : Double.compare(model2.fileCreatedOn, model1.fileCreatedOn);
                        }
                    });
                    // updateData passes the new grouping mode as well as the list, because the
                    // adapter was built with the old mode.
                    adapter.updateData(displayedFiles, sortMode, hourMode);
                }
                break;

            case R.id.gridListImgBtn:
                if (!loading) {
                    showFilterPopup();
                }
                break;

            case R.id.deleteImgBtn:
                // Deletion asks for confirmation only when something is selected; the negative
                // button does nothing.
                if (hasSelection()) {
                    DialogUtils.showConfirmDialog(context,
                            context.getString(R.string.select_all_files),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    new DeleteFilesTask().execute();
                                }
                            });
                }
                break;

            case R.id.shareImgBtn:
                shareSelected();
                break;

            case R.id.selectDeselectAllImgBtn:
                toggleSelectAll();
                break;

            case R.id.folderRel:
                // The two stable sorts give newest folder first, then newest file within each
                // folder.
                if (!loading && !sortMode.equalsIgnoreCase("by_folder")) {
                    sortMode = "by_folder";
                    uiHandler.sendEmptyMessage(16);
                    hourMode = false;
                    Collections.sort(displayedFiles, new Comparator<mediaModel>() {
                        @Override
                        public int compare(mediaModel model1, mediaModel model2) {
                            return Double.compare(model2.fileCreatedOn, model1.fileCreatedOn);
                        }
                    });
                    Collections.sort(displayedFiles, new Comparator<mediaModel>() {
                        @Override
                        public int compare(mediaModel model1, mediaModel model2) {
                            return Double.compare(model2.folderCreatedOn, model1.folderCreatedOn);
                        }
                    });
                    adapter.updateData(displayedFiles, sortMode, hourMode);
                }
                break;

            case R.id.thisTodayTxt:
                if (!loading) {
                    // Today switches to hour grouping. A reload happens only if the range changed,
                    // and LoadFilesTask filters the cached allFiles without rescanning.
                    dayRange = 0;
                    hourMode = true;
                    uiHandler.sendEmptyMessage(12);
                    if (lastDayRange != dayRange) {
                        lastDayRange = dayRange;
                        new LoadFilesTask().execute();
                    }
                }
                break;

            case R.id.thisWeekTxt:
                if (!loading) {
                    // Week reuses the cached allFiles through LoadFilesTask, which assumes the
                    // last scan covered at least 7 days.
                    dayRange = 7;
                    hourMode = false;
                    uiHandler.sendEmptyMessage(13);
                    if (lastDayRange != dayRange) {
                        lastDayRange = dayRange;
                        new LoadFilesTask().execute();
                    }
                }
                break;

            case R.id.thisMonthTxt:
                if (!loading) {
                    // Month needs a full rescan, because allFiles may only hold files from a
                    // shorter range.
                    dayRange = 30;
                    hourMode = false;
                    uiHandler.sendEmptyMessage(14);
                    if (lastDayRange != dayRange) {
                        lastDayRange = dayRange;
                        new ScanFilesTask().execute();
                    }
                }
                break;
        }
    }

    // Collects selected files and opens share dialog
    private void shareSelected() {
        // Only selected entries of displayedFiles are collected. With none selected, an empty list
        // is passed on.
        ArrayList<File> uris = new ArrayList<>();
        for (mediaModel model : displayedFiles) {
            if (model.isSelected) {
                uris.add(new File(model.filePath));
            }
        }
        AppUtils.shareFiles(context, this, uris);
    }

    @Override
    public void onItemChecked(boolean isChecked, Integer position) {
        // Toolbar state and the select-all icon are recomputed from the whole list, not from the
        // single item reported.
        if (hasSelection()) {
            uiHandler.sendEmptyMessage(18);
        } else {
            uiHandler.sendEmptyMessage(17);
        }
        updateSelectAllIcon();
    }

    @Override
    public void onItemAction(String actionType, final Integer position) {
        Intent apkIntent;
        Uri apkUri;

        if (actionType.equalsIgnoreCase("delete")) {
            final ArrayList<mediaModel> deleteList = new ArrayList<>();
            // The item is captured before the dialog opens, so the confirm handler deletes that
            // model even if the list changes meanwhile.
            final mediaModel currentItem = displayedFiles.get(position);

            DialogUtils.showConfirmDialog(context,
                    context.getString(R.string.sure_to_delete_file),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            File file = new File(currentItem.filePath);
                            // File.delete returns false on failure, and the entry then stays in
                            // both lists. This handler already runs on the UI thread, so
                            // runOnUiThread shows the toast at once.
                            if (!file.getAbsoluteFile().delete()) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(context,
                                                context.getResources().getString(R.string.some_file_unable_delete),
                                                Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } else {
                                deleteList.add(currentItem);
                            }

                            if (!deleteList.isEmpty()) {
                                // The other screen is flagged only when a file was actually
                                // removed.
                                if (FileManagerActivity.instance != null) {
                                    FileManagerActivity.instance.needsRefresh = true;
                                }
                                // The removed entry leaves both allFiles and displayedFiles.
                                allFiles.removeAll(deleteList);
                                displayedFiles.removeAll(deleteList);
                            }

                            adapter.refresh();

                            // The deleted item may have been selected, so the toolbar and
                            // select-all icon are recomputed afterwards.
                            if (hasSelection()) {
                                uiHandler.sendEmptyMessage(18);
                            } else {
                                uiHandler.sendEmptyMessage(17);
                            }

                            updateSelectAllIcon();
                            if (displayedFiles.isEmpty()) {
                                messageText.setVisibility(View.VISIBLE);
                            } else {
                                messageText.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            File fileToOpen;
            String selectedFilePath = displayedFiles.get(position).filePath;

            if (displayedFiles.get(position).type.equalsIgnoreCase(
                    context.getResources().getString(R.string.images))) {
                // All image paths in displayed order are gathered so the viewer can page through
                // them. The tapped file's index in that list is its starting position.
                ArrayList<String> imagePaths = new ArrayList<>();
                for (mediaModel model : displayedFiles) {
                    if (model.type.equalsIgnoreCase(
                            context.getResources().getString(R.string.images))) {
                        imagePaths.add(model.filePath);
                    }
                }
                Integer index = imagePaths.indexOf(selectedFilePath);
                AppUtils utils = null;
                // If the image viewer cannot be opened, the single file is opened with openFile
                // instead.
                if (!utils.openImageViewer(context, imagePaths, index)) {
                    fileToOpen = new File(displayedFiles.get(position).filePath);
                    try {
                        utils.openFile(context, fileToOpen);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (displayedFiles.get(position).type.equalsIgnoreCase(
                    context.getResources().getString(R.string.apks))) {
                apkIntent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                if (Build.VERSION.SDK_INT >= 24) {
                    apkUri = FileProvider.getUriForFile(context,
                            "landatro.device.manager.provider",
                            new File(displayedFiles.get(position).filePath));
                    apkIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    apkUri = Uri.fromFile(new File(displayedFiles.get(position).filePath));
                }
                apkIntent.setData(apkUri);
                startActivityForResult(apkIntent, 1);
            } else {
                fileToOpen = new File(displayedFiles.get(position).filePath);
                try {
                    AppUtils utils = null;
                    utils.openFile(context, fileToOpen);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void toggleSelectAll() {
        // Forces every displayed item to the new state instead of inverting each item's own flag.
        allSelected = !allSelected;

        if (allSelected) {
            for (mediaModel model : displayedFiles) {
                model.isSelected = true;
            }
        } else {
            for (mediaModel model : displayedFiles) {
                model.isSelected = false;
            }
        }

        if (allSelected) {
            selectAllButton.setImageResource(R.drawable.check_select_all);
        } else {
            selectAllButton.setImageResource(R.drawable.check_off);
        }

        adapter.refresh();
    }

    // Sync select-all icon with the selection state of all displayed items
    private void updateSelectAllIcon() {
        // An empty displayedFiles leaves allItemsSelected true, so the select-all icon then shows
        // as checked.
        boolean allItemsSelected = true;
        for (mediaModel model : displayedFiles) {
            if (!model.isSelected) {
                allItemsSelected = false;
                break;
            }
        }
        if (allItemsSelected) {
            selectAllButton.setImageResource(R.drawable.check_select_all);
        } else {
            selectAllButton.setImageResource(R.drawable.check_off);
        }
    }

    private boolean hasSelection() {
        // Returns true as soon as at least one displayed item is flagged. It scans the whole list
        // each time.
        Integer count = 0;
        for (mediaModel model : displayedFiles) {
            if (model.isSelected) {
                count = count + 1;
            }
        }
        return count != 0;
    }

    private void registerPackageReceiver() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        // PACKAGE_ADDED broadcasts carry "package:" URI data, and an intent filter that has an
        // action but no data scheme does not match intents that carry data.
        filter.addDataScheme("package");
        registerReceiver(packageReceiver, filter);
    }

    /**
     * Runs on PackageLoadTask's worker thread. It looks the package up, wraps it in an AppsModel,
     * and adds it to the shared installedApps list unless an entry with the same package name
     * (ignoring case) is already there. The adapter redraw is posted back to the UI thread.
     */
    private void loadAppInfo(String packageName) {
        AppUtils.log("size_of_main_list ", AppController.getApp().installedApps.size() + " ");
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            AppsModel appInfo = new AppsModel(context, packageManager, applicationInfo);
            appInfo.setSystemApp(AppController.isSystemApp(applicationInfo));
            if (!isAppListed(packageName)) {
                AppController.getApp().installedApps.add(appInfo);
            }
            AppUtils.log("size_of_main_list_after", AppController.getApp().installedApps.size() + " ");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.refresh();
                }
            });
        } catch (PackageManager.NameNotFoundException e) {
            AppUtils.logException(e);
        }
    }

    private boolean isAppListed(String packageName) {
        // A linear scan over the shared list. Any exception is logged, and the result is then
        // false.
        boolean found = false;
        try {
            for (AppsModel info : AppController.getApp().installedApps) {
                if (info.getPackageName().equalsIgnoreCase(packageName)) {
                    found = true;
                    break;
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return found;
    }

    @Override
    public void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so the call is guarded before super.onDestroy.
        try {
            unregisterReceiver(packageReceiver);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        super.onDestroy();
    }

    public void showFilterPopup() {
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(LAYOUT_INFLATER_SERVICE);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.new_files_popup, null);
        // Focusable, full-width popup whose height is then reduced to wrap its content.
        popupWindow = new PopupWindow(layout,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        final TextView allOption = (TextView) layout.findViewById(R.id.allOptionTv);
        final TextView videosOption = (TextView) layout.findViewById(R.id.videoOptionTv);
        final TextView imagesOption = (TextView) layout.findViewById(R.id.imagesOptionTv);

        // Highlight the currently active filter option
        if (fileTypeFilter.equalsIgnoreCase(context.getResources().getString(R.string.all))) {
            allOption.setBackgroundResource(R.drawable.border);
            allOption.setTextColor(ContextCompat.c(context, R.color.header_white));
        } else if (fileTypeFilter.equalsIgnoreCase(context.getResources().getString(R.string.videos))) {
            videosOption.setBackgroundResource(R.drawable.border);
            videosOption.setTextColor(ContextCompat.c(context, R.color.header_white));
        } else {
            imagesOption.setBackgroundResource(R.drawable.border);
            imagesOption.setTextColor(ContextCompat.c(context, R.color.header_white));
        }

        allOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each option closes the popup, and it reloads only when the filter changes.
                // LoadFilesTask just re-filters allFiles, which already holds every type.
                popupWindow.dismiss();
                if (!fileTypeFilter.equalsIgnoreCase(context.getResources().getString(R.string.all))) {
                    AppUtils.log("filterByfileType ", "Called all");
                    fileTypeFilter = context.getResources().getString(R.string.all);
                    new LoadFilesTask().execute();
                }
            }
        });

        videosOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (!fileTypeFilter.equalsIgnoreCase(context.getResources().getString(R.string.videos))) {
                    AppUtils.log("filterByfileType ", "Called videos");
                    fileTypeFilter = context.getResources().getString(R.string.videos);
                    new LoadFilesTask().execute();
                }
            }
        });

        imagesOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (!fileTypeFilter.equalsIgnoreCase(context.getResources().getString(R.string.images))) {
                    AppUtils.log("filterByfileType ", "Called images");
                    fileTypeFilter = context.getResources().getString(R.string.images);
                    new LoadFilesTask().execute();
                }
            }
        });

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Consumes touches outside the popup and dismisses it; other touches pass through
                // to the options.
                if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });

        popupWindow.setContentView(layout);
        popupWindow.showAsDropDown(anchorLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // adapter is null until the first load builds it. The refresh lets an existing grid redraw
        // when the screen returns to the foreground.
        if (adapter != null) {
            adapter.refresh();
        }
        // After the user comes back from app settings, the permission is checked again. If
        // granted, the flag is cleared and a scan is posted 120 ms later on the main thread.
        if (permissionRequested) {
            if (permissionHelper.checkAndRequestPermission()) {
                permissionRequested = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new ScanFilesTask().execute();
                    }
                }, 120);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed through exitSelectionMode, so it first clears an active selection instead
        // of leaving.
        exitSelectionMode();
    }

    private void exitSelectionMode() {
        // Selection mode is detected from the action-button row's visibility. With an empty list,
        // or when that row is hidden, the activity exits normally.
        if (!displayedFiles.isEmpty()) {
            if (mediaButtonsLayout.getVisibility() == View.VISIBLE) {
                // Message 10 hides the action buttons. The flags are then cleared and the icon
                // reset by hand, because nothing here recomputes them.
                uiHandler.sendEmptyMessage(10);
                for (mediaModel model : displayedFiles) {
                    model.isSelected = false;
                }
                adapter.refresh();
                selectAllButton.setImageResource(R.drawable.check_off);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    // Deletes the selected displayed files and reports the result
    private class DeleteFilesTask extends AsyncTask<Void, Void, Void> {
        /**
         * Results are gathered in deletedModels on the worker and removed from the lists only in
         * onPostExecute on the UI thread. This avoids changing displayedFiles while it is being
         * iterated.
         */
        boolean deleted;
        Integer deletedCount = 0;
        long sizeReleased = 0;
        String deletedFilesList = "";
        ArrayList<mediaModel> deletedModels = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The result dialog opens before the work starts, and onPostExecute writes the summary
            // into its TextView.
            initResultView();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Reads displayedFiles and its flags from the worker thread. Failures raise a toast on
            // the UI thread and leave the entry in place.
            for (mediaModel model : displayedFiles) {
                if (model.isSelected) {
                    try {
                        File file = new File(model.filePath);
                        deleted = file.getAbsoluteFile().delete();
                        if (!deleted) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context,
                                            context.getResources().getString(R.string.some_file_unable_delete),
                                            Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            deletedModels.add(model);
                        }
                    } catch (Exception ex) {
                        Log.e("deleting_exception ", ex.toString());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(context,
                                        context.getResources().getString(R.string.some_file_unable_delete),
                                        Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // The summary lists the deleted names one per line, then the completion text, count
            // and freed size. Example: deleting files of 1 MB and 3 MB gives a count of 2 and a
            // freed size of 4 MB, formatted by AppUtils.formatFileSize.
            deletedCount = deletedModels.size();
            for (mediaModel model : deletedModels) {
                sizeReleased = (long) (sizeReleased + model.fileSize);
                deletedFilesList = deletedFilesList + model.fileName + "\n";
            }

            deletedFilesList = deletedFilesList + "\n\n" + context.getResources().getString(R.string.deletion_complete);
            deletedFilesList = deletedFilesList + "\n" + deletedCount + " " + context.getResources().getString(R.string.files_deleted);
            deletedFilesList = deletedFilesList + "\n" + AppUtils.formatFileSize(sizeReleased) + " " + context.getResources().getString(R.string.released);
            resultText.setText(deletedFilesList);

            if (!deletedModels.isEmpty()) {
                if (FileManagerActivity.instance != null) {
                    FileManagerActivity.instance.needsRefresh = true;
                }
                allFiles.removeAll(deletedModels);
                displayedFiles.removeAll(deletedModels);
            }

            // The adapter gets the pruned list, and message 10 leaves selection mode because the
            // selected items are gone.
            adapter.setItems(displayedFiles);
            uiHandler.sendEmptyMessage(10);

            if (displayedFiles.isEmpty()) {
                messageText.setVisibility(View.VISIBLE);
            } else {
                messageText.setVisibility(View.GONE);
            }

            // The result dialog closes on its own two seconds after the summary appears.
            hideDialogDelayed();
        }
    }

    private void initResultView() {
        // Keeps the TextView returned by the result dialog so that DeleteFilesTask can fill in the
        // summary later.
        resultText = DialogUtils.showResultDialog(context);
    }

    private void hideDialogDelayed() {
        // Created on the main thread, so the dismissal runs there after 2000 ms. It closes the
        // dialog held in the static DialogUtils.dialog.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                DialogUtils.dialog.dismiss();
            }
        }, 2000);
    }

    /**
     * Re-filters cached allFiles without touching storage; doInBackground does nothing. Both real
     * steps run on the main thread, and it does not set loading.
     */
    private class LoadFilesTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            messageText.setVisibility(View.GONE);
            // displayedFiles is emptied and the grid rebound with the current mode before
            // applyFilter refills the list in onPostExecute.
            displayedFiles.clear();
            setupAdapter(sortMode, hourMode, displayedFiles);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.GONE);
            applyFilter(allFiles);
            if (!displayedFiles.isEmpty()) {
                adapter.refresh();
                messageText.setVisibility(View.GONE);
            } else {
                messageText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Carries one package name to the worker thread, where loadAppInfo does the lookup; the pre
     * and post steps add nothing.
     */
    private class PackageLoadTask extends AsyncTask<Void, Void, Void> {
        String packageName;

        public PackageLoadTask(String packageName) {
            this.packageName = packageName;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            loadAppInfo(packageName);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    /**
     * Full rescan of external storage using the dayRange in force when it starts, replacing both
     * allFiles and displayedFiles.
     */
    private class ScanFilesTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // loading blocks the sort, range and filter clicks until the scan finishes. During the
            // scan the adapter is bound to displayedFiles, which stays empty until it ends.
            loading = true;
            progressBar.setVisibility(View.VISIBLE);
            messageText.setVisibility(View.GONE);
            allFiles.clear();
            displayedFiles.clear();
            setupAdapter(sortMode, hourMode, displayedFiles);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The walk starts at the external storage root, the same root that scanDirectory
            // removes from each parentFolderName.
            File rootDir = new File(Environment.getExternalStorageDirectory().toString());
            scanDirectory(rootDir);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.GONE);
            // applyFilter runs on the main thread after the scan, and that is the point where the
            // grid gets its rows.
            applyFilter(allFiles);
            if (!displayedFiles.isEmpty()) {
                adapter.refresh();
                messageText.setVisibility(View.GONE);
            } else {
                messageText.setVisibility(View.VISIBLE);
            }
            loading = false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request is handled. A grant posts a scan 120 ms later on the main
        // thread.
        if (requestCode == Constants.STORAGE_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new ScanFilesTask().execute();
                    }
                }, 120);
            } else {
                // On denial, the activity finishes when ActivityCompat.a returns true; otherwise
                // the settings dialog is shown, unless the user has already been sent to settings.
                if (android.support.v4.app.ActivityCompat.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    finish();
                } else if (!permissionRequested) {
                    showPermissionDenied();
                }
            }
        }
    }

    private void showPermissionDenied() {
        // Back leaves through onBackPressed. The settings button sets permissionRequested so that
        // onResume re-checks permission and scans when the user returns.
        DialogUtils.showSettingsDialog(context,
                context.getResources().getString(R.string.read_permission_message),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        permissionRequested = true;
                        AppUtils.openAppSettings(context);
                    }
                });
    }
}

/*
 * Lists files on external storage that were modified within a chosen window (today, last week or
 * last month) and lets the user sort, select, open, share and delete them. scanFolder walks the
 * tree, turns each qualifying file into a mediaModel in allModels, then copies and sorts them into
 * displayedModels. FileGroupAdapter groups and renders displayedModels, and the adapter and this
 * activity share the isSelected flags on those models. Clicks and callbacks change the sort fields
 * or the time window and either re-sort in place or start a FileLogsLoadTask. Toolbar and menu
 * visibility changes are posted as numbered messages to the SharedScreenHandler.
 */
package landatro.device.manager.activity;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.listeners.ActionClickListener;

import androidx.core.content.ContextCompat;

import app.appactions.PermissionBottomSheet;

import app.handler.TaskHandler;

import app.databinding.ListScreenBinding2;

import app.dialog.DialogButtonClickListener;

import app.drive.ActivityTouchListener;

import app.filemanager.ToolbarClickListener;

import app.logging.DebugLog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.media.session.SharedScreenHandler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;
import landatro.device.manager.filemanager.activity.AdvanceSearchActivity;
import landatro.device.manager.room.main.tables.mediaModel;

import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import callbacks.FileLoadListener;
import callbacks.IndexCallback;
import callbacks.ItemChangeCallback;

import org.joda.time.Hours;
import org.joda.time.DateTime;

import np.AppIntegrityChecker;

import app.media.MediaLauncher;

import app.callbacks2.ActivityInjectionCallback;
import app.callbacks2.BaseActivity;
import app.callbacks2.FileLogsClickListener2;
import app.callbacks2.FileLogsLoadTask;
import app.callbacks2.MediaComparator;
import app.callbacks2.MediaKeyExtractor;

import app.ui.adapter.FileGroupAdapter;

import app.util3.AppUtils;
import app.util3.StoragePaths;

import prefs.AppsPrefs;
import filetype.FileTypeUtils;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.MultiCallback;

/**
 * Acts as the file-load, index and item-change callback for its helpers, and as the single click
 * listener for every button wired in onCreate.
 */
public class FileLogsActivity extends BaseActivity implements FileLoadListener, IndexCallback, ItemChangeCallback, View.OnClickListener {
    public static final int DEFAULT_ZERO = 0;



    /**
     * Registers an ActivityInjectionCallback that runs once the activity has a context, so
     * injection is set up before onCreate uses the injected fields.
     */
    public FileLogsActivity() {
        addOnContextAvailableListener(new ActivityInjectionCallback(10, this));
    }

    public PopupWindow sortPopup;
    public RelativeLayout anchorLayout;
    public ImageButton sortMenuButton;
    public LinearLayout selectionBar;
    public LinearLayout filterBar;
    public LinearLayout advancedBar;
    public ImageButton selectAllButton;
    public RecyclerView recyclerView;
    public StickyHeaderGridLayoutManager gridLayoutManager;
    public FileGroupAdapter adapter;
    public ProgressBar progressBar;
    public TextView headerText;
    public TextView sortTodayText;
    public TextView sortLastWeekText;
    public TextView sortLastMonthText;
    public TextView summaryText;
    public TextView footerText;
    public ImageView dateSortIcon;
    public ImageView folderSortIcon;
    public LinearLayout dateOptionsLayout;
    public LinearLayout folderOptionsLayout;

    /**
     * While true, the sort, filter-menu and time-window clicks return at once, so a scan in
     * progress is not re-sorted or restarted.
     */
    public boolean isLoading = false;


    /**
     * Picks which option the sort popup highlights: 11 highlights name, 1 highlights size, and any
     * other value highlights type.
     */
    public int sortMode;


    /**
     * Recurses with sort false for each subfolder, so only the outermost call copies allModels
     * into displayedModels and sorts them. allModels is only appended to here, and scanFolder
     * itself does not clear it.
     */
    public final void scanFolder(File root, boolean sort) {
        File[] files = root.listFiles();
        // listFiles returns null when root is not a directory or cannot be read, so such a folder
        // adds nothing.
        if (files == null) return;
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                scanFolder(files[i], false);
            } else {

                // Any path containing this marker is left out of the results.
                if (files[i].getPath().contains(".a99l0r3")) continue;

                // Files of at most 10 KB are skipped
                if (AppsPrefs.getFileSize(files[i].getPath()) / 1024 <= 10.0) {
                } else {

                    DebugLog.log(files[i].getName());
                    int category = FileTypeUtils.getFileCategory(files[i]);

                    // Files whose category is 7 are never listed.
                    if (category == 7) {

                        continue;
                    }
                    long lastModified = files[i].lastModified();
                    // Taking the absolute difference means a file stamped later than the current
                    // time is measured the same way as an older one.
                    long daysBetween = Math.abs(System.currentTimeMillis() - lastModified);
                    // toDays truncates, so with maxAgeDays 7 a file modified 7 days and 23 hours
                    // ago gives 7 and is kept, while one 8 days old is dropped. With maxAgeDays 0
                    // only files under 24 hours old pass.
                    boolean inRange = TimeUnit.MILLISECONDS.toDays(daysBetween) <= maxAgeDays;

                    if (!inRange) {

                        continue;
                    }
                    mediaModel file = new mediaModel();
                    file.fileName = files[i].getName();
                    // Removes the storage root and the file name from the absolute path. For a
                    // root R and the path R/Docs/a.txt this leaves "/Docs/".
                    String relPath = files[i].getAbsolutePath().replace(Environment.getExternalStorageDirectory().toString(), "").replace(files[i].getName(), "");
                    file.parentFolderName = relPath;
                    file.folderCreatedOn = files[i].getParentFile().lastModified();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String dateStr = sdf.format(new Date(files[i].lastModified()));
                    // The date formatted as yyyy-MM-dd, with the dashes removed, becomes an
                    // eight-digit yyyyMMdd number. Files from the same day share a header, and
                    // later days compare larger.
                    file.dateWiseHeaderId = Long.parseLong(dateStr.replace("-", ""));
                    file.dateWiseTitle = files[i].lastModified();
                    // In the today window every file is under 24 hours old, so this hour offset
                    // from now splits the single day into hourly groups.
                    if (maxAgeDays == 0) {
                        DateTime current = new DateTime(System.currentTimeMillis());
                        DateTime fileCal = new DateTime(files[i].lastModified());
                        file.hourTitleId = Hours.hoursBetween(fileCal, current).getHours() % 24;
                        Hours.hoursBetween(fileCal, current);
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss a").format(new Date(files[i].lastModified()));
                    }
                    // Files in the same parent folder share this hash-based id, which keys the
                    // per-folder grouping.
                    file.headerId = Math.abs((long) files[i].getParentFile().hashCode());
                    file.filePath = files[i].getAbsolutePath();
                    file.fileSize = AppUtils.getFolderSize(files[i].getAbsoluteFile());
                    file.fileCreatedOn = files[i].lastModified();
                    file.type = category;

                    // Type 3 files are packages
                    if (category == 3) {
                        file.packageName = AppUtils.getApkPackageName(activity, files[i].getAbsolutePath());
                    }
                    // A file is added only when AppUtils.getFolderSize reports more than 1000, on
                    // top of the earlier size check.
                    if (file.fileSize > 1000.0) {

                        allModels.add(file);
                    }
                }
            }
        }
        // Recursive calls stop here. Sorting once at the top avoids re-sorting the whole list for
        // every subfolder.
        if (!sort) {
            return;
        }
        displayedModels.clear();
        displayedModels.addAll(allModels);
        // The today window sets sortBySize, so that scan is ordered by the key
        // MediaKeyExtractor(0) extracts rather than by folder or date.
        if (sortBySize) {
            Collections.sort(displayedModels, Comparator.comparingDouble(new MediaKeyExtractor(0)));
        } else if (sortType.equalsIgnoreCase("by_folder")) {
            // Collections.sort is stable, so the second comparator sets the main order and the
            // first only breaks ties within it. The date branch below and the folder click use the
            // same two-pass pattern.
            Collections.sort(displayedModels, new MediaComparator(0));
            Collections.sort(displayedModels, new MediaComparator(1));
        } else {
            Collections.sort(displayedModels, new MediaComparator(2));
            Collections.sort(displayedModels, new MediaComparator(3));
        }
    }

    public ListScreenBinding2 binding;

    /**
     * With nothing listed, back always leaves the screen. Otherwise a visible selection bar makes
     * the first back press clear every selection, and only a later press leaves.
     */
    public final void handleBackAction() {
        if (displayedModels.isEmpty()) {
            super.onBackPressed();
            return;
        }
        if (selectionBar.getVisibility() == View.VISIBLE) {
            // Message 10 goes to the shared handler before the flags are cleared. buildGroups then
            // redraws the list without checkmarks.
            handler.sendEmptyMessage(10);
            for (mediaModel item : displayedModels) {
                item.isSelected = false;
            }
            adapter.buildGroups();
            selectAllButton.setImageResource(R.drawable.ic_checkbox_unchecked);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Stops at the first unselected item. An empty list keeps allSelected true and shows the
     * checked icon.
     */
    public final void updateSelectAllIcon() {
        boolean allSelected = true;
        for (mediaModel item : displayedModels) {
            if (!item.isSelected) {
                allSelected = false;
                break;
            }
        }
        if (allSelected) {

            selectAllButton.setImageResource(R.drawable.ic_checkbox_checked);
        } else {

            selectAllButton.setImageResource(R.drawable.ic_checkbox_unchecked);
        }
    }


    /**
     * Posts message 18 while at least one item is selected and 17 when none is, then syncs the
     * select-all icon. updateSelectionMenu below does the same.
     */
    @Override
    public final void onIndexSelected(int pos) {
        if (hasSelection()) {
            handler.sendEmptyMessage(18);
        } else {
            handler.sendEmptyMessage(17);
        }
        updateSelectAllIcon();
    }

    public final void updateSelectionMenu(Integer selectedCount) {
        if (hasSelection()
        ) {
            handler.sendEmptyMessage(18);
        } else {
            handler.sendEmptyMessage(17);
        }
        updateSelectAllIcon();
    }

    /**
     * A "delete" action, compared without regard to case, asks for confirmation before anything is
     * removed. Any other action opens the file, and the file's type picks how.
     */
    @Override
    public final void onItemChanged(Integer pos, String action) {
        boolean isDelete = action.equalsIgnoreCase("delete");

        if (isDelete) {
            ArrayList toDelete = new ArrayList<>();
            mediaModel fileModel = displayedModels.get(pos);
            Context ctx = activity;
            String title = ctx.getString(R.string.file_delete_warning);
            ToolbarClickListener onCancel = new ToolbarClickListener(11);
            // The positive button runs this ActionClickListener with the chosen model and the
            // toDelete list. The negative button only runs ToolbarClickListener(11).
            ActionClickListener onDelete = new ActionClickListener(this, fileModel, toDelete, 1);
            DialogButtonClickListener cancelListener = new DialogButtonClickListener(0, onCancel);
            DialogButtonClickListener deleteListener = new DialogButtonClickListener(1, onDelete);
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx, 0);
            builder.setTitle(title);
            builder.setPositiveButton(ctx.getString(R.string.delete_option), deleteListener);
            builder.setNegativeButton(ctx.getString(R.string.cancel), cancelListener);
            builder.show();


        } else {
            String filePath = displayedModels.get(pos).filePath;

            // Type 2 files open together in a viewer
            if (displayedModels.get(pos).type == 2) {
                // Collects every type 2 path in displayed order, so the viewer can page through
                // all of them, starting at the tapped one.
                ArrayList<String> imagePaths = new ArrayList<>();


                for (mediaModel m : displayedModels) {
                    if (m.type == 2) {

                        imagePaths.add(m.filePath);
                    }
                }
                Integer imageIndex = imagePaths.indexOf(filePath);

                boolean opened = AppUtils.openImageViewer(activity, imagePaths, imageIndex);

                // When the viewer reports it could not open, the tapped file is passed to
                // AppUtils.openFile instead. An IOException there is only printed.
                if (!opened) {
                    File file = new File(displayedModels.get(pos).filePath);
                    try {
                        AppUtils.openFile(activity, file);
                    } catch (IOException e) {
                        e.printStackTrace();

                    }
                }


            } else if (displayedModels.get(pos).type == 3) {
                // Type 3 files are handed to the system package installer through a FileProvider
                // content URI rather than a raw file path.
                Intent intent = new Intent("android.intent.action.INSTALL_PACKAGE");
                Uri apkUri = FileProvider.getUriForFile(activity, "landatro.device.manager.com.vansuita.pickimage.provider", new File(displayedModels.get(pos).filePath));
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the installer read
                // the content URI.
                intent.addFlags(1);
                intent.setData(apkUri);
                startActivityForResult(intent, 1);

            } else if (displayedModels.get(pos).type == 0) {

                int index = pos;
                activity.getResources().getString(R.string.playing_audio);
                activity.getResources().getString(R.string.copied_to_clipboard);
                // Type 0 files are played through MediaLauncher, which gets the whole displayed
                // list and the tapped index.
                MediaLauncher.playAudio(this, getActivityContext(), displayedModels, index);

            } else {
                File file = new File(displayedModels.get(pos).filePath);
                try {
                    AppUtils.openFile(activity, file);
                } catch (IOException e) {
                    e.printStackTrace();

                }
            }
        }
    }

    /**
     * Left empty. View lookup and listener wiring all happen in onCreate.
     */
    @Override
    public final void initViews() {
    }

    @Override
    public final void injectMembers() {
        // The initialized flag makes a repeat call do nothing, so context, prefs and toolbar are
        // each taken from the components only once.
        if (initialized) return;
        initialized = true;
        ActivityComponentImpl activityComponent = (ActivityComponentImpl) generatedComponent();
        context = activityComponent.context;
        SingletonComponentImpl singletonComponent = activityComponent.singletonC;
        prefs = singletonComponent.createPreferencesStore();
        toolbar = singletonComponent.createFileStore();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.backArrow:

                handleBackAction();
                break;
            case R.id.dateSortMenu:
                if (this.isLoading) {
                    return;
                }
                // Re-sorting only happens when the mode actually changes, so tapping the active
                // date tab does nothing. Message 15 is posted and the size ordering is turned off.
                if (!sortType.equalsIgnoreCase("by_date")) {
                    sortType = "by_date";
                    handler.sendEmptyMessage(15);
                    sortBySize = false;
                    Collections.sort(displayedModels, new MediaComparator(4));


                    // The adapter receives the same list object, so it sees the freshly sorted
                    // order before buildGroups regroups it.
                    adapter.items = displayedModels;
                    adapter.sortMode = sortType;
                    adapter.buildGroups();
                }
                break;
            case R.id.deleteButton:
                // The bulk-delete dialog appears only if something is selected. Its positive
                // button runs FileLogsClickListener2 with code 0.
                if (hasSelection()) {


                    Context ctx = activity;
                    String title1 = ctx.getString(R.string.delete_bulk_item_text);
                    ToolbarClickListener onCancel = new ToolbarClickListener(11);
                    FileLogsClickListener2 onDelete = new FileLogsClickListener2(this, 0);
                    DialogButtonClickListener cancelListener = new DialogButtonClickListener(0, onCancel);
                    DialogButtonClickListener deleteListener = new DialogButtonClickListener(1, onDelete);
                    AlertDialog.Builder builder = new AlertDialog.Builder(ctx, 0);
                    builder.setTitle(title1);
                    builder.setPositiveButton(ctx.getString(R.string.delete_option), deleteListener);
                    builder.setNegativeButton(ctx.getString(R.string.cancel), cancelListener);
                    builder.show();
                }
                break;
            case R.id.folderSortMenu:
                if (this.isLoading) {
                    return;
                }
                if (!sortType.equalsIgnoreCase("by_folder")) {
                    sortType = "by_folder";
                    handler.sendEmptyMessage(16);
                    sortBySize = false;

                    Collections.sort(displayedModels, new MediaComparator(5));
                    Collections.sort(displayedModels, new MediaComparator(6));


                    adapter.items = displayedModels;
                    adapter.sortMode = sortType;
                    adapter.buildGroups();
                }
                break;
            case R.id.filterMenuButton:
                if (this.isLoading) {
                    return;
                }
                LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
                RelativeLayout popupLayout = (RelativeLayout) inflater.inflate(R.layout.sort_options_layout, null);
                // -1 is MATCH_PARENT for width. The height set to -1 here is replaced below by -2,
                // which is WRAP_CONTENT.
                this.sortPopup = new PopupWindow(popupLayout, -1, -1, true);
                // PopupWindow needs a background drawable for the outside-touch setting below to
                // dismiss it.
                this.sortPopup.setBackgroundDrawable(new BitmapDrawable());
                this.sortPopup.setTouchable(true);
                this.sortPopup.setOutsideTouchable(true);
                this.sortPopup.setHeight(-2);
                TextView textViewName = popupLayout.findViewById(R.id.nameSortOption);
                TextView textViewSize = popupLayout.findViewById(R.id.sizeSortOption);
                TextView textViewType = popupLayout.findViewById(R.id.typeSortOption);
                // The option that matches the current sortMode gets the blue background and white
                // text. The default 11 highlights name.
                if (this.sortMode == 11) {


                    textViewName.setBackgroundResource(R.drawable.rounded_light_blue_background);
                    textViewName.setTextColor(ContextCompat.getColor(this.activity, R.color.white_two));
                } else if (this.sortMode == 1) {
                    textViewSize.setBackgroundResource(R.drawable.rounded_light_blue_background);
                    textViewSize.setTextColor(ContextCompat.getColor(this.activity, R.color.white_two));
                } else {
                    textViewType.setBackgroundResource(R.drawable.rounded_light_blue_background);
                    textViewType.setTextColor(ContextCompat.getColor(this.activity, R.color.white_two));
                }
                // Codes 1, 2 and 3 tell FileLogsClickListener2 which sort option was picked.
                textViewName.setOnClickListener(new FileLogsClickListener2(this, 1));
                textViewSize.setOnClickListener(new FileLogsClickListener2(this, 2));
                textViewType.setOnClickListener(new FileLogsClickListener2(this, 3));
                this.sortPopup.setTouchInterceptor(new ActivityTouchListener(3, this));
                this.sortPopup.setContentView(popupLayout);
                this.sortPopup.showAsDropDown(anchorLayout);
                break;
            case R.id.actionMenuButton:

                Context ctx = getActivityContext();
                Intent intent = new Intent(ctx, AdvanceSearchActivity.class);
                ctx.startActivity(intent);
                break;
            case R.id.selectAllButton:

                // Flips the stored flag and forces every displayed item to match it. The icon then
                // follows the flag and buildGroups redraws the list.
                allSelected = !allSelected;

                if (allSelected) {

                    for (mediaModel item : displayedModels) {
                        item.isSelected = true;
                    }
                } else {


                    for (mediaModel item : displayedModels) {
                        item.isSelected = false;
                    }
                }

                if (allSelected) {

                    selectAllButton.setImageResource(R.drawable.ic_checkbox_checked);
                } else {

                    selectAllButton.setImageResource(R.drawable.ic_checkbox_unchecked);
                }


                adapter.buildGroups();

                break;
            case R.id.shareButton:


                // Collects only the selected items. If none are selected, an empty list is passed
                // to shareFiles.
                ArrayList<File> selectedFiles = new ArrayList<>();

                for (mediaModel item : displayedModels) {
                    if (item.isSelected) {
                        selectedFiles.add(new File(item.filePath));
                    }
                }


                AppUtils.shareFiles(activity, this, selectedFiles);
                break;
            case R.id.lastMonthButton:
                if (this.isLoading) {
                    return;
                }
                // Sets a 30-day window with date ordering and posts message 14. The other two time
                // buttons below follow the same pattern.
                maxAgeDays = 30;
                sortBySize = false;
                handler.sendEmptyMessage(14);
                // A reload only starts when the window differs from the last one loaded. Both
                // start at 7, so tapping last week on a fresh screen does not reload.
                if (lastDays != maxAgeDays) {
                    lastDays = maxAgeDays;
                    new FileLogsLoadTask(this, 0).execute(new Void[0]);

                }
                break;
            case R.id.todayButton:
                if (this.isLoading) {
                    return;
                }
                maxAgeDays = 0;
                // Today is the only window that orders the scan results by size.
                sortBySize = true;
                handler.sendEmptyMessage(12);
                if (lastDays != maxAgeDays) {
                    lastDays = maxAgeDays;
                    new FileLogsLoadTask(this, 0).execute(new Void[0]);
                }
                break;
            case R.id.lastWeekButton:
                if (this.isLoading) {
                    return;
                }
                maxAgeDays = 7;
                sortBySize = false;
                handler.sendEmptyMessage(13);
                if (lastDays != maxAgeDays) {
                    lastDays = maxAgeDays;
                    new FileLogsLoadTask(this, 0).execute(new Void[0]);

                }
                break;
            default:
                break;

        }
    }


    /**
     * Active grouping mode, either "by_date" or "by_folder". It is compared without regard to case
     * and also copied into the adapter's sortMode.
     */
    public String sortType;
    public boolean allSelected = false;

    public boolean openedWithExtra = false;


    public SharedScreenHandler handler;


    /**
     * Set only by the today button. When true, scanFolder sorts by the MediaKeyExtractor(0) key
     * instead of by folder or date.
     */
    public boolean sortBySize = false;
    /**
     * Window of the last load that was started. A time button only triggers a new FileLogsLoadTask
     * when maxAgeDays differs from it.
     */
    public Integer lastDays = 7;

    public boolean initialized = false;
    /**
     * Age limit in whole days that scanFolder applies; 0 means files modified within the last 24
     * hours.
     */
    public Integer maxAgeDays = 7;
    public FileLogsActivity activity;


    public TaskHandler toolbar;
    public TextView toolbarTitle;

    /**
     * Every file that passed scanFolder's checks, in the order they were found.
     */
    public final ArrayList<mediaModel> allModels = new ArrayList<>();
    /**
     * Sorted copy of allModels that the adapter shows. Selection, open, share and delete all index
     * into this list.
     */
    public final ArrayList<mediaModel> displayedModels = new ArrayList<>();

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // When AppIntegrityChecker.verify fails, the process exits before any layout is set.
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        this.binding = (ListScreenBinding2) DataBindingUtil.setContentView(this, R.layout.list_screen);


        // Relies on injectMembers having already filled toolbar by this point.
        toolbar.trackScreen("New File Logs");

        this.activity = this;
        RelativeLayout rootLayout = findViewById(R.id.rootLayout);

        // Starts in date grouping with the name option highlighted, which matches the adapter's
        // default grouping.
        this.sortType = "by_date";
        this.sortMode = 11;
        // The extra is read only when present, so openedWithExtra otherwise stays false.
        if (getIntent() != null && getIntent().hasExtra(StoragePaths.isReviewAppKey)) {
            this.openedWithExtra = getIntent().getBooleanExtra(StoragePaths.isReviewAppKey, false);
        }

        this.recyclerView = findViewById(R.id.chatList);
        // The sticky-header grid uses 4 columns.
        this.gridLayoutManager = new StickyHeaderGridLayoutManager(4);

        TextView toolbarTextView = findViewById(R.id.toolbar_title);
        toolbarTextView.setText(this.activity.getResources().getString(R.string.title_activity_file_logs));
        this.anchorLayout = findViewById(R.id.anchorRelativeLayout);

        ImageButton shareButton = findViewById(R.id.shareButton);
        shareButton.setOnClickListener(this);

        ImageButton backArrowButton = (ImageButton) findViewById(R.id.backArrow);
        backArrowButton.setOnClickListener(this);

        this.sortMenuButton = findViewById(R.id.filterMenuButton);

        this.sortMenuButton.setVisibility(View.VISIBLE);
        this.sortMenuButton.setOnClickListener(this);

        this.selectionBar = findViewById(R.id.menuLayout);
        LinearLayout timeFilterLayout = findViewById(2131363717);
        this.filterBar = findViewById(R.id.headerLayout);
        this.advancedBar = findViewById(R.id.selectAdvanceMenu);

        ImageButton deleteButton = findViewById(R.id.deleteButton);
        deleteButton.setOnClickListener(this);

        this.selectAllButton = findViewById(R.id.selectAllButton);
        this.selectAllButton.setOnClickListener(this);

        ((RecyclerView) findViewById(R.id.chatList)).setLayoutManager(this.gridLayoutManager);

        this.progressBar = findViewById(R.id.progressBar);

        this.headerText = findViewById(R.id.filterRadioGroup);

        this.sortTodayText = findViewById(R.id.todayButton);
        this.sortTodayText.setOnClickListener(this);

        this.sortLastWeekText = findViewById(R.id.lastWeekButton);
        this.sortLastWeekText.setOnClickListener(this);

        this.sortLastMonthText = findViewById(R.id.lastMonthButton);
        this.sortLastMonthText.setOnClickListener(this);

        this.summaryText = findViewById(R.id.actionsLayout);

        this.footerText = findViewById(R.id.headerText);

        this.dateSortIcon = findViewById(2131362444);
        this.dateSortIcon.setEnabled(true);
        this.folderSortIcon = findViewById(2131362706);
        this.folderSortIcon.setEnabled(false);

        this.dateOptionsLayout = findViewById(R.id.optionalMenuLayout);
        this.folderOptionsLayout = findViewById(2131362445);
        RelativeLayout dateOptionsRoot = findViewById(R.id.dateSortMenu);
        dateOptionsRoot.setOnClickListener(this);

        RelativeLayout folderOptionsRoot = findViewById(R.id.folderSortMenu);
        folderOptionsRoot.setOnClickListener(this);

        // Only advancedBar ends up depending on the extra, because filterBar is made visible
        // unconditionally right after this choice.
        if (this.openedWithExtra) {
            this.filterBar.setVisibility(View.VISIBLE);
            this.advancedBar.setVisibility(View.VISIBLE);
        } else {
            this.filterBar.setVisibility(View.GONE);
            this.advancedBar.setVisibility(View.GONE);
        }

        this.filterBar.setVisibility(View.VISIBLE);

        // The bottom sheet receives the permission text under "message". Its result goes to
        // MultiCallback with code 24, and showIfNeeded decides whether to show it.
        String permissionMessage = getString(R.string.splash_permission_text);
        PermissionBottomSheet permissionSheet = new PermissionBottomSheet();
        Bundle sheetArgs = new Bundle();
        sheetArgs.putString("message", permissionMessage);
        permissionSheet.setArguments(sheetArgs);
        permissionSheet.callback = new MultiCallback(this, 24);
        permissionSheet.showIfNeeded(this.context, getSupportFragmentManager());

        binding.shareButton.setOnClickListener(this);


        // Created last, so handler is null until onCreate finishes. Every path that posts messages
        // depends on it.
        this.handler = new SharedScreenHandler(this, Looper.getMainLooper(), 8);
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void loadData() {
    }

    /**
     * Counts the selected items and compares the count to zero. An empty list gives false.
     */
    public final boolean hasSelection() {
        int selectedCount = 0;
        for (mediaModel item : displayedModels) {
            if (item.isSelected) {
                    selectedCount++;
            }
        }
        return selectedCount != 0;
    }

    @Override
    public final void onBackPressed() {
        handleBackAction();
    }

    /**
     * The adapter is only set once the list has been built. When present, its groups are rebuilt
     * on resume, so changes made while the activity was in the background are shown.
     */
    @Override
    public final void onResume() {
        super.onResume();
        FileGroupAdapter fileGroupAdapter = this.adapter;
        if (fileGroupAdapter != null) {
            fileGroupAdapter.buildGroups();
        }
    }


}

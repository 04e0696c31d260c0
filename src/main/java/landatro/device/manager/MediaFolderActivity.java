/*
 * Lists the files of one folder that match a chosen category (images, screenshots, videos, audios,
 * documents, GIFs, zips or APKs) and lets the user open, select, share, delete, copy, cut and
 * paste them. The launching intent supplies a string list holding the folder path, the title and
 * the category. loadMediaFiles fills the shared mediaList, and showFolderContent then shows it
 * either as a thumbnail grid or as a full-screen pager. Copy and cut put the selected paths on the
 * system clipboard, joined by PATH_SEPARATOR. Paste reads them back and either copies them with
 * plain file I/O in PasteTask or, for folders under the SD card path, through a document tree
 * chosen by the user in DocumentPasteTask. A package-added receiver is registered while the
 * activity lives and keeps the app-wide installed-apps list up to date.
 */
package landatro.device.manager;

import adapter.MediaPagerAdapter;
import adapter.MediaGridAdapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.support.v4.provider.DocumentFile;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import filemanager.util.MimeTypeHelper;

import helper.AppUtils;

import listener.ItemSelectionListener;
import listener.ItemClickListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import model.AppsModel;
import model.mediaModel;

import org.apache.commons.io.FileUtils;

import receiver.BroadcastReceiver;

import utils.TouchImagesView;
import utils.GridSpacingDecoration;

/**
 * Handles its own header buttons through onClick and receives item clicks and selection starts
 * from the grid adapter, so selection state lives in the isSelected flags of mediaList items.
 */
public class MediaFolderActivity extends AppCompatActivity implements View.OnClickListener, ItemClickListener, ItemSelectionListener{
    /**
     * Request code for the document-tree picker; onActivityResult answers it by starting
     * DocumentPasteTask on the chosen tree.
     */
    public static final Integer REQUEST_OPEN_DOCUMENT_TREE = 101;
    /**
     * Request code for the system app-details screen opened by promptEnableDocumentApp; on
     * RESULT_OK the tree picker is opened next.
     */
    public static final Integer REQUEST_APP_SETTINGS = 102;
    private RecyclerView recyclerView;
    private RelativeLayout headerLayout, fullImageLayout;
    private ImageButton backButton, gridListButton, deleteButton, shareButton, selectAllButton, copyButton, cutButton;
    private MediaGridAdapter gridAdapter;
    /**
     * Items of the current folder in listing order; pager positions, adapter positions and
     * currentPosition all index into this one list, so it must not be reordered between a click
     * and its use.
     */
    private ArrayList<mediaModel> mediaList = new ArrayList<>();
    /**
     * Intent extras read by index: 0 is the folder path, 1 the title and 3 the category; index 2
     * is not read here.
     */
    private ArrayList<String> valuesList = new ArrayList<>();
    /**
     * Holds one of the grid, list or full_view resource strings, compared case-insensitively;
     * showFolderContent picks the grid for grid or list and the pager for anything else.
     */
    private String viewMode = "";
    private Context context;
    private ClipboardManager clipboardManager;
    private TextView titleText, detailsText;
    private LinearLayout mediaButtonsLayout, progressLayout;
    private RelativeLayout viewAnchorLayout, imagePagerLayout;
    private String folderType;
    private ViewPager imagePager;
    private TouchImagesView fullImageView;
    /**
     * True once the adapter reports a selection; recomputed from mediaList after every item click
     * so a plain tap can tell open from select.
     */
    private boolean hasSelection;
    private MediaPagerAdapter fullViewAdapter;
    private String folderPath = "";
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Last non-empty clipboard text read by pasteClipboard; the paste tasks copy from it and,
     * after a cut, deleteFiles removes the sources it names.
     */
    String clipboardPaths ="";
    /**
     * Static, so one copy-or-cut choice is shared by every instance; true keeps the sources after
     * a paste, false deletes them once the paste reports success.
     */
    private static boolean copyMode;
    /**
     * Appended after every path, so two paths become "/a/1.jpg,%/a/2.jpg,%"; String.split drops
     * the trailing empty piece, giving exactly two entries.
     */
    private String PATH_SEPARATOR = ",%";
    /**
     * Index of the item shown in the pager; set by page swipes and item taps and stepped back by
     * one after deletes and reloads in full view.
     */
    private Integer currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflates the layout before initViews, since every findViewById there needs the inflated
        // views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_activity);
        initViews();
    }

    private void initViews() {
        // Stored first because every step below reads resources through context.
        context = this;
        // Must be set before loadMediaFiles below, which passes viewMode to showFolderContent;
        // starting as grid makes the first display the thumbnail grid.
        viewMode = context.getResources().getString(R.string.grid);
        imagePagerLayout = (RelativeLayout) findViewById(R.id.imagePagerContainer);
        imagePager = (ViewPager) findViewById(R.id.Imagepager);
        viewAnchorLayout = (RelativeLayout) findViewById(R.id.viewAnchor);
        // Four columns; the same manager instance is reused every time showFolderContent rebuilds
        // the grid.
        gridLayoutManager = new GridLayoutManager(context, 4);
        linearLayoutManager = new LinearLayoutManager(context);
        recyclerView = (RecyclerView) findViewById(R.id.Rv);
        recyclerView.a(new GridSpacingDecoration(0, 0));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        titleText = (TextView) findViewById(R.id.titleTxt);
        detailsText = (TextView) findViewById(R.id.imageDetailsInfoTxt);
        headerLayout = (RelativeLayout) findViewById(R.id.headerRel);
        fullImageLayout = (RelativeLayout) findViewById(R.id.fullImageViewRel);
        fullImageView = (TouchImagesView) findViewById(R.id.fullImageView);
        // The extras list must hold at least four entries, because indices 0, 1 and 3 are read
        // without a size check.
        if(getIntent() != null) {
            valuesList = this.getIntent().getStringArrayListExtra(context.getResources().getString(R.string.values));
            // Loads and displays the folder before folderPath is stored, which works because
            // loadMediaFiles takes the folder as a File argument rather than reading the field.
            loadMediaFiles(new File(valuesList.get(0)), valuesList.get(3));
            folderPath = valuesList.get(0);
            // Either branch installs the four-column grid manager.
            if(valuesList.get(3).equalsIgnoreCase(context.getResources().getString(R.string.images))){
                recyclerView.setLayoutManager(gridLayoutManager);
            }else {
                recyclerView.setLayoutManager(gridLayoutManager);
            }
            // Kept for reloads after paste and delete and for choosing how a tapped item is
            // opened.
            folderType = valuesList.get(3);
            titleText.setText(valuesList.get(1));
        }
        backButton = (ImageButton) findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
        gridListButton = (ImageButton) findViewById(R.id.gridListImgBtn);
        // This button shows the paste icon and runs pasteClipboard; it is hidden while selection
        // actions are shown and shown again when they close.
        gridListButton.setImageResource(R.drawable.fm_icn_paste);
        gridListButton.setOnClickListener(this);
        deleteButton = (ImageButton) findViewById(R.id.deleteImgBtn); deleteButton.setOnClickListener(this);
        copyButton = (ImageButton) findViewById(R.id.copyImgBtn);copyButton.setOnClickListener(this);
        selectAllButton = (ImageButton) findViewById(R.id.selectDeselectAllImgBtn); selectAllButton.setOnClickListener(this);
        shareButton = (ImageButton) findViewById(R.id.shareImgBtn); shareButton.setOnClickListener(this);
        cutButton = (ImageButton) findViewById(R.id.cutImgBtn); cutButton.setOnClickListener(this);
        mediaButtonsLayout = (LinearLayout) findViewById(R.id.mediaBtnLin);
        progressLayout = (LinearLayout) findViewById(R.id.progressLin);
        // The pager listener and the package receiver are attached once per creation; the receiver
        // is removed again in onDestroy.
        setupPageListener();
        registerPackageReceiver();
    }

    private void setupPageListener() {
        imagePager.a(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the swiped-to index so copy, delete and share act on the image currently
                // on screen.
                currentPosition = position;
                // Uses fixed English labels, whereas showFolderContent builds the same text from
                // string resources; a fileSize of 1536.0 appears as 1.5 KB.
                detailsText.setText("Name :  "+mediaList.get(position).fileName+"\n"+"File Path :  "+mediaList.get(position).filePath+"\n"+
                        "File Size :  "+formatFileSize(mediaList.get(position).fileSize.longValue()));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Callers pass the category string as path, not the folder path. Each call builds a new
     * adapter over the same mediaList instance, so changes to the list appear after the next
     * rebuild or notify.
     */
    private void showFolderContent(String path, String viewType) {
        if(viewType.equalsIgnoreCase(context.getResources().getString(R.string.list)) || viewType.equalsIgnoreCase(context.getResources().getString(R.string.grid)) ) {
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setVisibility(View.VISIBLE);
            imagePagerLayout.setVisibility(View.GONE);
            // The activity is passed twice because it implements both adapter listener interfaces.
            gridAdapter = new MediaGridAdapter(context, mediaList, path, viewType, this, this);
            recyclerView.setAdapter(gridAdapter);
        } else {
            // Full view swaps visibility so that only the pager container shows.
            imagePagerLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            fullViewAdapter = new MediaPagerAdapter(context, mediaList, path);
            imagePager.setAdapter(fullViewAdapter);
            // currentPosition must be a valid index into a non-empty mediaList here, because the
            // details text reads that element directly.
            imagePager.setCurrentItem(currentPosition);
            detailsText.setText(context.getResources().getString(R.string.name_)+mediaList.get(currentPosition).fileName+"\n"+context.getResources().getString(R.string.file_path)+mediaList.get(currentPosition).filePath+"\n"+
                    context.getResources().getString(R.string.file_size)+formatFileSize(mediaList.get(currentPosition).fileSize.longValue()));
        }
    }

    private void loadMediaFiles(File folder, String type) {
        // Clears first, so a folder that is missing, unreadable or holds no matches leaves an
        // empty list, and the view is still refreshed at the end.
        mediaList.clear();
        // Exactly one category branch runs; each one scans only the direct children of the folder,
        // in whatever order listFiles returns them.
        if (type.equalsIgnoreCase(context.getResources().getString(R.string.images))) {
            if (folder.isDirectory()) {
                File[] files = folder.listFiles();
                if (files != null && files.length != 0) {
                    for (final File child : files) {
                        try {
                            // Matching uses contains, so the extension may sit anywhere in the
                            // name, as in photo.png.bak; only all-lower and all-upper spellings
                            // are listed, so a name ending .Jpg is skipped.
                            if (child.getName().contains(".jpg") || child.getName().contains(".JPG") || child.getName().contains(".jpeg") || child.getName().contains(".JPEG") ||
                                    child.getName().contains(".png") || child.getName().contains(".PNG") || child.getName().contains(".bmp") || child.getName().contains(".BMP")) {
                                final mediaModel MediaItemModel = new mediaModel();
                                // Image and screenshot items also get firstImagePath, while GIF
                                // items get firstGifPath instead, so the adapter can tell which
                                // preview path applies.
                                MediaItemModel.firstImagePath = child.toString();
                                MediaItemModel.fileName = child.getName();
                                MediaItemModel.filePath = child.toString();
                                MediaItemModel.fileSize = getFileSize(child.toString());
                                MediaItemModel.fileCreatedOn = child.lastModified();
                                mediaList.add(MediaItemModel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }else if (type.equalsIgnoreCase(context.getResources().getString(R.string.screen_shots))) {
            if (folder.isDirectory()) {
                File[] files = folder.listFiles();
                if (files != null && files.length != 0) {
                    for (final File child : files) {
                        try {
                            if (child.getName().contains(".jpg") || child.getName().contains(".JPG") || child.getName().contains(".jpeg") || child.getName().contains(".JPEG") ||
                                    child.getName().contains(".png") || child.getName().contains(".PNG") || child.getName().contains(".bmp") || child.getName().contains(".BMP")) {
                                final mediaModel MediaItemModel = new mediaModel();
                                MediaItemModel.firstImagePath = child.toString();
                                MediaItemModel.fileName = child.getName();
                                MediaItemModel.filePath = child.toString();
                                MediaItemModel.fileSize = getFileSize(child.toString());
                                MediaItemModel.fileCreatedOn = child.lastModified();
                                mediaList.add(MediaItemModel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        else if(type.equalsIgnoreCase(context.getResources().getString(R.string.videos))) {
            if (folder.isDirectory()) {
                File[] files = folder.listFiles();
                if (files != null && files.length != 0) {
                    for (final File child : files) {
                        try {
                            // .3gp appears in both the video and the audio filters, so such a file
                            // is listed under either category.
                            if (child.getName().contains(".mkv") || child.getName().contains(".MKV") || child.getName().contains(".mp4") || child.getName().contains(".MP4") ||child.getName().contains(".mov") || child.getName().contains(".MOV") ||
                                    child.getName().contains(".3gp") || child.getName().contains(".3GP")) {
                                final mediaModel MediaItemModel = new mediaModel();
                                MediaItemModel.fileName = child.getName();
                                MediaItemModel.filePath = child.toString();
                                MediaItemModel.fileSize = getFileSize(child.toString());
                                MediaItemModel.fileCreatedOn = child.lastModified();
                                mediaList.add(MediaItemModel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }else if(type.equalsIgnoreCase(context.getResources().getString(R.string.audios))) {
            if (folder.isDirectory()) {
                File[] files = folder.listFiles();
                if (files != null && files.length != 0) {
                    for (final File child : files) {
                        try {
                            if (child.getName().contains(".ogg") || child.getName().contains(".OGG") || child.getName().contains(".mp3") || child.getName().contains(".MP3") ||child.getName().contains(".wav")
                                    || child.getName().contains(".WAV") || child.getName().contains(".3gp") || child.getName().contains(".3GP")) {
                                final mediaModel MediaItemModel = new mediaModel();
                                MediaItemModel.fileName = child.getName();
                                MediaItemModel.filePath = child.toString();
                                MediaItemModel.fileSize = getFileSize(child.toString());
                                MediaItemModel.fileCreatedOn = child.lastModified();
                                mediaList.add(MediaItemModel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else if(type.equalsIgnoreCase(context.getResources().getString(R.string.document))) {
            if (folder.isDirectory()) {
                File[] files = folder.listFiles();
                if (files != null && files.length != 0) {
                    for (final File child : files) {
                        try {
                            // endsWith with lowercase suffixes only, so REPORT.PDF is not listed
                            // while report.pdf is.
                            if (child.getName().endsWith(".pdf") || child.getName().endsWith(".txt") || child.getName().endsWith(".doc") || child.getName().endsWith(".docx")) {
                                final mediaModel MediaItemModel = new mediaModel();
                                MediaItemModel.fileName = child.getName();
                                MediaItemModel.filePath = child.toString();
                                MediaItemModel.fileSize = getFileSize(child.toString());
                                MediaItemModel.fileCreatedOn = child.lastModified();
                                mediaList.add(MediaItemModel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }else if(type.equalsIgnoreCase(context.getResources().getString(R.string.gifs))) {
            if (folder.isDirectory()) {
                File[] files = folder.listFiles();
                if (files != null && files.length != 0) {
                    for (final File child : files) {
                        try {
                            // Accepts three spellings of the suffix; a name ending .gIf is
                            // skipped.
                            if (child.getName().endsWith(".gif") || child.getName().endsWith(".Gif") || child.getName().endsWith(".GIF")) {
                                final mediaModel MediaItemModel = new mediaModel();
                                MediaItemModel.firstGifPath = child.toString();
                                MediaItemModel.fileName = child.getName();
                                MediaItemModel.filePath = child.toString();
                                MediaItemModel.fileSize = getFileSize(child.toString());
                                MediaItemModel.fileCreatedOn = child.lastModified();
                                mediaList.add(MediaItemModel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }else if(type.equalsIgnoreCase(context.getResources().getString(R.string.zip))) {
            if (folder.isDirectory()) {
                File[] files = folder.listFiles();
                if (files != null && files.length != 0) {
                    for (final File child : files) {
                        try {
                            if (child.getName().endsWith(".zip") || child.getName().endsWith(".Zip") || child.getName().endsWith(".ZIP")) {
                                final mediaModel MediaItemModel = new mediaModel();
                                MediaItemModel.fileName = child.getName();
                                MediaItemModel.filePath = child.toString();
                                MediaItemModel.fileSize = getFileSize(child.toString());
                                MediaItemModel.fileCreatedOn = child.lastModified();
                                mediaList.add(MediaItemModel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }else if(type.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
            if (folder.isDirectory()) {
                File[] files = folder.listFiles();
                if (files != null && files.length != 0) {
                    for (final File child : files) {
                        try {
                            if (child.getName().endsWith(".apk") || child.getName().endsWith(".Apk") || child.getName().endsWith(".APK")) {
                                final mediaModel MediaItemModel = new mediaModel();
                                MediaItemModel.fileName = child.getName();
                                MediaItemModel.filePath = child.toString();
                                // Reads the package name out of the archive; if that lookup
                                // throws, the catch below skips only this APK.
                                MediaItemModel.packageName = AppUtils.getApkPackageName(context, child.toString());
                                MediaItemModel.fileSize = getFileSize(child.toString());
                                MediaItemModel.fileCreatedOn = child.lastModified();
                                mediaList.add(MediaItemModel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // In full view, a reload steps the pager back one item, so position 3 becomes 2 while
        // position 0 stays 0.
        if(viewMode.equalsIgnoreCase(context.getResources().getString(R.string.full_view)) && currentPosition != 0) {
            currentPosition--;
        }
        // Passes the category string, matching the first parameter of showFolderContent.
        showFolderContent(type, viewMode);
    }

    /**
     * Returns File.length() as a Double, or 0.0 when nothing exists at the path; for a directory
     * it is the platform's length value for the directory itself, not the sum of its contents.
     */
    public static Double getFileSize(String filePath) {
        Double fileSize = 0d;
        File file = new File(filePath);
        if (file.exists() && !file.isDirectory()) {
            fileSize = Double.valueOf(file.length());
        } else if (file.exists() && file.isDirectory()) {
            fileSize = Double.valueOf(file.length());
        }
        return fileSize;
    }

    /**
     * Below 1024 bytes the raw count is used, so 500 gives "500 B". Otherwise exp is the floor of
     * log base 1024 of the size and picks the prefix letter at exp - 1: 1536 gives exp 1 and "1.5
     * KB", and 5242880 gives exp 2 and "5.0 MB".
     */
    public static String formatFileSize(long size) {
        String hrSize = null;
        int unit = 1024;
        if (size < unit) {
            hrSize = size + " B";
        } else {
            int exp = (int) (Math.log(size) / Math.log(unit));
            String prefix = "" + "KMGTPE".charAt(exp - 1);
            // The largest long is about 8 EiB, so exp never exceeds 6 and the index stays inside
            // the six prefix letters.
            hrSize = String.format("%.1f %sB", size / Math.pow(unit, exp), prefix);
            // String.format uses the default locale, which may print a decimal comma; replacing it
            // makes 1,5 KB read 1.5 KB.
            hrSize = hrSize.replace(",", ".");
        }
        return hrSize;
    }

    /**
     * Creates a new formatter on each call, using the default locale and time zone; dateFormat
     * follows SimpleDateFormat pattern syntax.
     */
    public static String formatDate(long timestamp, String dateFormat) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat);
        Calendar calender = Calendar.getInstance();
        calender.setTimeInMillis(timestamp);
        final String temp = dateFormatter.format(calender.getTime());
        return temp;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImgBtn:
                 // When fullImageLayout is open, this restores the grid, paste and select-all
                 // controls and resets viewMode to grid; otherwise the activity's default back
                 // handling runs.
                 if(fullImageLayout.getVisibility() == View.VISIBLE) {
                    fullImageLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    gridListButton.setVisibility(View.VISIBLE);
                    mediaButtonsLayout.setVisibility(View.GONE);
                    selectAllButton.setVisibility(View.VISIBLE);
                    viewMode = context.getResources().getString(R.string.grid);
                }else {
                     super.onBackPressed();
                }
                break;
            case R.id.copyImgBtn:
                // Marks the next paste as a copy, so the sources are kept afterwards.
                copyMode = true;
                // In full view the selection is reset to just the displayed item, so copy applies
                // to what is on screen rather than to earlier grid selections.
                if(viewMode.equalsIgnoreCase(context.getResources().getString(R.string.full_view))) {
                    for (mediaModel value: mediaList) {
                        value.isSelected = false;
                    }
                    // The local variable hides the field and reads the pager directly, which is
                    // current even if no page-change callback has fired yet.
                    Integer currentPosition = imagePager.getCurrentItem();
                    AppUtils.log("values_fullview ",mediaList.get(currentPosition).fileName+" "+mediaList.get(currentPosition).filePath+" "+mediaList.get(currentPosition).isSelected);
                    mediaList.get(currentPosition).isSelected = true;
                }
                // Captures the selected paths now; the clipboard, not mediaList, is what a later
                // paste reads.
                copyToClipboard();
                break;
            case R.id.gridListImgBtn:
                pasteClipboard();
                break;
            case R.id.cutImgBtn:
                // Marks the next paste as a move: after a successful paste the source paths are
                // deleted.
                copyMode = false;
                if(viewMode.equalsIgnoreCase(context.getResources().getString(R.string.full_view))) {
                    for (mediaModel value: mediaList) {
                        value.isSelected = false;
                    }
                    Integer currentPosition = imagePager.getCurrentItem();
                    AppUtils.log("values_fullview ",mediaList.get(currentPosition).fileName+" "+mediaList.get(currentPosition).filePath+" "+mediaList.get(currentPosition).isSelected);
                    mediaList.get(currentPosition).isSelected = true;
                }
                copyToClipboard();
                break;
            case R.id.deleteImgBtn:
                // Same single-item selection reset as copy, so a delete in full view removes only
                // the displayed image.
                if(viewMode.equalsIgnoreCase(context.getResources().getString(R.string.full_view))){
                    for (mediaModel value: mediaList) {
                        value.isSelected = false;
                    }
                    Integer currentPosition = imagePager.getCurrentItem();
                    AppUtils.log("values_fullview ",mediaList.get(currentPosition).fileName+" "+mediaList.get(currentPosition).filePath+" "+mediaList.get(currentPosition).isSelected);
                    mediaList.get(currentPosition).isSelected = true;
                }
                // The second listener starts DeleteFilesTask; the first does nothing, so declining
                // leaves files and selection untouched.
                utils.DialogUtils.showConfirmDialog(context, context.getString(R.string.select_all_files), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DeleteFilesTask().execute();
                    }
                });
                break;
            case R.id.shareImgBtn:
                // Same single-item reset, so sharing in full view sends only the displayed file.
                if(viewMode.equalsIgnoreCase(context.getResources().getString(R.string.full_view))){
                    for (mediaModel value: mediaList) {
                        value.isSelected = false;
                    }
                    Integer currentPosition = imagePager.getCurrentItem();
                    AppUtils.log("values_fullview ",mediaList.get(currentPosition).fileName+" "+mediaList.get(currentPosition).filePath+" "+mediaList.get(currentPosition).isSelected);
                    mediaList.get(currentPosition).isSelected = true;
                }
                shareSelected();
                break;
            case R.id.selectDeselectAllImgBtn:
                // On an empty list areAllSelected returns true, so this branch runs and only
                // resets the icon.
                if(areAllSelected(mediaList)){
                    for (mediaModel value: mediaList) {
                        value.isSelected = false;
                    }
                    selectAllButton.setImageResource(R.drawable.check_off);
                }else {
                    for (mediaModel value: mediaList) {
                        value.isSelected = true;
                    }
                    selectAllButton.setImageResource(R.drawable.check_select_all);
                }
                // Relies on gridAdapter having been created by a grid display, since select-all is
                // hidden in full view.
                gridAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Gathers a File for each selected item and hands them to AppUtils.shareFiles; the selection
     * flags stay set afterwards.
     */
    private void shareSelected() {
        ArrayList<File> selectedItems = new ArrayList<>();
        for (mediaModel model : mediaList) {
            if(model.isSelected) {
                selectedItems.add(new File(model.filePath));
            }
        }
        AppUtils.shareFiles(context, MediaFolderActivity.this, selectedItems);
    }

    private void pasteClipboard() {
        // Reads only the first clip item. If there is no clip or no item, clipboardPaths keeps its
        // earlier value and the paste continues with it.
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cdata = clipboardManager.getPrimaryClip();
        if (cdata != null) {
            ClipData.Item item = cdata.getItemAt(0);
            if (item != null) {
                try {
                    String path = item.getText().toString();
                    // The paste tasks clear the clipboard to empty text on success, so a second
                    // paste without a new copy ends here with the no-item toast.
                    if(path.equalsIgnoreCase("")) {
                        AppUtils.showToast(context, context.getResources().getString(R.string.no_item_copied));
                        return;
                    }
                    clipboardPaths = item.getText().toString();
                } catch (Exception e) {
                    AppUtils.logException(e);
                    return;
                }
            }
        }
        AppUtils.log("Path_of_folder ",folderPath+" "+AppUtils.getSdCardPath());
        // A folder whose path contains the SD card root is written through the document tree
        // picker instead of direct file access; every other folder goes straight to PasteTask.
        if(AppUtils.getSdCardPath() != null) {
            if (folderPath.contains(AppUtils.getSdCardPath())) {
                if(isDocumentAppEnabled()) {
                    // The result arrives in onActivityResult under REQUEST_OPEN_DOCUMENT_TREE,
                    // which starts the document paste.
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                    startActivityForResult(intent, REQUEST_OPEN_DOCUMENT_TREE);
                }else {
                    promptEnableDocumentApp();
                }
            } else {
                new PasteTask().execute();
            }
        }else {
            new PasteTask().execute();
        }

    }

    /**
     * Looks up the system documents UI package, which hosts the tree picker, and returns whether
     * it is enabled.
     */
    private boolean isDocumentAppEnabled() {
        ApplicationInfo ai = null;
        try {
            ai = this.getPackageManager().getApplicationInfo("com.android.documentsui", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return ai.enabled;
    }

    /**
     * Explains why the documents UI is needed; the second listener opens that package's details
     * screen so the user can enable it.
     */
    private void promptEnableDocumentApp() {
        utils.DialogUtils.showConfirmDialog(context, "Enable Document App to continue ?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent detailsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                detailsIntent.setData(Uri.parse("package:com.android.documentsui"));
                // Asks the settings screen to report a result, which onActivityResult checks under
                // REQUEST_APP_SETTINGS before opening the picker.
                detailsIntent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
                startActivityForResult(detailsIntent, REQUEST_APP_SETTINGS);
            }
        });
    }

    /**
     * Runs on PasteTask's background thread. The target is folderPath followed directly by the
     * last '/'-separated segment of the source, so folderPath "/sdcard/Pictures/" and source
     * "/x/a.jpg" give "/sdcard/Pictures/a.jpg". It returns true only if every path was copied and
     * stops at the first problem, leaving files copied before it in place.
     */
    private boolean copyFilesTo(String paths) {
         boolean copyDone = false;
        String[] pathList = paths.toString().split(PATH_SEPARATOR);
        if (pathList.length != 0) {
            for (String path : pathList) {
                String[] files = path.split("/");
                String fileName = files[files.length - 1];
                String filePathWithName = folderPath + fileName;
                try {
                    if(new File(path).exists() && !path.equals(filePathWithName)) {
                        // FileUtils.copyFile replaces a same-named file already at the target.
                        FileUtils.copyFile(new File(path), new File(filePathWithName));
                    }else if(path.equals(filePathWithName)) {
                        // Toasts and view changes must run on the UI thread, hence runOnUiThread
                        // from this worker method.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressLayout.setVisibility(View.GONE);
                                AppUtils.showToast(context, context.getResources().getString(R.string.file_already_exists));
                            }
                        });
                        return false;
                    }else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressLayout.setVisibility(View.GONE);
                                AppUtils.showToast(context, context.getResources().getString(R.string.file_does_no_exists));
                            }
                        });
                        return false;
                    }
                } catch (IOException e) {
                    AppUtils.logException(e);
                    return false;
                }
            }
            copyDone = true;
        }
        return copyDone;
    }

    /**
     * Called on the UI thread after a successful cut-paste; it splits on the same two-character
     * separator as PATH_SEPARATOR.
     */
    private void deleteFiles(String paths) {
        String[] pathList = paths.split(",%");
        if (pathList.length != 0) {
            for (String path : pathList) {
                try {
                    File fdelete = new File(path);
                    // The boolean result is not checked, and a path that no longer exists simply
                    // yields false, so the loop carries on through every path.
                    fdelete.delete();
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        }
    }

    /**
     * Appends path and separator for each selected item, so two selections give
     * "/a/1.jpg,%/a/2.jpg,%". With no selection the clip text is empty, the toast still shows, and
     * a later paste reports no item copied.
     */
    private void copyToClipboard() {
        ArrayList<mediaModel> filesList = new ArrayList<>();
        String selectedItems = "";
        for (mediaModel item : mediaList) {
            if(item.isSelected) {
                filesList.add(item);
                selectedItems += item.filePath+PATH_SEPARATOR;
            }
        }
        ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("clip",selectedItems);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, context.getResources().getString(R.string.file_copied), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the data intent is expected to carry the tree URI the user picked.
        if (requestCode == REQUEST_OPEN_DOCUMENT_TREE) {
            if (resultCode == Activity.RESULT_OK) {
                Uri selectedFolderUri = data.getData();
                DocumentFile documentFolder = DocumentFile.fromTreeUri(this, selectedFolderUri);
                // Takes a persistable read and write grant on the tree, so the folder can be
                // written without asking again.
                grantUriPermission(getPackageName(), selectedFolderUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                getContentResolver().takePersistableUriPermission(selectedFolderUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // Hands the tree root to the background task, which copies each clipboard file
                // into it.
                new DocumentPasteTask().execute(documentFolder);
            }
        } else if(requestCode == REQUEST_APP_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                startActivityForResult(intent, REQUEST_OPEN_DOCUMENT_TREE);
            }
        }
    }

    /**
     * Copies clipboard files into a document tree off the UI thread, then does the same follow-up
     * as PasteTask: deletes sources after a cut, reloads the folder and clears the clipboard.
     */
    private class DocumentPasteTask extends AsyncTask<DocumentFile, Void, Void> {

        boolean pasteSuccess = false;

        @Override
        protected Void doInBackground(DocumentFile... voids) {
                pasteClipboardItems(voids[0], clipboardPaths);
                // Set once pasteClipboardItems returns, which catches failures per file, so the
                // follow-up runs even if some files did not copy.
                pasteSuccess = true;
                return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            onDocumentPasteFinished(aVoid);
        }

        protected void onDocumentPasteFinished(Void aVoid) {
            super.onPostExecute(aVoid);
            if(pasteSuccess) {
                // A cut removes the original files only after the copy pass has finished.
                if(!copyMode) {
                    deleteFiles(clipboardPaths);
                }
                    Toast.makeText(context, "File Pasted", Toast.LENGTH_SHORT).show();
                    // Reloading rebuilds mediaList from disk, so pasted files appear and every
                    // selection flag is gone.
                    loadMediaFiles(new File(folderPath), folderType);
                    // Flags the file manager screen to refresh its listing when it is shown again.
                    FileManagerActivity.instance.needsRefresh = true;
                    mediaButtonsLayout.setVisibility(View.GONE);
                    gridListButton.setVisibility(View.VISIBLE);
                    ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                    // Empty clip text marks the paste as consumed; pasteClipboard reports no item
                    // copied until something new is copied.
                    ClipData clip = ClipData.newPlainText("","");
                    clipboard.setPrimaryClip(clip);
          }
        }
    }

    /**
     * Runs on the background thread. A non-empty clipboard text overrides the paths argument, and
     * then each path is copied into the document folder independently.
     */
    private void pasteClipboardItems(DocumentFile document, String paths) {
        ClipData cdata;

        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cdata = clipboardManager.getPrimaryClip();
        if (cdata != null && !cdata.getItemAt(0).toString().equalsIgnoreCase("")) {
            ClipData.Item item = cdata.getItemAt(0);
            if(!item.getText().toString().equalsIgnoreCase("")) {
                paths = item.getText().toString();
            }
        }
                String[] pathList = paths.split(PATH_SEPARATOR);
                if (pathList.length != 0) {
                    for (String path : pathList) {
                        String[] files = path.split("/");
                        String fileName = files[files.length - 1];
                        String filePathWithName = folderPath + fileName;
                        try {
                            copyFileViaProvider(new File(path), document, context);
                        } catch (Exception e) {
                            // A failure on one file is printed and the loop moves on to the next
                            // path.
                            e.printStackTrace();
                        }
                    }
                }
    }

    // Copies the file into the given document tree folder through the content resolver
    public boolean copyFileViaProvider(File sourceFile, DocumentFile parentDocument, Context context) {
        // Creates a new document named after the source, with a MIME type derived from the name,
        // and streams the bytes in 16 KiB chunks. It returns true unless closing the streams
        // throws an IOException.
        int BUFFER = 16384;
        FileInputStream in = null;
        OutputStream out = null;
        try {
            DocumentFile copiedFile = parentDocument.createFile(MimeTypeHelper.getInstance().getMimeType(sourceFile.getName()), sourceFile.getName());
            in = new FileInputStream(sourceFile);
            out = context.getContentResolver().openOutputStream(copiedFile.getUri());
            byte[] data = new byte[BUFFER];
            int count;
            // read returns -1 at end of stream, and only count bytes are written, so a 20000-byte
            // file goes out as 16384 bytes and then 3616 bytes.
            while ((count = in.read(data)) != -1) {
                out.write(data, 0, count);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed in finally, whether or not the copy loop finished.
            try {
                in.close();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true for an empty list and scans every element without stopping early.
     */
    private boolean areAllSelected(List<mediaModel> selectedList) {
        boolean isSelectAll = true;
        for (int i = 0; i < selectedList.size(); i++) {
            if (!selectedList.get(i).isSelected)
                isSelectAll = false;
        }
        return isSelectAll;
    }

    /**
     * Returns false for an empty list; any single selected item makes it true.
     */
    private boolean isAnySelected(List<mediaModel> selectedList) {
        boolean isSelectSomething = false;
        for (int i = 0; i < selectedList.size(); i++) {
            if (selectedList.get(i).isSelected)
                isSelectSomething = true;
        }
        return isSelectSomething;
    }

    /**
     * Deletes the selected files off the UI thread, keeping the models whose files were removed so
     * the list can drop only those.
     */
    private class DeleteFilesTask extends AsyncTask<Void, Void, Void> {

        boolean deleteSuccess;
        ArrayList<mediaModel> deletedModels = new ArrayList<>();

        @Override
        protected Void doInBackground(Void... voids) {
            for (mediaModel model : mediaList) {
                if (model.isSelected) {
                    try {
                        // Holds only the result of the latest delete; successful models are
                        // tracked in deletedModels instead.
                        deleteSuccess = new File(model.filePath).getAbsoluteFile().delete();
                        if (!deleteSuccess) {
                            Toast.makeText(MediaFolderActivity.this, context.getResources().getString(R.string.some_file_unable_delete), Toast.LENGTH_SHORT).show();
                        } else {
                            deletedModels.add(model);
                        }
                    } catch (Exception e) {
                        Log.e("deleting_exception ", e.toString());
                        // Toasts must be shown on the UI thread, so the exception path posts its
                        // message through runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(MediaFolderActivity.this, context.getResources().getString(R.string.some_file_unable_delete), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            onDeleteFinished(aVoid);
        }

        protected void onDeleteFinished(Void aVoid) {
            super.onPostExecute(aVoid);
            // Only successfully deleted models leave mediaList; items whose delete failed stay
            // listed and selected.
            mediaList.removeAll(deletedModels);
            //Updating adapter
            if (viewMode.equalsIgnoreCase(context.getResources().getString(R.string.full_view))) {
                // In full view a non-empty list steps back one item and rebuilds the pager, so
                // deleting the item at 4 shows the item at 3. An empty list triggers
                // onBackPressed, which closes the pager and returns to the grid.
                if (!mediaList.isEmpty()) {
                    if(currentPosition != 0) {
                        currentPosition--;
                    }else {
                        currentPosition = 0;
                    }
                    showFolderContent(folderType, viewMode);
                } else {
                    onBackPressed();
                }
            } else {
                // In grid mode the selection actions are hidden and the paste button comes back.
                mediaButtonsLayout.setVisibility(View.GONE);
                gridListButton.setVisibility(View.VISIBLE);
            }

            if (gridAdapter != null) {
                // Pushes the shortened list to the grid adapter, if one exists, whichever mode was
                // active.
                gridAdapter.updateList(mediaList);
            }
            //Making file manager to refresh
            if (FileManagerActivity.instance != null) {
                FileManagerActivity.instance.needsRefresh = true;
            }
        }
    }

    /**
     * Direct file-system paste: onPreExecute shows the progress bar on the UI thread, copyFilesTo
     * runs in the background, and the follow-up runs only when every file was copied.
     */
    private class PasteTask extends AsyncTask<Void, Void, Void> {

        boolean pasteDone = false;

        @Override
        protected Void doInBackground(Void... voids) {
            // Copies whatever clipboardPaths held when pasteClipboard finished reading the
            // clipboard.
            pasteDone =copyFilesTo(clipboardPaths);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            onPasteFinished(aVoid);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressLayout.setVisibility(View.VISIBLE);
        }

        protected void onPasteFinished(Void aVoid) {
            super.onPostExecute(aVoid);
            // On failure copyFilesTo has already toasted, and the clipboard is kept so the user
            // can retry.
            if(pasteDone) {
                progressLayout.setVisibility(View.GONE);
                if (!copyMode) {
                    // Runs only after a successful copy, so a failed move never deletes the
                    // originals.
                    deleteFiles(clipboardPaths);
                }
                Toast.makeText(context, context.getResources().getString(R.string.file_pasted), Toast.LENGTH_SHORT).show();
                loadMediaFiles(new File(folderPath), folderType);
                FileManagerActivity.instance.needsRefresh = true;
                mediaButtonsLayout.setVisibility(View.GONE);
                gridListButton.setVisibility(View.VISIBLE);
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("", "");
                clipboard.setPrimaryClip(clip);
            }
        }
    }

    @Override
    public void onSelectionStarted(String selectedType, Integer count) {
        hasSelection = true;
        mediaButtonsLayout.setVisibility(View.VISIBLE);
        gridListButton.setVisibility(View.GONE);
        if (areAllSelected(mediaList)) {
            selectAllButton.setImageResource(R.drawable.check_select);
        } else {
            selectAllButton.setImageResource(R.drawable.check_off);
        }
    }

    @Override
    public void onItemClicked(int positionInList, boolean longPressed) {
        if (areAllSelected(mediaList)) {
            selectAllButton.setImageResource(R.drawable.check_select);
        } else {
            selectAllButton.setImageResource(R.drawable.check_off);
        }
        if (longPressed || hasSelection) {
            mediaButtonsLayout.setVisibility(View.VISIBLE);
            gridListButton.setVisibility(View.GONE);
        } else {
            mediaButtonsLayout.setVisibility(View.GONE);
            gridListButton.setVisibility(View.VISIBLE);
            if(folderType.equalsIgnoreCase(context.getResources().getString(R.string.images)) || folderType.equalsIgnoreCase(context.getResources().getString(R.string.screen_shots))) {
                // Set before showFolderContent, which opens the pager at currentPosition and fills
                // the details text from it.
                currentPosition = positionInList;
                viewMode = context.getResources().getString(R.string.full_view);
                showFolderContent(folderType, viewMode);
                mediaButtonsLayout.setVisibility(View.VISIBLE);
                selectAllButton.setVisibility(View.GONE);
                gridListButton.setVisibility(View.GONE);
            }else if(folderType.equalsIgnoreCase(context.getResources().getString(R.string.gifs))) {
                currentPosition = positionInList;
                viewMode = context.getResources().getString(R.string.full_view);
                showFolderContent(folderType, viewMode);
                mediaButtonsLayout.setVisibility(View.VISIBLE);
                selectAllButton.setVisibility(View.GONE);
                gridListButton.setVisibility(View.GONE);
            }else if(folderType.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                Intent installAppIntent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                Uri apkUri = null;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    // The authority string must match a FileProvider declared for this app, or
                    // getUriForFile throws.
                    apkUri = FileProvider.getUriForFile(context, "landatro.device.manager.provider", new File(mediaList.get(positionInList).filePath));
                    installAppIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }else {
                    apkUri = Uri.fromFile(new File(mediaList.get(positionInList).filePath));
                }
                installAppIntent.setData(apkUri);
                // onActivityResult handles only the two request codes above, so the installer's
                // result under code 1 falls through both branches.
                startActivityForResult(installAppIntent, 1);
            } else {
                File fileToOpen = new File(mediaList.get(positionInList).filePath);
                AppUtils.openFile(context, fileToOpen);
            }
        }
        // Recomputed after the tap has been handled; in full view the action row stays visible
        // even with nothing selected, because its buttons then act on the displayed item.
        hasSelection = isAnySelected(mediaList);
        if (!hasSelection && !viewMode.equalsIgnoreCase(context.getResources().getString(R.string.full_view))) {
            mediaButtonsLayout.setVisibility(View.GONE);
            gridListButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        if (imagePagerLayout.getVisibility() == View.VISIBLE) {
            imagePagerLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            gridListButton.setVisibility(View.VISIBLE);
            selectAllButton.setVisibility(View.VISIBLE);
            mediaButtonsLayout.setVisibility(View.GONE);
            viewMode = context.getResources().getString(R.string.grid);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * For package-added broadcasts, takes the new package name from the data string, so
     * "package:com.example.app" becomes "com.example.app", and loads its details on the thread
     * pool.
     */
    public BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.intent.action.PACKAGE_ADDED") || intent.getAction().equals("android.intent.action.INSTALL_PACKAGE")) {
                String packageName = intent.getDataString().replace("package:", "");
                Log.i("Installed:", packageName + "package name of the program");
                AppUtils.log("on_installed ","called_fragment");
                // executeOnExecutor with THREAD_POOL_EXECUTOR runs the load in parallel instead of
                // queuing behind this activity's other AsyncTasks on the default serial executor.
                new PackageLoadTask(packageName).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    };

    /**
     * PACKAGE_ADDED broadcasts carry a package: URI, so the filter needs the "package" data scheme
     * to match them at all.
     */
    private void registerPackageReceiver() {
        IntentFilter packageFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        packageFilter.addDataScheme("package");
        registerReceiver(packageReceiver, packageFilter);
    }

    /**
     * Carries one package name to loadAppInfo on a background thread; the pre- and post-execute
     * hooks add nothing beyond the superclass calls.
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
        protected void onPostExecute(Void aVoid) {
            finishLoad(aVoid);
        }

        protected void finishLoad(Void aVoid) {
            super.onPostExecute(aVoid);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            loadAppInfo(packageName);
            return null;
        }
    }

    /**
     * Runs on a worker thread. It builds an AppsModel for the installed package, marks whether it
     * is a system app, adds it to AppController's shared installedApps list unless an entry with
     * that name already exists, then notifies the grid on the UI thread. A package that cannot be
     * found is printed and nothing is added.
     */
    private void loadAppInfo(String packageName) {
        AppUtils.log("size_of_main_list ",AppController.getApp().installedApps.size()+" ");
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            AppsModel appModel =new AppsModel(context, packageManager, appInfo);
            appModel.setSystemApp(AppController.isSystemApp(appInfo));
            if(!isAppInList(packageName)) {
                AppController.getApp().installedApps.add(appModel);
            }
            AppUtils.log("size_of_main_list_after",AppController.getApp().installedApps.size()+" ");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The notify is posted to the UI thread because adapters may only be touched
                    // there.
                    gridAdapter.notifyDataSetChanged();
                }
            });

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares package names case-insensitively across the whole list; if iteration throws, the
     * exception is logged and whatever was found so far is returned, which is false if no match
     * had been seen.
     */
    private boolean isAppInList(String packageName) {
        boolean appAlreadyExists = false;
        try {
            for (AppsModel model : AppController.getApp().installedApps) {
                if (model.getPackageName().equalsIgnoreCase(packageName)) {
                    appAlreadyExists = true;
                }
            }
        }catch (Exception e) {
            AppUtils.logException(e);
        }
        return appAlreadyExists;
    }

    @Override
    public void onDestroy() {
        // Removes the receiver registered in initViews before the activity's own teardown.
        unregisterReceiver(packageReceiver);
        super.onDestroy();
    }
}

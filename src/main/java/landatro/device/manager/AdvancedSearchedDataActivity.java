/*
 * Runs a filtered file search over external storage and lets the user open, select or delete the
 * matches. Search criteria arrive as intent extras. readIntentExtras builds the allowed-extension
 * list, converts the size limit to bytes and, once write-storage permission is held, starts
 * SearchFilesTask. That task calls the recursive scanDirectory on a worker thread to fill
 * searchResults, then sorts it newest first and binds it to a FileListAdapter. The select-all
 * check box, the delete bar and DeleteSelectedTask coordinate through the selectAllPending flag,
 * and a package-added receiver keeps the shared installed-app list current while the screen is
 * open.
 */
package landatro.device.manager;

import androidx.core.app.ActivityCompat;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adapter.FileListAdapter;
import helper.AppUtils;
import constant.Constants;
import listener.AccountClickListener;
import listener.ItemActionCallback;
import utils.DialogUtils;
import utils.PermissionHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import model.AdvanceSearchDataModel;
import model.AppsModel;

import receiver.BroadcastReceiver;
import org.apache.commons.io.FilenameUtils;

/**
 * Acts as its own click listener for the back button and the delete bar. It is also passed to
 * FileListAdapter as both callback interfaces, so row taps arrive in onItemClick and row check
 * toggles in onItemCheckChanged. All search state lives in instance fields. readIntentExtras
 * writes them before any scan starts, and scanDirectory reads them on the background thread.
 */
public class AdvancedSearchedDataActivity extends AppCompatActivity implements View.OnClickListener, ItemActionCallback, AccountClickListener {
    /**
     * Root directory of every scan, read once when the activity object is constructed;
     * SearchFilesTask passes it to scanDirectory as the starting point of the recursive walk.
     */
    public final String externalStoragePath = Environment.getExternalStorageDirectory().toString();
    private ImageButton backButton;
    private TextView titleText;
    private TextView noDataText;
    private ProgressBar progressBar;
    private FileListAdapter fileAdapter;
    private TextView fileCountText;
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private RelativeLayout deleteLayout;
    private CheckBox selectAllCheckBox;
    /**
     * Holds every match found by scanDirectory and is the same list object handed to
     * FileListAdapter, so in-place changes to isSelected or removals only need a notify call. It
     * is never cleared before a scan, so a second SearchFilesTask appends its matches after those
     * of the first.
     */
    private ArrayList<AdvanceSearchDataModel> searchResults = new ArrayList<>();
    /**
     * Raw filter values from the intent, each trimmed; keyword is also lowercased so it can be
     * compared with lowercased file names. Empty fromDate and toDate together mean no date filter,
     * and sizeCompare chooses between the greater-than and less-than branches of scanDirectory.
     */
    private String fromDate, toDate, sizeCompare, keyword, sizeType, fileType;
    /**
     * Starts as the number the user entered and is rescaled to bytes in readIntentExtras; a value
     * of zero disables the size filter everywhere in scanDirectory.
     */
    private long fileSize;
    private Context context;
    /**
     * Most recently started scan, kept so the back button and onBackPressed can cancel it; each
     * permission path that launches a scan replaces it with a new task.
     */
    private SearchFilesTask searchTask;
    /**
     * Gate for the select-all check box listener. While it is true, a check change toggles the
     * whole list. Code that sets the box programmatically clears it first, so that change only
     * updates the display, and then sets it back to true.
     */
    private boolean selectAllPending;
    /**
     * When true, typed searches (neither All nor Others) also look inside file contents through
     * fileContainsKeyword whenever the file name does not contain the keyword.
     */
    private boolean searchInside = false;
    /**
     * Per-category extension lists filled by loadExtensionLists; entries are lowercase and carry
     * no dot, which matches the lowercased extension computed for each file in scanDirectory.
     */
    private ArrayList<String> documentExtensions = new ArrayList<>();
    private ArrayList<String> audioExtensions = new ArrayList<>();
    private ArrayList<String> videoExtensions = new ArrayList<>();
    private ArrayList<String> compressedExtensions = new ArrayList<>();
    private ArrayList<String> imageExtensions = new ArrayList<>();
    /**
     * Extensions accepted for the chosen file type. For Others it holds the union of every
     * category and is used as an exclusion list. For All, or for any type name that matches no
     * category, it stays empty.
     */
    private ArrayList<String> typeExtensions = new ArrayList<>();
    private PermissionHelper permissionHelper;
    /**
     * Set when the user is sent to the app settings screen. onResume uses it to retry the
     * permission check and scan on return, and while it is set a refused permission result does
     * not show the settings dialog again.
     */
    private boolean settingsRequested = false;

    /**
     * Inflates the layout before initViews, because every view lookup there depends on it;
     * initViews also launches the whole search flow, so nothing else needs to be called here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.advance_searched_data_activity);
        initViews();
    }

    /**
     * Rebuilds the five category lists from scratch, clearing first so repeated calls do not grow
     * them. It must run before readIntentExtras, because that method copies the current contents
     * of these lists into typeExtensions with addAll.
     */
    private void loadExtensionLists() {
        documentExtensions.clear();
        audioExtensions.clear();
        videoExtensions.clear();
        compressedExtensions.clear();
        imageExtensions.clear();

        // Matching is by exact lowercase extension. report.DOCX still matches because
        // scanDirectory lowercases the extension before the lookup. A name without a dot yields an
        // empty extension from FilenameUtils.getExtension, and that matches nothing in these
        // lists.
        documentExtensions.add("doc");
        documentExtensions.add("txt");
        documentExtensions.add("doc");
        documentExtensions.add("docx");
        documentExtensions.add("pdf");
        documentExtensions.add("html");
        documentExtensions.add("htm");
        documentExtensions.add("odt");
        documentExtensions.add("xls");
        documentExtensions.add("xlsx");
        documentExtensions.add("ppt");
        documentExtensions.add("pptx");
        documentExtensions.add("rtf");
        documentExtensions.add("java");
        documentExtensions.add("ott");
        documentExtensions.add("xml");
        documentExtensions.add("dot");
        documentExtensions.add("ods");
        documentExtensions.add("csv");
        documentExtensions.add("odp");

        // Audio extensions; a typed Audios search keeps only files whose final extension is one of
        // these, so track.MP3 qualifies after lowercasing while track.m4a does not.
        audioExtensions.add("mp3");
        audioExtensions.add("ogg");
        audioExtensions.add("wav");
        audioExtensions.add("aiff");
        audioExtensions.add("aac");
        audioExtensions.add("wma");
        audioExtensions.add("flac");

        // Video extensions; only the text after the last dot is compared, so clip.final.mp4 yields
        // mp4 and is kept by a Videos search.
        videoExtensions.add("mkv");
        videoExtensions.add("mp4");
        videoExtensions.add("m4v");
        videoExtensions.add("mov");
        videoExtensions.add("3gp");
        videoExtensions.add("flv");
        videoExtensions.add("avi");
        videoExtensions.add("webm");
        videoExtensions.add("mpeg");

        // Only the final extension is compared, so archive.tar.gz yields gz and is not in this
        // list, whereas archive.tar.bz2 yields bz2 and is.
        compressedExtensions.add("zip");
        compressedExtensions.add("rar");
        compressedExtensions.add("rar");
        compressedExtensions.add("tar");
        compressedExtensions.add("bz");
        compressedExtensions.add("bz2");
        compressedExtensions.add("bz2");
        compressedExtensions.add("7z");

        // Image extensions; a Images search keeps these, and onItemClick later groups results
        // whose type string equals the images resource into a gallery.
        imageExtensions.add("jpg");
        imageExtensions.add("jpeg");
        imageExtensions.add("png");
        imageExtensions.add("bmp");
        imageExtensions.add("gif");
        imageExtensions.add("tiff");
        imageExtensions.add("svg");


    }

    /**
     * Binds views and wires listeners, then creates the permission helper, loads the extension
     * lists, registers the package receiver and reads the intent. The order matters because
     * readIntentExtras uses both permissionHelper and the extension lists and may start the scan
     * immediately.
     */
    private void initViews() {

        // Stored as a field so the anonymous listeners and background tasks reach resources and
        // AppUtils helpers through one reference.
        context = this;

        backButton = (ImageButton) findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.titleTxt);
        titleText.setText(context.getResources().getString(R.string.filtered_data));
        noDataText = (TextView) findViewById(R.id.noDataFoundTxt);
        fileCountText = (TextView) findViewById(R.id.fileFoundCountTxt);
        progressBar = (ProgressBar) findViewById(R.id.pgBar);
        layoutManager = new LinearLayoutManager(context);
        recyclerView = (RecyclerView) findViewById(R.id.advanceSearchRv);
        recyclerView.setLayoutManager(layoutManager);
        deleteLayout = (RelativeLayout) findViewById(R.id.deleteRel);
        deleteLayout.setOnClickListener(this);
        selectAllCheckBox = (CheckBox) findViewById(R.id.selectDeselectChkBox);
        // Shown from the start. Until a scan finishes, searchResults is empty, so tapping the box
        // before then only runs toggleSelectAll over an empty list.
        selectAllCheckBox.setVisibility(View.VISIBLE);

        // Armed before the listener is attached so the first user tap on the box toggles the list.
        selectAllPending = true;

        // Programmatic check changes clear selectAllPending first so they don't toggle the whole list
        selectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The whole list is toggled only for user-driven changes. Afterwards the flag is
                // re-armed, so a programmatic setChecked made while it was false is absorbed once.
                // Example: onItemCheckChanged clears the flag, updateSelectAllState calls
                // setChecked(true), this callback skips the toggle, and the flag returns to true
                // for the next user tap.
                if (selectAllPending)
                    toggleSelectAll();

                selectAllPending = true;
            }
        });

        // Built with both the context and this activity; used later for hasPermission and
        // checkAndRequestPermission.
        permissionHelper = new PermissionHelper(context, this);

        loadExtensionLists();

        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        registerPackageReceiver();

        readIntentExtras();

    }

    /**
     * Reads the search criteria, derives the accepted extensions and the byte limit, then either
     * starts the scan or asks for storage permission. Every string extra is expected to be
     * present, since trim is called directly on each value. EXTRA_FILE_SIZE must parse as an int,
     * so an empty or non-numeric string throws NumberFormatException.
     */
    private void readIntentExtras() {

        // Only the reads are guarded; the extension and size steps below run either way and use
        // fileType and sizeType.
        if (getIntent() != null) {
            fromDate = getIntent().getStringExtra(Constants.EXTRA_FROM_DATE).trim();
            toDate = getIntent().getStringExtra(Constants.EXTRA_TO_DATE).trim();
            sizeCompare = getIntent().getStringExtra(Constants.EXTRA_SIZE_COMPARE).trim();
            // parseInt yields an int, which is widened into the long field, so the byte conversion
            // below starts from an int-range value.
            fileSize = Integer.parseInt(getIntent().getStringExtra(Constants.EXTRA_FILE_SIZE));
            sizeType = getIntent().getStringExtra(Constants.EXTRA_SIZE_TYPE).trim();
            fileType = getIntent().getStringExtra(Constants.EXTRA_FILE_TYPE).trim();
            // Lowercased once here so every name comparison in scanDirectory is case-insensitive.
            // For example, Report becomes report and matches MyREPORT.pdf once the name is
            // lowercased too.
            keyword = getIntent().getStringExtra(Constants.EXTRA_KEYWORD).trim().toLowerCase();
            // Defaults to false when the extra is absent, which limits typed searches to file
            // names.
            searchInside = getIntent().getBooleanExtra(Constants.EXTRA_SEARCH_INSIDE, false);

            AppUtils.log("valuesIntentReceived", "fromDate " + fromDate + "\n" + "toDate " + toDate + "\n" + "fileSize " + fileSize + "\n" + "fileKeyword " + keyword + "\n" + "fileCompareThen " + sizeCompare + "\n" + "fileSizeType " + sizeType + "\n" + "filetype " + fileType + "\n" + "Search Inside Document " + searchInside);
        }

        // Reset before filling so only the selected type's extensions remain. Type names are
        // compared case-insensitively with localized string resources. A fileType that matches
        // none of them, including All, leaves the list empty.
        typeExtensions.clear();

        if (fileType.equalsIgnoreCase(context.getResources().getString(R.string.images)))
            typeExtensions.addAll(imageExtensions);
        else if (fileType.equalsIgnoreCase(context.getResources().getString(R.string.videos)))
            typeExtensions.addAll(videoExtensions);
        else if (fileType.equalsIgnoreCase(context.getResources().getString(R.string.audios)))
            typeExtensions.addAll(audioExtensions);
        else if (fileType.equalsIgnoreCase(context.getResources().getString(R.string.documents)))
            typeExtensions.addAll(documentExtensions);
        else if (fileType.equalsIgnoreCase(context.getResources().getString(R.string.compressed)))
            typeExtensions.addAll(compressedExtensions);
        else if (fileType.equalsIgnoreCase(context.getResources().getString(R.string.others))) {
            // For Others the union of all categories is built here, and scanDirectory keeps only
            // files whose extension is absent from it. So a .apk or .iso file qualifies, while
            // .mp3 does not.
            typeExtensions.addAll(imageExtensions);
            typeExtensions.addAll(videoExtensions);
            typeExtensions.addAll(audioExtensions);
            typeExtensions.addAll(documentExtensions);
            typeExtensions.addAll(compressedExtensions);
        }


        // Converts the entered number to bytes according to sizeType. 500 with kb gives 512000,
        // and 5 with mb gives 5 times 1024000, which is 5120000. Any other sizeType, for example
        // gb, multiplies by 1024000000, so 3 gives 3072000000. Zero skips the conversion and stays
        // zero, which scanDirectory treats as no size limit.
        if (fileSize != 0) {
            if (sizeType.equalsIgnoreCase("kb")) {
                fileSize = fileSize * 1024;
            } else if (sizeType.equalsIgnoreCase("mb")) {
                fileSize = fileSize * 1024000;
            } else
                fileSize = Math.abs(fileSize * 1024000000L);

        }
        // The scan starts here only when permission is already held. Otherwise it starts later
        // from the dialog path, from onRequestPermissionsResult, or from onResume after a visit to
        // settings.
        if (!permissionHelper.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            showStoragePermissionDialog();
        else {
            searchTask = new SearchFilesTask();
            searchTask.execute();
        }
    }

    /**
     * Explains why storage access is needed. The first button leaves through onBackPressed. The
     * second asks again through permissionHelper, or marks settingsRequested and opens the app
     * settings so onResume can retry when the user comes back.
     */
    private void showStoragePermissionDialog() {
        DialogUtils.showAlertDialog(context, context.getResources().getString(R.string.read_and_write_permission), context.getResources().getString(R.string.read_permission_duplicate_message), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses the route on the result of ActivityCompat.a for the write permission:
                // true asks again through the helper, false sends the user to the settings screen.
                if (android.support.v4.app.ActivityCompat.a(AdvancedSearchedDataActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    permissionHelper.checkAndRequestPermission();
                else {
                    // Set before leaving so onResume, on the user's return, re-checks the
                    // permission and starts the scan.
                    settingsRequested = true;
                    AppUtils.openAppSettings(context);
                }
            }
        });
    }

    /**
     * Handles only the storage request code. A grant starts a fresh scan. A refusal finishes the
     * activity when ActivityCompat.a returns true, and otherwise shows the settings dialog unless
     * the user has already been sent to settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == Constants.STORAGE_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Cleared so that the onResume after this request does not start a second scan.
                settingsRequested = false;
                searchTask = new SearchFilesTask();
                searchTask.execute();
            } else {

                // When ActivityCompat.a returns true the screen simply closes; otherwise the
                // settings route is offered once through showPermissionDeniedDialog.
                if (android.support.v4.app.ActivityCompat.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    finish();
                else if (!settingsRequested) {
                    showPermissionDeniedDialog();
                }
            }
        }
    }

    /**
     * Second-level dialog after a refusal. Cancel leaves through onBackPressed. The settings
     * button sets settingsRequested before opening settings, so onResume knows to re-check and
     * start the scan.
     */
    private void showPermissionDeniedDialog() {
        DialogUtils.showSettingsDialog(context, context.getResources().getString(R.string.read_permission_message), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsRequested = true;
                AppUtils.openAppSettings(context);
            }
        });
    }

    /**
     * Called after every completed scan; a new adapter is created over the same searchResults
     * list, with this activity passed as both callback interfaces.
     */
    private void setupAdapter() {
        fileAdapter = new FileListAdapter(context, searchResults, this, this);
        recyclerView.setAdapter(fileAdapter);
    }

    /**
     * The back button cancels a running scan before leaving. Delete asks for confirmation, and
     * only the second dialog button starts DeleteSelectedTask. The first button does nothing, so
     * the selection is left as it was.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImgBtn:
                // cancel(true) also interrupts the worker thread; after a cancel, AsyncTask calls
                // onCancelled instead of onPostExecute, so the results are never bound to the
                // list.
                if (searchTask != null && !searchTask.isCancelled())
                    searchTask.cancel(true);
                onBackPressed();
                break;

            case R.id.deleteRel:
                DialogUtils.showConfirmDialog(context, context.getResources().getString(R.string.sure_to_delete_file_folder), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DeleteSelectedTask().execute();
                    }
                });

                break;

            default:
                break;
        }

    }

    /**
     * Opens the tapped result according to its type string. Images open in a gallery holding all
     * image results, APKs launch the system installer, and anything else goes to
     * AppUtils.openFile. An IOException raised inside is printed, and the tap then has no further
     * effect.
     */
    @Override
    public void onItemClick(int position) {
        try {
            // The path of the tapped row; it is used to locate that row among the collected image
            // paths.
            String filePath = searchResults.get(position).filePath;


            if (searchResults.get(position).type.equalsIgnoreCase(context.getResources().getString(R.string.images))) {
                // Collects image paths in list order so the gallery can page through every image
                // result. With results a.jpg, b.pdf, c.png and c.png tapped, imagePath is a.jpg,
                // c.png and selectedPosition is 1, not the list position 2.
                ArrayList<String> imagePath = new ArrayList<>();

                for (AdvanceSearchDataModel photo : searchResults) {
                    if (photo.type.equalsIgnoreCase(context.getResources().getString(R.string.images)))
                        imagePath.add(photo.filePath);
                }

                Integer selectedPosition = imagePath.indexOf(filePath);
                // A false return from openImageGallery falls back to opening the single tapped
                // file directly.
                if (!AppUtils.openImageGallery(context, imagePath, selectedPosition))
                    AppUtils.openFile(context, new File(searchResults.get(position).filePath));
            } else if (searchResults.get(position).type.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                Uri marketUri = null;
                Intent packageIntent = new Intent(Intent.ACTION_INSTALL_PACKAGE);

                // From Android N a file Uri cannot be passed to another app, so a content Uri from
                // the FileProvider authority is used with a read grant. Older versions get the
                // plain file Uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    marketUri = FileProvider.getUriForFile(context, "landatro.device.manager.provider", new File(searchResults.get(position).filePath));
                    packageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                } else
                    marketUri = Uri.fromFile(new File(searchResults.get(position).filePath));
                packageIntent.setData(marketUri);
                // Started with request code 1; completion of an install is picked up separately by
                // packageReceiver through the package-added broadcast.
                startActivityForResult(packageIntent, 1);
            } else
                AppUtils.openFile(context, new File(searchResults.get(position).filePath));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Flips one row's selection, refreshes the list, and shows the delete bar while at least one
     * row is selected. The flag is cleared around updateSelectAllState because that method calls
     * setChecked on the select-all box, and the listener would otherwise toggle the whole list.
     * Any exception, such as an out-of-range position, is printed and ignored.
     */
    @Override
    public void onItemCheckChanged(boolean isChecked, Integer position) {
        try {
            selectAllPending = false;
            if (searchResults.get(position).isSelected) {
                searchResults.get(position).isSelected = false;

            } else
                searchResults.get(position).isSelected = true;

            fileAdapter.notifyDataSetChanged();

            // Example: with four results and only the second just selected, updateSelectAllState
            // counts one, leaves the box unchecked and returns true, so the delete bar becomes
            // visible.
            if (updateSelectAllState(searchResults))
                deleteLayout.setVisibility(View.VISIBLE);
            else
                deleteLayout.setVisibility(View.GONE);
            selectAllPending = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses from the current selection whether to select or clear every row. If every row is
     * selected, all are cleared; otherwise all are selected, whether some or none were selected
     * before. The box and delete bar are set to match, and the adapter is refreshed once it
     * exists.
     */
    private void toggleSelectAll() {
        boolean allSelected = true;
        int selectedCount = 0;

        // Counts selected rows and notes whether any row is unselected. For an empty list
        // allSelected stays true and the count stays 0, so the first branch runs. If the user had
        // just checked the box, setChecked(false) re-enters once through the listener, finds the
        // same state and leaves the box unchecked.
        for (AdvanceSearchDataModel model : searchResults) {
            if (!model.isSelected)
                allSelected = false;
            else
                selectedCount++;
        }

        if (allSelected) {
            for (AdvanceSearchDataModel model : searchResults) {
                model.isSelected = false;
            }
            selectAllCheckBox.setChecked(false);
            deleteLayout.setVisibility(View.GONE);
        } else if (!allSelected && selectedCount != 0) {
            for (AdvanceSearchDataModel model : searchResults) {
                model.isSelected = true;
            }
            selectAllCheckBox.setChecked(true);
            deleteLayout.setVisibility(View.VISIBLE);
        } else if (!allSelected && selectedCount == 0) {
            for (AdvanceSearchDataModel model : searchResults) {
                model.isSelected = true;
            }
            selectAllCheckBox.setChecked(true);
            deleteLayout.setVisibility(View.VISIBLE);
        }
        if (fileAdapter != null)
            fileAdapter.notifyDataSetChanged();
        // Re-armed at the end so the next user tap on the box is handled even if a caller had
        // cleared the flag.
        selectAllPending = true;
    }

    /**
     * Counts selected rows, checks the select-all box only when every row is selected, and returns
     * whether any row is selected. Callers must clear selectAllPending first, since setChecked
     * here can fire the box listener. The parameter shares the field's name, and the only caller
     * passes the field itself.
     */
    private boolean updateSelectAllState(ArrayList<AdvanceSearchDataModel> searchResults) {
        boolean canFlagDeleteLayout = false;
        int selectedItemCount = 0;

        for (AdvanceSearchDataModel model : searchResults) {
            if (model.isSelected) {
                selectedItemCount++;
                canFlagDeleteLayout = true;
            }
        }

        // Five rows with five selected check the box, and five rows with four selected uncheck it.
        // An empty list compares 0 with 0 and checks it.
        if (selectedItemCount == searchResults.size())
            selectAllCheckBox.setChecked(true);
        else
            selectAllCheckBox.setChecked(false);

        return canFlagDeleteLayout;
    }

    // Walks the directory tree and collects files matching the type, size, date and keyword filters
    private void scanDirectory(File directory) {
        // listFiles returns null for an unreadable path, which ends that branch silently.
        // Subdirectories are walked depth-first as they are met, before later siblings, and every
        // entry that is not a directory is tested against the filters.
        File[] fileList = directory.listFiles();

        if (fileList != null) {
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    scanDirectory(fileList[i]);
                } else {
                    // Lowercased extension without the dot, taken from the name only and used by
                    // the Others and typed branches. fileExtension holds the type string from
                    // AppUtils.getFileType and is compared with the apks resource to decide
                    // whether an APK package name is looked up.
                    String extension = FilenameUtils.getExtension(fileList[i].getName()).toLowerCase();
                    String fileExtension = AppUtils.getFileType(context, fileList[i]);

                    // Top-level split by file type: All ignores extensions, Others keeps
                    // extensions outside every known category, and any other type keeps only
                    // extensions in typeExtensions. Inside each, the nesting runs size filter,
                    // then date filter, then keyword, and every path adds the file at most once.
                    if (fileType.equalsIgnoreCase(context.getResources().getString(R.string.all))) {

                        // A zero limit means no size filter, and control goes to the date and
                        // keyword checks further down.
                        if (fileSize != 0) {
                            // Any sizeCompare other than the more_then string is treated as
                            // less-than. Both comparisons are strict: with a 2 kb limit of 2048
                            // bytes, a 2048-byte file passes neither more than nor less than.
                            if (sizeCompare.equalsIgnoreCase(context.getResources().getString(R.string.more_then))) {

                                // Both dates empty means no date filter. If only one is empty,
                                // isInDateRange is still called with that empty string, and its
                                // handling of it decides the outcome.
                                if (fromDate.isEmpty() && toDate.isEmpty()) {

                                    // Compared with File.length in bytes. A 1 mb limit is 1024000
                                    // bytes, so a 1048576-byte file passes the greater-than test.
                                    if (fileList[i].length() > fileSize) {

                                        // With no keyword, every file that passed the earlier
                                        // filters is added; the APK package name is filled in only
                                        // when getFileType reports the apks type.
                                        if (keyword.isEmpty()) {
                                            // Each result records the name, absolute path, type
                                            // string, display size from AppUtils.getFileSize and
                                            // the lastModified time, which later drives the
                                            // newest-first sort.
                                            AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                            advanceSearchDataModel.title = fileList[i].getName();
                                            advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                            advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                            advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                            advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                            if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                            }

                                            searchResults.add(advanceSearchDataModel);
                                        } else if (keyword.length() > 0) {
                                            // Reached when the keyword is non-empty, the
                                            // complement of isEmpty. The model is created before
                                            // the name test and is simply discarded when the name
                                            // does not contain the keyword.
                                            AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                            // Substring match on the lowercased full name,
                                            // extension included, so keyword pdf matches notes.pdf
                                            // as well as pdf-guide.txt.
                                            if (fileList[i].getName().toLowerCase().contains(keyword)) {
                                                advanceSearchDataModel.title = fileList[i].getName();
                                                advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                                advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                                advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                                advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                                if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                    advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                                }

                                                searchResults.add(advanceSearchDataModel);
                                            }
                                        }
                                    }
                                } else if (AppUtils.isInDateRange(fromDate, toDate, fileList[i].lastModified()) && fileList[i].length() > fileSize) {

                                    // With a date range set, the date test and the size test must
                                    // both pass; isInDateRange receives the raw fromDate and
                                    // toDate strings and the file's lastModified milliseconds.
                                    if (keyword.isEmpty()) {
                                        AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                        advanceSearchDataModel.title = fileList[i].getName();
                                        advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                        advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                        advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                        advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                        if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                            advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                        }

                                        searchResults.add(advanceSearchDataModel);
                                    } else if (keyword.length() > 0) {
                                        // Same name test as in the no-date path, applied only to
                                        // files already inside the date range and above the limit.
                                        AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                        if (fileList[i].getName().toLowerCase().contains(keyword)) {
                                            advanceSearchDataModel.title = fileList[i].getName();
                                            advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                            advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                            advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                            advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                            if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                            }

                                            searchResults.add(advanceSearchDataModel);
                                        }
                                    }
                                }

                            } else {

                                // The less-than path mirrors the greater-than path with the
                                // comparison reversed. A 1 kb limit of 1024 bytes keeps a 500-byte
                                // file and drops a 4000-byte one.
                                if (fromDate.isEmpty() && toDate.isEmpty()) {

                                    if (fileList[i].length() < fileSize) {

                                        if (keyword.isEmpty()) {
                                            AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                            advanceSearchDataModel.title = fileList[i].getName();
                                            advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                            advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                            advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                            advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                            if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                            }

                                            searchResults.add(advanceSearchDataModel);
                                        } else {
                                            // This else covers the non-empty keyword case, which
                                            // the other branches express as keyword.length()
                                            // greater than zero.
                                            AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                            if (fileList[i].getName().toLowerCase().contains(keyword)) {
                                                advanceSearchDataModel.title = fileList[i].getName();
                                                advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                                advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                                advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                                advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                                if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                    advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                                }

                                                searchResults.add(advanceSearchDataModel);
                                            }
                                        }
                                    }

                                } else if (AppUtils.isInDateRange(fromDate, toDate, fileList[i].lastModified()) && fileList[i].length() < fileSize) {

                                    // Date range and less-than size must both hold; a file inside
                                    // the range but larger than the limit is skipped entirely.
                                    if (keyword.isEmpty()) {
                                        AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                        advanceSearchDataModel.title = fileList[i].getName();
                                        advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                        advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                        advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                        advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                        if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                            advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                        }

                                        searchResults.add(advanceSearchDataModel);
                                    } else {
                                        AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                        if (fileList[i].getName().toLowerCase().contains(keyword)) {
                                            advanceSearchDataModel.title = fileList[i].getName();
                                            advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                            advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                            advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                            advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                            if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                            }

                                            searchResults.add(advanceSearchDataModel);
                                        }
                                    }
                                }
                            }

                        } else {
                            // No size limit and no dates, so the keyword alone decides: an empty
                            // keyword with All lists every file under external storage.
                            if (fromDate.isEmpty() && toDate.isEmpty()) {
                                if (keyword.isEmpty()) {
                                    AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                    advanceSearchDataModel.title = fileList[i].getName();
                                    advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                    advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                    advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                    advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                    if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                        advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                    }

                                    searchResults.add(advanceSearchDataModel);
                                } else if (keyword.length() > 0) {
                                    AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                    if (fileList[i].getName().toLowerCase().contains(keyword)) {
                                        advanceSearchDataModel.title = fileList[i].getName();
                                        advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                        advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                        advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                        advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                        if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                            advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                        }

                                        searchResults.add(advanceSearchDataModel);
                                    }
                                }
                            } else if (AppUtils.isInDateRange(fromDate, toDate, fileList[i].lastModified())) {
                                // Date range only: files outside it are skipped, and a non-empty
                                // keyword is matched against the name.
                                if (keyword.isEmpty()) {
                                    AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                    advanceSearchDataModel.title = fileList[i].getName();
                                    advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                    advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                    advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                    advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                    if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                        advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                    }

                                    searchResults.add(advanceSearchDataModel);
                                } else if (keyword.length() > 0) {
                                    AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                    if (fileList[i].getName().toLowerCase().contains(keyword)) {
                                        advanceSearchDataModel.title = fileList[i].getName();
                                        advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                        advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                        advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                        advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                        if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                            advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                        }

                                        searchResults.add(advanceSearchDataModel);
                                    }
                                }
                            }
                        }
                    } else if (fileType.equalsIgnoreCase(context.getResources().getString(R.string.others))) {
                        // typeExtensions holds the union of all five categories, so the test is
                        // inverted to keep unknown extensions. setup.apk has extension apk, which
                        // is in no list, so it passes, while song.mp3 does not. A file without an
                        // extension gives an empty string, which is in no list, so it passes too.
                        if (!typeExtensions.contains(extension)) {
                            // The size, date and keyword nesting below repeats the All branch but
                            // only sees files with unlisted extensions; searchInside is not
                            // consulted in this branch.
                            if (fileSize != 0) {
                                if (sizeCompare.equalsIgnoreCase(context.getResources().getString(R.string.more_then))) {

                                    if (fromDate.isEmpty() && toDate.isEmpty()) {

                                        if (fileList[i].length() > fileSize) {

                                            if (keyword.isEmpty()) {
                                                AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                                advanceSearchDataModel.title = fileList[i].getName();
                                                advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                                advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                                advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                                advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                                if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                    advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                                }

                                                searchResults.add(advanceSearchDataModel);
                                            } else if (keyword.length() > 0) {
                                                AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                                if (fileList[i].getName().toLowerCase().contains(keyword)) {
                                                    advanceSearchDataModel.title = fileList[i].getName();
                                                    advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                                    advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                                    advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                                    advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                                    if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                        advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                                    }

                                                    searchResults.add(advanceSearchDataModel);
                                                }
                                            }
                                        }
                                    } else if (AppUtils.isInDateRange(fromDate, toDate, fileList[i].lastModified()) && fileList[i].length() > fileSize) {

                                        // Reached only when the file is inside the date range and
                                        // above the byte limit.
                                        if (keyword.isEmpty()) {
                                            AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                            advanceSearchDataModel.title = fileList[i].getName();
                                            advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                            advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                            advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                            advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                            if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                            }

                                            searchResults.add(advanceSearchDataModel);
                                        } else if (keyword.length() > 0) {
                                            AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                            if (fileList[i].getName().toLowerCase().contains(keyword)) {
                                                advanceSearchDataModel.title = fileList[i].getName();
                                                advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                                advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                                advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                                advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                                if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                    advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                                }

                                                searchResults.add(advanceSearchDataModel);
                                            }
                                        }
                                    }

                                } else {

                                    // Less-than side of the Others search; with a 10 kb limit of
                                    // 10240 bytes, a 3000-byte notes.log with no listed extension
                                    // is kept.
                                    if (fromDate.isEmpty() && toDate.isEmpty()) {

                                        if (fileList[i].length() < fileSize) {

                                            if (keyword.isEmpty()) {
                                                AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                                advanceSearchDataModel.title = fileList[i].getName();
                                                advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                                advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                                advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                                advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                                if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                    advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                                }

                                                searchResults.add(advanceSearchDataModel);
                                            } else {
                                                AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                                if (fileList[i].getName().toLowerCase().contains(keyword)) {
                                                    advanceSearchDataModel.title = fileList[i].getName();
                                                    advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                                    advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                                    advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                                    advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                                    if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                        advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                                    }

                                                    searchResults.add(advanceSearchDataModel);
                                                }
                                            }
                                        }

                                    } else if (AppUtils.isInDateRange(fromDate, toDate, fileList[i].lastModified()) && fileList[i].length() < fileSize) {

                                        // Reached only when the file is inside the date range and
                                        // below the byte limit.
                                        if (keyword.isEmpty()) {
                                            AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                            advanceSearchDataModel.title = fileList[i].getName();
                                            advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                            advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                            advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                            advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                            if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                            }

                                            searchResults.add(advanceSearchDataModel);
                                        } else {
                                            AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                            if (fileList[i].getName().toLowerCase().contains(keyword)) {
                                                advanceSearchDataModel.title = fileList[i].getName();
                                                advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                                advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                                advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                                advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                                if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                    advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                                }

                                                searchResults.add(advanceSearchDataModel);
                                            }
                                        }
                                    }
                                }

                            } else {
                                // No size limit for Others: only the exclusion of known
                                // extensions, the optional date range and the keyword apply.
                                if (fromDate.isEmpty() && toDate.isEmpty()) {
                                    if (keyword.isEmpty()) {
                                        AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                        advanceSearchDataModel.title = fileList[i].getName();
                                        advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                        advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                        advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                        advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                        if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                            advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                        }

                                        searchResults.add(advanceSearchDataModel);
                                    } else if (keyword.length() > 0) {
                                        AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                        if (fileList[i].getName().toLowerCase().contains(keyword)) {
                                            advanceSearchDataModel.title = fileList[i].getName();
                                            advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                            advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                            advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                            advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                            if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                            }

                                            searchResults.add(advanceSearchDataModel);
                                        }
                                    }
                                } else if (AppUtils.isInDateRange(fromDate, toDate, fileList[i].lastModified())) {
                                    // Date range without size limit for Others; an in-range file
                                    // is added when the keyword is empty or appears in its name.
                                    if (keyword.isEmpty()) {
                                        AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                        advanceSearchDataModel.title = fileList[i].getName();
                                        advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                        advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                        advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                        advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                        if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                            advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                        }

                                        searchResults.add(advanceSearchDataModel);
                                    } else if (keyword.length() > 0) {
                                        AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                        if (fileList[i].getName().toLowerCase().contains(keyword)) {
                                            advanceSearchDataModel.title = fileList[i].getName();
                                            advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                            advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                            advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                            advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                            if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                            }

                                            searchResults.add(advanceSearchDataModel);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // A typed search keeps files whose lowercased extension is in the chosen
                        // category, so Images keeps photo.JPG because its extension becomes jpg.
                        // When fileType matched no category name, typeExtensions is empty and
                        // nothing is added here.
                        if (typeExtensions.contains(extension)) {
                            // Same size, date and keyword nesting as the other branches, with one
                            // addition: when searchInside is set and the name lacks the keyword,
                            // the file contents are searched too.
                            if (fileSize != 0) {
                                if (sizeCompare.equalsIgnoreCase(context.getResources().getString(R.string.more_then))) {

                                    if (fromDate.isEmpty() && toDate.isEmpty()) {

                                        if (fileList[i].length() > fileSize) {

                                            if (keyword.isEmpty()) {
                                                AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                                advanceSearchDataModel.title = fileList[i].getName();
                                                advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                                advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                                advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                                advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                                if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                    advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                                }

                                                searchResults.add(advanceSearchDataModel);
                                            } else if (keyword.length() > 0) {
                                                AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                                // Name first, contents second: fileContainsKeyword
                                                // opens and reads the file only when the name test
                                                // fails, so a name hit avoids any file reading.
                                                if (searchInside) {
                                                    if (fileList[i].getName().toLowerCase().contains(keyword)) {
                                                        advanceSearchDataModel.title = fileList[i].getName();
                                                        advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                                        advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                                        advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                                        advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                                        if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                            advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                                        }

                                                        searchResults.add(advanceSearchDataModel);
                                                    } else if (fileContainsKeyword(fileList[i], keyword)) {
                                                        advanceSearchDataModel.title = fileList[i].getName();
                                                        advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                                        advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                                        advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                                        advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                                        if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                            advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                                        }

                                                        searchResults.add(advanceSearchDataModel);
                                                    }
                                                } else {
                                                    // Without searchInside only the name is tested, as
                                                    // in the All and Others branches.
                                                    if (fileList[i].getName().toLowerCase().contains(keyword)) {
                                                        advanceSearchDataModel.title = fileList[i].getName();
                                                        advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                                        advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                                        advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                                        advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                                        if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                            advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                                        }

                                                        searchResults.add(advanceSearchDataModel);
                                                    }
                                                }
                                            }
                                        }
                                    } else if (AppUtils.isInDateRange(fromDate, toDate, fileList[i].lastModified()) && fileList[i].length() > fileSize) {

                                        // The date range and the greater-than limit both hold for
                                        // a file reaching this point.
                                        if (keyword.isEmpty()) {
                                            AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                            advanceSearchDataModel.title = fileList[i].getName();
                                            advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                            advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                            advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                            advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                            if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                            }

                                            searchResults.add(advanceSearchDataModel);
                                        } else if (keyword.length() > 0) {
                                            AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                            // Contents are read as text for every extension in the
                                            // chosen category, binary formats such as pdf or jpg
                                            // included, so a content hit there depends on how
                                            // those bytes decode as characters.
                                            if (searchInside) {
                                                if (fileList[i].getName().toLowerCase().contains(keyword)) {
                                                    advanceSearchDataModel.title = fileList[i].getName();
                                                    advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                                    advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                                    advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                                    advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                                    if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                        advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                                    }

                                                    searchResults.add(advanceSearchDataModel);
                                                } else if (fileContainsKeyword(fileList[i], keyword)) {
                                                    advanceSearchDataModel.title = fileList[i].getName();
                                                    advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                                    advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                                    advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                                    advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                                    if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                        advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                                    }

                                                    searchResults.add(advanceSearchDataModel);
                                                }
                                            } else {
                                                if (fileList[i].getName().toLowerCase().contains(keyword)) {
                                                    advanceSearchDataModel.title = fileList[i].getName();
                                                    advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                                    advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                                    advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                                    advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                                    if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                        advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                                    }

                                                    searchResults.add(advanceSearchDataModel);
                                                }
                                            }
                                        }

                                    }
                                } else {

                                    // Less-than path of the typed search. Documents with a 100 kb
                                    // limit (102400 bytes) keeps a 40000-byte notes.txt and drops
                                    // a 300000-byte report.pdf.
                                    if (fromDate.isEmpty() && toDate.isEmpty()) {

                                        if (fileList[i].length() < fileSize) {

                                            if (keyword.isEmpty()) {
                                                AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                                advanceSearchDataModel.title = fileList[i].getName();
                                                advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                                advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                                advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                                advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                                if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                    advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                                }

                                                searchResults.add(advanceSearchDataModel);
                                            } else {
                                                AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                                // searchInside applies here as well. With keyword
                                                // invoice, a file scan.txt whose text contains
                                                // Invoice No. 12 matches through the content check
                                                // after the name test fails, because both sides are
                                                // lowercased.
                                                if (searchInside) {
                                                    if (fileList[i].getName().toLowerCase().contains(keyword)) {
                                                        advanceSearchDataModel.title = fileList[i].getName();
                                                        advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                                        advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                                        advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                                        advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                                        if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                            advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                                        }

                                                        searchResults.add(advanceSearchDataModel);
                                                    } else if (fileContainsKeyword(fileList[i], keyword)) {
                                                        advanceSearchDataModel.title = fileList[i].getName();
                                                        advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                                        advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                                        advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                                        advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                                        if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                            advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                                        }

                                                        searchResults.add(advanceSearchDataModel);
                                                    }
                                                } else {
                                                    if (fileList[i].getName().toLowerCase().contains(keyword)) {
                                                        advanceSearchDataModel.title = fileList[i].getName();
                                                        advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                                        advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                                        advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                                        advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                                        if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                            advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                                        }

                                                        searchResults.add(advanceSearchDataModel);
                                                    }
                                                }
                                            }
                                        }

                                    } else if (AppUtils.isInDateRange(fromDate, toDate, fileList[i].lastModified()) && fileList[i].length() < fileSize) {

                                        // The date range and the less-than limit both hold for a
                                        // file reaching this point.
                                        if (keyword.isEmpty()) {
                                            AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                            advanceSearchDataModel.title = fileList[i].getName();
                                            advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                            advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                            advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                            advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                            if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                            }

                                            searchResults.add(advanceSearchDataModel);
                                        } else {
                                            AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                            if (searchInside) {
                                                if (fileList[i].getName().toLowerCase().contains(keyword)) {
                                                    advanceSearchDataModel.title = fileList[i].getName();
                                                    advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                                    advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                                    advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                                    advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                                    if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                        advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                                    }

                                                    searchResults.add(advanceSearchDataModel);
                                                } else if (fileContainsKeyword(fileList[i], keyword)) {
                                                    advanceSearchDataModel.title = fileList[i].getName();
                                                    advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                                    advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                                    advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                                    advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                                    if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                        advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                                    }
                                                    searchResults.add(advanceSearchDataModel);
                                                }
                                            } else {
                                                if (fileList[i].getName().toLowerCase().contains(keyword)) {
                                                    advanceSearchDataModel.title = fileList[i].getName();
                                                    advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                                    advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                                    advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                                    advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                                    if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                        advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                                    }

                                                    searchResults.add(advanceSearchDataModel);
                                                }
                                            }
                                        }
                                    }
                                }

                            } else {
                                // No size limit for a typed search: only the extension, the
                                // optional date range and the keyword remain.
                                if (fromDate.isEmpty() && toDate.isEmpty()) {
                                    if (keyword.isEmpty()) {
                                        AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                        advanceSearchDataModel.title = fileList[i].getName();
                                        advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                        advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                        advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                        advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                        if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                            advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                        }

                                        searchResults.add(advanceSearchDataModel);
                                    } else if (keyword.length() > 0) {
                                        AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                        // The name and contents checks work as in the sized
                                        // branches; a file is added once even when both would
                                        // match, because the content check runs only after a name
                                        // miss.
                                        if (searchInside) {
                                            if (fileList[i].getName().toLowerCase().contains(keyword)) {
                                                advanceSearchDataModel.title = fileList[i].getName();
                                                advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                                advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                                advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                                advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                                if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                    advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                                }

                                                searchResults.add(advanceSearchDataModel);
                                            } else if (fileContainsKeyword(fileList[i], keyword)) {
                                                advanceSearchDataModel.title = fileList[i].getName();
                                                advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                                advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                                advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                                advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                                if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                    advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                                }

                                                searchResults.add(advanceSearchDataModel);
                                            }
                                        } else {
                                            if (fileList[i].getName().toLowerCase().contains(keyword)) {
                                                advanceSearchDataModel.title = fileList[i].getName();
                                                advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                                advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                                advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                                advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                                if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                    advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                                }

                                                searchResults.add(advanceSearchDataModel);
                                            }
                                        }
                                    }
                                } else if (AppUtils.isInDateRange(fromDate, toDate, fileList[i].lastModified())) {
                                    // Date range without size limit; an in-range file is kept when
                                    // the keyword is empty or found in its name or, with
                                    // searchInside, in its text.
                                    if (keyword.isEmpty()) {
                                        AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                        advanceSearchDataModel.title = fileList[i].getName();
                                        advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                        advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                        advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                        advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                        if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                            advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                        }

                                        searchResults.add(advanceSearchDataModel);
                                    } else if (keyword.length() > 0) {
                                        AdvanceSearchDataModel advanceSearchDataModel = new AdvanceSearchDataModel();
                                        if (searchInside) {
                                            if (fileList[i].getName().toLowerCase().contains(keyword)) {
                                                advanceSearchDataModel.title = fileList[i].getName();
                                                advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                                advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                                advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                                advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                                if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                    advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                                }

                                                searchResults.add(advanceSearchDataModel);
                                            } else if (fileContainsKeyword(fileList[i], keyword)) {
                                                advanceSearchDataModel.title = fileList[i].getName();
                                                advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                                advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                                advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                                advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                                if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                    advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                                }

                                                searchResults.add(advanceSearchDataModel);
                                            }
                                        } else {
                                            if (fileList[i].getName().toLowerCase().contains(keyword)) {
                                                advanceSearchDataModel.title = fileList[i].getName();
                                                advanceSearchDataModel.filePath = fileList[i].getAbsolutePath();
                                                advanceSearchDataModel.type = AppUtils.getFileType(context, fileList[i]);
                                                advanceSearchDataModel.size = AppUtils.getFileSize(fileList[i].getAbsolutePath());
                                                advanceSearchDataModel.fileCreationData = fileList[i].lastModified();

                                                if (fileExtension.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                                                    advanceSearchDataModel.packageName = AppUtils.getApkPackageName(context, fileList[i].getAbsolutePath());
                                                }

                                                searchResults.add(advanceSearchDataModel);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the file line by line as text in the platform default charset and returns true once
     * the accumulated text contains the keyword, ignoring case. Lines are joined without
     * separators, so a match can span a line break: lines ab and cd become abcd, which contains
     * bc. It returns false on an IOException or at end of file without a match.
     */
    private boolean fileContainsKeyword(File file, String keyword) {
        boolean containsKeyword = false;
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(file));

            String line = null;

            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
                // The whole accumulated text is lowercased and searched again after each line, so
                // the work grows with every line read until a match or the end of the file.
                if (stringBuilder.toString().toLowerCase().contains(keyword.toLowerCase())) {
                    containsKeyword = true;
                    // The reader is closed here and again in finally; closing an already closed
                    // reader has no effect.
                    bufferedReader.close();
                    return containsKeyword;
                }
            }
            bufferedReader.close();
            return containsKeyword;
        } catch (IOException e) {
            // A read failure is logged, and control falls through to return containsKeyword, which
            // is still false at that point.
            AppUtils.logException(e);
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    AppUtils.logException(e);
                }
            }
        }
        return containsKeyword;
    }

    /**
     * Retries the scan after a return from settings. Only when settingsRequested is set and
     * checkAndRequestPermission returns true is the flag cleared and a new scan started, so later
     * resumes do not start further scans.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (settingsRequested && permissionHelper.checkAndRequestPermission()) {
            settingsRequested = false;
            searchTask = new SearchFilesTask();
            searchTask.execute();
        }
    }

    /**
     * The base call requests the finish first; the running scan is then cancelled so its
     * onPostExecute does not update a closing screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (searchTask != null && !searchTask.isCancelled())
            searchTask.cancel(true);
    }

    /**
     * Runs one scan. The progress bar is shown on the UI thread, external storage is walked on a
     * worker thread, and then on the UI thread the results are sorted and bound and the bar is
     * hidden. The adapter is created only after doInBackground returns, so the list is not
     * displayed while scanDirectory is still appending to it.
     */
    private class SearchFilesTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Everything under the external storage root is scanned with the filters
            // readIntentExtras set before execute was called.
            scanDirectory(new File(externalStoragePath));
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Empty results show the no-data text and hide the count, but the count text is still
            // set and an empty adapter is still bound below.
            if (searchResults.isEmpty()) {
                noDataText.setVisibility(View.VISIBLE);
                fileCountText.setVisibility(View.GONE);
            } else {
                noDataText.setVisibility(View.GONE);
                fileCountText.setVisibility(View.VISIBLE);
                // Sorts newest first by lastModified. Times 1000, 3000 and 2000 end up ordered
                // 3000, 2000, 1000, because the right-hand value is passed first to
                // Double.compare. Millisecond times stay exact as doubles since they are far below
                // 2 to the 53.
                Collections.sort(searchResults, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        double lhsFileLength = ((AdvanceSearchDataModel) o1).fileCreationData;
                        double rhsFileLength = ((AdvanceSearchDataModel) o2).fileCreationData;

                        return Double.compare(rhsFileLength, lhsFileLength);
                    }
                });
            }
            // Twelve matches produce the found string, a space, 12, a space and the file string.
            fileCountText.setText(context.getResources().getString(R.string.found) + " " + searchResults.size() + " " + context.getResources().getString(R.string.file));
            setupAdapter();
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Handles package-added broadcasts registered in registerPackageReceiver. The data string has
     * the form package:name, so removing the prefix leaves the package name. LoadAppTask runs on
     * the thread pool executor, so it can proceed in parallel with a scan still running on the
     * default serial executor.
     */
    public BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED) || intent.getAction().equals(Intent.ACTION_INSTALL_PACKAGE)) {
                String packageName = intent.getDataString().replace("package:", "");

                AppUtils.log("Installed: ", packageName + "package name of the program");
                AppUtils.log("on_installed ", "called_fragment");
                new LoadAppTask(packageName).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    };

    /**
     * Matches ACTION_PACKAGE_ADDED only for intents with the package data scheme; the system
     * broadcast carries a package Uri, and a filter with no data scheme would not match it.
     */
    private void registerPackageReceiver() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        registerReceiver(packageReceiver, filter);
    }

    /**
     * Runs on a LoadAppTask worker thread. It looks up the installed application, wraps it in an
     * AppsModel with its system flag set, and adds it to the app-wide installedApps list unless
     * that package is already listed. The adapter refresh is posted to the UI thread. An unknown
     * package is printed and ignored.
     */
    private void loadAppInfo(String packageName) {
        AppUtils.log("size_of_main_list ", AppController.getApp().installedApps.size() + " ");
        AppsModel appsModel;
        PackageManager packageManager = context.getPackageManager();
        try {

            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            appsModel = new AppsModel(context, packageManager, applicationInfo);
            appsModel.setSystemApp(AppController.isSystemApp(applicationInfo));

            // The duplicate check keeps a package from being listed twice if the broadcast arrives
            // for one that is already present.
            if (!isAppListed(packageName))
                AppController.getApp().installedApps.add(appsModel);

            // Posted with runOnUiThread because this method runs on a worker thread and the
            // adapter may only be notified on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (fileAdapter != null)
                        fileAdapter.notifyDataSetChanged();
                }
            });

            AppUtils.log("size_of_main_list_after", AppController.getApp().installedApps.size() + " ");

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Linear, case-insensitive search of the shared installed-app list by package name. Any
     * exception while iterating is logged, and the method then returns false unless a match was
     * already found.
     */
    private boolean isAppListed(String packageName) {
        boolean isListed = false;
        try {
            for (AppsModel model : AppController.getApp().installedApps) {
                if (model.getPackageName().equalsIgnoreCase(packageName)) {
                    isListed = true;
                    break;
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return isListed;
    }

    /**
     * Unregisters the receiver registered in initViews before teardown; each registerReceiver
     * needs one matching unregisterReceiver, or the activity leaks the receiver.
     */
    @Override
    public void onDestroy() {
        unregisterReceiver(packageReceiver);
        super.onDestroy();
    }

    /**
     * Carries one package name to loadAppInfo on a background thread; the pre and post hooks only
     * call the base class.
     */
    private class LoadAppTask extends AsyncTask<Void, Void, Void> {

        String packageName;

        public LoadAppTask(String packageName) {
            this.packageName = packageName;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            loadAppInfo(packageName);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Deletes every selected result on a worker thread and records which deletions
     * AppUtils.deleteFile reported as successful. Then, on the UI thread, it drops those rows,
     * hides the delete bar, updates the count and unchecks the select-all box. Rows whose deletion
     * failed stay in the list and stay selected.
     */
    private class DeleteSelectedTask extends AsyncTask<Void, Void, Void> {
        boolean deleteSuccess;
        ArrayList<AdvanceSearchDataModel> deletedItems = new ArrayList<>();

        @Override
        protected Void doInBackground(Void... params) {

            // searchResults is only read in this loop; rows are removed later in onPostExecute, so
            // the list is never modified while it is being iterated.
            for (AdvanceSearchDataModel model : searchResults) {
                if (model.isSelected) {
                    Log.v("Selected_item ", model.title + " " + model.filePath);
                    try {
                        // deleteSuccess is overwritten for each file, and deletedItems is what
                        // records success for the later removal. An exception from one file is
                        // logged, and the loop continues with the next selected row.
                        deleteSuccess = AppUtils.deleteFile(context, new File(model.filePath));

                        if (deleteSuccess)
                            deletedItems.add(model);
                    } catch (Exception e) {
                        Log.e("deleting_exception ", e.toString());
                    }
                }
            }
            return null;

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (!deletedItems.isEmpty()) {
                // Removes the rows collected during the loop and refreshes the existing adapter;
                // when nothing was deleted, the list and adapter are left untouched.
                searchResults.removeAll(deletedItems);
                fileAdapter.notifyDataSetChanged();
            }
            deleteLayout.setVisibility(View.GONE);
            // Rebuilt from the current list size, so three deletions from twelve results show a
            // count of nine.
            fileCountText.setText(context.getResources().getString(R.string.found) + " " + searchResults.size() + " " + context.getResources().getString(R.string.file));
            // Cleared so that unchecking the box here does not run toggleSelectAll over the
            // remaining rows.
            selectAllPending = false;
            selectAllCheckBox.setChecked(false);
            // Re-armed here, since an already unchecked box does not call the listener.
            selectAllPending = true;

        }
    }

}

/*
 * Builds the storage dashboard screen. It asks for storage write permission, then runs a
 * background scan that counts images, videos and audio from MediaStore folders, walks primary
 * storage (and an SD card when one is found) for documents, GIFs, zips and APKs, and collects
 * files whose AppUtils.daysSince value is 7 or less into a recent list. MediaScanTask resets the
 * shared counters and path lists on the UI thread, fills them on a worker thread, and copies them
 * into the count labels and the four recent-file tiles when it finishes. The storage bars show a
 * coloured used-space percentage for internal and SD storage, and taps on tiles or categories
 * start the matching screens. A package-added receiver adds newly installed apps to the list held
 * by AppController, and a static instance field lets onResume react to needsRefresh.
 */
package landatro.device.manager;

import androidx.core.app.ActivityCompat;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.SortedSet;
import java.util.TreeSet;

import common.AppUtils;
import config.Constants;

import model.AppsModel;
import model.RecentFileModel;
import model.mediaModel;

import receiver.BroadcastReceiver;

import utils.DialogUtils;
import utils.PermissionHelper;

public class FileManagerActivity extends AppCompatActivity implements View.OnClickListener {
    //  Views
    public static FileManagerActivity instance;

    /**
     * Count and storage labels. Each is bound once in onCreate and later rewritten by
     * MediaScanTask.onPostExecute or updateStorageBars.
     */
    private TextView
            imageCountText,
            videoCountText,
            audioCountText,
            zipCountText,
            documentCountText,
            gifCountText,
            apkCountText,
            downloadCountText,
            titleText,
            internalTotalText,
            internalFreeText,
            externalTotalText,
            externalFreeText,
            internalPercentText,
            externalPercentText,
            newFilesCountText,
            internalProgressText,
            externalProgressText,
            reviewRecentAppText;
    /**
     * Toolbar buttons. Back closes the screen, and the grid/list button shows a tooltip icon that
     * opens the file manager tip.
     */
    private ImageButton backButton, gridListButton;
    /**
     * Category rows and the tooltip anchor. Every row except viewAnchor gets the activity as its
     * click listener, so taps are routed through onClick by view id.
     */
    private RelativeLayout
            imagesLayout,
            videosLayout,
            audioLayout,
            zipLayout,
            documentLayout,
            gifsLayout,
            apkLayout,
            downloadLayout,
            viewAnchorLayout,
            screenShotLayout;
    /**
     * mediaProgressBar and recentProgressBar are shown in MediaScanTask.onPreExecute and hidden in
     * its onPostExecute, so they stay visible for the whole scan.
     */
    private ProgressBar
            internalProgressBar,
            externalProgressBar,
            mediaProgressBar,
            recentProgressBar;
    private PopupWindow tooltipPopup;
    private PermissionHelper permissionHelper;
    /**
     * Rows for browsing, duplicate search, the storage analyzers and WhatsApp, plus
     * recentFileLayout, whose four children are the recent tiles read by position in
     * populateRecentFiles.
     */
    private LinearLayout recentFileLayout, deviceLayout, sdCardLayout, duplicateFilesLayout, deviceStorageAnalyzerLayout, externalStorageAnalyzerLayout, whatsAppLayout;
    /**
     * The four recent tiles. The fourth keeps the activity as its click listener, so a tap on it
     * always goes through onClick to NewFilesActivity; the first three get their own listeners in
     * populateRecentFiles.
     */
    private ImageView firstRecentImage, secondRecentImage, thirdRecentImage, fourthRecentImage;
    private View viewImageOverlay;
    private TextView moreRecentCountText;
    private View storageViewLine;

    //  Values
    private Context context;
    /**
     * Filled by updateStorageBars from AppUtils. Index 0 is read as free space and index 1 as
     * total space, and each passes through Math.abs before use.
     */
    private ArrayList<Long>
            internalStorageSizes = new ArrayList<>(),
            externalStorageSizes = new ArrayList<>();
    /**
     * Paths per category. MediaScanTask clears them before a scan, and both collectRecentFiles
     * (primary storage) and the collect methods (SD card) append to them, so each count shown is
     * the size of one combined list.
     */
    private ArrayList<String>
            zipPaths = new ArrayList<>(),
            gifPaths = new ArrayList<>(),
            documentPaths = new ArrayList<>(),
            apkPaths = new ArrayList<>();
    /**
     * Primary-storage files whose AppUtils.daysSince value is 7 or less. populateRecentFiles sorts
     * them newest first before the tiles read positions 0 to 3.
     */
    private ArrayList<RecentFileModel> recentFiles = new ArrayList<>();
    /**
     * One entry per folder holding images under the screenshot directory. The Screenshots row
     * opens only the entry at index 0.
     */
    private ArrayList<mediaModel> mediaFolders = new ArrayList<>();
    /**
     * Reset in MediaScanTask.onPreExecute. The scan methods set the first three to their result
     * sizes, while newFileCount and screenshotCount grow by one per file found.
     */
    private Integer videoCount = 0, imageCount = 0, audioCount = 0, newFileCount = 0, downloadCount = 0, screenshotCount = 0;
    /**
     * Set by onRequestPermissionsResult. Because it is a field, it keeps its last value across
     * callbacks.
     */
    private boolean permissionGranted = false;
    /**
     * Set to true through the static instance. onResume clears it and starts one rescan.
     */
    public boolean needsRefresh = false;
    /**
     * True while the user has been sent to the app settings screen. onResume clears it and repeats
     * the permission check, and onRequestPermissionsResult skips the settings dialog while it is
     * set.
     */
    public boolean awaitingPermissionSettings = false;
    private int lastRecentIndex = 0;
    /**
     * The current or most recent scan task. startScan checks its status so that at most one scan
     * runs at a time.
     */
    private MediaScanTask scanTask;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // State is written only below API level N, and onRestoreInstanceState reads it under the
        // same condition, so every key here must match the key read there character for character.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            try {
                outState.putInt("coundOfImages", imageCount);
                outState.putInt("countOfvideo", videoCount);
                outState.putInt("countOfAudio", audioCount);
                outState.putInt("countOfNewfile", newFileCount);
                outState.putInt("countOfDownload", downloadCount);
                outState.putInt("countOfScreenShotImages", screenshotCount);
                outState.putStringArrayList("zip", zipPaths);
                outState.putStringArrayList("gifs", gifPaths);
                outState.putStringArrayList("document", documentPaths);
                outState.putStringArrayList("apk", apkPaths);
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // This runs after onStart, so onCreate has already filled the labels from the field values
        // it had at that point.
        super.onRestoreInstanceState(savedInstanceState);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {

            try {
                imageCount = savedInstanceState.getInt("coundOfImages");
                videoCount = savedInstanceState.getInt("countOfvideo");
                audioCount = savedInstanceState.getInt("countOfAudio");
                newFileCount = savedInstanceState.getInt("countOfNewfile");
                downloadCount = savedInstanceState.getInt("countOfDownload");
                screenshotCount = savedInstanceState.getInt("countOfScreenShotImages");
                zipPaths = savedInstanceState.getStringArrayList("zip");
                gifPaths = savedInstanceState.getStringArrayList("gifs");
                documentPaths = savedInstanceState.getStringArrayList("document");
                apkPaths = savedInstanceState.getStringArrayList("apk");
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }

    }

    /**
     * Binds views and listeners, registers the package receiver, starts the permission and scan
     * flow, and draws the storage bars, all before the first frame.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_manager_activity);
        context = this;
        // The static reference is set on every creation, so it names the newest instance until
        // that instance is destroyed.
        instance = this;
        // PermissionHelper gets both the context and the activity. checkPermissionAndScan and the
        // rationale dialog call into it.
        permissionHelper = new PermissionHelper(context, this);

        //  Find Views
        storageViewLine = findViewById(R.id.storageViewLine);
        deviceLayout = findViewById(R.id.deviceLin);
        sdCardLayout = findViewById(R.id.sdCardLin);
        imagesLayout = findViewById(R.id.imagesLin);
        videosLayout = findViewById(R.id.videosLin);
        audioLayout = findViewById(R.id.audioLin);
        zipLayout = findViewById(R.id.zipLin);
        documentLayout = findViewById(R.id.documentLin);
        gifsLayout = findViewById(R.id.gifsLin);
        apkLayout = findViewById(R.id.apkLin);
        downloadLayout = findViewById(R.id.downloadLin);
        screenShotLayout = findViewById(R.id.screenShotLin);
        viewAnchorLayout = findViewById(R.id.viewAnchor);
        duplicateFilesLayout = findViewById(R.id.duplicateFilesLin);
        deviceStorageAnalyzerLayout = findViewById(R.id.deviceStorageAnalyzerLin);
        externalStorageAnalyzerLayout = findViewById(R.id.externalStorageAnalyzerLin);
        whatsAppLayout = findViewById(R.id.whatsAppLin);
        recentFileLayout = findViewById(R.id.recentFileHolderLin);
        backButton = findViewById(R.id.backImgBtn);
        gridListButton = findViewById(R.id.gridListImgBtn);
        // This button shows the tooltip icon, and onClick opens the file manager tip anchored at
        // viewAnchor.
        gridListButton.setImageResource(R.drawable.icn_tooltip);
        gridListButton.setVisibility(View.VISIBLE);
        imageCountText = findViewById(R.id.imageCounts);
        videoCountText = findViewById(R.id.videoCounts);
        audioCountText = findViewById(R.id.audioCounts);
        zipCountText = findViewById(R.id.zipCounts);
        documentCountText = findViewById(R.id.documentCounts);
        gifCountText = findViewById(R.id.gifCounts);
        apkCountText = findViewById(R.id.apkCounts);
        apkCountText = findViewById(R.id.apkCounts);
        downloadCountText = findViewById(R.id.downloadCounts);
        newFilesCountText = findViewById(R.id.newFilesCounts);
        internalProgressText = findViewById(R.id.internalProgTxt);
        externalProgressText = findViewById(R.id.externalProgTxt);
        reviewRecentAppText = findViewById(R.id.reviewRecentAppTxt);
        titleText = findViewById(R.id.titleTxt);
        titleText.setText(context.getResources().getString(R.string.file_manager));
        internalTotalText = findViewById(R.id.internalTotalTxt);
        internalFreeText = findViewById(R.id.internalfreeTxt);
        externalTotalText = findViewById(R.id.externalTotalTxt);
        externalFreeText = findViewById(R.id.externalFreeTxt);
        internalPercentText = findViewById(R.id.internalPercentText);
        externalPercentText = findViewById(R.id.externalPercentText);
        firstRecentImage = findViewById(R.id.oneImg);
        // populateRecentFiles replaces these listeners for the first three tiles once a scan
        // finishes. Until then, taps fall through to onClick, which handles only fourImg.
        firstRecentImage.setOnClickListener(this);
        secondRecentImage = findViewById(R.id.twoImg);
        secondRecentImage.setOnClickListener(this);
        thirdRecentImage = findViewById(R.id.threeImg);
        thirdRecentImage.setOnClickListener(this);
        fourthRecentImage = findViewById(R.id.fourImg);
        fourthRecentImage.setOnClickListener(this);

        deviceLayout.setOnClickListener(this);
        sdCardLayout.setOnClickListener(this);
        imagesLayout.setOnClickListener(this);
        videosLayout.setOnClickListener(this);
        audioLayout.setOnClickListener(this);
        documentLayout.setOnClickListener(this);
        gifsLayout.setOnClickListener(this);
        zipLayout.setOnClickListener(this);
        apkLayout.setOnClickListener(this);
        downloadLayout.setOnClickListener(this);
        duplicateFilesLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        deviceStorageAnalyzerLayout.setOnClickListener(this);
        externalStorageAnalyzerLayout.setOnClickListener(this);
        whatsAppLayout.setOnClickListener(this);
        gridListButton.setOnClickListener(this);
        screenShotLayout.setOnClickListener(this);
        reviewRecentAppText.setOnClickListener(this);
        internalProgressBar = findViewById(R.id.internalProgressBar);
        externalProgressBar = findViewById(R.id.externalProgressBar);
        mediaProgressBar = findViewById(R.id.pgBar);
        recentProgressBar = findViewById(R.id.recentFilePgBar);
        viewImageOverlay = findViewById(R.id.viewImageOverlay);
        moreRecentCountText = findViewById(R.id.moreRecentCountTxt);

        // The receiver is registered here, before the scan can start, and unregistered in
        // onDestroy.
        registerPackageReceiver();
        // checkPermissionAndScan either starts MediaScanTask or shows a dialog, and returns at
        // once either way, so updateStorageBars fills the storage bars without waiting for the
        // scan.
        checkPermissionAndScan();
        updateStorageBars();

        // These labels show the fields as they stand now, which on a fresh instance are zeros and
        // empty lists. MediaScanTask.onPostExecute overwrites them when the scan ends.
        imageCountText.setText(imageCount + "");
        videoCountText.setText(videoCount + "");
        audioCountText.setText(audioCount + "");
        documentCountText.setText(documentPaths.size() + "");
        gifCountText.setText(gifPaths.size() + "");
        zipCountText.setText(zipPaths.size() + "");
        apkCountText.setText(apkPaths.size() + "");
        downloadCountText.setText(downloadCount + " ");
        newFilesCountText.setText(screenshotCount + " ");



        // The SD card row and its divider are shown only when AppUtils.getExternalSdCardPath
        // returns a path. This is checked once per creation.
        if (AppUtils.getExternalSdCardPath() == null) {
            sdCardLayout.setVisibility(View.GONE);
            storageViewLine.setVisibility(View.GONE);
        } else {
            storageViewLine.setVisibility(View.VISIBLE);
            sdCardLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Three outcomes. If PermissionHelper.checkPermission reports false, a rationale dialog is
     * shown. If the write permission is already granted, the scan starts. Otherwise the system
     * request is made, and onRequestPermissionsResult continues the flow.
     */
    public void checkPermissionAndScan() {
        if (!permissionHelper.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionRationale();
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                startScan();
            } else {
                ensureStoragePermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Constants.STORAGE_PERMISSION_REQUEST_CODE);
            }
        }
    }

    private void startScan() {
        // A new task is created only when none exists or the previous one has FINISHED; while one
        // is PENDING or RUNNING the call does nothing. A fresh instance is needed each time
        // because an AsyncTask can execute only once.
        if (scanTask == null || scanTask.getStatus() == AsyncTask.Status.FINISHED) {
            scanTask = new MediaScanTask();
            scanTask.execute();
        }
    }

    private void showPermissionRationale() {
        // The first listener closes the screen through onBackPressed. The second either asks again
        // through PermissionHelper or sends the user to the app settings.
        DialogUtils.showPermissionDialog(
                context,
                context.getResources().getString(R.string.read_and_write_permission),
                context.getResources().getString(R.string.read_permission_message),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When ActivityCompat.a returns true, the request is made again in place.
                        // Otherwise the settings screen opens, and awaitingPermissionSettings
                        // makes onResume recheck when the user returns.
                        if (android.support.v4.app.ActivityCompat.a(FileManagerActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            permissionHelper.requestPermission();
                        } else {
                            awaitingPermissionSettings = true;
                            AppUtils.openAppSettings(context);
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial is counted only for the storage request code. For any other request code,
        // denied stays 0 and only the scan check below can act.
        Integer denied = 0;
        if (requestCode == Constants.STORAGE_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionGranted = true;
            } else {
                permissionGranted = false;
                denied++;
            }
        }

        // permissionGranted is a field, so it still holds the result of an earlier storage
        // callback when this callback is for another request code.
        if (permissionGranted) {
            startScan();
        } else if (denied != 0) {
            // After a denial, a true result from ActivityCompat.a closes the screen after a short
            // delay. Otherwise the settings dialog is shown, unless the user is already on the
            // settings screen.
            if (android.support.v4.app.ActivityCompat.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                exitAfterDelay();
            } else if (!awaitingPermissionSettings) {
                showSettingsRationale();
            }
        }
    }

    /**
     * Same settings path as the permission dialog. Cancelling closes the screen, and confirming
     * flags awaitingPermissionSettings before leaving, so onResume rechecks.
     */
    private void showSettingsRationale() {
        DialogUtils.showSettingsDialog(
                context,
                context.getResources().getString(R.string.read_permission_message),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        awaitingPermissionSettings = true;
                        AppUtils.openAppSettings(context);
                    }
                });
    }

    /**
     * Posts to a Handler on the calling thread's looper and, 100 ms later, calls
     * AppCompatActivity's onBackPressed directly through FileManagerActivity.super.
     */
    private void exitAfterDelay() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FileManagerActivity.super.onBackPressed();
            }
        }, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one openRecentFile passes when it starts the package
        // installer.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK && data != null) {
                    Uri uriValue = data.getData();
                    if (uriValue != null) {
                        String pathValue = uriValue.getPath();
                        if (pathValue != null) {
                        }
                    }
                }
                break;
            case 2:
                if (resultCode == RESULT_OK && data != null) {
                    Uri uri = data.getData();

                    String[] projection = {MediaStore.Files.FileColumns.DATA,
                            MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.SIZE};
                    // The cursor is closed below whether or not it had a first row.
                    Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        int pathIndex =
                                cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                        String fileName;
                        if (pathIndex != -1) {
                            fileName = cursor.getString(pathIndex);
                        }

                        String fileDisplayName = cursor.getString(2);
                        long fileSize = cursor.getLong(3);

                    }
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                }
                break;

        }

    }

    private void openFolder(String path) {
        // The target is filemanager.FileManagerActivity, a class in another package with the same
        // simple name, so it is written fully qualified. The folder to show travels in the "path"
        // extra.
        Intent intent = new Intent(this, filemanager.FileManagerActivity.class);
        intent.putExtra("path", path);
        startActivity(intent);
    }

    /**
     * Works in two passes. The MediaStore rows give image file paths, whose parent folders go into
     * a sorted set without duplicates. Each folder is then listed on disk, and every direct child
     * with a matching extension is collected. imageCount is set to the result size, so it reflects
     * files on disk at scan time rather than MediaStore rows.
     */
    public ArrayList<String> scanImages() {
        final String[] columns = {MediaStore.Images.Media.DATA};
        String[] uFolders = null;
        Uri uriValues = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        Cursor imageCursor = null;

        SortedSet<String> dirList = new TreeSet<>();
        ArrayList<String> resultList = new ArrayList<>();

        if (uriValues != null) {
            // managedQuery hands the cursor's lifecycle to the activity, so the cursor is not
            // closed here.
            imageCursor = managedQuery(uriValues, columns, null, null, null);
        }

        if (imageCursor != null && imageCursor.moveToFirst()) {
            do {
                String path = imageCursor.getString(0);
                // Cuts the path at its last slash: "/storage/emulated/0/DCIM/Camera/a.jpg" gives
                // "/storage/emulated/0/DCIM/Camera".
                String crop = path.substring(0, path.lastIndexOf("/"));
                try {
                    dirList.add(crop);
                } catch (Exception exception) {
                }
            } while (imageCursor.moveToNext());
            // uFolders is filled only when the cursor had rows. The loop below is bounded by
            // dirList.size(), which is 0 in the other case, so the array is indexed only when it
            // exists.
            uFolders = new String[dirList.size()];
            dirList.toArray(uFolders);
        }
        for (int i = 0; i < dirList.size(); i++) {
            File file = new File(uFolders[i]);
            File list[] = file.listFiles();

            // listFiles returns null for a folder that no longer exists or can't be read, and such
            // folders are skipped.
            if (list != null) {
                for (File f : list) {
                    try {
                        if (f.isDirectory()) {
                            f.listFiles();
                        }
                        // Matching is by suffix, as in collectRecentFiles, so "a.png.bak" is not
                        // counted as an image.
                        if (f.getName().endsWith(".jpg") || f.getName().endsWith(".JPG") || f.getName().endsWith(".jpeg") || f.getName().endsWith(".JPEG") || f.getName().endsWith(".png") || f.getName().endsWith(".PNG") || f.getName().endsWith(".bmp") || f.getName().endsWith(".BMP")) {
                            resultList.add(f.getAbsolutePath());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        imageCount = resultList.size();
        return resultList;
    }

    /**
     * Same two passes as scanImages, over MediaStore video rows, but names are matched with
     * contains rather than endsWith, so "clip.mp4.part" also counts. videoCount is set to the
     * result size.
     */
    public ArrayList<String> scanVideos() {
        final String[] columns = {MediaStore.Video.Media.DATA};
        Uri uriValues = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] uFolders = null;

        Cursor videoCursor = null;

        SortedSet<String> dirList = new TreeSet<>();
        ArrayList<String> resultList = new ArrayList<>();

        if (uriValues != null) {
            videoCursor = managedQuery(uriValues, columns, null, null, null);
        }

        if (videoCursor != null && videoCursor.moveToFirst()) {
            do {
                String path = videoCursor.getString(0);
                String crop = path.substring(0, path.lastIndexOf("/"));
                try {
                    dirList.add(crop);
                } catch (Exception exception) {
                }
            } while (videoCursor.moveToNext());
            uFolders = new String[dirList.size()];
            dirList.toArray(uFolders);
        }
        for (int i = 0; i < dirList.size(); i++) {
            File file = new File(uFolders[i]);
            File list[] = file.listFiles();
            if (list != null) {
                for (File f : list) {
                    try {
                        if (f.isDirectory()) {
                            f.listFiles();
                        }
                        if (f.getName().contains(".mkv") || f.getName().contains(".MKV") || f.getName().contains(".mp4") || f.getName().contains(".MP4") || f.getName().contains(".mov") || f.getName().contains(".MOV") || f.getName().contains(".3gp") || f.getName().contains(".3GP")) {
                            resultList.add(f.getAbsolutePath());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        videoCount = resultList.size();
        return resultList;
    }

    /**
     * Same two-pass walk over MediaStore audio rows, with contains matching. The .3gp extension
     * appears in both this list and the video list, so a .3gp file in a folder returned by both
     * queries is counted by both.
     */
    public ArrayList<String> scanAudio() {
        final String[] columns = {MediaStore.Audio.Media.DATA};

        Uri uriValues = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] uFolders = null;

        Cursor audioCursor = null;
        SortedSet<String> dirList = new TreeSet<>();
        ArrayList<String> resultList = new ArrayList<>();

        if (uriValues != null) {
            audioCursor = managedQuery(uriValues, columns, null, null, null);
        }

        if (audioCursor != null && audioCursor.moveToFirst()) {
            do {
                String path = audioCursor.getString(0);
                String crop = path.substring(0, path.lastIndexOf("/"));
                try {
                    dirList.add(crop);
                } catch (Exception exception) {
                }
            } while (audioCursor.moveToNext());
            uFolders = new String[dirList.size()];
            dirList.toArray(uFolders);
        }

        for (int i = 0; i < dirList.size(); i++) {
            File file = new File(uFolders[i]);
            File list[] = file.listFiles();
            if (list != null) {
                for (File f : list) {
                    try {
                        if (f.getName().contains(".ogg") || f.getName().contains(".OGG") || f.getName().contains(".mp3") || f.getName().contains(".MP3") || f.getName().contains(".wav") || f.getName().contains(".WAV") || f.getName().contains(".3gp") || f.getName().contains(".3GP")) {
                            resultList.add(f.getAbsolutePath());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        audioCount = resultList.size();
        return resultList;

    }

    /**
     * Walks dir depth first and adds matching files straight into documentPaths. Each recursive
     * call adds its own matches there, so the returned list holds only files directly inside dir,
     * while documentPaths gains the whole tree. Matching is case sensitive, so "a.PDF" is not
     * counted.
     */
    public ArrayList<String> collectDocuments(File dir) {
        ArrayList<String> outFiles = new ArrayList<String>();
        File[] list = dir.listFiles();
        if (list != null) {
            for (int i = 0; i < list.length; i++) {
                if (list[i].isDirectory()) {
                    collectDocuments(list[i]);
                } else {
                    if (list[i].getName().endsWith(".pdf") || list[i].getName().endsWith(".txt") || list[i].getName().endsWith(".doc") || list[i].getName().endsWith(".docx")) {
                        outFiles.add(list[i].getAbsolutePath());
                    }
                }
            }
            for (String name : outFiles) {
            }
            if (!outFiles.isEmpty()) {
                documentPaths.addAll(outFiles);
            }
        }
        return outFiles;
    }

    /**
     * Same depth-first pattern as collectDocuments, for .gif, .Gif and .GIF; other mixes such as
     * ".gIf" are not matched. Matches from every level land in gifPaths, and only the top level is
     * returned.
     */
    public ArrayList<String> collectGifs(File dir) {
        ArrayList<String> outFiles = new ArrayList<String>();
        File[] list = dir.listFiles();
        if (list != null) {
            for (int i = 0; i < list.length; i++) {
                if (list[i].isDirectory()) {
                    collectGifs(list[i]);
                } else {
                    if (list[i].getName().endsWith(".gif") || list[i].getName().endsWith(".Gif") || list[i].getName().endsWith(".GIF")) {
                        outFiles.add(list[i].getAbsolutePath());
                    }
                }
            }
            for (String name : outFiles) {
            }
            if (!outFiles.isEmpty()) {
                gifPaths.addAll(outFiles);
            }
        }
        return outFiles;
    }

    /**
     * Same depth-first pattern for .zip, .Zip and .ZIP. Every level appends to zipPaths, and only
     * files directly inside dir are returned.
     */
    public ArrayList<String> collectZips(File dir) {
        ArrayList<String> outFiles = new ArrayList<String>();
        File[] list = dir.listFiles();
        if (list != null) {
            for (int i = 0; i < list.length; i++) {
                if (list[i].isDirectory()) {
                    collectZips(list[i]);
                } else {
                    if (list[i].getName().endsWith(".zip") || list[i].getName().endsWith(".Zip") || list[i].getName().endsWith(".ZIP")) {
                        outFiles.add(list[i].getAbsolutePath());
                    }
                }
            }
            for (String name : outFiles) {
            }
            if (!outFiles.isEmpty()) {
                zipPaths.addAll(outFiles);
            }
        }
        return outFiles;
    }

    /**
     * Same depth-first pattern for .apk, .Apk and .APK. Every level appends to apkPaths, and only
     * files directly inside dir are returned.
     */
    public ArrayList<String> collectApks(File dir) {
        ArrayList<String> outFiles = new ArrayList<String>();
        File[] list = dir.listFiles();
        if (list != null) {
            for (int i = 0; i < list.length; i++) {
                if (list[i].isDirectory()) {
                    collectApks(list[i]);
                } else {
                    if (list[i].getName().endsWith(".apk") || list[i].getName().endsWith(".Apk") || list[i].getName().endsWith(".APK")) {
                        outFiles.add(list[i].getAbsolutePath());
                    }
                }
            }
            for (String name : outFiles) {
            }
            if (!outFiles.isEmpty()) {
                apkPaths.addAll(outFiles);
            }
        }
        return outFiles;
    }

    /**
     * Counts every entry directly inside path, folders included, without recursing. A missing or
     * unreadable folder gives 0. MediaScanTask uses this for the Downloads count.
     */
    private int countFiles(String path) {
        File dir = new File(path);
        File[] contents = dir.listFiles();
        if (contents != null) {
            return contents.length;
        }
        return 0;
    }

    /**
     * Depth-first walk of the whole tree under dir that puts each file into the first category
     * whose suffix matches. Documents, GIFs, zips and APKs go into their path lists at any age,
     * while images, videos, audio and .db files only become recent entries. A file becomes a
     * RecentFileModel, and adds one to newFileCount, when AppUtils.daysSince of its modification
     * time is 7 or less.
     */
    private void collectRecentFiles(File dir) {
        File[] list = dir.listFiles();
        if (list != null) {
            for (int i = 0; i < list.length; i++) {
                if (list[i].isDirectory()) {
                    collectRecentFiles(list[i]);
                } else {
                    if (list[i].getName().endsWith(".pdf") || list[i].getName().endsWith(".txt") || list[i].getName().endsWith(".doc") || list[i].getName().endsWith(".docx")) {
                        documentPaths.add(list[i].getAbsolutePath());
                        if (AppUtils.daysSince(list[i].lastModified()) <= 7) {
                            RecentFileModel newModel = new RecentFileModel();
                            newModel.filePath = list[i].getAbsolutePath();
                            newModel.fileName = list[i].getName();
                            newModel.type = context.getResources().getString(R.string.document);
                            newModel.lastModifiedDate = list[i].lastModified();
                            recentFiles.add(newModel);
                            newFileCount++;
                        }
                    } else if (list[i].getName().endsWith(".gif") || list[i].getName().endsWith(".Gif") || list[i].getName().endsWith(".GIF")) {
                        gifPaths.add(list[i].getAbsolutePath());
                        if (AppUtils.daysSince(list[i].lastModified()) <= 7) {
                            RecentFileModel newModel = new RecentFileModel();
                            newModel.filePath = list[i].getAbsolutePath();
                            newModel.fileName = list[i].getName();
                            newModel.type = context.getResources().getString(R.string.gifs);
                            newModel.lastModifiedDate = list[i].lastModified();
                            recentFiles.add(newModel);
                            newFileCount++;
                        }
                    } else if (list[i].getName().endsWith(".zip") || list[i].getName().endsWith(".Zip") || list[i].getName().endsWith(".ZIP")) {
                        zipPaths.add(list[i].getAbsolutePath());
                        if (AppUtils.daysSince(list[i].lastModified()) <= 7) {
                            RecentFileModel newModel = new RecentFileModel();
                            newModel.filePath = list[i].getAbsolutePath();
                            newModel.fileName = list[i].getName();
                            newModel.type = context.getResources().getString(R.string.zip);
                            newModel.lastModifiedDate = list[i].lastModified();
                            recentFiles.add(newModel);
                            newFileCount++;
                        }
                    } else if (list[i].getName().endsWith(".apk") || list[i].getName().endsWith(".Apk") || list[i].getName().endsWith(".APK")) {
                        apkPaths.add(list[i].getAbsolutePath());
                        if (AppUtils.daysSince(list[i].lastModified()) <= 7) {
                            RecentFileModel newModel = new RecentFileModel();
                            newModel.filePath = list[i].getAbsolutePath();
                            newModel.fileName = list[i].getName();
                            newModel.type = context.getResources().getString(R.string.apks);
                            newModel.lastModifiedDate = list[i].lastModified();
                            // APK entries also store the package name read from the archive.
                            // populateRecentFiles uses it to fetch the tile icon through
                            // AppUtils.getAppIcon.
                            newModel.packageName = AppUtils.getApkPackageName(context, list[i].getAbsolutePath());
                            recentFiles.add(newModel);
                            newFileCount++;
                        }
                    } else if (list[i].getName().endsWith(".jpg") || list[i].getName().endsWith(".JPG") || list[i].getName().endsWith(".jpeg") || list[i].getName().endsWith(".JPEG") || list[i].getName().endsWith(".png") || list[i].getName().endsWith(".PNG") || list[i].getName().endsWith(".bmp") || list[i].getName().endsWith(".BMP")) {
                        if (AppUtils.daysSince(list[i].lastModified()) <= 7) {
                            RecentFileModel newModel = new RecentFileModel();
                            newModel.filePath = list[i].getAbsolutePath();
                            newModel.fileName = list[i].getName();
                            newModel.type = context.getResources().getString(R.string.images);
                            newModel.lastModifiedDate = list[i].lastModified();
                            recentFiles.add(newModel);
                            newFileCount++;
                        }
                    } else if (list[i].getName().endsWith(".mkv") || list[i].getName().endsWith(".MKV") || list[i].getName().endsWith(".mp4") || list[i].getName().endsWith(".MP4") || list[i].getName().endsWith(".mov") || list[i].getName().endsWith(".MOV") || list[i].getName().endsWith(".3gp") || list[i].getName().endsWith(".3GP")) {
                        if (AppUtils.daysSince(list[i].lastModified()) <= 7) {
                            RecentFileModel newModel = new RecentFileModel();
                            newModel.filePath = list[i].getAbsolutePath();
                            newModel.fileName = list[i].getName();
                            newModel.type = context.getResources().getString(R.string.videos);
                            newModel.lastModifiedDate = list[i].lastModified();
                            recentFiles.add(newModel);
                            newFileCount++;
                        }
                    } else if (list[i].getName().endsWith(".ogg") || list[i].getName().endsWith(".OGG") || list[i].getName().endsWith(".mp3") || list[i].getName().endsWith(".MP3") || list[i].getName().endsWith(".wav") || list[i].getName().endsWith(".WAV")) {
                        if (AppUtils.daysSince(list[i].lastModified()) <= 7) {
                            RecentFileModel newModel = new RecentFileModel();
                            newModel.filePath = list[i].getAbsolutePath();
                            newModel.fileName = list[i].getName();
                            newModel.type = context.getResources().getString(R.string.audios);
                            newModel.lastModifiedDate = list[i].lastModified();
                            recentFiles.add(newModel);
                            newFileCount++;
                        }
                    } else if (list[i].getName().endsWith(".db")) {
                        if (AppUtils.daysSince(list[i].lastModified()) <= 7) {
                            RecentFileModel newModel = new RecentFileModel();
                            newModel.filePath = list[i].getAbsolutePath();
                            newModel.fileName = list[i].getName();
                            newModel.type = context.getResources().getString(R.string.db);
                            newModel.lastModifiedDate = list[i].lastModified();
                            recentFiles.add(newModel);
                            newFileCount++;
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks the screenshot folder tree. Each image adds one to screenshotCount, and each folder
     * that directly holds an image adds one mediaModel. Subfolders are handled before the current
     * folder's own files, so a nested folder lands in mediaFolders ahead of its parent.
     */
    private void collectImageFolders(File dir) {
        ArrayList<String> outFiles = new ArrayList<String>();
        File[] list = dir.listFiles();
        if (list != null) {
            for (int i = 0; i < list.length; i++) {
                if (list[i].isDirectory()) {
                    collectImageFolders(list[i]);
                } else {
                    if (list[i].getName().endsWith(".jpg") || list[i].getName().endsWith(".JPG") || list[i].getName().endsWith(".jpeg") || list[i].getName().endsWith(".JPEG") || list[i].getName().endsWith(".png") || list[i].getName().endsWith(".PNG") || list[i].getName().endsWith(".bmp") || list[i].getName().endsWith(".BMP")) {
                        outFiles.add(list[i].getAbsolutePath());
                        screenshotCount++;
                    }
                }
            }

            // All paths in outFiles come from this one listing and share one parent folder, so
            // addedFolder lets only the first image create an entry.
            ArrayList<Integer> addedFolder = new ArrayList<>();
            if (!outFiles.isEmpty()) {

                for (String path : outFiles) {
                    // Example: "/sdcard/DCIM/Screenshots/s1.png" splits into parts ending in
                    // "Screenshots" and "s1.png". Removing "s1.png" gives folderPath
                    // "/sdcard/DCIM/Screenshots/" and folderName "Screenshots". Note that replace
                    // removes every occurrence of the file name in the path, not only the last
                    // one.
                    String[] partArr = path.split("/");
                    File newFile = new File(path.replace(partArr[partArr.length - 1], ""));
                    if (!addedFolder.contains(newFile.hashCode())) {
                        addedFolder.add(newFile.hashCode());
                        mediaModel newModel = new mediaModel();
                        // The first image listed becomes the folder's preview and is stored in
                        // both the image and GIF path fields.
                        newModel.firstImagePath = path;
                        newModel.firstGifPath = path;
                        newModel.folderPath = path.replace(partArr[partArr.length - 1], "");
                        newModel.folderName = partArr[partArr.length - 2];
                        File folder = new File(newModel.folderPath);
                        mediaFolders.add(newModel);
                    }
                }
            }
        }
    }

    /**
     * True only when primary external storage is mounted and is either removable or emulated.
     */
    public boolean isExternalStorageAvailable() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED)
                && (Environment.isExternalStorageRemovable() || Environment.isExternalStorageEmulated());
    }

    /**
     * Lists /storage/ and keeps the last entry whose path contains none of "sdcard0", "emulated"
     * or "self"; with several such entries, the result depends on listing order. Returns null when
     * storage is unavailable, nothing qualifies, or listing fails, because the exception from
     * iterating a null array is caught.
     */
    public String getSdCardPath() {
        String sdCardPath = null;
        if (isExternalStorageAvailable()) {
            try {
                for (File file : new File("/storage/").listFiles()) {
                    if (file.toString().contains("sdcard0") || file.toString().contains("emulated") || file.toString().contains("self")) {
                        continue;
                    } else {
                        sdCardPath = file.toString();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sdCardPath;
    }

    /**
     * MediaActivity must read the extra under the same string resource key, R.string.type. The
     * value is one of the category strings passed from onClick.
     */
    public void openMediaType(String type) {
        startActivity(new Intent(this, MediaActivity.class).putExtra(getResources().getString(R.string.type), type));
    }

    @Override
    public void onClick(View view) {
        // Maps each tapped view to a screen. fourImg and reviewRecentAppTxt both open
        // NewFilesActivity and differ only in the EXTRA_REVIEW_RECENT flag.
        switch (view.getId()) {
            case R.id.backImgBtn:
                onBackPressed();
                break;
            case R.id.gridListImgBtn:
                AppUtils.showTooltip(context, tooltipPopup, context.getResources().getString(R.string.file_manager_tip), viewAnchorLayout);
                break;
            case R.id.fourImg:
                startActivity(new Intent(context, NewFilesActivity.class).putExtra(Constants.EXTRA_REVIEW_RECENT, false));
                break;
            case R.id.reviewRecentAppTxt:
                startActivity(new Intent(context, NewFilesActivity.class).putExtra(Constants.EXTRA_REVIEW_RECENT, true));
                break;
            case R.id.imagesLin:
                openMediaType(getResources().getString(R.string.images));
                break;
            case R.id.audioLin:
                openMediaType(getResources().getString(R.string.audios));
                break;
            case R.id.videosLin:
                openMediaType(getResources().getString(R.string.videos));
                break;
            case R.id.apkLin:
                openMediaType(getResources().getString(R.string.apks));
                break;
            case R.id.gifsLin:
                openMediaType(getResources().getString(R.string.gifs));
                break;
            case R.id.zipLin:
                openMediaType(getResources().getString(R.string.zip));
                break;
            case R.id.documentLin:
                openMediaType(getResources().getString(R.string.document));
                break;
            case R.id.downloadLin:
                // Opens the folder browser at the public Downloads folder. The device row below
                // opens it at the external storage root.
                openFolder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString());
                break;
            case R.id.screenShotLin:
                // Only the first folder from the screenshot scan is opened. Nothing happens when
                // the scan found none or has not finished.
                if (mediaFolders.size() != 0) {
                    openMediaFolder(mediaFolders.get(0).folderPath, mediaFolders.get(0).folderName, mediaFolders.get(0).firstImagePath, getResources().getString(R.string.screen_shots));
                }
                break;
            case R.id.deviceLin:
                openFolder(Environment.getExternalStorageDirectory().toString());
                break;
            case R.id.sdCardLin:
                // The row's visibility comes from AppUtils.getExternalSdCardPath, but the path
                // opened here comes from this class's getSdCardPath, computed once for the check
                // and again for the call. A null result ignores the tap.
                if (getSdCardPath() != null) {
                    openFolder(getSdCardPath());
                }
                break;
            case R.id.duplicateFilesLin:
                startActivity(new Intent(this, DuplicateFilesActivity.class));
                break;
            case R.id.deviceStorageAnalyzerLin:
                // Both analyzer rows open the same screen and differ only in the root passed as
                // EXTRA_PATH. The SD root comes from AppUtils.getExternalSdCardPath.
                String path = "" + Environment.getExternalStorageDirectory();
                startActivity(new Intent(context, DeviceStorageAnalyzerMainActivity.class).putExtra(Constants.EXTRA_PATH, path));
                break;
            case R.id.externalStorageAnalyzerLin:
                String sdpath = AppUtils.getExternalSdCardPath();
                startActivity(new Intent(context, DeviceStorageAnalyzerMainActivity.class).putExtra(Constants.EXTRA_PATH, sdpath));
                break;
            case R.id.whatsAppLin:
                startActivity(new Intent(context, WhatsAppActivity.class));
                break;
        }
    }

    /**
     * The four values go into one string list in a fixed order: folder path, folder name, preview
     * image, media type. MediaFolderActivity must read them by position under the R.string.values
     * key.
     */
    private void openMediaFolder(String path, String name, String url, String mediaType) {
        ArrayList<String> data = new ArrayList<>();
        data.add(path);
        data.add(name);
        data.add(url);
        data.add(mediaType);

        Intent openFolderIntent = new Intent(context, MediaFolderActivity.class);
        openFolderIntent.putStringArrayListExtra(context.getResources().getString(R.string.values), data);
        startActivity(openFolderIntent);
    }

    /**
     * Static helper that returns true only when the permission is already granted. Otherwise it
     * asks the system on API M and later and returns false; below M it requests nothing and also
     * returns false.
     */
    public static boolean ensureStoragePermission(Activity activity, String permission, int requestCode) {
        // Check if we have permission
        int permissionCheck = ContextCompat.checkSelfPermission(activity, permission);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // Ask the user; the answer arrives in onRequestPermissionsResult
                activity.requestPermissions(new String[]{permission}, requestCode);
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is read from the static instance, which is normally this activity. It is
        // cleared before the scan, so later resumes don't rescan unless it is set again.
        if (instance != null && instance.needsRefresh) {
            instance.needsRefresh = false;
            startScan();
        }
        // Returning from the settings screen rechecks the permission. The flag is cleared first,
        // so a fresh denial in onRequestPermissionsResult can show the settings dialog again.
        if (awaitingPermissionSettings) {
            awaitingPermissionSettings = false;
            checkPermissionAndScan();
        }
    }

    /**
     * Reads the free and total sizes for SD and internal storage and turns each into a used
     * percentage that sets the bar's value and colour band. Example: 20 GB free of 64 GB gives
     * 31.25, truncated to 31, so 69 percent used, which falls in the orange band. Each side is
     * skipped when its size list is empty.
     */
    private void updateStorageBars() {
        internalStorageSizes = AppUtils.getInternalStorageSizes(context);
        externalStorageSizes = AppUtils.getExternalStorageSizes();

        if (!externalStorageSizes.isEmpty()) {
            externalFreeText.setText(AppUtils.formatSize(Math.abs(externalStorageSizes.get(0))));
            externalTotalText.setText(AppUtils.formatSize(Math.abs(externalStorageSizes.get(1))));
            long available_external = Math.abs(externalStorageSizes.get(1)) - Math.abs(externalStorageSizes.get(0));
            // The cast to float comes before the division, so the ratio is not truncated to 0 by
            // long division. The later cast to long drops the fraction.
            float value = (float) Math.abs(externalStorageSizes.get(0)) / Math.abs(externalStorageSizes.get(1)) * 100;
            long perVale = (long) value;
            AppUtils.log("extenral_per ", perVale + " " + String.valueOf(externalStorageSizes.get(0)) + " " + String.valueOf(externalStorageSizes.get(1)));
            int usedPercent = (int) perVale;
            usedPercent = 100 - usedPercent;
            // getColorStateList with a theme argument exists only from API M, so older versions
            // tint by mutating the progress drawable and applying a colour filter.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // Bands: above 70 is red, 30 to 70 inclusive is orange, and everything below 30
                // is green.
                if (usedPercent > 70) {
                    externalProgressBar.setProgressTintList(getResources().getColorStateList(R.color.colorStateRed, context.getTheme()));
                    externalProgressText.setTextColor(ContextCompat.getColor(context, R.color.colorStateRed));
                } else if (usedPercent <= 70 && usedPercent >= 30) {
                    externalProgressBar.setProgressTintList(getResources().getColorStateList(R.color.colorStateOrange, context.getTheme()));
                    externalProgressText.setTextColor(ContextCompat.getColor(context, R.color.colorStateOrange));
                } else {
                    externalProgressBar.setProgressTintList(getResources().getColorStateList(R.color.colorStateGreen, context.getTheme()));
                    externalProgressText.setTextColor(ContextCompat.getColor(context, R.color.colorStateGreen));
                }
            } else {
                if (usedPercent > 70) {
                    // mutate gives this bar its own drawable state, so the colour filter does not
                    // spread to other views sharing the same drawable.
                    Drawable drawable = externalProgressBar.getProgressDrawable().mutate();
                    drawable.setColorFilter(context.getResources().getColor(R.color.colorStateRed), PorterDuff.Mode.SRC_IN);
                    externalProgressBar.setProgressDrawable(drawable);
                    externalProgressText.setTextColor(ContextCompat.getColor(context, R.color.colorStateRed));
                } else if (usedPercent <= 70 && usedPercent >= 30) {
                    Drawable drawable = externalProgressBar.getProgressDrawable().mutate();
                    drawable.setColorFilter(context.getResources().getColor(R.color.colorStateOrange), PorterDuff.Mode.SRC_IN);
                    externalProgressBar.setProgressDrawable(drawable);
                    externalProgressText.setTextColor(ContextCompat.getColor(context, R.color.colorStateOrange));
                } else {
                    Drawable drawable = externalProgressBar.getProgressDrawable().mutate();
                    drawable.setColorFilter(context.getResources().getColor(R.color.colorStateGreen), PorterDuff.Mode.SRC_IN);
                    externalProgressBar.setProgressDrawable(drawable);
                    externalProgressText.setTextColor(ContextCompat.getColor(context, R.color.colorStateGreen));
                }
            }
            AppUtils.setStorageProgress(usedPercent, externalProgressBar, externalPercentText);
        }
        // Internal storage goes through the same steps, with its own bar and labels.
        if (!internalStorageSizes.isEmpty()) {
            internalFreeText.setText(AppUtils.formatSize(Math.abs(internalStorageSizes.get(0))));
            internalTotalText.setText(AppUtils.formatSize(Math.abs(internalStorageSizes.get(1))));

            long available_internal = Math.abs(internalStorageSizes.get(1)) - Math.abs(internalStorageSizes.get(0));
            float value = (float) Math.abs(internalStorageSizes.get(0)) / Math.abs(internalStorageSizes.get(1)) * 100;
            long perVale = (long) value;

            AppUtils.log("intenral_per ", perVale + " " + String.valueOf(internalStorageSizes.get(0)) + " " + String.valueOf(internalStorageSizes.get(1)));
            int usedPercent = (int) perVale;
            usedPercent = 100 - usedPercent;

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (usedPercent > 70) {
                    internalProgressBar.setProgressTintList(getResources().getColorStateList(R.color.colorStateRed, context.getTheme()));
                    internalProgressText.setTextColor(ContextCompat.getColor(context, R.color.colorStateRed));
                } else if (usedPercent <= 70 && usedPercent >= 30) {
                    internalProgressBar.setProgressTintList(getResources().getColorStateList(R.color.colorStateOrange, context.getTheme()));
                    internalProgressText.setTextColor(ContextCompat.getColor(context, R.color.colorStateOrange));
                } else {
                    internalProgressBar.setProgressTintList(getResources().getColorStateList(R.color.colorStateGreen, context.getTheme()));
                    internalProgressText.setTextColor(ContextCompat.getColor(context, R.color.colorStateGreen));
                }
            } else {
                if (usedPercent > 70) {
                    Drawable drawable = internalProgressBar.getProgressDrawable().mutate();
                    drawable.setColorFilter(context.getResources().getColor(R.color.colorStateRed), PorterDuff.Mode.SRC_IN);
                    internalProgressBar.setProgressDrawable(drawable);
                    internalProgressText.setTextColor(ContextCompat.getColor(context, R.color.colorStateRed));
                } else if (usedPercent <= 70 && usedPercent >= 30) {
                    Drawable drawable = internalProgressBar.getProgressDrawable().mutate();
                    drawable.setColorFilter(context.getResources().getColor(R.color.colorStateOrange), PorterDuff.Mode.SRC_IN);
                    internalProgressBar.setProgressDrawable(drawable);
                    internalProgressText.setTextColor(ContextCompat.getColor(context, R.color.colorStateOrange));
                } else {
                    Drawable drawable = internalProgressBar.getProgressDrawable().mutate();
                    drawable.setColorFilter(context.getResources().getColor(R.color.colorStateGreen), PorterDuff.Mode.SRC_IN);
                    internalProgressBar.setProgressDrawable(drawable);
                    internalProgressText.setTextColor(ContextCompat.getColor(context, R.color.colorStateGreen));
                }
            }
            AppUtils.setStorageProgress(usedPercent, internalProgressBar, internalPercentText);
        }
    }

    /**
     * Sorts recentFiles newest first, then fills the tiles in one of two layouts: with more than
     * four entries, three files plus a "more" tile showing a count; otherwise one tile per entry.
     * Each tile is a RelativeLayout child of recentFileLayout. Its child 0 wraps the thumbnail
     * ImageView, child 1 is the play icon and child 2 is the name.
     */
    private void populateRecentFiles() {
        Collections.sort(recentFiles, new Comparator() {
            public int compare(Object o1, Object o2) {
                return compareModels((RecentFileModel) o1, (RecentFileModel) o2);
            }

            public int compareModels(RecentFileModel p1, RecentFileModel p2) {
                // The arguments are swapped so later modification times sort first.
                return Double.compare(p2.lastModifiedDate, p1.lastModifiedDate);
            }
        });

        // With five or more entries, the tiles show positions 0 to 3, and the fourth tile is
        // labelled "more" instead of showing its file name.
        if (recentFiles.size() > 4) {
            firstRecentImage.setVisibility(View.VISIBLE);
            secondRecentImage.setVisibility(View.VISIBLE);
            thirdRecentImage.setVisibility(View.VISIBLE);
            fourthRecentImage.setVisibility(View.VISIBLE);

            // Listeners are replaced for the first three tiles only. Each reads recentFiles at tap
            // time, so a rescan that clears the list changes what they open.
            firstRecentImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openRecentFile(0, recentFiles.get(0).type, recentFiles.get(0).filePath);
                }
            });
            secondRecentImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openRecentFile(1, recentFiles.get(1).type, recentFiles.get(1).filePath);
                }
            });
            thirdRecentImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openRecentFile(2, recentFiles.get(2).type, recentFiles.get(2).filePath);
                }
            });

            viewImageOverlay.setVisibility(View.VISIBLE);
            // Counts everything beyond the three named tiles, so 10 recent files show "7+". The
            // subtraction runs before the string concatenation.
            moreRecentCountText.setText(recentFiles.size() - 3 + "+");
            for (int i = 0; i < 4; i++) {
                lastRecentIndex = i;
                // The casts depend on the tile layout: each child must be a RelativeLayout whose
                // first child is a RelativeLayout holding the ImageView.
                RelativeLayout parent = ((RelativeLayout) recentFileLayout.getChildAt(i));
                ImageView recentFile = (ImageView) ((RelativeLayout) parent.getChildAt(0)).getChildAt(0);
                final ImageView playImage = (ImageView) parent.getChildAt(1);
                TextView fileName = (TextView) parent.getChildAt(2);
                if (i == 3) {
                    fileName.setText(context.getResources().getText(R.string.more) + "...");
                } else {
                    fileName.setText(recentFiles.get(i).fileName);
                }

                if (recentFiles.get(i).type.equalsIgnoreCase(context.getResources().getString(R.string.videos))) {
                    playImage.setVisibility(View.VISIBLE);
                } else {
                    playImage.setVisibility(View.GONE);
                }

                // The type string set in collectRecentFiles chooses the thumbnail source. Images
                // and GIFs load from the file, videos go through VideoThumbTask, APKs use the
                // package icon, and other types use fixed drawables.
                if (recentFiles.get(i).type.equalsIgnoreCase(context.getResources().getString(R.string.images))) {
                    AppUtils.loadImage(context, recentFiles.get(i).filePath, recentFile);
                } else if (recentFiles.get(i).type.equalsIgnoreCase(context.getResources().getString(R.string.audios))) {
                    recentFile.setImageResource(R.drawable.file_audio);
                } else if (recentFiles.get(i).type.equalsIgnoreCase(context.getResources().getString(R.string.videos))) {
                    // A new VideoThumbTask is started for every video tile each time the tiles are
                    // filled.
                    new VideoThumbTask(recentFiles.get(i).filePath, recentFile).execute();
                } else if (recentFiles.get(i).type.equalsIgnoreCase(context.getResources().getString(R.string.document))) {
                    recentFile.setImageResource(R.drawable.file_documents);
                    // ".docx" is tested before ".doc" because contains(".doc") is also true for
                    // "report.docx".
                    if (recentFiles.get(i).fileName.contains(".docx")) {
                        recentFile.setImageResource(R.drawable.thumb_docx);
                    } else if (recentFiles.get(i).fileName.contains(".doc")) {
                        recentFile.setImageResource(R.drawable.thumb_doc);
                    } else if (recentFiles.get(i).fileName.contains(".txt")) {
                        recentFile.setImageResource(R.drawable.thumb_txt);
                    } else if (recentFiles.get(i).fileName.contains(".pdf")) {
                        recentFile.setImageResource(R.drawable.thumb_pdf);
                    } else if (recentFiles.get(i).fileName.contains(".ppt")) {
                        recentFile.setImageResource(R.drawable.thumb_ppt);
                    } else if (recentFiles.get(i).fileName.contains(".xls")) {
                        recentFile.setImageResource(R.drawable.thumb_xls);
                    } else {
                        recentFile.setImageResource(R.drawable.thumb_txt);
                    }
                } else if (recentFiles.get(i).type.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                    recentFile.setImageBitmap(AppUtils.getAppIcon(context, recentFiles.get(i).packageName));
                } else if (recentFiles.get(i).type.equalsIgnoreCase(context.getResources().getString(R.string.zip))) {
                    recentFile.setImageResource(R.drawable.file_archive);
                } else if (recentFiles.get(i).type.equalsIgnoreCase(context.getResources().getString(R.string.gifs))) {
                    AppUtils.loadGif(context, recentFiles.get(i).filePath, recentFile);
                } else {
                    recentFile.setImageResource(R.drawable.no_image);
                }

            }
        } else {
            viewImageOverlay.setVisibility(View.INVISIBLE);
            // Each slot is shown only when an entry fills it.
            firstRecentImage.setVisibility(recentFiles.size() >= 1 ? View.VISIBLE : View.GONE);
            secondRecentImage.setVisibility(recentFiles.size() >= 2 ? View.VISIBLE : View.GONE);
            thirdRecentImage.setVisibility(recentFiles.size() >= 3 ? View.VISIBLE : View.GONE);
            fourthRecentImage.setVisibility(recentFiles.size() >= 4 ? View.VISIBLE : View.GONE);
            if (recentFiles.size() == 2) {
                fourthRecentImage.setVisibility(View.GONE);
                thirdRecentImage.setVisibility(View.GONE);
            } else if (recentFiles.size() < 2) {
                secondRecentImage.setVisibility(View.GONE);
                fourthRecentImage.setVisibility(View.GONE);
                thirdRecentImage.setVisibility(View.GONE);
            } else if (recentFiles.size() == 1) {
                secondRecentImage.setVisibility(View.GONE);
                fourthRecentImage.setVisibility(View.GONE);
                thirdRecentImage.setVisibility(View.GONE);
            }
            // The size checks guard taps on tiles whose entry is gone after a later clear of
            // recentFiles.
            firstRecentImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recentFiles.size() >= 1) {
                        openRecentFile(0, recentFiles.get(0).type, recentFiles.get(0).filePath);
                    }
                }
            });
            secondRecentImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recentFiles.size() >= 2) {
                        openRecentFile(1, recentFiles.get(1).type, recentFiles.get(1).filePath);
                    }
                }
            });
            thirdRecentImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recentFiles.size() >= 3) {
                        openRecentFile(2, recentFiles.get(2).type, recentFiles.get(2).filePath);
                    }
                }
            });
            // The loop is bounded by the list size, at most 4 here, so only filled tiles are
            // written. Every entry shows its file name, including a fourth one.
            for (int i = 0; i < recentFiles.size(); i++) {
                RelativeLayout parent = ((RelativeLayout) recentFileLayout.getChildAt(i));
                ImageView recentFile = (ImageView) ((RelativeLayout) parent.getChildAt(0)).getChildAt(0);
                final ImageView playImage = (ImageView) parent.getChildAt(1);
                TextView fileName = (TextView) parent.getChildAt(2);
                fileName.setText(recentFiles.get(i).fileName);

                if (recentFiles.get(i).type.equalsIgnoreCase(context.getResources().getString(R.string.videos))) {
                    playImage.setVisibility(View.VISIBLE);
                } else {
                    playImage.setVisibility(View.GONE);
                }

                if (recentFiles.get(i).type.equalsIgnoreCase(context.getResources().getString(R.string.images))) {
                    AppUtils.loadImage(context, recentFiles.get(i).filePath, recentFile);
                } else if (recentFiles.get(i).type.equalsIgnoreCase(context.getResources().getString(R.string.audios))) {
                    recentFile.setImageResource(R.drawable.file_audio);
                } else if (recentFiles.get(i).type.equalsIgnoreCase(context.getResources().getString(R.string.videos))) {
                    new VideoThumbTask(recentFiles.get(i).filePath, recentFile).execute();
                } else if (recentFiles.get(i).type.equalsIgnoreCase(context.getResources().getString(R.string.document))) {
                    recentFile.setImageResource(R.drawable.file_documents);
                    if (recentFiles.get(i).fileName.contains(".docx")) {
                        recentFile.setImageResource(R.drawable.thumb_docx);
                    } else if (recentFiles.get(i).fileName.contains(".doc")) {
                        recentFile.setImageResource(R.drawable.thumb_doc);
                    } else if (recentFiles.get(i).fileName.contains(".txt")) {
                        recentFile.setImageResource(R.drawable.thumb_txt);
                    } else if (recentFiles.get(i).fileName.contains(".pdf")) {
                        recentFile.setImageResource(R.drawable.thumb_pdf);
                    } else if (recentFiles.get(i).fileName.contains(".ppt")) {
                        recentFile.setImageResource(R.drawable.thumb_ppt);
                    } else if (recentFiles.get(i).fileName.contains(".xls")) {
                        recentFile.setImageResource(R.drawable.thumb_xls);
                    } else {
                        recentFile.setImageResource(R.drawable.thumb_txt);
                    }
                } else if (recentFiles.get(i).type.equalsIgnoreCase(context.getResources().getString(R.string.apks))) {
                    recentFile.setImageBitmap(AppUtils.getAppIcon(context, recentFiles.get(i).packageName));
                } else if (recentFiles.get(i).type.equalsIgnoreCase(context.getResources().getString(R.string.zip))) {
                    recentFile.setImageResource(R.drawable.file_archive);
                } else if (recentFiles.get(i).type.equalsIgnoreCase(context.getResources().getString(R.string.gifs))) {
                    AppUtils.loadGif(context, recentFiles.get(i).filePath, recentFile);
                } else {
                    recentFile.setImageResource(R.drawable.no_image);
                }
            }
        }
    }

    /**
     * Images open in the app's image viewer, with all recent images as the list and the tapped one
     * as the start index; if AppUtils.openImageViewer returns false, the file is opened directly.
     * APKs go to the package installer, and any other type goes to AppUtils.openFile.
     */
    private void openRecentFile(int position, String type, String filePath) {
        if (recentFiles.get(position).type.equalsIgnoreCase(context.getResources().getString(R.string.images))) {
            ArrayList<String> files = new ArrayList<>();
            for (RecentFileModel file : recentFiles) {
                if (file.type.equalsIgnoreCase(context.getResources().getString(R.string.images))) {
                    files.add(file.filePath);
                }
            }
            // Example: a recent list [image A, document B, image C] and a tap on C give files [A,
            // C] and index 1.
            Integer fileIndex = files.indexOf(filePath);
            if (!AppUtils.openImageViewer(context, files, fileIndex)) {
                File myFile = new File(filePath);
                try {
                    AppUtils.openFile(context, myFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (
                type.equalsIgnoreCase(context.getResources().getString(R.string.apks))
        ) {
            Uri uri;
            Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            // From API N, a content Uri from the app's FileProvider authority is used with a read
            // grant, because file Uris can't be handed to other apps there. Older versions pass
            // the file Uri directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, "landatro.device.manager.provider", new File(filePath));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(new File(filePath));
            }

            intent.setData(uri);
            // Started with request code 1, so the result arrives in the first case of
            // onActivityResult.
            startActivityForResult(intent, 1);
        } else {
            File myFile = new File(filePath);
            try {
                AppUtils.openFile(context, myFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a micro video thumbnail off the UI thread and sets it on the given tile when done. If
     * the thumbnail can't be created it stays null, which clears the image.
     */
    public class VideoThumbTask extends AsyncTask<Void, Void, Void> {
        private Bitmap thumbnail = null;
        private String videoPath;
        private ImageView imageView;

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs on a worker thread, so the decode does not block the UI.
            thumbnail = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MICRO_KIND);
            return null;
        }

        @Override
        protected void onPostExecute(Void res) {
            super.onPostExecute(res);
            // Runs on the UI thread, where touching the ImageView is allowed.
            imageView.setImageBitmap(thumbnail);
        }

        public VideoThumbTask(String url, ImageView imageView) {
            this.videoPath = url;
            this.imageView = imageView;
        }
    }

    /**
     * Runs one full scan. onPreExecute resets every counter and list on the UI thread,
     * doInBackground fills them on a worker thread, and onPostExecute copies them into the labels
     * and recent tiles. The reset must come before the walk because the collectors only append.
     */
    private class MediaScanTask extends AsyncTask<Void, Void, Void> {
        String sdCardPath = null;
        File screenshotDir = null;

        @Override
        protected void onPreExecute() {
            AppUtils.log("function_media", "started ");
            super.onPreExecute();
            mediaProgressBar.setVisibility(View.VISIBLE);
            recentProgressBar.setVisibility(View.VISIBLE);
            imageCount = 0;
            videoCount = 0;
            audioCount = 0;
            newFileCount = 0;
            downloadCount = 0;
            screenshotCount = 0;

            documentPaths.clear();
            gifPaths.clear();
            zipPaths.clear();
            apkPaths.clear();
            recentFiles.clear();
            mediaFolders.clear();
            // The screenshot folder is looked for first under DCIM, then under Pictures. If
            // neither exists, screenshotDir stays null, and no screenshot folders or count are
            // gathered.
            screenshotDir = new File(Environment.getExternalStorageDirectory().toString() + "/DCIM/Screenshots");
            if (!screenshotDir.exists()) {
                screenshotDir = new File(Environment.getExternalStorageDirectory().toString() + "/Pictures/Screenshots");
            }
            if (!screenshotDir.exists()) {
                screenshotDir = null;
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the UI thread after doInBackground returns, so this is where the values set
            // by the worker become visible.
            imageCountText.setText("" + String.valueOf(imageCount));
            videoCountText.setText("" + String.valueOf(videoCount));
            audioCountText.setText("" + String.valueOf(audioCount));
            documentCountText.setText(documentPaths.size() + "");
            gifCountText.setText(gifPaths.size() + "");
            zipCountText.setText(zipPaths.size() + "");
            apkCountText.setText(apkPaths.size() + "");
            downloadCountText.setText(String.valueOf(downloadCount) + " ");
            newFilesCountText.setText(String.valueOf(screenshotCount) + " ");
            mediaProgressBar.setVisibility(View.GONE);
            recentProgressBar.setVisibility(View.GONE);
            // The recent tiles are filled only after the walk, since populateRecentFiles sorts and
            // indexes the finished list.
            populateRecentFiles();
            AppUtils.log("function_media", "end ");
        }

        protected Void doInBackground(Void... params) {
            // collectRecentFiles walks primary storage first and fills documents, GIFs, zips, APKs
            // and the recent list in one pass. The media counts then come from the
            // MediaStore-based scans.
            collectRecentFiles(new File(Environment.getExternalStorageDirectory().toString()));
            scanImages();
            scanVideos();
            scanAudio();
            if (screenshotDir != null) {
                collectImageFolders(screenshotDir);
            }
            sdCardPath = AppUtils.getExternalSdCardPath();
            // An SD card, when found, is walked once per category, and its matches are appended to
            // the same lists as primary storage.
            if (sdCardPath != null) {
                collectDocuments(new File(sdCardPath));
                collectGifs(new File(sdCardPath));
                collectZips(new File(sdCardPath));
                collectApks(new File(sdCardPath));
            }
            String downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
            // Counts direct entries of the public Downloads folder; each subfolder counts as one
            // entry.
            downloadCount = countFiles(downloadDir);
            return null;
        }
    }

    /**
     * Handles package-added broadcasts: the data string "package:com.example.app" becomes
     * "com.example.app", which AppScanTask turns into an app model. registerPackageReceiver's
     * filter admits only ACTION_PACKAGE_ADDED with the package scheme.
     */
    public BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED) || intent.getAction().equals(Intent.ACTION_INSTALL_PACKAGE)) {
                String packageToMatch = intent.getDataString();
                packageToMatch = packageToMatch.replace("package:", "");
                AppUtils.log("Installed:", packageToMatch + "package name of the program");
                AppUtils.log("on_installed ", "called_fragment");
                // executeOnExecutor with the thread pool lets this run alongside a MediaScanTask,
                // which is started with execute and so runs on the serial executor.
                new AppScanTask(packageToMatch).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    };

    private void registerPackageReceiver() {
        IntentFilter packageFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        // Package broadcasts carry a package: Uri, and a filter without a matching data scheme
        // would not receive them.
        packageFilter.addDataScheme("package");
        registerReceiver(packageReceiver, packageFilter);
    }

    /**
     * Runs addAppModel in the background for one package name fixed at construction.
     */
    private class AppScanTask extends AsyncTask<Void, Void, Void> {
        String packageName;

        public AppScanTask(String packageName) {
            this.packageName = packageName;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * onPostExecute only passes on to the base implementation through onScanFinished.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            onScanFinished(aVoid);
        }

        protected void onScanFinished(Void aVoid) {
            super.onPostExecute(aVoid);
        }

        protected Void doInBackground(Void... params) {
            addAppModel(packageName);
            return null;
        }

    }

    /**
     * Looks up the application info, builds an AppsModel with its system-app flag, and adds it to
     * AppController's installedApps unless a model with that package name is already there. A
     * package that can't be found is logged, and nothing is added.
     */
    private void addAppModel(String packageName) {
        AppUtils.log("size_of_main_list ", AppController.getApp().installedApps.size() + " ");
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            AppsModel appModel = new AppsModel(context, pm, app);
            appModel.setSystemApp(AppController.isSystemApp(app));
            // The duplicate check keeps one model per package even if the same install is
            // broadcast more than once.
            if (!isAppListed(packageName)) {
                AppController.getApp().installedApps.add(appModel);
            }
            AppUtils.log("size_of_main_list_after", AppController.getApp().installedApps.size() + " ");
        } catch (PackageManager.NameNotFoundException e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Compares package names ignoring case. An exception during the walk is logged and counts as
     * not listed, so the caller adds the app.
     */
    private boolean isAppListed(String packageName) {
        try {
            for (AppsModel model : AppController.getApp().installedApps) {
                if (model.getPackageName().equalsIgnoreCase(packageName)) {
                    return true;
                }
            }
            return false;
        } catch (Exception exception) {
            AppUtils.logException(exception);
            return false;
        }
    }

    @Override
    public void onDestroy() {
        // Clears the static reference only while it still points here, so destroying an older
        // instance does not erase a newer one.
        if (instance == this) {
            instance = null;
        }
        try {
            // unregisterReceiver throws when the receiver is not registered. The exception is
            // logged, so super.onDestroy still runs.
            unregisterReceiver(packageReceiver);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        super.onDestroy();
    }
}

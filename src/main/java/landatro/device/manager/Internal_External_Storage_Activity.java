/*
 * Shows how space on one storage volume is used: free, used and total figures with an overall bar,
 * then byte totals and bars for images, videos, audio, documents, APKs, GIFs, zip archives and the
 * download folder, found by walking the file tree. onCreate calls initViews, which picks internal
 * or external from the intent's storage name, styles the screen and calls loadStorageSizes. That
 * fills the totals, sets usedSpace, and after 500 ms calls checkPermissionAndScan. Once
 * permissionHelper reports the permissions granted, a SizeScanTask runs on the thread pool and
 * adds file lengths into shared long fields, which UI-thread runnables show as text and as
 * percentages of usedSpace. A permission result, or a return from app settings tracked by
 * settingsOpened, can also start the same task.
 */
package landatro.device.manager;

import androidx.core.app.ActivityCompat;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import constants.Constants;
import common.AppUtils;
import utils.DialogUtils;
import utils.PermissionHelper;
import landatro.device.manager.activity.FileManagerActivity;
import landatro.device.manager.filemanager.activity.MediaActivity;

/**
 * The activity is its own click listener, so the single onClick switch on view id handles the back
 * button, the manage-files text and every category row.
 */
public class Internal_External_Storage_Activity extends AppCompatActivity implements View.OnClickListener{

    /*UI Views*/
    private ImageButton backButton,gridListButton;
    private LinearLayout downloadLayout,imagesLayout,videosLayout,audiosLayout,documentsLayout,apkLayout,gifLayout,compressedLayout;
    private ProgressBar storageProgress,imagesProgress,videosProgress,audiosProgress,docsProgress,scanProgress,apkProgress,gifProgress,compressedProgress,downloadProgress;
    private TextView storageTypeText,freeText,usedText,totalText,storagePercentText,titleText,percentText,manageFilesText;
    private TextView imagesSizeText,docsSizeText,videosSizeText,audiosSizeText,apkSizeText,gifSizeText,compressedSizeText,downloadSizeText,storageCatText;
    /*UI Views*/

    /*Variables*/
    private Context context;
    /**
     * storageName chooses internal or external handling: it is compared case-insensitively with
     * R.string.internal_storage in initViews, applyStorageColors and loadStorageSizes. storagePath
     * is the root that the category walk starts from.
     */
    private String storageName ="",storagePath="";
    /**
     * Byte totals filled by the recursive scans on a background thread and read by runnables
     * posted to the UI thread. usedSpace is set by loadStorageSizes before any scan starts and is
     * the divisor for every category percentage.
     */
    private long docsSize=0,imagesSize=0,videosSize=0,audiosSize=0,otherSize=0,apkSize=0,gifSize=0,zipSize=0,downloadSize=0,usedSpace=0;
    /**
     * Index 0 holds free bytes and index 1 total bytes, as read in loadStorageSizes. Only one of
     * these two lists is replaced, so the other stays empty.
     */
    private ArrayList<Long> internalStorageStats =new ArrayList<>();
    private ArrayList<Long> externalStorageStats =new ArrayList<>();
    /**
     * scanComplete is shared by every level of the recursive category walk and decides whether a
     * label refresh is posted. settingsOpened is true while the user has been sent to app
     * settings; onResume reads it, and it also stops the denied dialog from showing.
     */
    private boolean scanComplete=false,settingsOpened = false;
    /*Variables*/

    private PermissionHelper permissionHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initViews, because every findViewById there depends on
        // it.
        setContentView(R.layout.internal_external_storage_activity);
        initViews();
    }

    /**
     * Binds the views, settles storageName and storagePath, styles the screen for that volume,
     * creates the permission helper and then starts loading sizes; the later steps rely on the
     * earlier ones.
     */
    private void initViews(){
        // The activity serves as the context for resources, dialogs and the permission helper.
        context = Internal_External_Storage_Activity.this;
        backButton = (ImageButton)findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
        gridListButton = (ImageButton)findViewById(R.id.gridListImgBtn);
        // This screen has no grid/list toggle, so the shared header button is hidden.
        gridListButton.setVisibility(View.GONE);
        downloadLayout = (LinearLayout)findViewById(R.id.downloadLin);
        downloadLayout.setOnClickListener(this);
        imagesLayout = (LinearLayout)findViewById(R.id.imagesLin);
        imagesLayout.setOnClickListener(this);
        videosLayout = (LinearLayout)findViewById(R.id.videosLin);
        videosLayout.setOnClickListener(this);
        apkLayout = (LinearLayout)findViewById(R.id.apkLin);
        apkLayout.setOnClickListener(this);
        gifLayout = (LinearLayout)findViewById(R.id.gifLin);
        gifLayout.setOnClickListener(this);
        compressedLayout = (LinearLayout)findViewById(R.id.compressedLin);
        compressedLayout.setOnClickListener(this);
        audiosLayout = (LinearLayout)findViewById(R.id.audiosLin);
        audiosLayout.setOnClickListener(this);
        documentsLayout = (LinearLayout)findViewById(R.id.documentsLin);
        documentsLayout.setOnClickListener(this);
        storageProgress = (ProgressBar)findViewById(R.id.ProgressBar);
        imagesProgress = (ProgressBar)findViewById(R.id.imagesPg);
        videosProgress = (ProgressBar)findViewById(R.id.videosPg);
        audiosProgress = (ProgressBar)findViewById(R.id.audiosPg);
        docsProgress = (ProgressBar)findViewById(R.id.docsPg);
        scanProgress = (ProgressBar)findViewById(R.id.progressBar);
        apkProgress = (ProgressBar)findViewById(R.id.apkPg);
        gifProgress = (ProgressBar)findViewById(R.id.gifPg);
        compressedProgress = (ProgressBar)findViewById(R.id.compressedPg);
        downloadProgress = (ProgressBar)findViewById(R.id.downloadPg);
        storageTypeText = (TextView)findViewById(R.id.storageTypeTxt);
        totalText = (TextView)findViewById(R.id.totalTxt);
        freeText = (TextView)findViewById(R.id.freeTxt);
        usedText = (TextView)findViewById(R.id.usedTxt);
        storagePercentText = (TextView)findViewById(R.id.storagePercentText);
        percentText = (TextView)findViewById(R.id.percentText);
        titleText = (TextView)findViewById(R.id.titleTxt);
        imagesSizeText = (TextView)findViewById(R.id.imagesSizeTxt);
        videosSizeText = (TextView)findViewById(R.id.videosSizeTxt);
        audiosSizeText = (TextView)findViewById(R.id.audiosSizeTxt);
        docsSizeText = (TextView)findViewById(R.id.docsSizeTxt);
        apkSizeText = (TextView)findViewById(R.id.apkSizeTxt);
        gifSizeText = (TextView)findViewById(R.id.gifSizeTxt);
        compressedSizeText = (TextView)findViewById(R.id.compressedSizeTxt);
        downloadSizeText = (TextView)findViewById(R.id.downloadSizeTxt);
        storageCatText = (TextView)findViewById(R.id.storageCatTxt);
        manageFilesText = (TextView)findViewById(R.id.manageFilesTxt);
        manageFilesText.setOnClickListener(this);
        backButton.setOnClickListener(this);
        gridListButton = (ImageButton)findViewById(R.id.gridListImgBtn);
        titleText = (TextView)findViewById(R.id.titleTxt);
        storageTypeText = (TextView)findViewById(R.id.storageTypeTxt);
        freeText = (TextView)findViewById(R.id.freeTxt);
        usedText = (TextView)findViewById(R.id.usedTxt);
        totalText = (TextView)findViewById(R.id.totalTxt);
        storagePercentText = (TextView)findViewById(R.id.storagePercentText);
        percentText = (TextView)findViewById(R.id.percentText);
        storageProgress = (ProgressBar)findViewById(R.id.ProgressBar);
        scanProgress = (ProgressBar)findViewById(R.id.progressBar);
        imagesProgress = (ProgressBar)findViewById(R.id.imagesPg);
        videosProgress = (ProgressBar)findViewById(R.id.videosPg);
        audiosProgress = (ProgressBar)findViewById(R.id.audiosPg);
        docsProgress = (ProgressBar)findViewById(R.id.docsPg);
        apkProgress = (ProgressBar)findViewById(R.id.apkPg);
        gifProgress = (ProgressBar)findViewById(R.id.gifPg);
        compressedProgress = (ProgressBar)findViewById(R.id.compressedPg);
        downloadProgress = (ProgressBar)findViewById(R.id.downloadPg);
        imagesSizeText = (TextView)findViewById(R.id.imagesSizeTxt);
        videosSizeText = (TextView)findViewById(R.id.videosSizeTxt);
        audiosSizeText = (TextView)findViewById(R.id.audiosSizeTxt);
        docsSizeText = (TextView)findViewById(R.id.docsSizeTxt);
        apkSizeText = (TextView)findViewById(R.id.apkSizeTxt);
        gifSizeText = (TextView)findViewById(R.id.gifSizeTxt);
        compressedSizeText = (TextView)findViewById(R.id.compressedSizeTxt);
        downloadSizeText = (TextView)findViewById(R.id.downloadSizeTxt);
        downloadLayout = (LinearLayout)findViewById(R.id.downloadLin);
        imagesLayout = (LinearLayout)findViewById(R.id.imagesLin);
        videosLayout = (LinearLayout)findViewById(R.id.videosLin);
        audiosLayout = (LinearLayout)findViewById(R.id.audiosLin);
        documentsLayout = (LinearLayout)findViewById(R.id.documentsLin);
        apkLayout = (LinearLayout)findViewById(R.id.apkLin);
        gifLayout = (LinearLayout)findViewById(R.id.gifLin);
        compressedLayout = (LinearLayout)findViewById(R.id.compressedLin);
        // Registers this activity on all eight category rows; onClick then tells them apart by
        // view id.
        for (View row : new View[]{downloadLayout, imagesLayout, videosLayout, audiosLayout, documentsLayout, apkLayout, gifLayout, compressedLayout}) {
            row.setOnClickListener(this);
        }

        // The internal storage name is the default, and it is also the value every later check
        // compares against.
        storageName = context.getResources().getString(R.string.internal_storage);

        // Whatever the intent carries under EXTRA_STORAGE_NAME replaces the default name shown as
        // the title.
        if(getIntent()!=null){
            storageName = getIntent().getStringExtra(Constants.EXTRA_STORAGE_NAME);
        }

        titleText.setText(storageName);

        if(storageName.equalsIgnoreCase(context.getResources().getString(R.string.internal_storage))){
            // The internal case scans the primary shared storage directory returned by
            // Environment; concatenating with "" turns the File into its path string.
            storagePath = Environment.getExternalStorageDirectory()+"";
            storageTypeText.setText(context.getResources().getString(R.string.internal));
        }else{
            storageTypeText.setText(context.getResources().getString(R.string.external));
            storagePath = AppUtils.getExternalStoragePath();
        }

        // Runs only after storageName is final, because the colours, the progress drawable and the
        // download row's visibility all depend on it.
        applyStorageColors();

        // The helper has to exist before loadStorageSizes, whose delayed callback calls
        // checkPermissionAndScan.
        permissionHelper = new PermissionHelper(context, this);
        loadStorageSizes();
    }

    /**
     * Without write permission the rationale dialog is shown. With it, checkAndRequestPermissions
     * must also return true before a scan is queued one second later. When it returns false
     * nothing more happens here, and a scan can only come from onRequestPermissionsResult or
     * onResume.
     */
    private void checkPermissionAndScan() {
        if (!permissionHelper.isPermissionGranted(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionRationale();
        } else if (permissionHelper.checkAndRequestPermissions()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // THREAD_POOL_EXECUTOR lets the task run on a pool thread instead of waiting
                    // behind other AsyncTasks on the serial executor.
                    new Internal_External_Storage_Activity.SizeScanTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            },1000);
        }
    }

    /**
     * The first button leaves the screen. The second asks again when the system will still show a
     * request, and otherwise opens app settings and sets settingsOpened, so onResume can scan once
     * the user returns.
     */
    private void showPermissionRationale() {
        DialogUtils.showAlertDialog(context, context.getResources().getString(R.string.read_and_write_permission), context.getResources().getString(R.string.read_permission_message), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Internal_External_Storage_Activity.this.onBackPressed();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(Internal_External_Storage_Activity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    permissionHelper.checkAndRequestPermissions();
                } else {
                    settingsOpened = true;
                    AppUtils.openAppSettings(context);
                }
            }
        });
    }

    /**
     * Internal storage gets the primary colour, the internal progress drawable and a visible
     * download row. External storage gets pink, its own drawable, and the download row hidden.
     */
    private void applyStorageColors() {
        if(storageName.equalsIgnoreCase(context.getResources().getString(R.string.internal_storage))){

            storageCatText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            storageCatText.setText(context.getResources().getString(R.string.internal));

            storageTypeText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            totalText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            freeText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            usedText.setTextColor(context.getResources().getColor(R.color.colorPrimary));

            storageProgress.setProgressDrawable(context.getResources().getDrawable(R.drawable.storage_internal_progressbar));
            downloadLayout.setVisibility(View.VISIBLE);
        }else{
            storageCatText.setTextColor(context.getResources().getColor(R.color.pink));
            storageCatText.setText(context.getResources().getString(R.string.external));

            storageTypeText.setTextColor(context.getResources().getColor(R.color.pink));
            totalText.setTextColor(context.getResources().getColor(R.color.pink));
            freeText.setTextColor(context.getResources().getColor(R.color.pink));
            usedText.setTextColor(context.getResources().getColor(R.color.pink));

            storageProgress.setProgressDrawable(context.getResources().getDrawable(R.drawable.storage_external_progressbar));
            downloadLayout.setVisibility(View.GONE);
        }
    }

    /*AsyncTask to get Used space for Category*/
    private class SizeScanTask extends AsyncTask<Void,Void,Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * The download folder is summed first and then the whole storage path is walked by
         * category. Both run on the pool thread and post their own label updates with
         * runOnUiThread.
         */
        @Override
        protected Void doInBackground(Void... params) {

            File downloadFile = new File(Constants.DOWNLOAD_PATH);
            if(downloadFile.exists()){
                scanDownloadSize(downloadFile);
            }

            File scanFile = new File(storagePath);
            if(scanFile!=null){
                scanCategories(scanFile);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            scanProgress.setVisibility(View.GONE);
            setProgressPercent(imagesSize,imagesProgress);
            setProgressPercent(docsSize,docsProgress);
            setProgressPercent(videosSize,videosProgress);
            setProgressPercent(audiosSize,audiosProgress);
            setProgressPercent(docsSize,docsProgress);
            setProgressPercent(apkSize,apkProgress);
            setProgressPercent(gifSize,gifProgress);
            setProgressPercent(zipSize,compressedProgress);
        }
    }
    /*AsyncTask to get Used space for Category*/

    public void scanCategories(File path) {
        // Depth-first walk where each file goes into the first category it matches. Documents need
        // an exact lowercase suffix. Images, videos and audio only need the extension somewhere in
        // the name, in all-lower or all-upper case. APK, GIF and zip accept three casings of the
        // suffix, and anything else goes to otherSize. For example, "photo.JPG" counts as an
        // image, "clip.mp4.part" as a video, and "Report.PDF" falls through to otherSize.
        File listFile[] = path.listFiles();
        // listFiles returns null for a path that is not a readable directory; then nothing is
        // added and scanComplete keeps whatever value an earlier call left.
        if (listFile != null) {
            scanComplete = false;
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].isDirectory()) {
                    // The recursive call sets the shared scanComplete to true when its own listing
                    // succeeds, and the assignment after this loop sets it to true again for this
                    // level.
                    scanCategories(listFile[i]);
                } else {
                    if (listFile[i].getName().endsWith(".pdf") || listFile[i].getName().endsWith(".txt") || listFile[i].getName().endsWith(".doc") ||
                            listFile[i].getName().endsWith(".docx")) {
                        docsSize += listFile[i].length();
                    } else if (listFile[i].getName().contains(".jpg") || listFile[i].getName().contains(".JPG") || listFile[i].getName().contains(".jpeg") || listFile[i].getName().contains(".JPEG")
                            ||listFile[i].getName().contains(".png") || listFile[i].getName().contains(".PNG") || listFile[i].getName().contains(".bmp") || listFile[i].getName().contains(".BMP")) {

                        imagesSize += listFile[i].length();
                    } else if (listFile[i].getName().contains(".mkv") || listFile[i].getName().contains(".MKV") || listFile[i].getName().contains(".mp4") || listFile[i].getName().contains(".MP4")
                            ||listFile[i].getName().contains(".mov") || listFile[i].getName().contains(".MOV") || listFile[i].getName().contains(".3gp") || listFile[i].getName().contains(".3GP")) {

                        videosSize += listFile[i].length();
                    }else if (listFile[i].getName().contains(".ogg") || listFile[i].getName().contains(".OGG") || listFile[i].getName().contains(".mp3") || listFile[i].getName().contains(".MP3")
                            ||listFile[i].getName().contains(".wav") || listFile[i].getName().contains(".WAV")) {
                        audiosSize += listFile[i].length();
                    } else if (listFile[i].getName().endsWith(".apk") || listFile[i].getName().endsWith(".Apk")
                            || listFile[i].getName().endsWith(".APK")) {
                        apkSize += listFile[i].length();
                    } else if (listFile[i].getName().endsWith(".gif") || listFile[i].getName().endsWith(".Gif")
                            || listFile[i].getName().endsWith(".GIF")) {
                        gifSize += listFile[i].length();
                    } else if (listFile[i].getName().endsWith(".zip") || listFile[i].getName().endsWith(".Zip")
                            || listFile[i].getName().endsWith(".ZIP")) {
                        zipSize += listFile[i].length();
                    } else {
                        otherSize += listFile[i].length();
                    }
                }
            }
            scanComplete = true;
        }

        // A refresh is posted after every directory level that finishes, not only at the end, so
        // the labels climb while the walk is still running. Each runnable reads the fields when it
        // runs, not when it was posted.
        if (scanComplete) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    imagesSizeText.setText(AppUtils.formatSize(imagesSize));
                    docsSizeText.setText(AppUtils.formatSize(docsSize));
                    videosSizeText.setText(AppUtils.formatSize(videosSize));
                    audiosSizeText.setText(AppUtils.formatSize(audiosSize));
                    docsSizeText.setText(AppUtils.formatSize(docsSize));
                    apkSizeText.setText(AppUtils.formatSize(apkSize));
                    gifSizeText.setText(AppUtils.formatSize(gifSize));
                    compressedSizeText.setText(AppUtils.formatSize(zipSize));
                }
            });
        }
    }

    /*Method to get DownloadFolder path Size*/
    public void scanDownloadSize(File path) {
        // Sums the length of every file under the download folder whatever its type, recursing
        // into subfolders. After each readable directory it posts the running total to the label
        // and to the download bar.
        File listFile[] = path.listFiles();
        if (listFile != null) {
            scanComplete = false;
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].isDirectory()) {
                    scanDownloadSize(listFile[i]);
                } else {
                    downloadSize += listFile[i].length();
                }
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    downloadSizeText.setText(AppUtils.formatSize(downloadSize));
                    setProgressPercent(downloadSize,downloadProgress);
                }
            });
        }
    }
    /*Method to get DownloadFolder path Size*/

    private void setProgressPercent(long size,ProgressBar progressBar){
        // Truncating share of usedSpace, computed in float: 2 GB of 40 GB used gives 0.05 × 100 =
        // 5, and 4.99 would become 4. Every category call passes the same percentText view to the
        // helper.
        int percent = (int)(long)(((float)Math.abs(size)/Math.abs(usedSpace))*100);
        AppUtils.setProgressWithPercent(percent,progressBar,percentText);
    }

    /**
     * Used space is total minus free, taken from index 1 and index 0. It is shown, and also stored
     * in usedSpace for the category bars. The overall bar shows 100 minus the free share: with 16
     * GB free of 64 GB, 16/64 × 100 = 25, so the bar reads 75. Spaces are stripped from the
     * formatted sizes.
     */
    private void loadStorageSizes(){
        if(storageName.equalsIgnoreCase(context.getResources().getString(R.string.internal_storage))){
            internalStorageStats = AppUtils.getInternalStorageStats(context);
        }else{
            externalStorageStats = AppUtils.getExternalStorageStats();
        }

        // Only the list replaced above can be non-empty, so only its block fills the text views
        // and usedSpace.
        if(!externalStorageStats.isEmpty()){
            freeText.setText(AppUtils.formatStorageSize(Math.abs(externalStorageStats.get(0))).replace(" ", ""));
            totalText.setText(AppUtils.formatStorageSize(Math.abs(externalStorageStats.get(1))).replace(" ", ""));
            long st = (Math.abs(externalStorageStats.get(1))-Math.abs(externalStorageStats.get(0)));
            usedText.setText(AppUtils.formatStorageSize(st).replace(" ", ""));
            usedSpace = st;
            int percent = (100-(int)(long)(((float)Math.abs(externalStorageStats.get(0))/Math.abs(externalStorageStats.get(1)))*100));
            AppUtils.setProgressWithPercent(percent,storageProgress,storagePercentText);
        }

        if(!internalStorageStats.isEmpty()){
            freeText.setText(AppUtils.formatStorageSize(Math.abs(internalStorageStats.get(0))).replace(" ", ""));
            totalText.setText(AppUtils.formatStorageSize(Math.abs(internalStorageStats.get(1))).replace(" ", ""));
            long st1 = (Math.abs(internalStorageStats.get(1))-Math.abs(internalStorageStats.get(0)));
            usedText.setText(AppUtils.formatStorageSize(st1).replace(" ", ""));
            usedSpace = st1;
            int percent = (100-(int)(long)(((float)Math.abs(internalStorageStats.get(0))/Math.abs(internalStorageStats.get(1)))*100));
            AppUtils.setProgressWithPercent(percent,storageProgress,storagePercentText);
        }

        // The permission check waits 500 ms, and the scan it queues waits a further second, so the
        // totals are on screen well before any category values arrive.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkPermissionAndScan();
            }
        },500);
    }

    @Override
    public void onClick(View v) {
        // The category rows pass their localised label text to MediaActivity as the media type.
        // The download row opens the public Downloads directory in a file manager.
        switch (v.getId()){
            case R.id.backImgBtn:
                super.onBackPressed();
                break;
            case R.id.imagesLin:
                openMedia(getResources().getString(R.string.images));
                break;
            case R.id.videosLin:
                openMedia(getResources().getString(R.string.videos));
                break;
            case R.id.apkLin:
                openMedia(getResources().getString(R.string.apks));
                break;
            case R.id.downloadLin:
                openFileManager(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString());
                break;
            case R.id.manageFilesTxt:
                // This opens the FileManagerActivity from the activity package, which is a
                // different class from the one openFileManager launches.
                startActivity(new Intent(context, FileManagerActivity.class));
                break;
            case R.id.gifLin:
                openMedia(getResources().getString(R.string.gifs));
                break;
            case R.id.compressedLin:
                openMedia(getResources().getString(R.string.zip));
                break;
            case R.id.audiosLin:
                openMedia(getResources().getString(R.string.audios));
                break;
            case R.id.documentsLin:
                openMedia(getResources().getString(R.string.document));
                break;
        }
    }

    /**
     * The target screen gets the directory under the plain "path" extra key.
     */
    private void openFileManager(String path){
        Intent fileIntent = new Intent(Internal_External_Storage_Activity.this, landatro.device.manager.filemanager.FileManagerActivity.class);
        fileIntent.putExtra("path", path);
        startActivity(fileIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Constants.PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new Internal_External_Storage_Activity.SizeScanTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }, 1000);
            } else if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                finishAfterDelay();
            } else if (!settingsOpened) {
                showPermissionDenied();
            }
        }
    }

    /**
     * The first button leaves the screen. The second opens app settings and sets settingsOpened,
     * so that onResume can start the scan.
     */
    private void showPermissionDenied() {
        DialogUtils.showMessageDialog(context, context.getResources().getString(R.string.read_permission_message), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Internal_External_Storage_Activity.this.onBackPressed();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settingsOpened = true;
                AppUtils.openAppSettings(context);
            }
        });
    }

    /**
     * Goes back after 100 ms, calling the superclass back handling directly instead of this
     * activity's onBackPressed.
     */
    private void finishAfterDelay() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Internal_External_Storage_Activity.super.onBackPressed();
            }
        }, 100);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume after onCreate does nothing, because settingsOpened starts false.
        // The flag is cleared when the scan starts, so only the first resume after returning from
        // settings with permission granted starts a scan.
        if (settingsOpened && permissionHelper.checkAndRequestPermissions()) {
            settingsOpened = false;
            // Unlike the other paths, this one starts the scan with no delay.
            new Internal_External_Storage_Activity.SizeScanTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * The extra key is the text of R.string.type, not a constant, so MediaActivity has to read it
     * with that same resource string.
     */
    public void openMedia(String type) { startActivity(new Intent(Internal_External_Storage_Activity.this, MediaActivity.class).putExtra(getResources().getString(R.string.type), type)); }
}

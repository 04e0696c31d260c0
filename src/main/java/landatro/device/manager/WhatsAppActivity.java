/*
 * Scans WhatsApp media folders on shared storage, sorts the files it finds by kind, and shows one
 * row for each non-empty kind with its file count and summed size, plus a grand total. initViews
 * checks storage permission, and once permission is in place startScanIfIdle runs LoadMediaTask.
 * Its onPreExecute clears the static lists, doInBackground fills them through the scan methods,
 * and onPostExecute hands them to buildCategories, which builds the adapter. The result lists are
 * static and getModelsByType returns them by category label, so they outlive any one activity
 * object. The permission flow moves between an explanatory dialog, the system request, a denied
 * dialog and app settings, and openedSettings and onResume close that loop.
 */
package landatro.device.manager;

import androidx.core.app.ActivityCompat;
import adapter.WhatsAppCategoryAdapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import listener.AccountClickListener;
import listener.ItemClickListener;

import helper.AppUtils;
import config.Constants;
import utils.DialogUtils;
import utils.PermissionHelper;

import java.io.File;
import java.util.ArrayList;

import model.WhatsAppCategoryModel;
import model.WhatsAppDataModel;

public class WhatsAppActivity extends AppCompatActivity implements View.OnClickListener, ItemClickListener, AccountClickListener {
    /**
     * Set to this activity in initViews and used for resource strings, dialogs and intents.
     */
    private Context context;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private WhatsAppCategoryAdapter adapter;

    /**
     * Rebuilt on every scan: onPreExecute clears it and buildCategories fills it. The adapter gets
     * this same list object, and both onCategoryClick overloads index into it by row position, so
     * the add order in buildCategories sets the row order.
     */
    private ArrayList<WhatsAppCategoryModel> categories = new ArrayList<>();

    /**
     * Preview paths, holding at most four entries each, which buildCategories passes to the
     * adapter. Only received and sent images and videos have them. Being static, they are shared
     * by every instance and cleared at the start of each task.
     */
    private static ArrayList<String> imagePaths=new ArrayList<>();
    private static ArrayList<String> imageSentPaths=new ArrayList<>();
    private static ArrayList<String> videoPaths=new ArrayList<>();
    private static ArrayList<String> videoSentPaths=new ArrayList<>();

    /**
     * Results per kind. They are static, so they survive activity recreation and getModelsByType
     * can hand them out. Each scan method only appends and only onPreExecute clears, so a scan
     * method run twice without that clearing would list every file twice.
     */
    private static ArrayList<WhatsAppDataModel> imageModels = new ArrayList<>();
    private static ArrayList<WhatsAppDataModel> imageSentModels = new ArrayList<>();
    private static ArrayList<WhatsAppDataModel> videoModels = new ArrayList<>();
    private static ArrayList<WhatsAppDataModel> videoSentModels = new ArrayList<>();
    private static ArrayList<WhatsAppDataModel> audioModels = new ArrayList<>();
    private static ArrayList<WhatsAppDataModel> audioSentModels = new ArrayList<>();
    private static ArrayList<WhatsAppDataModel> voiceModels = new ArrayList<>();
    private static ArrayList<WhatsAppDataModel> statusImageModels = new ArrayList<>();
    private static ArrayList<WhatsAppDataModel> statusVideoModels = new ArrayList<>();

    private TextView totalMemoryText, titleText;
    private ImageButton backButton, tipButton;

    private PopupWindow tipPopup;
    private RelativeLayout anchorLayout;

    private PermissionHelper storagePermission;

    /**
     * Summed size of all kinds, reset at the start of buildCategories. It is kept in a field so
     * the Runnable posted to the UI thread can read it.
     */
    private double totalSize=0;

    /**
     * The most recently started task. startScanIfIdle checks its status so that two scans never
     * overlap.
     */
    private LoadMediaTask loadTask;

    /**
     * Points at the activity that most recently ran initViews.
     */
    public static WhatsAppActivity instance;
    /**
     * When true, the next onResume clears it, builds a fresh PermissionHelper, and starts a scan
     * if checkAndRequestPermission returns true.
     */
    public boolean reloadOnResume = false;

    /**
     * Set when the user is sent to the app settings screen. The next onResume clears it and
     * rechecks permission. While it is true, the denied-permission dialog is not shown again.
     */
    public boolean openedSettings = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.whatsapp_activity);
        initViews();
    }

    /**
     * Binds the views and title, then picks the first permission step. If the permission is not
     * held yet, the explanatory dialog comes first and nothing is requested until the user acts on
     * it.
     */
    private void initViews() {
        context = this;
        instance = this;

        progressBar = (ProgressBar) findViewById(R.id.pgBar);

        recyclerView = (RecyclerView) findViewById(R.id.whatsAppRv);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        totalMemoryText = (TextView) findViewById(R.id.totalMemoryTxt);

        titleText = (TextView) findViewById(R.id.titleTxt);
        titleText.setText(context.getResources().getString(R.string.whatsapp_cleaner));
        backButton = (ImageButton) findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
        tipButton = (ImageButton) findViewById(R.id.tipImgBtn);
        tipButton.setOnClickListener(this);
        anchorLayout = (RelativeLayout) findViewById(R.id.viewAnchor);

        storagePermission = new PermissionHelper(context, this);
        if (!storagePermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            showStoragePermissionDialog();
        } else {
            // A true result starts the scan at once. Otherwise no scan starts here, and the grant
            // branch of onRequestPermissionsResult is the path that starts one.
            if (storagePermission.checkAndRequestPermission()){
                startScanIfIdle();
            }
        }


    }

    /**
     * The first button leaves the screen. The second asks again through checkAndRequestPermission
     * when ActivityCompat.a returns true; otherwise it sets openedSettings and opens the app
     * settings, so onResume rechecks the permission when the user comes back.
     */
    private void showStoragePermissionDialog() {
        DialogUtils.showPermissionDialog(context, context.getResources().getString(R.string.read_and_write_permission), context.getResources().getString(R.string.read_permission_whatsapp), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (android.support.v4.app.ActivityCompat.a(WhatsAppActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    storagePermission.checkAndRequestPermission();
                }else {
                    openedSettings = true;
                    AppUtils.openAppSettings(context);
                }
            }
        });
    }


    /*
        these below methods scan and save the file paths in the arraylists in the background task*/

    public ArrayList<String> scanImages(File folder){
        // Lists only the direct children of folder. Subfolders and names starting with a dot are
        // skipped. Every other file becomes a model with the received-images label and is appended
        // to the static imageModels. Its path also goes into the returned list, which
        // LoadMediaTask ignores. When listFiles returns null, for example because the folder is
        // missing, nothing changes and an empty list comes back.
        ArrayList<String> inFiles = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                // Subfolders are skipped here. Only scanVoiceNotes and scanStatuses descend into them.
                if (files[i].isDirectory()) {
                } else {
                    if (!files[i].getName().startsWith(".")) {
                        inFiles.add(files[i].getAbsolutePath());
                        WhatsAppDataModel model = new WhatsAppDataModel();
                        model.name=files[i].getName();
                        model.createdOn=files[i].lastModified();
                        model.filepath=files[i].getAbsolutePath();
                        // Groups files by calendar day. The date is formatted as dd.MM.yyyy and
                        // the dots are removed before parsing, so 01.02.yyyy becomes the digits
                        // 0102yyyy and the leading zero drops in the long. Files from the same day
                        // always share an id.
                        model.headerId=Long.parseLong(AppUtils.formatDate(files[i].lastModified(), "dd.MM.yyyy").replace(".", ""));
                        long size = AppUtils.getFileSize(files[i]+"");
                        model.size=size;
                        model.type=context.getResources().getString(R.string.images_messages);
                        imageModels.add(model);
                    }
                }
            }
            // Takes previews from the front of imageModels in listFiles order: exactly four paths
            // when there are more than four models, otherwise all of them. With 3 models you get 3
            // paths; with 10 models you get 4.
            if (imageModels.size()>4){
                for (int i=0;i<4;i++){
                    imagePaths.add(imageModels.get(i).filepath);
                }
            } else {
                for (int i=0;i<imageModels.size();i++){
                    imagePaths.add(imageModels.get(i).filepath);
                }
            }
        }
        return inFiles;
    }

    /**
     * Works the same way as scanImages, but for the sent-images folder, and fills imageSentModels
     * and imageSentPaths with the sent-images label.
     */
    public ArrayList<String> scanSentImages(File folder){
        ArrayList<String> inFiles = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                } else {
                    if (!files[i].getName().startsWith(".")) {
                        inFiles.add(files[i].getAbsolutePath());
                        WhatsAppDataModel model = new WhatsAppDataModel();
                        model.name=files[i].getName();
                        model.createdOn=files[i].lastModified();
                        model.filepath=files[i].getAbsolutePath();
                        model.headerId=Long.parseLong(AppUtils.formatDate(files[i].lastModified(), "dd.MM.yyyy").replace(".", ""));
                        long size = AppUtils.getFileSize(files[i]+"");
                        model.size=size;
                        model.type=context.getResources().getString(R.string.images_sent_messages);
                        imageSentModels.add(model);
                    }
                }
            }
            // Same preview rule: at most the first four sent-image paths.
            if (imageSentModels.size()>4){
                for (int i=0;i<4;i++){
                    imageSentPaths.add(imageSentModels.get(i).filepath);
                }
            } else {
                for (int i=0;i<imageSentModels.size();i++){
                    imageSentPaths.add(imageSentModels.get(i).filepath);
                }
            }
        }
        return inFiles;
    }

    /**
     * Works the same way as scanImages, but for the received-videos folder, and fills videoModels
     * and videoPaths.
     */
    public ArrayList<String> scanVideos(File folder){
        ArrayList<String> inFiles = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                } else {
                    if (!files[i].getName().startsWith(".")) {
                        inFiles.add(files[i].getAbsolutePath());
                        WhatsAppDataModel model = new WhatsAppDataModel();
                        model.name=files[i].getName();
                        model.createdOn=files[i].lastModified();
                        model.filepath=files[i].getAbsolutePath();
                        model.headerId=Long.parseLong(AppUtils.formatDate(files[i].lastModified(), "dd.MM.yyyy").replace(".", ""));
                        long size = AppUtils.getFileSize(files[i]+"");
                        model.size=size;
                        model.type=context.getResources().getString(R.string.video_messages);
                        videoModels.add(model);
                    }
                }
            }
            // Same preview rule as for images: the first four paths when there are more than four
            // models, otherwise every one.
            if (videoModels.size()>4){
                for (int i=0,j=0;i<4;i++,j++){
                    videoPaths.add(videoModels.get(i).filepath);
                }
            } else {
                for (int i=0;i<videoModels.size();i++){
                    videoPaths.add(videoModels.get(i).filepath);
                }
            }
        }
        return inFiles;
    }

    /**
     * Works the same way as scanImages, but for the sent-videos folder, and fills videoSentModels
     * and videoSentPaths.
     */
    public ArrayList<String> scanSentVideos(File folder){
        ArrayList<String> inFiles = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                } else {
                    if (!files[i].getName().startsWith(".")) {
                        inFiles.add(files[i].getAbsolutePath());
                        WhatsAppDataModel model = new WhatsAppDataModel();
                        model.name=files[i].getName();
                        model.createdOn=files[i].lastModified();
                        model.filepath=files[i].getAbsolutePath();
                        model.headerId=Long.parseLong(AppUtils.formatDate(files[i].lastModified(), "dd.MM.yyyy").replace(".", ""));
                        long size = AppUtils.getFileSize(files[i]+"");
                        model.size=size;
                        model.type=context.getResources().getString(R.string.video_sent_messages);
                        videoSentModels.add(model);
                    }
                }
            }
            // Same four-path preview rule, applied to sent videos.
            if (videoSentModels.size()>4){
                for (int i=0;i<4;i++){
                    videoSentPaths.add(videoSentModels.get(i).filepath);
                }
            } else {
                for (int i=0;i<videoSentModels.size();i++){
                    videoSentPaths.add(videoSentModels.get(i).filepath);
                }
            }
        }
        return inFiles;
    }

    /**
     * Same single-level scan for received audio. Audio has no preview list, so only audioModels is
     * filled.
     */
    public ArrayList<String> scanAudios(File folder){
        ArrayList<String> inFiles = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                } else {
                    if (!files[i].getName().startsWith(".")) {
                        inFiles.add(files[i].getAbsolutePath());
                        WhatsAppDataModel model = new WhatsAppDataModel();
                        model.name=files[i].getName();
                        model.createdOn=files[i].lastModified();
                        model.filepath=files[i].getAbsolutePath();
                        model.headerId=Long.parseLong(AppUtils.formatDate(files[i].lastModified(), "dd.MM.yyyy").replace(".", ""));
                        long size = AppUtils.getFileSize(files[i]+"");
                        model.size=size;
                        model.type=context.getResources().getString(R.string.audio_messages);
                        audioModels.add(model);
                    }
                }
            }
        }
        return inFiles;
    }

    /**
     * Same single-level scan for sent audio, filling only audioSentModels.
     */
    public ArrayList<String> scanSentAudios(File folder){
        ArrayList<String> inFiles = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                } else {
                    if (!files[i].getName().startsWith(".")) {
                        inFiles.add(files[i].getAbsolutePath());
                        WhatsAppDataModel model = new WhatsAppDataModel();
                        model.name=files[i].getName();
                        model.createdOn=files[i].lastModified();
                        model.filepath=files[i].getAbsolutePath();
                        model.headerId=Long.parseLong(AppUtils.formatDate(files[i].lastModified(), "dd.MM.yyyy").replace(".", ""));
                        long size = AppUtils.getFileSize(files[i]+"");
                        model.size=size;
                        model.type=context.getResources().getString(R.string.audio_sent_messages);
                        audioSentModels.add(model);
                    }
                }
            }
        }
        return inFiles;
    }

    public ArrayList<String> scanVoiceNotes(File folder){
        // Unlike most other scans, this one walks every nested folder, and all files found go into
        // voiceModels. The returned list holds only this level's files, because the result of the
        // recursive call is dropped.
        ArrayList<String> inFiles = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    scanVoiceNotes(files[i]);
                } else {
                    if (!files[i].getName().startsWith(".")) {
                        inFiles.add(files[i].getAbsolutePath());
                        WhatsAppDataModel model = new WhatsAppDataModel();
                        model.name=files[i].getName();
                        model.createdOn=files[i].lastModified();
                        model.filepath=files[i].getAbsolutePath();
                        model.headerId=Long.parseLong(AppUtils.formatDate(files[i].lastModified(), "dd.MM.yyyy").replace(".", ""));
                        long size = AppUtils.getFileSize(files[i]+"");
                        model.size=size;
                        model.type=context.getResources().getString(R.string.voice_messages);
                        voiceModels.add(model);
                    }
                }
            }
        }
        return inFiles;
    }

    /**
     * Walks folder and every nested folder. Each visible file goes to status images or to status
     * videos depending on its name, and both kinds also go into the returned list for this level.
     */
    public ArrayList<String> scanStatuses(File folder){
        ArrayList<String> inFiles = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                // Files in status subfolders go through scanStatuses, so they count as statuses.
                if (files[i].isDirectory()) {
                    scanStatuses(files[i]);
                } else {
                    if (!files[i].getName().startsWith(".")) {
                        // The match uses contains rather than a suffix check, so a name such as
                        // a.jpg.mp4 counts as an image. Only the listed spellings match, so .Jpg
                        // falls through. Any visible file that does not match, media or not, is
                        // filed as a status video.
                        if (files[i].getName().contains(".jpg") || files[i].getName().contains(".JPG") || files[i].getName().contains(".jpeg") || files[i].getName().contains(".JPEG") || files[i].getName().contains(".png") || files[i].getName().contains(".PNG") || files[i].getName().contains(".bmp") || files[i].getName().contains(".BMP")){
                            inFiles.add(files[i].getAbsolutePath());
                            WhatsAppDataModel model = new WhatsAppDataModel();
                            model.name=files[i].getName();
                            model.createdOn=files[i].lastModified();
                            model.filepath=files[i].getAbsolutePath();
                            model.headerId=Long.parseLong(AppUtils.formatDate(files[i].lastModified(), "dd.MM.yyyy").replace(".", ""));
                            long size = AppUtils.getFileSize(files[i]+"");
                            model.size=size;
                            model.type=context.getResources().getString(R.string.whats_status_images);
                            statusImageModels.add(model);
                        } else {
                            inFiles.add(files[i].getAbsolutePath());
                            WhatsAppDataModel model = new WhatsAppDataModel();
                            model.name=files[i].getName();
                            model.createdOn=files[i].lastModified();
                            model.filepath=files[i].getAbsolutePath();
                            model.headerId=Long.parseLong(AppUtils.formatDate(files[i].lastModified(), "dd.MM.yyyy").replace(".", ""));
                            long size = AppUtils.getFileSize(files[i]+"");
                            model.size=size;
                            model.type=context.getResources().getString(R.string.whats_status_videos);
                            statusVideoModels.add(model);
                        }
                    }
                }
            }
        }
        return inFiles;
    }

    /**
     * position indexes categories, and the label of that row is what opens the detail screen.
     */
    @Override
    public void onCategoryClick(int position) {
        AppUtils.log("WhatsAppCategory ",categories.get(position).type);
        launchCategory(categories.get(position).type);
    }

    /**
     * The type argument is only logged. The screen that opens is chosen by
     * categories.get(position), exactly as in the int overload.
     */
    @Override
    public void onCategoryClick(String type, Integer position) {
        AppUtils.log("WhatsAppCategory ",type);
        launchCategory(categories.get(position).type);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.backImgBtn:
                onBackPressed();
                break;

            // Shows the tip text anchored to anchorLayout, passing the tipPopup field along to
            // AppUtils.showTipPopup.
            case R.id.tipImgBtn:
                AppUtils.showTipPopup(context, tipPopup, context.getResources().getString(R.string.clean_whatsapp_tip), anchorLayout);
                break;
        }
    }

    //    TASKS
    @SuppressLint("StaticFieldLeak")
    private class LoadMediaTask extends AsyncTask<Void,Void,Void> {
        /**
         * Runs on the UI thread before the background work starts. It empties every result list so
         * a rescan never mixes with earlier results. It notifies the adapter because the adapter
         * shares the now-cleared categories list.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            imageModels.clear();
            imageSentModels.clear();
            imagePaths.clear();
            imageSentPaths.clear();
            videoModels.clear();
            videoSentModels.clear();
            videoPaths.clear();
            videoSentPaths.clear();
            audioModels.clear();
            audioSentModels.clear();
            voiceModels.clear();
            statusImageModels.clear();
            statusVideoModels.clear();
            categories.clear();
            if (adapter != null) adapter.notifyDataSetChanged();

            progressBar.setVisibility(View.VISIBLE);
            AppUtils.log("Task_Started ","started");
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Tasks run on the shared thread pool. startScanIfIdle starts a new one only after the
            // last one has finished, so they never append to the static lists at the same time.
            scanImages(new File(Constants.WHATSAPP_IMAGES_PATH));
            scanSentImages(new File(Constants.WHATSAPP_SENT_IMAGES_PATH));
            scanVideos(new File(Constants.WHATSAPP_VIDEOS_PATH));
            scanSentVideos(new File(Constants.WHATSAPP_SENT_VIDEOS_PATH));
            scanAudios(new File(Constants.WHATSAPP_AUDIO_PATH));
            scanSentAudios(new File(Constants.WHATSAPP_SENT_AUDIO_PATH));
            scanVoiceNotes(new File(Constants.WHATSAPP_VOICE_NOTES_PATH));
            // Each scan writes only its own lists, so their order changes nothing in the results;
            // only the total time depends on all of them.
            scanStatuses(new File(Constants.WHATSAPP_STATUSES_PATH));
            return null;
        }

        /**
         * Runs on the UI thread after doInBackground returns, and passes control to showResults.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            showResults(aVoid);
        }

        /**
         * Builds the category rows and total from the filled static lists, then hides the progress
         * bar that onPreExecute showed.
         */
        protected void showResults(Void aVoid) {
            super.onPostExecute(aVoid);
            AppUtils.log("Task_Started ","ended");
            buildCategories(imageModels, imageSentModels, videoModels, videoSentModels,
                    audioModels, audioSentModels, voiceModels, statusImageModels, statusVideoModels);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The parameters shadow the static fields of the same names and receive them from showResults.
     * Each non-empty kind adds one row holding its summed size in a kind-specific field and its
     * file count. Rows follow a fixed order: images, sent images, videos, sent videos, audio, sent
     * audio, voice, status images, status videos. A kind with no files gets no row, so its size
     * adds 0 to the total.
     */
    private void buildCategories(ArrayList<WhatsAppDataModel> imageModels, ArrayList<WhatsAppDataModel> imageSentModels, ArrayList<WhatsAppDataModel> videoModels,
                                 ArrayList<WhatsAppDataModel> videoSentModels, ArrayList<WhatsAppDataModel> audioModels, ArrayList<WhatsAppDataModel> audioSentModels,
                                 ArrayList<WhatsAppDataModel> voiceModels, ArrayList<WhatsAppDataModel> statusImageModels, ArrayList<WhatsAppDataModel> statusVideoModels) {
        double imageSize=0, imageSentSize=0, videoSize=0, videoSentSize=0, audioSize=0, audioSentSize=0, voiceSize=0, statusImageSize=0, statusVideoSize=0;
        // Reset here so a rescan does not add onto the previous total.
        totalSize=0;

        if (!imageModels.isEmpty()) {
            double size=0;
            // Example: two images of 100 and 300 give a row with imagesize 400 and totalCount 2.
            for (WhatsAppDataModel model:imageModels){
                size+=model.size;
            }
            WhatsAppCategoryModel wc = new WhatsAppCategoryModel();
            wc.type=context.getResources().getString(R.string.images_messages);
            wc.imagesize=size;
            wc.totalCount=imageModels.size();
            imageSize=size;
            categories.add(wc);
        }

        if (!imageSentModels.isEmpty()) {
            double size=0;
            for (WhatsAppDataModel model:imageSentModels){
                size+=model.size;
            }
            WhatsAppCategoryModel wc = new WhatsAppCategoryModel();
            wc.type=context.getResources().getString(R.string.images_sent_messages);
            wc.imageSentSize=size;
            imageSentSize=size;
            wc.totalCount=imageSentModels.size();
            categories.add(wc);

        }

        if (!videoModels.isEmpty()) {
            double size=0;
            for (WhatsAppDataModel model:videoModels){
                size+=model.size;
            }
            WhatsAppCategoryModel wc = new WhatsAppCategoryModel();
            wc.type=context.getResources().getString(R.string.video_messages);
            wc.videosize=size;
            videoSize=size;
            wc.totalCount=videoModels.size();
            categories.add(wc);

        }

        if (!videoSentModels.isEmpty()) {
            double size=0;
            for (WhatsAppDataModel model:videoSentModels){
                size+=model.size;
            }
            WhatsAppCategoryModel wc = new WhatsAppCategoryModel();
            wc.type=context.getResources().getString(R.string.video_sent_messages);
            wc.videoSentSize=size;
            videoSentSize=size;
            wc.totalCount=videoSentModels.size();
            categories.add(wc);

        }

        if (!audioModels.isEmpty()) {
            double size=0;
            for (WhatsAppDataModel model:audioModels){
                size+=model.size;
            }
            WhatsAppCategoryModel wc = new WhatsAppCategoryModel();
            wc.type=context.getResources().getString(R.string.audio_messages);
            wc.audiosize=size;
            audioSize=size;
            wc.totalCount=audioModels.size();
            categories.add(wc);

        }

        if (!audioSentModels.isEmpty()) {
            double size=0;
            for (WhatsAppDataModel model:audioSentModels){
                size+=model.size;
            }
            WhatsAppCategoryModel wc = new WhatsAppCategoryModel();
            wc.type=context.getResources().getString(R.string.audio_sent_messages);
            wc.audioSentSize=size;
            audioSentSize=size;
            wc.totalCount=audioSentModels.size();
            categories.add(wc);

        }

        if (!voiceModels.isEmpty()) {
            double size=0;
            for (WhatsAppDataModel model:voiceModels){
                size+=model.size;
            }
            WhatsAppCategoryModel wc = new WhatsAppCategoryModel();
            wc.type=context.getResources().getString(R.string.voice_messages);
            wc.voicesize=size;
            voiceSize=size;
            wc.totalCount=voiceModels.size();
            categories.add(wc);

        }

        if (!statusImageModels.isEmpty()) {
            double size=0;
            for (WhatsAppDataModel model:statusImageModels){
                size+=model.size;
            }
            WhatsAppCategoryModel wc = new WhatsAppCategoryModel();
            wc.type=context.getResources().getString(R.string.whats_status_images);
            wc.statusimagesize=size;
            statusImageSize=size;
            wc.totalCount=statusImageModels.size();
            categories.add(wc);

        }

        if (!statusVideoModels.isEmpty()) {
            double size=0;
            for (WhatsAppDataModel model:statusVideoModels){
                size+=model.size;
            }
            WhatsAppCategoryModel wc = new WhatsAppCategoryModel();
            wc.type=context.getResources().getString(R.string.whats_status_videos);
            wc.statusvideosize=size;
            statusVideoSize=size;
            wc.totalCount=statusVideoModels.size();
            categories.add(wc);

        }

        // Sum of the per-kind sizes. For example, images of 400 and voice notes of 50, with every
        // other kind empty, give 450, which is cast to long before formatting.
        totalSize = imageSize+ imageSentSize+ videoSize+ videoSentSize+ audioSize+ audioSentSize+ voiceSize+ statusImageSize+statusVideoSize;
        AppUtils.formatSize((long) totalSize);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // buildCategories is reached from onPostExecute, which is already on the UI thread, so
            // runOnUiThread runs this Runnable straight away.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    totalMemoryText.setText(AppUtils.formatSize((long) totalSize));
                    AppUtils.animateView(totalMemoryText, 1.2f, 0.7f);
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                @SuppressLint("SetTextI18n")
                @Override
                public void run() {
                    totalMemoryText.setText(AppUtils.formatSize((long) totalSize));
                    AppUtils.animateView(totalMemoryText, 1.2f, 0.7f);
                }
            });
        }

        // A new adapter is built on every scan. It gets categories and the four preview lists as
        // the same objects, and this activity as both the item and the account listener.
        adapter = new WhatsAppCategoryAdapter(context, WhatsAppActivity.this.categories, WhatsAppActivity.imagePaths, WhatsAppActivity.imageSentPaths, WhatsAppActivity.videoPaths, WhatsAppActivity.videoSentPaths, "", this, this);

        recyclerView.setAdapter(adapter);
    }

    /**
     * Compares type, ignoring case, with each label resolved through the context argument and
     * returns the matching static list itself, not a copy, so changes made by the caller change
     * the scan results. Any type that matches none of the checked labels, the voice label
     * included, gets voiceModels. The list created first is always replaced.
     */
    public ArrayList<WhatsAppDataModel> getModelsByType(Context context, String type){
        ArrayList<WhatsAppDataModel> models = new ArrayList<>();
        if (type.equalsIgnoreCase(context.getResources().getString(R.string.images_messages))){
            models =imageModels;
        } else if (type.equalsIgnoreCase(context.getResources().getString(R.string.images_sent_messages))){
            models = imageSentModels;
        } else if (type.equalsIgnoreCase(context.getResources().getString(R.string.video_messages))){
            models = videoModels;
        } else if (type.equalsIgnoreCase(context.getResources().getString(R.string.video_sent_messages))){
            models = videoSentModels;
        } else if (type.equalsIgnoreCase(context.getResources().getString(R.string.audio_messages))){
            models = audioModels;
        } else if (type.equalsIgnoreCase(context.getResources().getString(R.string.audio_sent_messages))){
            models = audioSentModels;
        } else if (type.equalsIgnoreCase(context.getResources().getString(R.string.whats_status_images))){
            models = statusImageModels;
        } else if (type.equalsIgnoreCase(context.getResources().getString(R.string.whats_status_videos))){
            models = statusVideoModels;
        } else {
            models = voiceModels;
        }
        return models;

    }

    /**
     * Only the category label goes into the intent; the file lists stay in the static fields.
     */
    private void launchCategory(String type) {
        Intent intent = new Intent(context, WhatsSpecificCategoryActivity.class);
        intent.putExtra(Constants.EXTRA_CATEGORY_TYPE, type);
        startActivity(intent);
    }

    /**
     * Only the storage request code is handled. An empty grantResults, as happens when the request
     * is interrupted, is treated as denied. After a denial, a true ActivityCompat.a result closes
     * the screen shortly afterwards. Otherwise the denied dialog appears unless the user has
     * already been sent to settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Constants.STORAGE_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                startScanIfIdle();
            } else {
                if (android.support.v4.app.ActivityCompat.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    closeAfterDelay();
                } else {
                    if (!openedSettings) showReadPermissionDialog();
                }
            }
        }
    }

    /**
     * The first block handles reloadOnResume. A scan starts only when checkAndRequestPermission
     * returns true.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (reloadOnResume) {
            reloadOnResume = false;
            storagePermission = new PermissionHelper(context, this);
            if (storagePermission.checkAndRequestPermission()){
                startScanIfIdle();
            }
        }

        // Covers the return from app settings. The flag is cleared first so this runs once per
        // visit. Both this block and the one above can ask for a scan in the same resume.
        if (openedSettings) {
            openedSettings = false;
            if (storagePermission.checkAndRequestPermission()){
                startScanIfIdle();
            }
        }
    }

    /**
     * Starts a task only when none exists or the last one has finished. While a task is pending or
     * running the call does nothing, so the several triggers in initViews,
     * onRequestPermissionsResult and onResume lead to a single scan.
     */
    private void startScanIfIdle() {
        if (loadTask == null || loadTask.getStatus() == AsyncTask.Status.FINISHED) {
            loadTask = new LoadMediaTask();
            loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Shown when the permission was denied. The first button leaves the screen. The second sets
     * openedSettings before opening the app settings, so the next onResume rechecks the permission
     * and this dialog is not shown again in the meantime.
     */
    private void showReadPermissionDialog() {
        DialogUtils.showPermissionDeniedDialog(context, context.getResources().getString(R.string.read_permission_message), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openedSettings = true;
                AppUtils.openAppSettings(context);
            }
        });
    }

    /**
     * Posts to a Handler on the calling thread's looper, here the main thread. After 100 ms it
     * calls AppCompatActivity's onBackPressed directly through super.
     */
    private void closeAfterDelay() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                WhatsAppActivity.super.onBackPressed();
            }
        }, 100);
    }
}

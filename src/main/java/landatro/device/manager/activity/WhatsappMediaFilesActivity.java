/*
 * Builds lists of the files found in media folders and shows them once a background scan finishes.
 * Each scan method lists one folder and skips names that start with a dot. It turns every
 * remaining file into a TaskRecord holding its path, modification time, a compact day number and
 * its size, then appends the record to one of the shared static lists and sorts that list. Four of
 * these methods also copy up to four sorted paths into per-instance preview lists. Each onResume
 * empties every list, shows the progress bar, runs WhatsappMediaScanTask off the main thread and
 * hands its result to WhatsappMediaFilesHandler on the main thread.
 */
package landatro.device.manager.activity;

import app.ads.AdUtils;


import app.handler.TaskHandler;

import app.task.ActivityMembersInjector;

import app.util3.AppUtils;
import app.util3.StoragePaths;

import app.databinding.FrameToolbarBinding;

import kotlin.collections.CollectionsKt;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

import app.ui3.SortComparator;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.model3.TaskRecord;

import text.FileNames;

import np.AppIntegrityChecker;

import kotlin.text.StringsKt;

import app.callbacks2.WhatsappMediaScanTask;
import app.callbacks2.CallbackAdapter;
import app.callbacks2.ActivityDispatcher;
import app.callbacks2.ThrowableLogger;
import app.callbacks2.WhatsappMediaFilesHandler;

import com.google.android.gms.ads.AdView;

import listeners.OnMediaItemSelectedListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The record lists are public and static, so they outlive any one instance and other classes can
 * read them. Because each onResume swaps them for new empty lists, a reference taken before a
 * resume keeps the old contents. The preview lists are per instance instead.
 */
public final class WhatsappMediaFilesActivity extends ActivityMembersInjector implements OnMediaItemSelectedListener, app.ui.adapter.ItemSelectListener {
    /**
     * Set in onCreate from the inflated layout. Every method here that reads it throws
     * UninitializedPropertyAccessException while it is still null, so nothing may use it before
     * onCreate has run.
     */
    public FrameToolbarBinding binding;
    /**
     * Is not assigned in this class but must be set before initViews runs. initViews throws,
     * naming the property myAnalytics, when it is still null.
     */
    public TaskHandler analytics;

    /**
     * Receives the records from scanImages and is sorted there. firstPreviews is copied from it.
     */
    public static ArrayList<TaskRecord> groupOne = new ArrayList();

    /**
     * Receives the records from scanSentImages and is sorted there. secondPreviews is copied from
     * it.
     */
    public static ArrayList<TaskRecord> groupTwo = new ArrayList();

    /**
     * Holds at most four paths, taken from the front of groupOne after sorting. Filled only by
     * scanImages.
     */
    public ArrayList<String> firstPreviews;

    /**
     * Holds at most four paths, taken from the front of groupTwo after sorting. Filled only by
     * scanSentImages.
     */
    public ArrayList<String> secondPreviews;

    /**
     * Receives the records from scanVideos. thirdPreviews is copied from it.
     */
    public static ArrayList<TaskRecord> groupThree = new ArrayList();

    /**
     * Receives the records from scanSentVideos. fourthPreviews is copied from it.
     */
    public static ArrayList<TaskRecord> groupFour = new ArrayList();

    /**
     * Holds at most four paths from groupThree, filled by scanVideos.
     */
    public ArrayList<String> thirdPreviews;

    /**
     * Holds at most four paths from groupFour, filled by scanSentVideos.
     */
    public ArrayList<String> fourthPreviews;

    /**
     * Receives the records from scanAudio. No preview list is built from it.
     */
    public static ArrayList<TaskRecord> groupFive = new ArrayList();

    /**
     * Receives the records from scanSentAudio. No preview list is built from it.
     */
    public static ArrayList<TaskRecord> groupSix = new ArrayList();

    /**
     * Receives the records from scanVoiceNotes, which includes files at any depth below the
     * scanned folder.
     */
    public static ArrayList<TaskRecord> groupSeven = new ArrayList();

    /**
     * Receives the files that scanStatuses accepts as images, by their name ending.
     */
    public static ArrayList<TaskRecord> imageFiles = new ArrayList();

    /**
     * Receives every other non-hidden file that scanStatuses finds.
     */
    public static ArrayList<TaskRecord> otherFiles = new ArrayList();

    /**
     * No scan method in this class adds to it. onResume replaces it together with the others.
     */
    public static ArrayList<TaskRecord> groupEight = new ArrayList();
    // The summary rows WhatsappMediaScanTask's summing mode adds and WhatsappMediaFilesHandler shows.
    public static ArrayList<app.model3.MutableCheck> categories = new ArrayList();

    /**
     * The preview lists are created here as well as in onResume, so a scan method can append to
     * them even before the first resume.
     */
    public WhatsappMediaFilesActivity() {
        super(8);
        injected = false;
        // The ActivityDispatcher is built around this activity and runs once the activity's
        // context becomes available. That happens inside the super.onCreate call below, so it
        // depends on onCreate getting past the check.
        addOnContextAvailableListener(new ActivityDispatcher(21, this));
        this.firstPreviews = new ArrayList();
        this.secondPreviews = new ArrayList();
        this.thirdPreviews = new ArrayList();
        this.fourthPreviews = new ArrayList();
    }

    /**
     * Collects the folder's own files into groupFive and does not descend into subfolders. When
     * listFiles returns null, as File does for a missing, unreadable or non-directory path, the
     * list and its order stay as they were.
     */
    public final void scanAudio(File file) {
        ArrayList previews = new ArrayList();
        File[] files = file.listFiles();
        if (files != null) {
            int length = files.length;
            for (int i = 0; i < length; i++) {
                if (!files[i].isDirectory()) {
                    String name = files[i].getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // A leading dot marks a hidden file, so entries such as .nomedia never become
                    // records. The check is case-sensitive, which does not matter for a dot.
                    if (!StringsKt.startsWith(name, ".", false)) {
                        previews.add(files[i].getAbsolutePath());
                        TaskRecord item = new TaskRecord();
                        item.name = files[i].getName();
                        item.modified = files[i].lastModified();
                        item.path = files[i].getAbsolutePath();
                        long timeStamp = files[i].lastModified();
                        Date date = new Date(timeStamp);
                        DateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
                        String dateString = sdf.format(date);
                        Intrinsics.checkNotNullExpressionValue(dateString, "format(...)");
                        // The date is formatted as day, month and year with dots, and the dots are
                        // stripped, so the number reads day digits first, then month, then year.
                        // parseLong drops a leading zero, so a day before the tenth gives seven
                        // digits instead of eight. The format uses the device's default time zone.
                        item.date = Long.parseLong(StringsKt.replace(dateString, ".", "", false));
                        ArrayList sharedList = AppUtils.sharedList;
                        String absolutePath = files[i].getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        item.value = AppUtils.getFileSize(absolutePath);
                        // size keeps the same number as value, as a primitive long, for code that
                        // needs it unboxed.
                        item.size = item.value.longValue();
                        // type is set to the full path, the same string as path.
                        item.type = item.path;
                        // The file name stored above is overwritten with a fixed label string.
                        // Every record in groupFive therefore has the same name, and
                        // onItemSelected sends that name as the category key.
                        item.name = getString(2131951817);
                        groupFive.add(item);
                    }
                }
            }
            ArrayList<TaskRecord> categoryList = groupFive;
            // Lists with zero or one record are not sorted, since their order cannot change. Each
            // scan method builds SortComparator with its own mode number.
            if (categoryList.size() > 1) {
                CollectionsKt.sortWith(categoryList, new SortComparator(21));
            }
        }
    }

    /**
     * Follows the same per-file steps as scanAudio but fills groupOne, then copies preview paths
     * into firstPreviews. Both lists only grow here, so they must be emptied before a new scan, as
     * onResume does. Otherwise a second call would append every record and preview again.
     */
    public final void scanImages(File file) {
        ArrayList previews = new ArrayList();
        File[] files = file.listFiles();
        if (files != null) {
            int length = files.length;
            // i is not the loop counter. It stays at zero for the while loop below, which copies
            // previews when there are four or fewer records.
            int i = 0;
            for (int i2 = 0; i2 < length; i2++) {
                if (!files[i2].isDirectory()) {
                    String name = files[i2].getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    if (!StringsKt.startsWith(name, ".", false)) {
                        previews.add(files[i2].getAbsolutePath());
                        TaskRecord item = new TaskRecord();
                        item.name = files[i2].getName();
                        item.modified = files[i2].lastModified();
                        item.path = files[i2].getAbsolutePath();
                        long timeStamp = files[i2].lastModified();
                        Date date = new Date(timeStamp);
                        DateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
                        String dateString = sdf.format(date);
                        Intrinsics.checkNotNullExpressionValue(dateString, "format(...)");
                        item.date = Long.parseLong(StringsKt.replace(dateString, ".", "", false));
                        ArrayList sharedList = AppUtils.sharedList;
                        String absolutePath = files[i2].getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        item.value = AppUtils.getFileSize(absolutePath);
                        item.size = item.value.longValue();
                        item.type = item.path;
                        item.name = getString(2131952633);
                        groupOne.add(item);
                    }
                }
            }
            ArrayList<TaskRecord> categoryList = groupOne;
            if (categoryList.size() > 1) {
                CollectionsKt.sortWith(categoryList, new SortComparator(22));
            }
            // Only the first four paths are kept for the preview
            if (groupOne.size() > 4) {
                for (int i3 = 0; i3 < 4; i3++) {
                    this.firstPreviews.add(groupOne.get(i3).path);
                }
                return;
            }
            // With exactly four records the check above fails and this loop copies all four. With
            // seven, the branch above copies indexes 0 to 3 and returns. Either way the paths come
            // from the sorted list, so they are the first ones in SortComparator order.
            int size = groupOne.size();
            while (i < size) {
                this.firstPreviews.add(groupOne.get(i).path);
                i++;
            }
        }
    }

    /**
     * Collects the folder's own non-hidden files into groupSix with the same fields as scanAudio.
     * It fills no preview list and does not descend into subfolders.
     */
    public final void scanSentAudio(File file) {
        ArrayList previews = new ArrayList();
        File[] files = file.listFiles();
        if (files != null) {
            int length = files.length;
            for (int i = 0; i < length; i++) {
                if (!files[i].isDirectory()) {
                    String name = files[i].getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    if (!StringsKt.startsWith(name, ".", false)) {
                        previews.add(files[i].getAbsolutePath());
                        TaskRecord item = new TaskRecord();
                        item.name = files[i].getName();
                        item.modified = files[i].lastModified();
                        item.path = files[i].getAbsolutePath();
                        long timeStamp = files[i].lastModified();
                        Date date = new Date(timeStamp);
                        DateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
                        String dateString = sdf.format(date);
                        Intrinsics.checkNotNullExpressionValue(dateString, "format(...)");
                        item.date = Long.parseLong(StringsKt.replace(dateString, ".", "", false));
                        ArrayList sharedList = AppUtils.sharedList;
                        String absolutePath = files[i].getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        item.value = AppUtils.getFileSize(absolutePath);
                        item.size = item.value.longValue();
                        item.type = item.path;
                        // Every record in groupSix gets this one label as its name, replacing the
                        // file name.
                        item.name = getString(2131951819);
                        groupSix.add(item);
                    }
                }
            }
            ArrayList<TaskRecord> categoryList = groupSix;
            if (categoryList.size() > 1) {
                CollectionsKt.sortWith(categoryList, new SortComparator(23));
            }
        }
    }

    /**
     * Fills groupTwo from the folder's own files, sorts it, then copies at most four sorted paths
     * into secondPreviews.
     */
    public final void scanSentImages(File file) {
        ArrayList previews = new ArrayList();
        File[] files = file.listFiles();
        if (files != null) {
            int length = files.length;
            int i = 0;
            for (int i2 = 0; i2 < length; i2++) {
                if (!files[i2].isDirectory()) {
                    String name = files[i2].getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    if (!StringsKt.startsWith(name, ".", false)) {
                        previews.add(files[i2].getAbsolutePath());
                        TaskRecord item = new TaskRecord();
                        item.name = files[i2].getName();
                        item.modified = files[i2].lastModified();
                        item.path = files[i2].getAbsolutePath();
                        long timeStamp = files[i2].lastModified();
                        Date date = new Date(timeStamp);
                        DateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
                        String dateString = sdf.format(date);
                        Intrinsics.checkNotNullExpressionValue(dateString, "format(...)");
                        item.date = Long.parseLong(StringsKt.replace(dateString, ".", "", false));
                        ArrayList sharedList = AppUtils.sharedList;
                        String absolutePath = files[i2].getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        item.value = AppUtils.getFileSize(absolutePath);
                        item.size = item.value.longValue();
                        item.type = item.path;
                        item.name = getString(2131952634);
                        groupTwo.add(item);
                    }
                }
            }
            ArrayList<TaskRecord> categoryList = groupTwo;
            if (categoryList.size() > 1) {
                CollectionsKt.sortWith(categoryList, new SortComparator(24));
            }
            // Only more than four records takes the capped branch. Four or fewer are copied in
            // full by the loop below, starting from the zero held in i.
            if (groupTwo.size() > 4) {
                for (int i3 = 0; i3 < 4; i3++) {
                    this.secondPreviews.add(groupTwo.get(i3).path);
                }
                return;
            }
            int size = groupTwo.size();
            while (i < size) {
                this.secondPreviews.add(groupTwo.get(i).path);
                i++;
            }
        }
    }

    /**
     * Fills groupFour from the folder's own files, sorts it, then copies at most four sorted paths
     * into fourthPreviews, capped as in scanImages.
     */
    public final void scanSentVideos(File file) {
        ArrayList previews = new ArrayList();
        File[] files = file.listFiles();
        if (files != null) {
            int length = files.length;
            int i = 0;
            for (int i2 = 0; i2 < length; i2++) {
                if (!files[i2].isDirectory()) {
                    String name = files[i2].getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    if (!StringsKt.startsWith(name, ".", false)) {
                        previews.add(files[i2].getAbsolutePath());
                        TaskRecord item = new TaskRecord();
                        item.name = files[i2].getName();
                        item.modified = files[i2].lastModified();
                        item.path = files[i2].getAbsolutePath();
                        long timeStamp = files[i2].lastModified();
                        Date date = new Date(timeStamp);
                        DateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
                        String dateString = sdf.format(date);
                        Intrinsics.checkNotNullExpressionValue(dateString, "format(...)");
                        item.date = Long.parseLong(StringsKt.replace(dateString, ".", "", false));
                        ArrayList sharedList = AppUtils.sharedList;
                        String absolutePath = files[i2].getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        item.value = AppUtils.getFileSize(absolutePath);
                        item.size = item.value.longValue();
                        item.type = item.path;
                        item.name = getString(2131953693);
                        groupFour.add(item);
                    }
                }
            }
            ArrayList<TaskRecord> categoryList = groupFour;
            if (categoryList.size() > 1) {
                CollectionsKt.sortWith(categoryList, new SortComparator(25));
            }
            if (groupFour.size() > 4) {
                for (int i3 = 0; i3 < 4; i3++) {
                    this.fourthPreviews.add(groupFour.get(i3).path);
                }
                return;
            }
            int size = groupFour.size();
            while (i < size) {
                this.fourthPreviews.add(groupFour.get(i).path);
                i++;
            }
        }
    }

    /**
     * Fills groupThree from the folder's own files, sorts it, then copies at most four sorted
     * paths into thirdPreviews, capped as in scanImages.
     */
    public final void scanVideos(File file) {
        ArrayList previews = new ArrayList();
        File[] files = file.listFiles();
        if (files != null) {
            int length = files.length;
            int i = 0;
            for (int i2 = 0; i2 < length; i2++) {
                if (!files[i2].isDirectory()) {
                    String name = files[i2].getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    if (!StringsKt.startsWith(name, ".", false)) {
                        previews.add(files[i2].getAbsolutePath());
                        TaskRecord item = new TaskRecord();
                        item.name = files[i2].getName();
                        item.modified = files[i2].lastModified();
                        item.path = files[i2].getAbsolutePath();
                        long timeStamp = files[i2].lastModified();
                        Date date = new Date(timeStamp);
                        DateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
                        String dateString = sdf.format(date);
                        Intrinsics.checkNotNullExpressionValue(dateString, "format(...)");
                        item.date = Long.parseLong(StringsKt.replace(dateString, ".", "", false));
                        ArrayList sharedList = AppUtils.sharedList;
                        String absolutePath = files[i2].getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        item.value = AppUtils.getFileSize(absolutePath);
                        item.size = item.value.longValue();
                        item.type = item.path;
                        item.name = getString(2131953692);
                        groupThree.add(item);
                    }
                }
            }
            ArrayList<TaskRecord> categoryList = groupThree;
            if (categoryList.size() > 1) {
                CollectionsKt.sortWith(categoryList, new SortComparator(26));
            }
            // For example, ten records add paths 0 to 3 and return; two records add both through
            // the loop below.
            if (groupThree.size() > 4) {
                for (int i3 = 0; i3 < 4; i3++) {
                    this.thirdPreviews.add(groupThree.get(i3).path);
                }
                return;
            }
            int size = groupThree.size();
            while (i < size) {
                this.thirdPreviews.add(groupThree.get(i).path);
                i++;
            }
        }
    }

    /**
     * Unlike the other single-list scans, this one recurses into subfolders, so files at any depth
     * end up in groupSeven with the same label name.
     */
    public final void scanVoiceNotes(File file) {
        ArrayList previews = new ArrayList();
        File[] files = file.listFiles();
        if (files != null) {
            int length = files.length;
            for (int i = 0; i < length; i++) {
                if (files[i].isDirectory()) {
                    File subDirectory = files[i];
                    Intrinsics.checkNotNullExpressionValue(subDirectory, "get(...)");
                    // Each nested call sorts groupSeven before it returns, and this call sorts it
                    // again after adding its own files. The list is therefore in SortComparator
                    // order once the outermost call returns.
                    scanVoiceNotes(subDirectory);
                } else {
                    String name = files[i].getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    if (!StringsKt.startsWith(name, ".", false)) {
                        previews.add(files[i].getAbsolutePath());
                        TaskRecord item = new TaskRecord();
                        item.name = files[i].getName();
                        item.modified = files[i].lastModified();
                        item.path = files[i].getAbsolutePath();
                        long timeStamp = files[i].lastModified();
                        Date date = new Date(timeStamp);
                        DateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
                        String dateString = sdf.format(date);
                        Intrinsics.checkNotNullExpressionValue(dateString, "format(...)");
                        item.date = Long.parseLong(StringsKt.replace(dateString, ".", "", false));
                        ArrayList sharedList = AppUtils.sharedList;
                        String absolutePath = files[i].getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        item.value = AppUtils.getFileSize(absolutePath);
                        item.size = item.value.longValue();
                        item.type = item.path;
                        item.name = getString(2131953698);
                        groupSeven.add(item);
                    }
                }
            }
            ArrayList<TaskRecord> categoryList = groupSeven;
            if (categoryList.size() > 1) {
                CollectionsKt.sortWith(categoryList, new SortComparator(27));
            }
        }
    }

    /**
     * Splits the files of the folder and its subfolders between imageFiles and otherFiles. It
     * returns this level's accepted paths in listing order, unsorted, whether image or not.
     */
    public final ArrayList<String> scanStatuses(File file) {
        ArrayList allPaths = new ArrayList();
        File[] files = file.listFiles();
        if (files != null) {
            int length = files.length;
            for (int i = 0; i < length; i++) {
                if (files[i].isDirectory()) {
                    File subDirectory = files[i];
                    Intrinsics.checkNotNullExpressionValue(subDirectory, "get(...)");
                    // Subfolders are scanned the same way, so their files count as statuses.
                    scanStatuses(subDirectory);
                } else {
                    String name = files[i].getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    if (!StringsKt.startsWith(name, ".", false)) {
                        // Image files go to their own list, everything else to the other list
                        if (FileNames.endsWith(files[i], "getName(...)", ".jpg", false) || FileNames.endsWith(files[i], "getName(...)", ".JPG", false) || FileNames.endsWith(files[i], "getName(...)", ".jpeg", false) || FileNames.endsWith(files[i], "getName(...)", ".JPEG", false) || FileNames.endsWith(files[i], "getName(...)", ".png", false) || FileNames.endsWith(files[i], "getName(...)", ".PNG", false) || FileNames.endsWith(files[i], "getName(...)", ".bmp", false) || FileNames.endsWith(files[i], "getName(...)", ".BMP", false)) {
                            String absolutePath = files[i].getAbsolutePath();
                            allPaths.add(absolutePath);
                            TaskRecord item = new TaskRecord();
                            item.name = files[i].getName();
                            item.modified = files[i].lastModified();
                            item.path = files[i].getAbsolutePath();
                            long timeStamp = files[i].lastModified();
                            Date date = new Date(timeStamp);
                            DateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
                            String dateString = sdf.format(date);
                            Intrinsics.checkNotNullExpressionValue(dateString, "format(...)");
                            item.date = Long.parseLong(StringsKt.replace(dateString, ".", "", false));
                            ArrayList sharedList = AppUtils.sharedList;
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                            item.value = AppUtils.getFileSize(absolutePath);
                            item.size = item.value.longValue();
                            item.type = item.path;
                            // Images get one label and all other files another. onItemSelected
                            // passes that label along, so the next screen can tell the two kinds
                            // apart.
                            item.name = getString(2131953766);
                            imageFiles.add(item);
                        } else {
                            String absolutePath2 = files[i].getAbsolutePath();
                            allPaths.add(absolutePath2);
                            TaskRecord item2 = new TaskRecord();
                            item2.name = files[i].getName();
                            item2.modified = files[i].lastModified();
                            item2.path = files[i].getAbsolutePath();
                            long timeStamp2 = files[i].lastModified();
                            Date date2 = new Date(timeStamp2);
                            DateFormat dateFormat2 = new SimpleDateFormat("dd.MM.yyyy");
                            String dateString2 = dateFormat2.format(date2);
                            Intrinsics.checkNotNullExpressionValue(dateString2, "format(...)");
                            item2.date = Long.parseLong(StringsKt.replace(dateString2, ".", "", false));
                            ArrayList sharedList2 = AppUtils.sharedList;
                            Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
                            item2.value = AppUtils.getFileSize(absolutePath2);
                            item2.size = item2.value.longValue();
                            item2.type = item2.path;
                            item2.name = getString(2131953767);
                            otherFiles.add(item2);
                        }
                    }
                }
            }
            // Both lists are sorted at the end of every level of the recursion, after nested calls
            // have added their records. They are in order once the top call returns.
            ArrayList<TaskRecord> imageList = imageFiles;
            if (imageList.size() > 1) {
                CollectionsKt.sortWith(imageList, new SortComparator(28));
            }
            ArrayList<TaskRecord> otherList = otherFiles;
            if (otherList.size() > 1) {
                CollectionsKt.sortWith(otherList, new SortComparator(29));
            }
        }
        // An unreadable or missing folder gives an empty list. Records added by nested calls stay
        // in the static lists, but their paths are not merged into this list.
        return allPaths;
    }

    @Override
    public final void onItemSelected(TaskRecord model) {
        Intrinsics.checkNotNullParameter(model, "model");
        String name = model.name;
        Intent intent = new Intent(this, (Class<?>) WhatsSpecificCategoryActivity.class);
        // For records built by the scan methods, name holds the group's label rather than a file
        // name, so this extra tells the next screen which category to show.
        intent.putExtra(StoragePaths.typeKey, name);
        // Request code 123 tags the result that WhatsSpecificCategoryActivity sends back.
        startActivityForResult(intent, 123);
    }

    @Override
    public final void initViews() {
        // Reports the screen name with an empty second argument. It fails fast when analytics has
        // not been assigned.
        TaskHandler tracker = this.analytics;
        if (tracker != null) {
            tracker.trackScreenWithClass("Whatsapp Media Files", "");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("myAnalytics");
            throw null;
        }
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // When the check returns false, the process exits before super.onCreate, so no binding or
        // view is created.
        if (!AppIntegrityChecker._̍(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        int bindingConstant = FrameToolbarBinding.DEFAULT_VALUE;
        // The layout is inflated with no parent and not attached. The binding is stored before the
        // null check, and a null result throws before setContentView.
        FrameToolbarBinding inflatedBinding = (FrameToolbarBinding) DataBindingUtil.inflate(layoutInflater, 2131558504, null, false);
        this.binding = inflatedBinding;
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(inflatedBinding.getRoot());
        // initAll is inherited. It runs only after binding and the content view exist, so setup
        // code that reaches the binding from there finds it set.
        initAll();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The banner view is read again from the shared field before each call. release runs
        // before pause, and each is skipped when no banner view exists.
        AdView bannerAd = app.utils.AppUtils.bannerAdView;
        if (bannerAd != null) {
            AdUtils.release(bannerAd);
        }
        AdView adView = app.utils.AppUtils.bannerAdView;
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FrameToolbarBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout frameLayout = viewBinding.frameContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "bannerRectangleAd");
        // The banner is placed in frameContainer again on every resume.
        app.utils.AppUtils.showBannerAd(frameLayout);
        // Every list is replaced rather than cleared before the scan starts, because the scan
        // methods only append. Reusing the old lists would double each entry every time the screen
        // comes back.
        groupOne = new ArrayList<>();
        groupTwo = new ArrayList<>();
        this.firstPreviews = new ArrayList();
        this.secondPreviews = new ArrayList();
        groupThree = new ArrayList<>();
        groupFour = new ArrayList<>();
        this.thirdPreviews = new ArrayList();
        this.fourthPreviews = new ArrayList();
        groupFive = new ArrayList<>();
        groupSix = new ArrayList<>();
        groupSeven = new ArrayList<>();
        imageFiles = new ArrayList<>();
        otherFiles = new ArrayList<>();
        groupEight = new ArrayList<>();
        // The summary rows are rebuilt from the new scan, not added to the last one's.
        categories = new ArrayList<>();
        FrameToolbarBinding progressBinding = this.binding;
        if (progressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 0 is View.VISIBLE and 8 is View.GONE. The spinner shows and the content stays hidden
        // while the scan runs.
        progressBinding.progressBar.setVisibility(0);
        FrameToolbarBinding contentBinding = this.binding;
        if (contentBinding != null) {
            contentBinding.contentLayout.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // subscribeOn runs the callable on the io scheduler, so the file listing stays off the
        // main thread. observeOn then delivers the result on the main thread, where views may be
        // changed.
        Single single = new SingleFromCallable(new WhatsappMediaScanTask(this, 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // The success consumer wraps a WhatsappMediaFilesHandler for this activity and the error
        // consumer wraps a ThrowableLogger, each through CallbackAdapter.
        ConsumerSingleObserver observer = new ConsumerSingleObserver(new CallbackAdapter(new WhatsappMediaFilesHandler(this, 0), 26), new CallbackAdapter(new ThrowableLogger(25), 27));
        single.subscribe(observer);
        // The observer is handed to the inherited addDisposable after subscribing. Each resume
        // starts and registers a new scan.
        addDisposable(observer);
    }

    @Override
    public final void initListeners() {
        // Sets the toolbar title from a string resource and passes a CallbackAdapter that wraps
        // this activity as the third argument.
        setToolbar(getString(2131953773), null, new CallbackAdapter(this, 28));
    }

    @Override
    public final void initData() {
    }

    /**
     * Not an override, and it does nothing.
     */
    public final void setupViews() {
    }

    /**
     * Left empty. The scan in onResume fills the lists instead.
     */
    @Override
    public final void loadData() {
    }
}

/*
 * Does two stages of work on a WhatsappMediaFilesActivity as a Callable, with the stage chosen by
 * mode. Mode 0 calls the activity's scan method for each media kind: images, sent images, videos,
 * sent videos, audio, sent audio, voice notes and statuses. Each kind is scanned once under each
 * of the two media roots from StoragePaths, and the result of the last status scan is returned.
 * Any other mode scans nothing. It turns each non-empty static list of TaskRecord entries into a
 * MutableCheck category with a label, summed size and count, and appends it to the static
 * categories list. It returns the summed size of all lists as a Double.
 */
package app.callbacks2;

import landatro.device.manager.R;
import landatro.device.manager.activity.WhatsappMediaFilesActivity;

import app.model3.MutableCheck;
import app.model3.TaskRecord;
import app.util3.StoragePaths;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

public final class WhatsappMediaScanTask implements Callable {
    /**
     * Zero selects scanning and every other value selects summarising.
     */
    public final int mode;
    public final WhatsappMediaFilesActivity activity;

    public WhatsappMediaScanTask(WhatsappMediaFilesActivity whatsappMediaFilesActivity, int i) {
        this.mode = i;
        this.activity = whatsappMediaFilesActivity;
    }

    @Override
    public final Object call() {
        // The two modes share only the activity and its static lists, and neither branch checks
        // whether the other has run.
        WhatsappMediaFilesActivity whatsappMediaFilesActivity = this.activity;
        switch (this.mode) {
            case 0:
                ArrayList loadedImages = WhatsappMediaFilesActivity.imageFiles;
                String mediaDir = StoragePaths.whatsAppMediaDir;
                // Each kind is scanned under whatsAppMediaDir first and under
                // whatsAppAndroidMediaDir second, so both roots are searched.
                whatsappMediaFilesActivity.scanImages(new File(StoragePaths.joinPath(mediaDir, "WhatsApp Images")));
                String androidMediaDir = StoragePaths.whatsAppAndroidMediaDir;
                whatsappMediaFilesActivity.scanImages(new File(StoragePaths.joinPath(androidMediaDir, "WhatsApp Images")));
                // These paths are built with plain concat, which adds no separator, so they name a
                // subfolder of the root only when the root string ends with one; the two image
                // folders above use joinPath instead. Sent folders have their own scan methods,
                // separate from those for their parent folders.
                whatsappMediaFilesActivity.scanSentImages(new File(mediaDir.concat("WhatsApp Images/Sent")));
                whatsappMediaFilesActivity.scanSentImages(new File(androidMediaDir.concat("WhatsApp Images/Sent")));
                // Videos, audio and voice notes follow the same two-root order as the images.
                whatsappMediaFilesActivity.scanVideos(new File(mediaDir.concat("WhatsApp Video")));
                whatsappMediaFilesActivity.scanVideos(new File(androidMediaDir.concat("WhatsApp Video")));
                whatsappMediaFilesActivity.scanSentVideos(new File(mediaDir.concat("WhatsApp Video/Sent")));
                whatsappMediaFilesActivity.scanSentVideos(new File(androidMediaDir.concat("WhatsApp Video/Sent")));
                whatsappMediaFilesActivity.scanAudio(new File(mediaDir.concat("WhatsApp Audio")));
                whatsappMediaFilesActivity.scanAudio(new File(androidMediaDir.concat("WhatsApp Audio")));
                whatsappMediaFilesActivity.scanSentAudio(new File(mediaDir.concat("WhatsApp Audio/Sent")));
                whatsappMediaFilesActivity.scanSentAudio(new File(androidMediaDir.concat("WhatsApp Audio/Sent")));
                // Voice notes have one folder per root, and no Sent variant is scanned.
                whatsappMediaFilesActivity.scanVoiceNotes(new File(mediaDir.concat("WhatsApp Voice Notes")));
                whatsappMediaFilesActivity.scanVoiceNotes(new File(androidMediaDir.concat("WhatsApp Voice Notes")));
                // The leading dot is part of the folder name and marks it hidden by the usual
                // dot-name convention.
                whatsappMediaFilesActivity.scanStatuses(new File(mediaDir.concat(".Statuses")));
                // Only this last call's result is returned; the results of all the other scan
                // calls, including the first root's status scan, are not used here.
                return whatsappMediaFilesActivity.scanStatuses(new File(androidMediaDir.concat(".Statuses")));
            default:
                // These are the nine static lists filled by mode 0 (received, sent and voice-note
                // media, then the statuses), and this mode reads them without scanning; each block
                // is labelled with its list's kind.
                ArrayList imageFiles = WhatsappMediaFilesActivity.groupOne;
                ArrayList videoFiles = WhatsappMediaFilesActivity.groupThree;
                ArrayList audioFiles = WhatsappMediaFilesActivity.groupFive;
                ArrayList documentFiles = WhatsappMediaFilesActivity.groupTwo;
                ArrayList apkFiles = WhatsappMediaFilesActivity.groupFour;
                ArrayList archiveFiles = WhatsappMediaFilesActivity.groupSix;
                ArrayList downloadFiles = WhatsappMediaFilesActivity.groupSeven;
                ArrayList hiddenFiles = WhatsappMediaFilesActivity.imageFiles;
                ArrayList deletedFiles = WhatsappMediaFilesActivity.otherFiles;
                whatsappMediaFilesActivity.getClass();
                // Every block below repeats this pattern: it sums each TaskRecord's value as a
                // double and adds a category only when the list is not empty. For example, records
                // of 1.5 and 2.5 give a ratio of 4.0 and a count of 2.
                double hiddenSize = 0.0d;
                // An empty list adds no category and contributes 0.0 to the returned total.
                if (!hiddenFiles.isEmpty()) {
                    Iterator it = hiddenFiles.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                    while (it.hasNext()) {
                        Object next = it.next();
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        // The value is any Number, so integer and floating sizes sum alike through
                        // doubleValue; a null value fails the next check and ends the call with an
                        // exception.
                        Number size = ((TaskRecord) next).value;
                        Intrinsics.checkNotNullExpressionValue(size, "size");
                        hiddenSize += size.doubleValue();
                    }
                    // A fresh MutableCheck is built for each list, so no two categories share one
                    // object.
                    MutableCheck category = new MutableCheck();
                    category.label = whatsappMediaFilesActivity.getString(R.string.grouped_media_adapter_o2);
                    // ratio holds the summed size rather than a fraction, and count is the number
                    // of records.
                    category.ratio = hiddenSize;
                    category.count = hiddenFiles.size();
                    // items refers to the same static list object, so later changes to that list
                    // show through this category.
                    category.items = hiddenFiles;
                    // categories is static and is only appended to here, never cleared, so running
                    // this mode twice lists each non-empty kind twice.
                    WhatsappMediaFilesActivity.categories.add(category);
                }
                // Status images come first and status videos second, ahead of the media kinds,
                // and categories keeps this order.
                double deletedSize = 0.0d;
                if (!deletedFiles.isEmpty()) {
                    Iterator it = deletedFiles.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                    while (it.hasNext()) {
                        Object next = it.next();
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        Number size = ((TaskRecord) next).value;
                        Intrinsics.checkNotNullExpressionValue(size, "size");
                        deletedSize += size.doubleValue();
                    }
                    MutableCheck category = new MutableCheck();
                    category.label = whatsappMediaFilesActivity.getString(R.string.grouped_media_adapter_o3);
                    category.ratio = deletedSize;
                    category.count = deletedFiles.size();
                    category.items = deletedFiles;
                    WhatsappMediaFilesActivity.categories.add(category);
                }
                // The block order fixes the order in categories: imageFiles, otherFiles, groupOne,
                // groupThree, groupFive, groupTwo, groupFour, groupSix, then groupSeven, each only
                // if non-empty.
                double imagesSize = 0.0d;
                if (!imageFiles.isEmpty()) {
                    Iterator it = imageFiles.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                    while (it.hasNext()) {
                        Object next = it.next();
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        Number size = ((TaskRecord) next).value;
                        Intrinsics.checkNotNullExpressionValue(size, "size");
                        imagesSize += size.doubleValue();
                    }
                    MutableCheck category = new MutableCheck();
                    // Each block takes its label from its own string resource, so a label and its
                    // list must be changed together to stay paired.
                    category.label = whatsappMediaFilesActivity.getString(R.string.whatsapp_images);
                    category.ratio = imagesSize;
                    category.count = imageFiles.size();
                    category.items = imageFiles;
                    WhatsappMediaFilesActivity.categories.add(category);
                }
                double videosSize = 0.0d;
                if (!videoFiles.isEmpty()) {
                    Iterator it = videoFiles.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                    while (it.hasNext()) {
                        Object next = it.next();
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        Number size = ((TaskRecord) next).value;
                        Intrinsics.checkNotNullExpressionValue(size, "size");
                        videosSize += size.doubleValue();
                    }
                    MutableCheck category = new MutableCheck();
                    category.label = whatsappMediaFilesActivity.getString(R.string.whatsapp_videos);
                    category.ratio = videosSize;
                    category.count = videoFiles.size();
                    category.items = videoFiles;
                    WhatsappMediaFilesActivity.categories.add(category);
                }
                double audiosSize = 0.0d;
                if (!audioFiles.isEmpty()) {
                    Iterator it = audioFiles.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                    while (it.hasNext()) {
                        Object next = it.next();
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        Number size = ((TaskRecord) next).value;
                        Intrinsics.checkNotNullExpressionValue(size, "size");
                        audiosSize += size.doubleValue();
                    }
                    MutableCheck category = new MutableCheck();
                    category.label = whatsappMediaFilesActivity.getString(R.string.whatsapp_audios);
                    category.ratio = audiosSize;
                    category.count = audioFiles.size();
                    category.items = audioFiles;
                    WhatsappMediaFilesActivity.categories.add(category);
                }
                double documentsSize = 0.0d;
                // documentFiles is groupTwo and is handled after groupFive, so the group numbers
                // do not follow the category order.
                if (!documentFiles.isEmpty()) {
                    Iterator it = documentFiles.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                    while (it.hasNext()) {
                        Object next = it.next();
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        Number size = ((TaskRecord) next).value;
                        Intrinsics.checkNotNullExpressionValue(size, "size");
                        documentsSize += size.doubleValue();
                    }
                    MutableCheck category = new MutableCheck();
                    category.label = whatsappMediaFilesActivity.getString(R.string.grouped_media_adapter_o4);
                    category.ratio = documentsSize;
                    category.count = documentFiles.size();
                    category.items = documentFiles;
                    WhatsappMediaFilesActivity.categories.add(category);
                }
                double apkSize = 0.0d;
                if (!apkFiles.isEmpty()) {
                    Iterator it = apkFiles.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                    while (it.hasNext()) {
                        Object next = it.next();
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        Number size = ((TaskRecord) next).value;
                        Intrinsics.checkNotNullExpressionValue(size, "size");
                        apkSize += size.doubleValue();
                    }
                    MutableCheck category = new MutableCheck();
                    category.label = whatsappMediaFilesActivity.getString(R.string.grouped_media_adapter_string);
                    category.ratio = apkSize;
                    category.count = apkFiles.size();
                    category.items = apkFiles;
                    WhatsappMediaFilesActivity.categories.add(category);
                }
                double archivesSize = 0.0d;
                if (!archiveFiles.isEmpty()) {
                    Iterator it = archiveFiles.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                    while (it.hasNext()) {
                        Object next = it.next();
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        Number size = ((TaskRecord) next).value;
                        Intrinsics.checkNotNullExpressionValue(size, "size");
                        archivesSize += size.doubleValue();
                    }
                    MutableCheck category = new MutableCheck();
                    category.label = whatsappMediaFilesActivity.getString(R.string.item_view_holder_string);
                    category.ratio = archivesSize;
                    category.count = archiveFiles.size();
                    category.items = archiveFiles;
                    WhatsappMediaFilesActivity.categories.add(category);
                }
                double downloadsSize = 0.0d;
                // groupSeven is the last list summed, and its category comes last in categories
                // when it is added.
                if (!downloadFiles.isEmpty()) {
                    Iterator it = downloadFiles.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                    while (it.hasNext()) {
                        Object next = it.next();
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        Number size = ((TaskRecord) next).value;
                        Intrinsics.checkNotNullExpressionValue(size, "size");
                        downloadsSize += size.doubleValue();
                    }
                    MutableCheck category = new MutableCheck();
                    category.label = whatsappMediaFilesActivity.getString(R.string.whats_specific_category_label);
                    category.ratio = downloadsSize;
                    category.count = downloadFiles.size();
                    category.items = downloadFiles;
                    WhatsappMediaFilesActivity.categories.add(category);
                }
                // The total adds all nine sums. For example, images totalling 4.0 and videos
                // totalling 6.0, with every other list empty, give 10.0. Nine empty lists give 0.0
                // and leave categories unchanged.
                return Double.valueOf(imagesSize + videosSize + audiosSize + documentsSize + apkSize + archivesSize + downloadsSize + hiddenSize + deletedSize);
        }
    }
}

/*
 * Lists the direct entries of one folder on a coroutine, keeps those that match a media type and
 * stores them as mediaModel records in MediaFolderActivity.mediaList. The activity's list is
 * cleared first and refilled in place, so anything showing that list sees the scan's result once
 * the coroutine returns. The type number selects the filter: 2 and 9 match image extensions, 1
 * video, 0 audio, 4 documents and 5 a fixed archive list, all by lowercased extension. Type 6
 * (GIF) and type 3 (APK, which also resolves a package name) test the ending of the name instead.
 * Subfolders are not entered.
 */
package app.filemanager;

import android.content.Context;

import app.media.MediaUtils;
import app.provider.ListSortComparator;
import app.util3.AppUtils;
import landatro.device.manager.filemanager.activity.MediaFolderActivity;
import landatro.device.manager.room.main.tables.mediaModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

/**
 * Arity 2 matches the (scope, continuation) pair that coroutine builders pass to invoke through
 * Function2.
 */
public final class MediaScanTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaFolderActivity activity;
    /**
     * Filter selector; a value outside 0, 1, 2, 3, 4, 5, 6 and 9 matches no branch and leaves the
     * list empty after it is cleared.
     */
    public final int type;
    public final File folder;

    public MediaScanTask(int type, Continuation continuation, MediaFolderActivity activity, File folder) {
        super(2, continuation);
        this.activity = activity;
        this.type = type;
        this.folder = folder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create copies the captured type, folder and activity into a new instance tied to the
        // given continuation, so each run gets its own state machine.
        int type = this.type;
        File folder = this.folder;
        return new MediaScanTask(type, continuation, activity, folder);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh instance and runs its body straight away. The body does blocking
        // file I/O without suspending, so the whole scan finishes inside this call and Unit is
        // returned.
        MediaScanTask task = (MediaScanTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    // Fills the activity's media list with the folder's files of the requested type, then sorts it.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the list is touched.
        ResultKt.throwOnFailure(result);
        MediaFolderActivity activityRef = activity;
        // Clearing first makes a rescan replace the list rather than append to it, and a folder
        // that cannot be read ends with an empty list.
        activityRef.mediaList.clear();
        File folder = this.folder;
        ArrayList mediaList = activityRef.mediaList;
        int type = this.type;
        // Types 2 and 9 run identical code: both use the image extension set and fill
        // firstImagePath as well as the name and path.
        if (type == 2) {
            // A missing folder or a plain file fails isDirectory, and listFiles returns null on an
            // I/O error; either way the list stays empty.
            if (folder.isDirectory()) {
                File[] files = folder.listFiles();
                if (files != null && files.length != 0) {
                    // Only direct children are visited, and entries are not checked to be regular
                    // files, so a child folder whose name ends in a matching extension is added
                    // like a file.
                    java.util.Iterator fileIterator = kotlin.jvm.internal.ArrayIteratorKt.iterator(files);
                    while (fileIterator.hasNext()) {
                        File file = (File) fileIterator.next();
                        // The try covers one entry, so an exception from one file is printed and
                        // the loop moves on to the next.
                        try {
                            HashSet extensions = MediaUtils.getImageExtensions();
                            Intrinsics.checkNotNull(file);
                            // getExtension takes the text after the last dot, and Locale.ROOT
                            // keeps the lowercasing independent of the device language, so
                            // PHOTO.JPG gives jpg.
                            String extension = kotlin.io.FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
                            if (extensions.contains(extension)) {
                                mediaModel model = new mediaModel();
                                String path = file.toString();
                                Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
                                // For images the path is stored twice, as firstImagePath and as
                                // filePath.
                                model.firstImagePath = path;
                                String name = file.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                model.fileName = name;
                                String filePath = file.toString();
                                Intrinsics.checkNotNullExpressionValue(filePath, "toString(...)");
                                model.filePath = filePath;
                                boolean selectAll = MediaFolderActivity.selectAllMode;
                                // The size comes from MediaUtils.getFileOrDirectorySize, called
                                // with the path string.
                                model.fileSize = MediaUtils.getFileOrDirectorySize(file.toString());
                                // fileCreatedOn holds the last-modified time in epoch
                                // milliseconds, which File.lastModified reports as 0 when it
                                // cannot be read.
                                model.fileCreatedOn = file.lastModified();
                                mediaList.add(model);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else if (type == 9) {
            // This branch repeats type 2 line for line, so any change to image handling has to be
            // made in both.
            if (folder.isDirectory()) {
                File[] files = folder.listFiles();
                if (files != null && files.length != 0) {
                    java.util.Iterator fileIterator = kotlin.jvm.internal.ArrayIteratorKt.iterator(files);
                    while (fileIterator.hasNext()) {
                        File file = (File) fileIterator.next();
                        try {
                            HashSet extensions = MediaUtils.getImageExtensions();
                            Intrinsics.checkNotNull(file);
                            String extension = kotlin.io.FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
                            if (extensions.contains(extension)) {
                                mediaModel model = new mediaModel();
                                String path = file.toString();
                                Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
                                model.firstImagePath = path;
                                String name = file.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                model.fileName = name;
                                String filePath = file.toString();
                                Intrinsics.checkNotNullExpressionValue(filePath, "toString(...)");
                                model.filePath = filePath;
                                boolean selectAll = MediaFolderActivity.selectAllMode;
                                model.fileSize = MediaUtils.getFileOrDirectorySize(file.toString());
                                model.fileCreatedOn = file.lastModified();
                                mediaList.add(model);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else if (type == 1) {
            // Videos are matched against MediaUtils.getVideoExtensions and, unlike images, get no
            // firstImagePath.
            if (folder.isDirectory()) {
                File[] files = folder.listFiles();
                if (files != null && files.length != 0) {
                    java.util.Iterator fileIterator = kotlin.jvm.internal.ArrayIteratorKt.iterator(files);
                    while (fileIterator.hasNext()) {
                        File file = (File) fileIterator.next();
                        try {
                            HashSet extensions = MediaUtils.getVideoExtensions();
                            Intrinsics.checkNotNull(file);
                            String extension = kotlin.io.FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
                            if (extensions.contains(extension)) {
                                mediaModel model = new mediaModel();
                                String name = file.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                model.fileName = name;
                                String filePath = file.toString();
                                Intrinsics.checkNotNullExpressionValue(filePath, "toString(...)");
                                model.filePath = filePath;
                                boolean selectAll = MediaFolderActivity.selectAllMode;
                                model.fileSize = MediaUtils.getFileOrDirectorySize(file.toString());
                                model.fileCreatedOn = file.lastModified();
                                mediaList.add(model);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else if (type == 0) {
            // Audio entries are matched against MediaUtils.getAudioExtensions and fill the name,
            // path, size and time fields.
            if (folder.isDirectory()) {
                File[] files = folder.listFiles();
                if (files != null && files.length != 0) {
                    java.util.Iterator fileIterator = kotlin.jvm.internal.ArrayIteratorKt.iterator(files);
                    while (fileIterator.hasNext()) {
                        File file = (File) fileIterator.next();
                        try {
                            HashSet extensions = MediaUtils.getAudioExtensions();
                            Intrinsics.checkNotNull(file);
                            String extension = kotlin.io.FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
                            if (extensions.contains(extension)) {
                                mediaModel model = new mediaModel();
                                String name = file.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                model.fileName = name;
                                String filePath = file.toString();
                                Intrinsics.checkNotNullExpressionValue(filePath, "toString(...)");
                                model.filePath = filePath;
                                boolean selectAll = MediaFolderActivity.selectAllMode;
                                model.fileSize = MediaUtils.getFileOrDirectorySize(file.toString());
                                model.fileCreatedOn = file.lastModified();
                                model.fileSize = MediaUtils.getFileOrDirectorySize(file.toString());
                                mediaList.add(model);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else if (type == 4) {
            // Documents are matched against MediaUtils.getDocumentExtensions and fill the same
            // fields as audio and video.
            if (folder.isDirectory()) {
                File[] files = folder.listFiles();
                if (files != null && files.length != 0) {
                    java.util.Iterator fileIterator = kotlin.jvm.internal.ArrayIteratorKt.iterator(files);
                    while (fileIterator.hasNext()) {
                        File file = (File) fileIterator.next();
                        try {
                            HashSet extensions = MediaUtils.getDocumentExtensions();
                            Intrinsics.checkNotNull(file);
                            String extension = kotlin.io.FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
                            if (extensions.contains(extension)) {
                                mediaModel model = new mediaModel();
                                String name = file.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                model.fileName = name;
                                String filePath = file.toString();
                                Intrinsics.checkNotNullExpressionValue(filePath, "toString(...)");
                                model.filePath = filePath;
                                boolean selectAll = MediaFolderActivity.selectAllMode;
                                model.fileSize = MediaUtils.getFileOrDirectorySize(file.toString());
                                model.fileCreatedOn = file.lastModified();
                                mediaList.add(model);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else if (type == 6) {
            // GIFs are chosen by the ending of the name rather than by an extension set.
            if (folder.isDirectory()) {
                File[] files = folder.listFiles();
                if (files != null && files.length != 0) {
                    java.util.Iterator fileIterator = kotlin.jvm.internal.ArrayIteratorKt.iterator(files);
                    while (fileIterator.hasNext()) {
                        File file = (File) fileIterator.next();
                        try {
                            String name = file.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                            // Each endsWith call is case-sensitive (ignoreCase false), so only
                            // .gif, .Gif and .GIF are accepted, and a name such as a.gIf reaches
                            // continue and is skipped.
                            if (!kotlin.text.StringsKt.endsWith(name, ".gif", false)) {
                                String name1 = file.getName();
                                Intrinsics.checkNotNullExpressionValue(name1, "getName(...)");
                                if (!kotlin.text.StringsKt.endsWith(name1, ".Gif", false)) {
                                    String name2 = file.getName();
                                    Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                                    if (!kotlin.text.StringsKt.endsWith(name2, ".GIF", false)) {
                                        // continue moves on to the next entry without creating a
                                        // model.
                                        continue;
                                    }
                                }
                            }
                            mediaModel model = new mediaModel();
                            // For GIFs the path also goes into firstGifPath.
                            model.firstGifPath = file.toString();
                            String name1 = file.getName();
                            Intrinsics.checkNotNullExpressionValue(name1, "getName(...)");
                            model.fileName = name1;
                            String filePath = file.toString();
                            Intrinsics.checkNotNullExpressionValue(filePath, "toString(...)");
                            model.filePath = filePath;
                            boolean selectAll = MediaFolderActivity.selectAllMode;
                            model.fileSize = MediaUtils.getFileOrDirectorySize(file.toString());
                            model.fileCreatedOn = file.lastModified();
                            mediaList.add(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else if (type == 5) {
            // Archives are matched against a fixed set of extensions that is built inside the
            // loop.
            if (folder.isDirectory()) {
                File[] files = folder.listFiles();
                if (files != null && files.length != 0) {
                    java.util.Iterator fileIterator = kotlin.jvm.internal.ArrayIteratorKt.iterator(files);
                    while (fileIterator.hasNext()) {
                        File file = (File) fileIterator.next();
                        try {
                            // Only the last extension counts, so backup.tar.gz gives gz and is
                            // skipped, while data.BZ2 gives bz2 and is kept.
                            HashSet extensions = kotlin.collections.SetsKt.hashSetOf(new String[]{"zip", "rar", "tar", "bz", "bz2", "7z"});
                            Intrinsics.checkNotNull(file);
                            String extension = kotlin.io.FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
                            if (extensions.contains(extension)) {
                                mediaModel model = new mediaModel();
                                String name = file.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                model.fileName = name;
                                String filePath = file.toString();
                                Intrinsics.checkNotNullExpressionValue(filePath, "toString(...)");
                                model.filePath = filePath;
                                boolean selectAll = MediaFolderActivity.selectAllMode;
                                model.fileSize = MediaUtils.getFileOrDirectorySize(file.toString());
                                model.fileCreatedOn = file.lastModified();
                                mediaList.add(model);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else if (type == 3) {
            // APKs are chosen by the ending of the name, like GIFs, with the same three accepted
            // spellings.
            if (folder.isDirectory()) {
                File[] files = folder.listFiles();
                if (files != null && files.length != 0) {
                    java.util.Iterator fileIterator = kotlin.jvm.internal.ArrayIteratorKt.iterator(files);
                    while (fileIterator.hasNext()) {
                        File file = (File) fileIterator.next();
                        try {
                            String name = file.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                            if (!kotlin.text.StringsKt.endsWith(name, ".apk", false)) {
                                String name1 = file.getName();
                                Intrinsics.checkNotNullExpressionValue(name1, "getName(...)");
                                if (!kotlin.text.StringsKt.endsWith(name1, ".Apk", false)) {
                                    String name2 = file.getName();
                                    Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                                    if (!kotlin.text.StringsKt.endsWith(name2, ".APK", false)) {
                                        continue;
                                    }
                                }
                            }
                            mediaModel model = new mediaModel();
                            String name1 = file.getName();
                            Intrinsics.checkNotNullExpressionValue(name1, "getName(...)");
                            model.fileName = name1;
                            String filePath = file.toString();
                            Intrinsics.checkNotNullExpressionValue(filePath, "toString(...)");
                            model.filePath = filePath;
                            ArrayList imageList = AppUtils.imageList;
                            Context context = activityRef.getContext();
                            String path = file.toString();
                            Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
                            // The package name is resolved by AppUtils.getApkPackageName from the
                            // activity's context and the file path; if that call throws, the catch
                            // drops this entry because add is never reached.
                            model.packageName = AppUtils.getApkPackageName(context, path);
                            boolean selectAll = MediaFolderActivity.selectAllMode;
                            model.fileSize = MediaUtils.getFileOrDirectorySize(file.toString());
                            model.fileCreatedOn = file.lastModified();
                            mediaList.add(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // Sorting is skipped for zero or one item since there is nothing to order, and
        // ListSortComparator(17) decides the order otherwise.
        if (mediaList.size() > 1) {
            kotlin.collections.CollectionsKt.sortWith(mediaList, new ListSortComparator(17));
        }
        // Returning Unit rather than the suspended marker tells the caller that the coroutine has
        // finished.
        return Unit.INSTANCE;
    }
}

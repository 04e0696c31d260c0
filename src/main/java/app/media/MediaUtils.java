/*
 * Static helpers for a media and storage app, mostly built around an integer file-type code:
 * buildSelectionClause turns a code into a MediaStore SQL selection, the query methods
 * (countFilesByType, getFilesByTypeAndDate, getRecentMediaFiles) run it against the external files
 * table and filter the rows, and getFileCategory assigns the same codes to a single file by MIME
 * type and extension. Other helpers format messages, sizes and preconditions, wire up animators,
 * LiveData and a Room-backed Flowable, and reach the app-wide AppController held in a static
 * field. getAppController throws until that field is set, either by the application or by
 * getOrCreateAppController.
 */
package app.media;




import app.core.LoadItemsCoroutine;
import app.core.ScanFoldersCoroutine;
import app.core.DateUtils2;
import app.core.VaultManager;
import app.auth.LockUtils;
import kotlin.coroutines.Continuation;
import app.lock.callbacks.FileNameMatcher;
import app.model3.ContactsQueryHelper;
import app.model3.DeviceInfo;
import app.model3.FileSizeRanges;
import app.model3.StorageItem;

import mb.BackupErrorInfo;

import app.storage.CollectionHelper;


import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import landatro.device.manager.application.AppController;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import n.StringUtils;

import kotlinx.coroutines.Dispatchers;


import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

public abstract class MediaUtils {
    public static void requestPackageUsagePermission(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The request is sent only when the permission is not already granted.
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity,
                "android.permission.PACKAGE_USAGE_STATS")
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 13 is what the activity's permission-result callback receives for this
            // request.
            activity.requestPermissions(
                    new String[]{"android.permission.PACKAGE_USAGE_STATS"},
                    13);
        }
    }

    /**
     * The only abstract member; subclasses supply it, and no method here calls it.
     */
    public abstract void handleItem(Object obj, Object obj2);

    /**
     * Both tests are needed: isWhitespace rejects non-breaking spaces that isSpaceChar accepts,
     * and isSpaceChar rejects tabs and line breaks that isWhitespace accepts.
     */
    public static final boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * The lazy is unsynchronized: function0 runs on the first read of its value, and if several
     * threads read it first at once, it may run more than once.
     */
    public static kotlin.Lazy buildDefaultSettings(Function0 function0) {
        kotlin.UnsafeLazyImpl lazy = new kotlin.UnsafeLazyImpl(function0);
        return lazy;
    }

    /**
     * Replaces each "%s" in order with the string form of the next argument and appends any extra
     * arguments in brackets, so ("a %s b", 1, 2) gives "a 1 b [2]" and ("%s-%s", 1) gives "1-%s";
     * a null template becomes "null".
     */
    public static String formatMessage(String template, Object... args) {
        template = String.valueOf(template);
        int placeholderCount;
        // A null varargs array is treated as one argument, so it shows up in the text instead of
        // failing.
        if (args == null) {
            args = new Object[]{"(Object[])null"};
        } else {
            for (placeholderCount = 0; placeholderCount < args.length; ++placeholderCount) {
                Object obj = args[placeholderCount];
                if (obj == null) {
                    obj = "null";
                } else {
                    // An argument whose toString throws does not abort formatting; the failure is
                    // logged as a warning and the argument is shown by class name and identity
                    // hash.
                    try {
                        obj = obj.toString();
                    } catch (Exception e) {
                        String hex = Integer.toHexString(System.identityHashCode(obj));
                        String className = obj.getClass().getName();
                        StringBuilder sb = new StringBuilder();
                        sb.append(className);
                        sb.append("@");
                        sb.append(hex);
                        String errorMessage = sb.toString();
                        Logger.getLogger("com.google.common.base.Strings").log(
                                Level.WARNING,
                                "Exception during lenientFormat for " + errorMessage,
                                e);
                        // The replacement reads like "<java.lang.Object@1b6d3586 threw
                        // java.lang.RuntimeException>".
                        obj = f.CollectionUtils.builderOf("<", errorMessage, " threw ")
                                .append(e.getClass().getName()).append(">").toString();
                    }
                }
                // The caller's array is overwritten in place with the string forms.
                args[placeholderCount] = obj;
            }
        }
        placeholderCount = 0;
        int index = 0;
        int lastIndex = template.length();
        // Reserves about 16 characters per argument on top of the template to limit regrowth.
        StringBuilder builder = new StringBuilder(lastIndex + (args.length * 16));
        while (placeholderCount < args.length) {
            lastIndex = template.indexOf("%s", index);
            // indexOf returns -1 when no "%s" remains, so the loop stops early when arguments
            // outnumber placeholders.
            if (lastIndex == ~0) {
                break;
            }
            builder.append(template, index, lastIndex);
            builder.append(args[placeholderCount]);
            index = lastIndex + 2;
            ++placeholderCount;
        }
        builder.append(template, index, template.length());
        // Only arguments left over after every placeholder is filled reach this bracketed,
        // comma-separated tail.
        if (placeholderCount < args.length) {
            builder.append(" [");
            builder.append(args[placeholderCount++]);
            while (placeholderCount < args.length) {
                builder.append(", ");
                builder.append(args[placeholderCount++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Changes the caller's list: a do-nothing animator is inserted at index 0, so the set always
     * holds one member lasting until the latest-ending animator finishes.
     */
    public static void playAnimatorsTogether(AnimatorSet animatorSet, ArrayList arrayList) {
        long j = 0;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            // Each animator ends at start delay plus duration; for (delay 100, duration 200) and
            // (0, 500) the span is max(300, 500) = 500 ms, and an empty list gives 0.
            j = Math.max(j, animator.getStartDelay() + animator.getDuration());
        }
        // Animating 0 to 0 changes nothing; it only takes up time.
        ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{0, 0});
        ofInt.setDuration(j);
        arrayList.add(0, ofInt);
        animatorSet.playTogether(arrayList);
    }

    /**
     * Adds one item to the list held by the LiveData and sets it again so observers are notified;
     * setValue must run on the main thread.
     */
    public static void appendToLiveData(MutableLiveData liveData, Object newItem) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        // The existing list is changed in place, not copied, so anyone holding it sees the new
        // item too.
        ArrayList currentList = (ArrayList) liveData.getValue();
        if (currentList == null) {
            currentList = new ArrayList();
        }
        currentList.add(newItem);
        liveData.setValue(currentList);
    }

    /** Throws IllegalStateException with the message when the state check fails. */
    public static void checkState(boolean flag, String message) {
        if (!flag) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Formatting with String.format happens only on failure, and the result is thrown as an
     * IllegalStateException.
     */
    public static void checkArgument(boolean flag, String msgTemplate, Object... args) {
        if (!flag) {
            String message = String.format(msgTemplate, args);
            throw new IllegalStateException(message);
        }
    }

    /**
     * Each emission is what `to` returns for one blocking read; with the LATEST strategy, a
     * subscriber that falls behind gets only the newest pending result, not every one.
     */
    public static final Flowable createQueryFlow(androidx.room.RoomDatabase db, String[] tableNames, Function1 to) {
        Intrinsics.checkNotNullParameter(db, "db");
        // The query runs once now and again each time one of the tables changes, until the
        // subscriber cancels.
        return Flowable.create(emitter -> {
            androidx.room.InvalidationTracker.Observer observer = new androidx.room.InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(java.util.Set<String> tables) {
                    synchronized (emitter) {
                        emitter.onNext(androidx.room.util.DBUtil.performBlocking(db, true, false, to));
                    }
                }
            };
            // Registering before the first read means a change made during that read triggers
            // another emission instead of being lost.
            db.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> db.getInvalidationTracker().removeObserver(observer));
            // One read at a time, so an older result is never emitted after a newer one.
            synchronized (emitter) {
                emitter.onNext(androidx.room.util.DBUtil.performBlocking(db, true, false, to));
            }
        }, io.reactivex.rxjava3.core.BackpressureStrategy.LATEST);
    }

    /**
     * When z is false, only identical characters match; when true, 'a' and 'A' match because both
     * uppercase to 'A'.
     */
    public static final boolean equalsIgnoreCaseChar(char c, char c2, boolean z) {
        if (c == c2) {
            return true;
        }
        if (!z) {
            return false;
        }
        c = Character.toUpperCase(c);
        c2 = Character.toUpperCase(c2);
        // The lowercase check also covers characters whose uppercase forms differ but which share
        // a lowercase form.
        return (c != c2 && Character.toLowerCase(c) != Character.toLowerCase(c2)) ? false : true;
    }

    public static final androidx.navigation.NavController findNavController(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The NavHostFragment's view is the one with id 2131363188; without a NavController set on
        // it this throws IllegalStateException.
        return androidx.navigation.Navigation.findNavController(activity, 2131363188);
    }

    public static final FloatBuffer allocateFloatBuffer(int i) {
        // 4 bytes per float
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(i * 4).order(
                ByteOrder.nativeOrder());
        ((Buffer) byteBuffer).limit(byteBuffer.capacity());
        // The view covers i floats, so i = 3 needs 12 bytes and gives a FloatBuffer of capacity 3
        // in native byte order, as direct buffers passed to native graphics code expect.
        FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
        Intrinsics.checkNotNullExpressionValue(floatBuffer, "byteBuffer(size * Egloo.SIZE_OF_FLOAT).asFloatBuffer()");
        return floatBuffer;
    }

    /**
     * Reads the static AppController.appController field and returns it when set.
     */
    public static AppController getAppController() {
        AppController appController2 = AppController.appController;
        if (appController2 != null) {
            return appController2;
        }
        // Throws UninitializedPropertyAccessException when the field is still null.
        Intrinsics.throwUninitializedPropertyAccessException("appController");
        throw null;
    }

    /**
     * Each call returns a new set, so callers may change it; its iteration order, and so the order
     * of the OR terms built from it, is not fixed.
     */
    public static final HashSet getAudioExtensions() {
        return kotlin.collections.SetsKt.hashSetOf(
                new String[]{"mp3", "ogg", "wav", "amr", "midi", "m4a", "aac", "wma", "mid", "aiff", "flac"});
    }

    public static final HashSet getDocumentExtensions() {
        return kotlin.collections.SetsKt.hashSetOf(
                new String[]{"pdf", "txt", "doc", "docx", "xlsx", "html", "htm", "odt", "xls", "ppt", "pptx", "rtf", "java", "kt", "ott", "xml", "dot", "ods", "csv", "odp"});
    }

    /**
     * Counts MediaStore files rows matching buildSelectionClause(type), but only those whose _data
     * path still exists on disk; returns 0 when the query yields no cursor.
     */
    public static final int countFilesByType(Context context, int type) {
        Intrinsics.checkNotNullParameter(context, "context");
        Uri contentUri = MediaStore.Files.getContentUri("external");
        Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(...)");
        String[] projection = {"_data", "mime_type"};
        // The clause is parenthesized so it acts as one condition.
        String selection = Yb.Formatter2.concat3("(", buildSelectionClause(type), ")");
        ContentResolver contentResolver = context.getContentResolver();
        Cursor query = ContactsQueryHelper.query(contentResolver, contentUri, projection,
                selection, null, null, null, null, 224);
        int i = 0;
        if (query != null) {
            try {
                if (query.moveToFirst()) {
                    do {
                        File file = new File(BackupErrorInfo.getStringColumn(query, projection[0]));
                        file.getPath();
                        if (file.exists()) {
                            i++;
                        }
                    } while (query.moveToNext());
                }
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(query, th);
                throw th;
            }
            // The cursor is closed both after a normal finish and, above, before an exception is
            // rethrown.
            kotlin.io.CloseableKt.closeFinally(query, (Throwable) null);
        }
        return i;
    }

    /**
     * Lists existing files of the given type, each as a StorageItem with only totalSize set from
     * _size; startDate and endDate are epoch milliseconds, and a zero for either turns the date
     * filter off.
     */
    public static final ArrayList getFilesByTypeAndDate(Context context, int type,
            long startDate, long endDate) {
        int i = 0;
        // On API 30 and later all-files access is required; before that, both storage permissions
        // are. Without them the result is an empty list.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                i = 1;
            }
        } else if (!LockUtils.hasAllPermissions(context,
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE")) {
            i = 1;
        }
        if (i != 0) {
            return new ArrayList();
        }
        ArrayList arrayList = new ArrayList();
        Uri contentUri = MediaStore.Files.getContentUri("external");
        Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(...)");
        String[] projection = {"_data", "mime_type", "_size"};
        String dateRangeFilter = "";
        // MediaStore stores date_added in seconds, so a startDate of 1,700,000,000,000 ms becomes
        // 1,700,000,000; BETWEEN includes both ends.
        if (!(startDate == 0 || endDate == 0)) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            long startSeconds = timeUnit.toSeconds(startDate);
            long endSeconds = timeUnit.toSeconds(endDate);
            dateRangeFilter = StringUtils.buildWithLong(
                    startSeconds, "date_added BETWEEN ",
                    " AND ").append(endSeconds).toString();
        }
        // When a date filter exists it is parenthesized and joined to the type clause with AND;
        // otherwise the selection is just the type clause.
        if (!app.core.StringUtils.isBlank(dateRangeFilter)) {
            dateRangeFilter = Yb.Formatter2.concat3("(", dateRangeFilter, ") AND ");
        }
        String selection = Yb.Formatter2.concat4(dateRangeFilter, "(", buildSelectionClause(type), ")");
        ContentResolver contentResolver = context.getContentResolver();
        Cursor query = ContactsQueryHelper.query(contentResolver, contentUri, projection,
                selection, null, null, null, null, 224);
        // A null cursor skips the loop and yields an empty list; rows whose file no longer exists
        // are dropped.
        while (query != null && query.moveToNext()) {
            File file = new File(BackupErrorInfo.getStringColumn(query, projection[0]));
            if (file.exists()) {
                StorageItem item = new StorageItem();
                item.totalSize = BackupErrorInfo.getLongColumn(query, "_size");
                BackupErrorInfo.getStringColumn(query, "_data");
                arrayList.add(item);
            }
        }
        if (query != null) {
            query.close();
        }
        return arrayList;
    }

    /**
     * Returns a file's length, a directory's total via FileBrowserFragment.getFolderSize, or 0 for
     * a path that does not exist, always as a double.
     */
    public static double getFileOrDirectorySize(String filePath) {
        File file = new File(filePath);
        if (file.exists() && !file.isDirectory()) {
            return (double) file.length();
        }
        if (!file.exists() || !file.isDirectory()) {
            return 0.0D;
        }
        return (double) app.ui3.FileBrowserFragment.getFolderSize(file);
    }

    /**
     * Maps a file to a type code from its guessed MIME type and then its extension; codes 0, 1, 2
     * and 4 also line up with the audio, video, image and document cases of buildSelectionClause.
     */
    public static final int getFileCategory(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        // When no type can be guessed, the null becomes the string "null", which matches no MIME
        // check, so only the extension checks can classify the file.
        String mimeType = String.valueOf(java.net.URLConnection.guessContentTypeFromName(file.getName()));
        // The order of these checks matters: the first match wins and 7 is the fallback. Codes 3
        // (.apk), 5 (.zip) and 6 (GIF images) match the type numbers used by
        // buildSelectionClause.
        if (mimeType.equals("image/jpeg")
                || mimeType.equals("image/png")
                || mimeType.equals("image/bmp")) {
            return 2;
        }
        if (kotlin.text.StringsKt.startsWith(mimeType, "video/", false)) {
            return 1;
        }
        if (mimeType.equals("audio/mpeg") || mimeType.equals("audio/x-wav")) {
            return 0;
        }
        if (FileNameMatcher.nameEndsWith(file, "getName(...)", ".apk", true)) {
            return 3;
        }
        if (FileNameMatcher.nameEndsWith(file, "getName(...)", ".txt", true)
                || FileNameMatcher.nameEndsWith(file, "getName(...)", ".pdf", true)
                || FileNameMatcher.nameEndsWith(file, "getName(...)", ".doc", true)
                || FileNameMatcher.nameEndsWith(file, "getName(...)", ".docx", true)) {
            return 4;
        }
        if (FileNameMatcher.nameEndsWith(file, "getName(...)", ".zip", true)) {
            return 5;
        }
        if (mimeType.equals("image/gif")) {
            return 6;
        }
        return 7;
    }

    /**
     * Lists media of every type in buildSelectionClause(11), optionally limited to a date range in
     * epoch milliseconds (both nonzero) and to sizes strictly above minSize; each row becomes a
     * FileSizeRanges built from its size and time added.
     */
    public static final ArrayList getRecentMediaFiles(Context context,
            long startDate, long endDate, long minSize) {
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                return new ArrayList();
            }
        } else if (!LockUtils.hasAllPermissions(context,
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE")) {
            return new ArrayList();
        }
        ArrayList arrayList = new ArrayList();
        Uri contentUri = MediaStore.Files.getContentUri("external");
        Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(...)");
        String[] projection = {"_data", "mime_type", "_size", "date_added"};
        // The outer parentheses make the date and size filters below apply to every OR alternative
        // of type 11, not just the last one.
        String selectionClause = Yb.Formatter2.concat3("(", buildSelectionClause(11), ")");
        if (!(startDate == 0 || endDate == 0)) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            long startSeconds = timeUnit.toSeconds(startDate);
            long endSeconds = timeUnit.toSeconds(endDate);
            selectionClause = Yb.Formatter2.appendLongAndBuild(new StringBuilder().append(selectionClause)
                    .append(" AND (date_added BETWEEN ").append(startSeconds).append(" AND "), endSeconds, ")");
        }
        // For example, minSize 1024 appends " AND _size > 1024", so a file of exactly 1024 bytes
        // is left out.
        if (minSize != 0) {
            selectionClause = selectionClause + " AND _size > " + minSize;
        }
        ContentResolver contentResolver = context.getContentResolver();
        Cursor query = ContactsQueryHelper.query(contentResolver, contentUri, projection,
                selectionClause, null, null, null, null, 224);
        while (query != null && query.moveToNext()) {
            long size = BackupErrorInfo.getLongColumn(query, "_size");
            // date_added comes back in seconds and is turned into milliseconds for Calendar.
            long toMillis = TimeUnit.SECONDS.toMillis(BackupErrorInfo.getLongColumn(query, "date_added"));
            BackupErrorInfo.getStringColumn(query, "_data");
            FileSizeRanges helperItem = new FileSizeRanges();
            helperItem.bytesScanned = size;
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(toMillis);
            // Calendar field 12 is MINUTE, so the minute of the hour is bucketed by six: minute 47
            // gives 7, and the range is 0 to 9.
            helperItem.filesFreed = ((long) instance.get(12)) / 6;
            DateUtils2.truncateCalendarFromMillis(toMillis, false, false, false, true, 94).getTimeInMillis();
            // filesScanned and bytesFreed hold the same moment truncated by DateUtils2 with
            // different flags.
            helperItem.filesScanned = DateUtils2.truncateCalendarFromMillis(toMillis, false, false, true, false, 110).getTimeInMillis();
            helperItem.bytesFreed = DateUtils2.truncateCalendarFromMillis(toMillis, false, true, false, false, 118).getTimeInMillis();
            arrayList.add(helperItem);
        }
        if (query != null) {
            query.close();
        }
        return arrayList;
    }

    /**
     * Runs a ScanFoldersCoroutine for the type on the IO dispatcher and resumes the caller's
     * continuation with its result; like any suspending call, it may instead return the suspension
     * marker.
     */
    public static Object loadFilesAsync(Context context, int type,
            Continuation callback) {
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new ScanFoldersCoroutine(type, null, context, 0, null), callback);
    }

    /**
     * Returns one image file per album (bucket), the oldest by date_modified, as the first element
     * of a pair whose second element is always 0.
     */
    public static final kotlin.Pair getScreenshotImages(Context context,
            boolean filterBySearchKeyword) {
        ArrayList fileList = new ArrayList<>();
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{"_data", "_display_name",
                "bucket_display_name", "bucket_id", "date_modified"};
        String selection;
        // SQLite LIKE ignores ASCII case, so this also matches paths containing "Screenshots".
        if (filterBySearchKeyword) {
            selection = "_data like '%screenshot%'";
        } else {
            selection = null;
        }
        ContentResolver contentResolver = context.getContentResolver();
        // Sorting by date_modified ascending is what makes the per-album de-duplication below keep
        // the oldest image.
        Cursor query = ContactsQueryHelper.query(contentResolver,
                contentUri,
                projection,
                selection,
                null,
                "date_modified",
                null,
                null,
                192);
        if (query != null) {
            try {
                if (query.moveToFirst()) {
                    do {
                        query.getString(query.getColumnIndexOrThrow("_display_name"));
                        String bucketName = query.getString(query.getColumnIndexOrThrow("bucket_display_name"));
                        String path = query.getString(query.getColumnIndexOrThrow("_data"));
                        DeviceInfo deviceInfo = new DeviceInfo();
                        deviceInfo.brand = bucketName;
                        deviceInfo.model = path;
                        fileList.add(deviceInfo);
                    } while (query.moveToNext());
                }
            } catch (Exception e) {
                // A failure while reading rows is printed and the rows read so far are kept; the
                // cursor is still closed below.
                e.printStackTrace();
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(query, th);
                throw th;
            }
            kotlin.io.CloseableKt.closeFinally(query, (Throwable) null);
        }
        HashSet hashSet = new HashSet();
        ArrayList distinctFileList = new ArrayList<>();
        for (Object obj : fileList) {
            // HashSet.add returns false for an album name already seen, so only the first row of
            // each album survives.
            if (hashSet.add(((DeviceInfo) obj).brand)) {
                distinctFileList.add(obj);
            }
        }
        ArrayList filteredFileList = new ArrayList<>(
                kotlin.collections.CollectionsKt.collectionSizeOrDefault(distinctFileList, 10));
        Iterator it = distinctFileList.iterator();
        while (it.hasNext()) {
            File file = new File(((DeviceInfo) it.next()).model);
            filteredFileList.add(file);
        }
        return new kotlin.Pair(filteredFileList, 0);
    }

    public static final HashSet getImageExtensions() {
        return kotlin.collections.SetsKt.hashSetOf(
                new String[]{"jpg", "jpeg", "png", "bmp", "gif", "tiff", "svg"});
    }

    /** The running application as a Context (the one getAppController gives). */
    public static android.content.Context getAppControllerContext() {
        return getAppController();
    }

    /**
     * After this call getAppController no longer throws, because the static field is filled with a
     * newly constructed AppController when it was null.
     */
    public static AppController getOrCreateAppController() {
        if (AppController.appController == null) {
            AppController.appController = new AppController();
        }
        return getAppController();
    }

    /**
     * Builds a LIKE condition on _data that holds when the path ends in a dot followed by the
     * extension, with surrounding spaces so several can be joined by " or ".
     */
    public static String buildExtensionSelection(String extension) {
        Intrinsics.checkNotNullParameter(extension, "extension");
        StringBuilder sb = new StringBuilder(" ");
        sb.append("_data");
        sb.append(" like '%.");
        return StringUtils.appendAndBuild(sb, extension, "' ");
    }

    /**
     * Turns a type code into a MediaStore SQL selection: 0 audio, 1 video, 2 images, 3 .apk, 4
     * documents, 5 .zip, 6 GIF, 8 .db, 9 screenshots, 10 the public Download folder, and 11 the
     * union of 0 to 6; any other code, 7 included, selects image MIME types.
     */
    public static final String buildSelectionClause(int type) {
        String str;
        String str2;
        switch (type) {
            case 0: {
                HashSet extensions = getAudioExtensions();
                ArrayList selections = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(extensions, 10));
                for (Object extension : extensions) {
                    selections.add(buildExtensionSelection((String) extension));
                }
                return Yb.Formatter2.concat3(" ", kotlin.collections.CollectionsKt.joinToString(selections, " or ", "", "", -1, "...", null), " ");
            }
            case 1: {
                HashSet extensions = getVideoExtensions();
                ArrayList selections = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(extensions, 10));
                for (Object extension : extensions) {
                    selections.add(buildExtensionSelection((String) extension));
                }
                return Yb.Formatter2.concat3(" ", kotlin.collections.CollectionsKt.joinToString(selections, " or ", "", "", -1, "...", null), " ");
            }
            // Image paths under CollectionHelper's excluded folder are left out before the
            // extension test is applied.
            case 2: {
                kotlin.Lazy tempFolderLazy = VaultManager.tempFolderLazy;
                File excludedFolder = CollectionHelper.getExcludedFolder();
                HashSet extensions = getImageExtensions();
                ArrayList selections = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(extensions, 10));
                for (Object extension : extensions) {
                    selections.add(buildExtensionSelection((String) extension));
                }
                str2 = kotlin.collections.CollectionsKt.joinToString(selections, " or ", "", "", -1, "...", null);
                return " (_data not like '%" + excludedFolder + "%') and (" + str2 + ") ";
            }
            case 3:
                return "_data like '%.apk'";
            case 4: {
                HashSet extensions = getDocumentExtensions();
                ArrayList selections = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(extensions, 10));
                for (Object extension : extensions) {
                    selections.add(buildExtensionSelection((String) extension));
                }
                return Yb.Formatter2.concat3(" ", kotlin.collections.CollectionsKt.joinToString(selections, " or ", "", "", -1, "...", null), " ");
            }
            case 5:
                return "_data like '%.zip'";
            case 6:
                return "mime_type like 'image/gif'";
            case 8:
                return "_data like '%.db'";
            case 9:
                // Screenshot paths are restricted to the image clause, so the excluded-folder rule
                // of case 2 applies here as well.
                return Yb.Formatter2.concat3("_data like '%screenshot%' and (",
                        buildSelectionClause(2), ")");
            case 10:
                str2 = "/%'";
                str = "_data like '";
                // Matches any path that starts with the public Download directory followed by a
                // slash, including files in its subfolders.
                str2 = Environment.getExternalStoragePublicDirectory(
                        "Download") + str2;
                return str + str2;
            // The seven clauses are joined without parentheses of their own, so callers wrap the
            // result, as getRecentMediaFiles does.
            case 11:
                str = " or ";
                str2 = TextUtils.join(str,
                        new String[]{buildSelectionClause(2),
                                buildSelectionClause(1),
                                buildSelectionClause(3),
                                buildSelectionClause(0),
                                buildSelectionClause(4),
                                buildSelectionClause(5),
                                buildSelectionClause(6)});
                return str2;
            default:
                return "mime_type like 'image%'";
        }
    }

    /**
     * m4a also appears in the audio set, so an .m4a file matches both the audio and video
     * selections.
     */
    public static final HashSet getVideoExtensions() {
        return kotlin.collections.SetsKt.hashSetOf(
                new String[]{"mp4", "mkv", "mov", "3gp", "mpeg", "flv", "webm", "m4a", "avi", "webm"});
    }

    /**
     * Formats a byte count using binary units with one decimal place.
     */
    public static String formatFileSize(double sizeInBytes) {
        // Small values keep their double form, so 512 becomes "512.0 B".
        if (sizeInBytes < 1024.0) {
            return sizeInBytes + " B";
        }
        double log = Math.log(sizeInBytes);
        double log2 = Math.log(1024.0d);
        // The exponent is the whole part of log base 1024: 1536 gives 1.06, so 1, and 5,000,000
        // gives 2.22, so 2.
        int exponent = (int) (log / log2);
        double pow = sizeInBytes / Math.pow(1024.0d, (double) exponent);
        StringBuilder sb = new StringBuilder();
        sb.append("");
        // Exponent 1 picks 'K', 2 picks 'M', and so on up to 'E' for 6.
        sb.append("KMGTPE".charAt(exponent - 1));
        // String.format follows the default locale, so a decimal comma is turned into a dot: 1536
        // gives "1.5 KB" and 5,000,000 gives "4.8 MB".
        return kotlin.text.StringsKt.replace(String.format("%.1f %sB", Arrays.copyOf(new Object[]{Double.valueOf(pow), sb.toString()}, 2)), ",", ".", false);
    }

    /**
     * An APK saved before an uninstall is a new file for the uninstaller's files tab: its cached
     * scan is marked stale, so the tab scans again when it next loads (as after a Drive backup).
     */
    public static void onApkSaved() {
        app.ui3.UninstallerFilesFragment.retryPending = Boolean.TRUE;
    }
}

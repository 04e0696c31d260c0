/*
 * Bundles several callback roles behind one class, with behaviour picked by the target object and
 * an integer kind. As an RxJava Observable source, it packs the files shared to a
 * ShareZipCreateActivity into a new zip archive and emits a running count per file. As a Consumer,
 * it forwards each value to a callback chosen by kind. As a Function, it maps a value through a
 * gallery handler to a List. As an UpdateCallback, its completion notice closes or backs out of
 * the activity that kind names. subscribe and apply ignore kind, so the caller must pair each role
 * with a matching target.
 */
package app.callbacks2;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import landatro.device.manager.activity.PrivateNotificationActivity;
import landatro.device.manager.activity.ReferralActivity;
import landatro.device.manager.activity.SelectSchedulesActivity;
import landatro.device.manager.activity.ShareZipCreateActivity;
import landatro.device.manager.activity.SideLinedAppsActivity;
import landatro.device.manager.activity.SpecificAppInsightActivity;
import landatro.device.manager.activity.SuspeciousAppsActivity;
import landatro.device.manager.activity.VaultActivity;
import landatro.device.manager.activity.VaultLockedGallery;
import landatro.device.manager.activity.VideoPlayerActivity;
import landatro.device.manager.activity.WhatsappMediaFilesActivity;

import app.model3.ContactsQueryHelper;
import app.lock.callbacks.FileNameMatcher;
import text.StringUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements Consumer, UpdateCallback, ObservableOnSubscribe, Function {
    /**
     * Cast differently per role: an activity for subscribe and onCompleted, a callback for accept
     * and apply. A mismatch only shows up as a ClassCastException when the method runs.
     */
    public final Object target;
    /**
     * Used only by accept and onCompleted. Their explicit cases never overlap: 2, 3, 5, 10, 15,
     * 16, 20 and 22 appear only in onCompleted, and the rest appear only in accept.
     */
    public final int kind;

    public CallbackAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws IOException {
        int defaultFlag = ShareZipCreateActivity.DEFAULT_FLAG;
        ShareZipCreateActivity shareZipCreateActivity = (ShareZipCreateActivity) this.target;
        // Reads the URIs of the shared items from the send intent's stream extra. When the extra
        // is absent this is null, nothing is added to selectedFiles, and only entries already in
        // that map are written.
        Iterable parcelableArrayListExtra = shareZipCreateActivity.getIntent().getParcelableArrayListExtra("android.intent.extra.STREAM");
        // The archive sits in a fixed folder under external storage, and its name is built from
        // the current time in milliseconds, so runs a millisecond or more apart get different
        // files.
        File file = new File(Environment.getExternalStorageDirectory(), FileNameMatcher.join("Fernbrook/Achieve/", StringUtils.concat(System.currentTimeMillis(), "achieve_", ".zip")));
        File parentFile = file.getParentFile();
        // Creates the parent folders only when they are missing; setting parentFile to null just
        // marks that the folder already exists.
        if (parentFile != null) {
            if (parentFile.exists()) {
                parentFile = null;
            }
            if (parentFile != null) {
                File parentFile2 = file.getParentFile();
                if (parentFile2 != null) {
                    parentFile2.mkdirs();
                }
            }
        }
        // Stored on the activity before any writing starts, so these fields are set even if a
        // later step throws.
        shareZipCreateActivity.zipFile = file;
        String path = file.getPath();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        shareZipCreateActivity.zipName = path;
        // The URI-to-name map belongs to the activity and is filled in place. Because it is keyed
        // by URI, the same URI shared twice yields a single entry.
        HashMap hashMap = shareZipCreateActivity.selectedFiles;
        if (parcelableArrayListExtra != null) {
            Iterator uriIterator = parcelableArrayListExtra.iterator();
            while (uriIterator.hasNext()) {
                Uri uri = (Uri) uriIterator.next();
                ContentResolver contentResolver = shareZipCreateActivity.getContentResolver();
                kotlin.jvm.internal.Intrinsics.checkNotNull(uri);
                // A null cursor skips the URI entirely, so it never gets a map entry and is left
                // out of the archive.
                Cursor cursor = ContactsQueryHelper.query(contentResolver, uri, null, null, null, null, null, null, 224);
                if (cursor == null) {
                    continue;
                } else {
                    try {
                        // Only the first row's display name is used, and it becomes the entry name
                        // inside the archive, prefixed with a number when the name repeats.
                        int columnIndex = cursor.getColumnIndex("_display_name");
                        cursor.moveToFirst();
                        hashMap.put(uri, cursor.getString(columnIndex));
                    } catch (Throwable cursorError) {
                        // Closes the cursor, attaching any close failure as suppressed to the
                        // original error, then rethrows. On the normal path the cursor is closed
                        // just after the try block.
                        kotlin.io.CloseableKt.closeFinally(cursor, cursorError);
                        throw cursorError;
                    }
                    kotlin.io.CloseableKt.closeFinally(cursor, null);
                }
            }
        }
        // Opening the FileOutputStream creates or truncates the archive file. If the folder could
        // not be made, this throws before any count is emitted.
        ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
        try {
            Iterator entryIterator = hashMap.entrySet().iterator();
            // A 1-based counter emitted before each file is copied. With three files, the observer
            // sees 1, 2, 3 and then completion.
            int count = 0;
            HashSet<String> usedNames = new HashSet<>();
            while (entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) entryIterator.next();
                count++;
                // Progress is reported as the index of the file about to be written, not as bytes.
                emitter.onNext(count);
                InputStream openInputStream = shareZipCreateActivity.getContentResolver().openInputStream((Uri) entry.getKey());
                try {
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(openInputStream);
                    try {
                        // Two URIs with the same display name get distinct entry names, the later
                        // one prefixed with a number.
                        String entryName = (String) entry.getValue();
                        // suffix restarts at 1 for every entry. Example with three URIs all named
                        // a.jpg: the first keeps a.jpg; the second fails on a.jpg and takes
                        // 1_a.jpg; the third fails on a.jpg and 1_a.jpg and takes 2_a.jpg. Which
                        // URI keeps the plain name follows HashMap iteration order.
                        int suffix = 1;
                        while (!usedNames.add(entryName)) {
                            entryName = suffix++ + "_" + entry.getValue();
                        }
                        zipOutputStream.putNextEntry(new ZipEntry(entryName));
                        // Copies the content in 1024-byte chunks into the current entry. The next
                        // putNextEntry closes this entry, and closing the zip stream closes the
                        // last one.
                        kotlin.io.ByteStreamsKt.copyTo(bufferedInputStream, zipOutputStream, 1024);
                    } catch (Throwable streamError) {
                        kotlin.io.CloseableKt.closeFinally(bufferedInputStream, streamError);
                        throw streamError;
                    }
                    kotlin.io.CloseableKt.closeFinally(bufferedInputStream, null);
                } catch (Throwable inputError) {
                    kotlin.io.CloseableKt.closeFinally(openInputStream, inputError);
                    throw inputError;
                }
                kotlin.io.CloseableKt.closeFinally(openInputStream, null);
            }
        } catch (Throwable zipError) {
            // Any failure closes the archive stream and rethrows out of subscribe, so onComplete
            // is never reached and the partly written file stays on disk.
            kotlin.io.CloseableKt.closeFinally(zipOutputStream, zipError);
            throw zipError;
        }
        kotlin.io.CloseableKt.closeFinally(zipOutputStream, null);
        // Completion is signalled only after the zip stream has been closed, so the archive is
        // fully written when observers react.
        emitter.onComplete();
    }

    @Override
    public void accept(Object object) {
        // Every case hands the value unchanged to target; kind only chooses the callback type for
        // the cast. Kinds 11, 13 and 14 expect a SuspiciousAppsCallback, and 17 to 19 a
        // GalleryResultHandler. Every other kind expects a Function1, including kinds with no case
        // such as 4 or 21.
        switch (kind) {
            case 0: {
                int defaultFlag = PrivateNotificationActivity.STABILITY;
                ((Function1) target).invoke(object);
                return;
            }
            case 1: {
                int defaultFlag = PrivateNotificationActivity.STABILITY;
                ((Function1) target).invoke(object);
                return;
            }
            case 6: {
                int defaultFlag = SideLinedAppsActivity.DEFAULT_FLAG;
                ((Function1) target).invoke(object);
                return;
            }
            case 7: {
                int defaultFlag = SideLinedAppsActivity.DEFAULT_FLAG;
                ((Function1) target).invoke(object);
                return;
            }
            case 8: {
                int initialIndex = SpecificAppInsightActivity.INITIAL_INDEX;
                ((Function1) target).invoke(object);
                return;
            }
            case 9: {
                int initialIndex = SpecificAppInsightActivity.INITIAL_INDEX;
                ((Function1) target).invoke(object);
                return;
            }
            case 11: {
                int defaultState = SuspeciousAppsActivity.DEFAULT_STATE;
                ((SuspiciousAppsCallback) target).invoke(object);
                return;
            }
            case 12: {
                int defaultState = SuspeciousAppsActivity.DEFAULT_STATE;
                ((Function1) target).invoke(object);
                return;
            }
            case 13: {
                int defaultState = SuspeciousAppsActivity.DEFAULT_STATE;
                ((SuspiciousAppsCallback) target).invoke(object);
                return;
            }
            case 14: {
                int defaultState = SuspeciousAppsActivity.DEFAULT_STATE;
                ((SuspiciousAppsCallback) target).invoke(object);
                return;
            }
            case 17: {
                int defaultIndex = VaultLockedGallery.DEFAULT_INDEX;
                ((GalleryResultHandler) target).invoke(object);
                return;
            }
            case 18: {
                int defaultIndex = VaultLockedGallery.DEFAULT_INDEX;
                ((GalleryResultHandler) target).invoke(object);
                return;
            }
            case 19: {
                int defaultIndex = VaultLockedGallery.DEFAULT_INDEX;
                ((GalleryResultHandler) target).invoke(object);
                return;
            }
            case 23: {
                ((Function1) target).invoke(object);
                return;
            }
            case 24: {
                ((Function1) target).invoke(object);
                return;
            }
            case 25: {
                ArrayList mediaFiles = WhatsappMediaFilesActivity.groupOne;
                ((Function1) target).invoke(object);
                return;
            }
            case 26: {
                ArrayList mediaFiles = WhatsappMediaFilesActivity.groupOne;
                ((Function1) target).invoke(object);
                return;
            }
            case 27: {
                ArrayList mediaFiles = WhatsappMediaFilesActivity.groupOne;
                ((Function1) target).invoke(object);
                return;
            }
            default: {
                ArrayList mediaFiles = WhatsappMediaFilesActivity.groupOne;
                ((Function1) target).invoke(object);
                return;
            }
        }
    }

    @Override
    public Object apply(Object object) {
        int defaultIndex = VaultLockedGallery.DEFAULT_INDEX;
        // A null input fails here, with an exception naming p0, before the handler sees it. The
        // handler's result is cast to List, so it must return a List or null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(object, "p0");
        return (List) ((GalleryResultHandler) target).invoke(object);
    }

    @Override
    public void onCompleted() {
        // Kind 3 finishes the activity outright, while the other cases go through onBackPressed,
        // so any back handling the activity defines still applies. A kind without a case, such as
        // 4 or 21, treats target as a WhatsappMediaFilesActivity.
        switch (kind) {
            case 2:
                int referralFlag = ReferralActivity.STABILITY;
                ((ReferralActivity) target).onBackPressed();
                return;
            case 3:
                int schedulesFlag = SelectSchedulesActivity.STABILITY;
                ((SelectSchedulesActivity) target).finish();
                return;
            case 5:
                int sideLinedFlag = SideLinedAppsActivity.DEFAULT_FLAG;
                ((SideLinedAppsActivity) target).onBackPressed();
                return;
            case 10:
                int insightIndex = SpecificAppInsightActivity.INITIAL_INDEX;
                ((SpecificAppInsightActivity) target).onBackPressed();
                return;
            case 15:
                int suspiciousState = SuspeciousAppsActivity.DEFAULT_STATE;
                ((SuspeciousAppsActivity) target).onBackPressed();
                return;
            case 16:
                int vaultTab = VaultActivity.DEFAULT_TAB;
                ((VaultActivity) target).onBackPressed();
                return;
            case 20:
                int galleryIndex = VaultLockedGallery.DEFAULT_INDEX;
                ((VaultLockedGallery) target).onBackPressed();
                return;
            case 22:
                int playerState = VideoPlayerActivity.INITIAL_STATE;
                ((VideoPlayerActivity) target).onBackPressed();
                return;
            default:
                ArrayList mediaFiles = WhatsappMediaFilesActivity.groupOne;
                ((WhatsappMediaFilesActivity) target).onBackPressed();
                return;
        }
    }

}

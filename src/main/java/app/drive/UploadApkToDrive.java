/*
 * Uploads an APK file into a given Drive folder and returns a boxed Result holding either the new
 * file id or the failure. invokeSuspend checks, in order, the context, a Drive client from
 * DriveUtils, a non-blank folder id and a non-empty local file, then creates a starred file named
 * after the game. Every failure, including exceptions from the upload itself, becomes a Result
 * failure instead of being thrown.
 */
package app.drive;

import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;

import java.io.File;
import java.io.IOException;

import app.callbacks2.BaseActivity;

import search2.StringUtils;

import app.lock.callbacks.FileNameMatcher;

import kotlin.collections.CollectionsKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UploadApkToDrive extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Result<? extends String>>, Object> {
    public final BaseActivity $ctx;
    public final String $folderId;
    public final String $gameName;
    public final File $file;

    public UploadApkToDrive(BaseActivity baseActivity, String str, String str2, File file, Continuation continuation) {
        super(2, continuation);
        this.$ctx = baseActivity;
        this.$folderId = str;
        this.$gameName = str2;
        this.$file = file;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new UploadApkToDrive(this.$ctx, this.$folderId, this.$gameName, this.$file, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Result<? extends String>> continuation) {
        return ((UploadApkToDrive) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BaseActivity baseActivity = this.$ctx;
        if (baseActivity == null) {
            // Each early exit builds a failure value and passes it through ResultBox.boxResult,
            // the same path as the normal return at the end.
            Object failure = ResultKt.createFailure(new IllegalStateException("No context"));
            return ResultBox.boxResult(failure);
        }
        String fileId = null;
        Object result = null;
        Drive drive = null;
        try {
            // Any exception while building the client is swallowed, so a construction error is
            // reported the same way as not being signed in.
            drive = DriveUtils.buildDriveService(baseActivity);
        } catch (Exception unused) {
        }
        if (drive == null) {
            Object failure = ResultKt.createFailure(new IllegalStateException("Not signed in to Google Drive"));
            return ResultBox.boxResult(failure);
        }
        String gameName = this.$gameName;
        File apk = this.$file;
        String folderId = this.$folderId;
        if (folderId != null && !StringUtils.isBlank(folderId)) {
            // A missing path, a directory or a zero-byte file all fail here, before any network
            // call is made.
            if (apk.isFile() && apk.length() != 0L) {
                try {
                    com.google.api.services.drive.model.File metadata = new com.google.api.services.drive.model.File();
                    // The Drive name is the game name plus ".apk", so "Chess" becomes "Chess.apk".
                    // A null game name would give "null.apk".
                    metadata.setName(gameName + ".apk").setStarred(Boolean.TRUE).setParents(kotlin.collections.ArraysKt.asList(new String[]{folderId}));
                    // The package-archive MIME type is sent with the content, so Drive records the
                    // file with that type.
                    FileContent fileContent = new FileContent("application/vnd.android.package-archive", apk);
                    com.google.api.services.drive.model.File uploaded = drive.files().create(metadata, fileContent).execute();
                    if (uploaded != null) {
                        fileId = uploaded.getId();
                        result = fileId;
                    }
                    // A null response and a blank id both become an IOException failure, so
                    // callers never receive an empty id as a success.
                    if (result == null || StringUtils.isBlank(fileId)) {
                        result = ResultKt.createFailure(new IOException("Drive returned no file id"));
                    }
                } catch (Exception e) {
                    // Exceptions from the request are kept as the failure value, so they surface
                    // through the Result and never escape the coroutine.
                    result = ResultKt.createFailure(e);
                }
            } else {
                result = ResultKt.createFailure(new IOException(FileNameMatcher.concat("APK copy is missing or empty: ", apk.getAbsolutePath())));
            }
        } else {
            // Null and blank folder ids are rejected alike, with an IllegalArgumentException
            // failure.
            result = ResultKt.createFailure(new IllegalArgumentException("No Drive folder to upload into"));
        }
        return ResultBox.boxResult(result);
    }
}

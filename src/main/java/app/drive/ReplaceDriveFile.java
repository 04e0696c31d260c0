/*
 * Uploads a local file to a Drive folder under a given name, replaces any files of that name
 * already in the folder, and returns the new Drive file id. invokeSuspend builds a Drive client
 * through DriveUtils, deletes the matching non-trashed files in the folder, then creates a starred
 * file with the content. A missing context or client returns an empty string, and exceptions from
 * the Drive client propagate unchanged through rethrow.
 */
package app.drive;

import android.content.Context;

import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;

import java.io.File;

import kotlin.collections.CollectionsKt;

import app.lock.callbacks.FileNameMatcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ReplaceDriveFile extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
    public final Context $context;
    public final String $fileName;
    public final String $folderID;
    public final File $filePath;

    public ReplaceDriveFile(Context context, String str, String str2, File file, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$fileName = str;
        this.$folderID = str2;
        this.$filePath = file;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        File filePath = this.$filePath;
        String fileName = this.$fileName;
        String folderID = this.$folderID;
        return new ReplaceDriveFile(this.$context, fileName, folderID, filePath, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super String> continuation) {
        return ((ReplaceDriveFile) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            Context context = this.$context;
            if (context == null) {
                return "";
            }
            Drive drive = DriveUtils.buildDriveService(context);
            if (drive == null) {
                return "";
            }
            com.google.api.services.drive.model.File metadata = new com.google.api.services.drive.model.File();
            String fileName = this.$fileName;
            // The Drive model setters return the same object, so the name, star flag and parent
            // set here all end up on metadata, which is the object create receives.
            com.google.api.services.drive.model.File fileStarred = metadata.setName(fileName).setStarred(Boolean.TRUE);
            String[] parents = new String[1];
            String folderID = parents[0] = this.$folderID;
            fileStarred.setParents(kotlin.collections.ArraysKt.asList(parents));
            // Remove existing files with the same name before uploading the new one
            FileList existing = drive.files().list().setQ(FileNameMatcher.concat("'", folderID, "' in parents and trashed = false and name = '", escapeQuery(fileName), "'")).setFields("nextPageToken, files(id, name)").setSpaces("drive").execute();
            // Each match on the first result page is deleted one at a time. If a delete fails
            // partway, the earlier deletions stay done and the upload is skipped.
            for (com.google.api.services.drive.model.File oldFile : existing.getFiles()) {
                drive.files().delete(oldFile.getId()).execute();
            }
            File filePath = this.$filePath;
            // The file is read from disk when the create request executes, so it must still exist
            // at that point.
            FileContent fileContent = new FileContent(null, filePath);
            filePath.getAbsolutePath();
            com.google.api.services.drive.model.File created = drive.files().create(metadata, fileContent).execute();
            created.getId();
            return created.getId();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Escapes backslashes and single quotes for use inside a Drive query literal
    private static String escapeQuery(String value) {
        // Backslashes are doubled first so that the backslashes added for quotes are not doubled
        // again. For example, it's a\b becomes it\'s a\\b. Null passes through as null.
        return value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'");
    }

    // Rethrows checked exceptions from the Drive client without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions such as
        // IOException leave invokeSuspend without being declared. This method always throws, so
        // the throw at its caller never runs.
        throw (T) thrown;
    }
}

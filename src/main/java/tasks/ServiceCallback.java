package tasks;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Callable;

import app.drive.DriveUtils;
import app.drive.ReplaceDriveFile;
import app.ui3.DriveBackupFragment;
import kotlin.Unit;

import com.google.api.services.drive.Drive;

/**
 * Background work of the Drive backup screen, chosen by kind. Kind 15 backs one entry up: args are
 * the entry's icon (its name), label and packageName (its local path), and the file at that path
 * replaces any file of the same name in the app's Drive folder. The result tells whether it was
 * uploaded; without a context or a signed-in account it is false.
 */
public final class ServiceCallback implements Callable<Object> {
    public final int kind;
    public final Object owner;
    public final String[] args;

    public ServiceCallback(int kind, Object owner, String[] args) {
        this.kind = kind;
        this.owner = owner;
        this.args = args;
    }

    @Override
    public final Object call() throws Exception {
        DriveBackupFragment fragment = (DriveBackupFragment) this.owner;
        Context context = fragment.getContext();
        if (context == null) {
            return Boolean.FALSE;
        }
        Drive drive = DriveUtils.buildDriveService(context);
        if (drive == null) {
            return Boolean.FALSE;
        }
        String folderId = DriveUtils.getOrCreateFolderId(drive, context).getSecond();
        Object id = new ReplaceDriveFile(context, this.args[0], folderId, new File(this.args[2]), null).invokeSuspend(Unit.INSTANCE);
        return Boolean.valueOf(id instanceof String && !((String) id).isEmpty());
    }
}

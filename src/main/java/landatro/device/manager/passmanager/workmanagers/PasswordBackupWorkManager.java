package landatro.device.manager.passmanager.workmanagers;

import backup.CoroutineState;

import app.core.AppPrefs;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.ListenableWorker.Result;

import listeners2.MultiCallbackListener;

import app.passmanager.ui.PasswordBackupCoroutine;
import app.passmanager.ui.ZipBackupCoroutine;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.crypto.CipherHelper;

import app.auth.LockUtils;

/**
 * Runs the backup when AUTO_BACKUP_DB is set. With BACKUP_GOOGLE_DRIVE also set it takes the zip
 * path instead, which needs storage access.
 */
public final class PasswordBackupWorkManager extends Worker {
    public final String logTag = "PasswordBackupWorkManag";
    public final CoroutineState backupHelper;
    public final AppPrefs prefs;

    public PasswordBackupWorkManager(Context appContext, WorkerParameters params, CipherHelper encryptionHelper, AppPrefs prefs) {
        super(appContext, params);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(encryptionHelper, "encryptionHelper");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
        this.backupHelper = new CoroutineState(encryptionHelper, appContext, new MultiCallbackListener(this, 17), prefs);
    }

    @Override
    public final Result doWork() {
        // The Drive path needs both flags. AUTO_BACKUP_DB alone falls through to
        // PasswordBackupCoroutine.
        if (this.prefs.prefs.getBoolean("BACKUP_GOOGLE_DRIVE", false) && this.prefs.prefs.getBoolean("AUTO_BACKUP_DB", false)) {
            if (this.backupHelper != null) {
                boolean hasExternalStoragePermission;
                // From API 30 this needs all-files access. Below it, both storage permissions must
                // be granted, and without them nothing is started.
                if (Build.VERSION.SDK_INT >= 30) {
                    hasExternalStoragePermission = Environment.isExternalStorageManager();
                } else {
                    String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                    hasExternalStoragePermission = LockUtils.hasPermissions(this.backupHelper.context, permissions);
                }
                if (hasExternalStoragePermission) {
                    try {
                        BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new ZipBackupCoroutine(this.backupHelper, null));
                    } catch (Exception e) {
                        return Result.retry();
                    }
                }
            }
        } else if (this.prefs.prefs.getBoolean("AUTO_BACKUP_DB", false) && this.backupHelper != null) {
            Log.d(((PasswordBackupWorkManager) ((MultiCallbackListener) this.backupHelper.listener).target).logTag, "showLoader");
            try {
                BuildersKt.runBlocking(Dispatchers.getIO(), new PasswordBackupCoroutine(this.backupHelper, null));
            } catch (Exception e) {
                return Result.retry();
            }
        }
        // A finished backup returns success, as does the case where no backup was started.
        return Result.success();
    }

}

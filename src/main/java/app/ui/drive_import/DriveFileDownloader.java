package app.ui.drive_import;

import android.content.Context;
import android.content.Intent;

import landatro.device.manager.activity.ExtractVcfActivity;
import landatro.device.manager.ui.import_drive_contacts.ImportDriveContactsActivity;

import com.google.api.services.drive.Drive;

import app.drive.DriveUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.model3.FileEntry;

import app.util3.StoragePaths;

/**
 * Downloads one Drive file into the local contacts folder. TRUE means the file was downloaded.
 * FALSE means the name leaves the folder, nothing was downloaded, or the file was already local
 * and extraction was started.
 */
public final class DriveFileDownloader extends SuspendLambda implements Function2<Object, Object, Object> {
  public final FileEntry fileEntry;
  public final ImportDriveContactsActivity activity;

  public DriveFileDownloader(Continuation completion, ImportDriveContactsActivity activity, FileEntry fileEntry) {
    super(2, completion);
    this.fileEntry = fileEntry;
    this.activity = activity;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    FileEntry entry = this.fileEntry;
    return new DriveFileDownloader(completion, this.activity, entry);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((DriveFileDownloader) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    File dir = new File(StoragePaths.contactsFolder);
    if (!dir.exists()) {
      // mkdir creates only the last directory level, and its result is not checked.
      // The app's folder above it is made first, as a fresh device lacks it.
      dir.getParentFile().mkdirs();
      dir.mkdir();
    }

    FileEntry entry = this.fileEntry;
    File file = new File(dir, entry.name);
    // Names such as "../x" resolve outside dir; they are rejected before any path is recorded or
    // file written.
    if (!isWithin(dir, file)) {
      return Boolean.FALSE;
    }
    String fileName = entry.name;
    // For dir "/d/c" and name "a.vcf" this gives "/d/c/a.vcf".
    entry.path = dir + "/" + fileName;
    boolean exists = file.exists();
    Context context = this.activity;
    if (!exists) {
      File file1 = new File(dir, entry.name);
      Drive driveService = null;
      OutputStream destOutput;
      boolean downloaded = false;

      try {
        destOutput = new FileOutputStream(file1);
      } catch (FileNotFoundException e) {
        e.printStackTrace();
        return Boolean.FALSE;
      }

      try {
        if (context != null) {
          driveService = DriveUtils.buildDriveService(context);
        }

        if (driveService != null) {
          Drive.Files files = driveService.files();
          if (files != null) {
            // mimeType holds the Drive file id; DriveFilesLoader stores getId() in that field.
            Drive.Files.Get get = files.get(entry.mimeType);
            if (get != null) {
              get.executeMediaAndDownloadTo(destOutput);
              downloaded = true;
            }
          }
        }

        if (destOutput != null) {
          destOutput.close();
        }

        if (destOutput != null) {
          destOutput.flush();
        }

        if (!downloaded) {
          file1.delete();
        }

        // TRUE only when the file was downloaded; with no service or request the empty file is
        // removed and FALSE leaves the entry unmarked.
        return Boolean.valueOf(downloaded);
      } catch (IOException e) {
        try {
          destOutput.close();
        } catch (IOException ignored) {
        }
        file1.delete();
        return Boolean.FALSE;
      }
    }

    int flags = ImportDriveContactsActivity.DEFAULT_VALUE;
    // The file already exists locally, so it goes straight to ExtractVcfActivity. The FALSE below
    // means no download happened, not a failure.
    this.activity.startActivity(new Intent(context, ExtractVcfActivity.class).putExtra(StoragePaths.vcfFileKey, entry.path).putExtra(StoragePaths.vcfFileNameKey, entry.name));
    return Boolean.FALSE;
  }

  /**
   * Adding the separator keeps a sibling such as "/a/contacts2" from matching base "/a/contacts".
   * An IOException counts as outside.
   */
  private static boolean isWithin(File dir, File file) {
    try {
      String base = dir.getCanonicalPath();
      String target = file.getCanonicalPath();
      return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    } catch (IOException e) {
      return false;
    }
  }
}

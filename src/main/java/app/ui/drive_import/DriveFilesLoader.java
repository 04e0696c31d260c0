/*
 * Lists the contact files in one Drive folder and publishes them to the view model's files
 * LiveData. It posts LOADING, builds a Drive service for the app, queries non-trashed files of the
 * uploader's MIME types inside folderId, newest first, and posts SUCCESS with one FileEntry per
 * file. Each entry is marked selected when a file of the same name already sits in the local
 * contacts folder.
 */
package app.ui.drive_import;

import androidx.lifecycle.MutableLiveData;

import landatro.device.manager.application.AppController;

import app.billing.BillingManager;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;


import app.drivebackup.VcfUploader;

import app.drive.DriveUtils;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.model3.FileEntry;

import app.database.DaoQueryAction;

import response.ApiResponse;
import response.ResultStatus;


import app.text.RegistrationStatus;

import app.util3.AppUtils;
import app.util3.StoragePaths;

public final class DriveFilesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ImportDriveContactsViewModel viewModel;
  public final String folderId;

  public DriveFilesLoader(ImportDriveContactsViewModel viewModel, String folderId, Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
    this.folderId = folderId;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new DriveFilesLoader(this.viewModel, this.folderId, completion);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // invoke runs a fresh copy bound to the given continuation and ignores its result, returning
    // Unit.
    DriveFilesLoader loader = (DriveFilesLoader) this.create((CoroutineScope) scope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    loader.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    try {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Lazy filesLiveData = this.viewModel.filesLiveData;
      ((MutableLiveData) filesLiveData.getValue()).postValue(new ApiResponse(ResultStatus.LOADING, null, ""));
      ArrayList entries = new ArrayList<>();
      BillingManager billingManager = AppController.billingHelper;
      Drive drive = DriveUtils.buildDriveService(AppController.getApp());
      Drive.Files filesApi;
      Drive.Files.List listRequest;
      Drive.Files.List queryRequest;
      Drive.Files.List fieldsRequest;
      Drive.Files.List orderedRequest;
      AbstractGoogleClientRequest request;
      FileList files;
      // Each builder step is checked for null, and if any is null no request runs. The query joins
      // the MIME-type clauses with " or " inside parentheses, then requires folderId among the
      // parents and excludes trashed files.
      if (drive != null && (filesApi = drive.files()) != null && (listRequest = filesApi.list()) != null
          && (queryRequest = listRequest.setQ(RegistrationStatus.newBuilder(CollectionsKt.joinToString((Iterable) VcfUploader.MIME_TYPES,
              " or ", "(", ")", -1, "...", new DaoQueryAction(2)),
              " and '").append(this.folderId).append("' in parents and trashed = false").toString())) != null
          && (fieldsRequest = queryRequest.setFields("nextPageToken, files(id, name, webContentLink, createdTime)")) != null
          && (orderedRequest = fieldsRequest.setOrderBy("createdTime desc")) != null
          && (request = orderedRequest.setSpaces("drive")) != null) {
        files = (FileList) request.execute();
      } else {
        files = null;
      }

      Unit unit = Unit.INSTANCE;
      // With no request built, nothing further is posted and LOADING stays the last value.
      if (files == null) {
        return unit;
      }

      for (File file : files.getFiles()) {
        FileEntry fileData = new FileEntry();
        fileData.name = file.getName();
        file.getWebContentLink();
        // size holds the creation time in milliseconds and mimeType holds the Drive file id, which
        // DriveFileDownloader passes to files().get.
        fileData.size = file.getCreatedTime().getValue();
        fileData.mimeType = file.getId();
        ArrayList imageList = AppUtils.imageList;
        // The check uses the same folder and name DriveFileDownloader writes to, so a downloaded
        // file shows as selected on the next load.
        fileData.selected = new java.io.File(StoragePaths.contactsFolder, file.getName()).exists();
        entries.add(fileData);
      }

      ((MutableLiveData) filesLiveData.getValue()).postValue(new ApiResponse(ResultStatus.SUCCESS, entries, ""));
      return unit;
    } catch (Throwable thrown) {
      // Exceptions from the Drive client propagate unchanged, and no error state is posted.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions from the Drive client unchanged
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

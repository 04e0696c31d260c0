/*
 * Starts the Drive file listing for a folder from the activity: it fetches the activity's
 * ImportDriveContactsViewModel and launches DriveFilesLoader in that view model's scope on the IO
 * dispatcher. The listing thus outlives this short body and is cancelled when the view model is
 * cleared.
 */
package app.ui.drive_import;

import androidx.lifecycle.ViewModelKt;

import landatro.device.manager.ui.import_drive_contacts.ImportDriveContactsActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class DriveFilesStarter extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ImportDriveContactsActivity activity;
  public final String folderId;

  public DriveFilesStarter(ImportDriveContactsActivity activity, String folderId, Continuation completion) {
    super(2, completion);
    this.activity = activity;
    this.folderId = folderId;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new DriveFilesStarter(this.activity, this.folderId, completion);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // invoke runs the copy bound to the given continuation and returns Unit.
    DriveFilesStarter starter = (DriveFilesStarter) this.create((CoroutineScope) scope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    starter.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    int flags = ImportDriveContactsActivity.DEFAULT_VALUE;
    ImportDriveContactsViewModel viewModel = (ImportDriveContactsViewModel) this.activity.viewModel.getValue();
    String folderId = this.folderId;
    // A null folderId launches nothing, so the files LiveData gets neither LOADING nor SUCCESS
    // from this call.
    if (folderId != null) {
      // The completion is null because launch supplies the continuation through create.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DriveFilesLoader(viewModel, folderId, null));
    }

    return Unit.INSTANCE;
  }
}

/*
 * View model whose only state is filesLiveData, a lazily created holder that DriveFilesLoader
 * casts to MutableLiveData and posts ApiResponse values to.
 */
package app.ui.drive_import;

import android.app.Application;

import app.core.VaultViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.focus.DefaultValueSupplier;

public final class ImportDriveContactsViewModel extends VaultViewModel {
  public final Lazy filesLiveData;

  public ImportDriveContactsViewModel(Application application) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
    DefaultValueSupplier supplier = new DefaultValueSupplier(22);
    this.filesLiveData = LazyKt.lazy(supplier);
  }
}

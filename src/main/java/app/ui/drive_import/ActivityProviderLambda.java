/*
 * Supplies one of an activity's view-model pieces on demand, so one class serves as factory, store
 * or creation-extras provider.
 */
package app.ui.drive_import;

import landatro.device.manager.ui.import_drive_contacts.ImportDriveContactsActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityProviderLambda extends Lambda implements Function0 {
  public final int selector;
  public final ImportDriveContactsActivity activity;

  public ActivityProviderLambda(ImportDriveContactsActivity activity, int selector) {
    super(0);
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    Object value;
    // selector 0 gives the default factory, 1 the ViewModelStore, and any other value the default
    // creation extras.
    switch (selector) {
      case 0:
        value = activity.getDefaultViewModelProviderFactory();
        break;
      case 1:
        value = activity.getViewModelStore();
        break;
      default:
        value = activity.getDefaultViewModelCreationExtras();
    }

    return value;
  }
}

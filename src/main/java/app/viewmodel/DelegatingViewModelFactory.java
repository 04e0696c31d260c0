/*
 * Chooses a factory for each request by checking whether assistedClasses contains the class. The
 * kind-0 HiltViewModelFactory reads the creation callback from the extras under
 * CREATION_CALLBACK_KEY, so the listed classes can only be made through the overload that takes
 * extras.
 */
package app.viewmodel;

import app.apps.query.AppDao2;
import app.dialogs.PermissionDialogFactory;
import app.keys.ViewModelKeyMap;
import app.viewmodel2.MutableCreationExtras;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * A factory that creates the listed view model classes with {@link HiltViewModelFactory} and passes
 * all other classes to the delegate.
 */
public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {
  // Key under which a creation callback is passed in the extras.
  public static final PermissionDialogFactory CREATION_CALLBACK_KEY =
          new PermissionDialogFactory(2);

  public final ViewModelKeyMap assistedClasses;
  public final ViewModelProvider.Factory delegate;
  public final HiltViewModelFactory assistedFactory;

  public DelegatingViewModelFactory(
      ViewModelKeyMap assistedClasses, ViewModelProvider.Factory delegate, AppDao2 componentBuilder) {
    this.assistedClasses = assistedClasses;
    this.delegate = delegate;
    // Kind 0 selects the Hilt branch of HiltViewModelFactory.create, which casts componentBuilder
    // back to AppDao2.
    assistedFactory = new HiltViewModelFactory(componentBuilder, 0);
  }

  @Override
  public final ViewModel create(Class modelClass) {
    // Listed classes need extras to carry their creation callback, so this overload refuses them
    // and does not fall back to the delegate.
    if (assistedClasses.containsKey(modelClass)) {
      throw new UnsupportedOperationException(
          "Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be"
              + " passed into `create` method.");
    }
    return delegate.create(modelClass);
  }

  @Override
  public final ViewModel create(Class modelClass, MutableCreationExtras extras) {
    if (assistedClasses.containsKey(modelClass)) {
      return assistedFactory.create(modelClass, extras);
    } else {
      return delegate.create(modelClass, extras);
    }
  }
}

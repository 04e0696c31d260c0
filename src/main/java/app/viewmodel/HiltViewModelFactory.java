/*
 * data holds a different type for each kind and is cast only inside create: an AppDao2 component
 * builder for 0, a ComponentActivity for 1 and an initializer array otherwise. A mismatched pair
 * therefore fails with ClassCastException at creation time, not at construction. Kind 0 builds a
 * view model component from the builder's singleton and retained components and finds the class's
 * provider by name. It then chooses between plain and assisted creation and attaches a
 * CloseableRegistry. DelegatingViewModelFactory supplies the key under which it looks for the
 * creation callback.
 */
package app.viewmodel;

import app.apps.query.AppDao2;
import app.collect.CollectionChecks;
import app.collect.MapConstants;
import app.common.BackupErrorInfo;
import app.di.ActivityRetainedComponentImpl;
import app.di.SingletonComponentImpl;
import app.di.ViewModelComponentImpl;
import app.dialogs.PermissionDialogFactory;
import kotlin.jvm.functions.Function1;
import app.inject.Provider;
import app.viewmodel2.MutableCreationExtras;
import app.viewmodel2.ViewModelInitializer;
import app.maps.MapBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import java.io.Closeable;
import java.util.LinkedHashSet;

/**
 * View model factory whose behaviour depends on {@code kind}: 0 creates Hilt view models, 1 creates
 * the activity retained component holder, 2 uses a list of initializers.
 */
public final class HiltViewModelFactory implements ViewModelProvider.Factory {

  public final int kind;
  public final Object data;

  /**
   * Any kind other than 0 or 1 takes the initializer branch, so this constructor given such a kind
   * must also be passed an initializer array.
   */
  public HiltViewModelFactory(Object data, int kind) {
    this.kind = kind;
    this.data = data;
  }

  public HiltViewModelFactory(ViewModelInitializer[] initializers) {
    kind = 2;
    Intrinsics.checkNotNullParameter(initializers, "initializers");
    data = initializers;
  }

  @Override
  public final ViewModel create(Class modelClass, MutableCreationExtras extras) {
    switch (kind) {
      case 0:
        {
          CloseableRegistry closeableRegistry = new CloseableRegistry();
          AppDao2 builder = (AppDao2) data;
          SavedStateHandleSupport.createSavedStateHandle(extras);
          ViewModelComponentImpl component =
                  new ViewModelComponentImpl(
                          (SingletonComponentImpl) builder.singletonComponent,
                          (ActivityRetainedComponentImpl) builder.retainedComponent);
          ViewModelComponentImpl entryPoint =
                  (ViewModelComponentImpl) (ViewModelFactoriesEntryPoint)
                          BackupErrorInfo.getEntryPoint(component, ViewModelFactoriesEntryPoint.class);
          // getClass serves only to throw NullPointerException when the entry point is null.
          entryPoint.getClass();
          CollectionChecks.checkNonNegative(14, "expectedSize");
          MapBuilder mapBuilder = new MapBuilder(14);
          // Keys are class names matched against modelClass.getName(): a class named "w3.D" gets
          // viewModelProvider6, and a name outside these 14 gets no provider.
          mapBuilder.put("i3.e", entryPoint.viewModelProvider1);
          mapBuilder.put("H3.q", entryPoint.viewModelProvider2);
          mapBuilder.put("m3.u", entryPoint.viewModelProvider3);
          mapBuilder.put("M3.f", entryPoint.viewModelProvider4);
          mapBuilder.put("p3.p", entryPoint.viewModelProvider5);
          mapBuilder.put("w3.D", entryPoint.viewModelProvider6);
          mapBuilder.put("w3.J", entryPoint.viewModelProvider7);
          mapBuilder.put("x3.d", entryPoint.viewModelProvider8);
          mapBuilder.put("y3.p", entryPoint.viewModelProvider9);
          mapBuilder.put("E1.u", entryPoint.viewModelProvider10);
          mapBuilder.put("E3.k", entryPoint.viewModelProvider11);
          mapBuilder.put("Z2.x", entryPoint.viewModelProvider12);
          mapBuilder.put("F3.h", entryPoint.viewModelProvider13);
          mapBuilder.put("I3.x", entryPoint.viewModelProvider14);
          Provider viewModelProvider = (Provider) mapBuilder.build().get(modelClass.getName());
          PermissionDialogFactory callbackKey = DelegatingViewModelFactory.CREATION_CALLBACK_KEY;
          // The callback is whatever the caller stored in the extras under
          // DelegatingViewModelFactory's key; it may be absent.
          Function1 creationCallback = (Function1) extras.map.get(callbackKey);
          ((ViewModelFactoriesEntryPoint)
                  BackupErrorInfo.getEntryPoint(component, ViewModelFactoriesEntryPoint.class))
                  .getClass();
          // A non-null entry here marks the class as assisted. The checks below require exactly
          // one source: a provider for plain classes, or a creation callback for assisted ones.
          Object assistedInstance = MapConstants.EMPTY.get(modelClass);
          ViewModel viewModel;
          if (assistedInstance == null) {
            if (creationCallback != null) {
              throw new IllegalStateException(
                      "Found creation callback but class "
                              + modelClass.getName()
                              + " does not have an assisted factory specified in @HiltViewModel.");
            }
            if (viewModelProvider == null) {
              throw new IllegalStateException(
                      "Expected the @HiltViewModel-annotated class "
                              + modelClass.getName()
                              + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
            }
            // Example: class "x3.d" with no callback and no assisted entry is built by
            // viewModelProvider8.get().
            viewModel = (ViewModel) viewModelProvider.get();
          } else {
            if (viewModelProvider != null) {
              throw new AssertionError(
                      "Found the @HiltViewModel-annotated class "
                              + modelClass.getName()
                              + " in both the multi-bindings of @HiltViewModelMap and"
                              + " @HiltViewModelAssistedMap.");
            }
            if (creationCallback == null) {
              throw new IllegalStateException(
                      "Found @HiltViewModel-annotated class "
                              + modelClass.getName()
                              + " using @AssistedInject but no creation callback was provided in"
                              + " CreationExtras.");
            }
            // The callback receives the assisted entry and must return the view model; its result
            // is cast without a check.
            viewModel = (ViewModel) creationCallback.invoke(assistedInstance);
          }
          // The registry's close is added to the view model's closeables so that it closes with
          // them when the view model is cleared; the registry then requires the main thread. A
          // null set skips the registration.
          Closeable closeable = closeableRegistry::close;
          LinkedHashSet closeables = viewModel.mCloseables;
          if (closeables != null) {
            synchronized (closeables) {
              viewModel.mCloseables.add(closeable);
            }
          }
          return viewModel;
        }
      case 1:
        {
          SavedStateHandleHolder holder = new SavedStateHandleHolder();
          holder.extras = extras;
          // The singleton component comes from the Application found through the activity's
          // application context, and each call builds a new retained component on top of it.
          SingletonComponentImpl singletonComponent =
                  ((SingletonComponentImpl)
                          (ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint)
                                  BackupErrorInfo.getEntryPoint(
                                          AppUtils.findApplication(((ComponentActivity) data).getApplicationContext()),
                                          ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint.class))
                          .singletonComponent;
          ActivityRetainedComponentImpl retainedComponent = new ActivityRetainedComponentImpl(singletonComponent);
          // modelClass is not consulted; whatever class is requested, the result is this retained
          // component view model.
          return new ActivityRetainedComponentManager.ActivityRetainedComponentViewModel(retainedComponent, holder);
        }
      default:
        {
          ViewModelInitializer[] initializers = (ViewModelInitializer[]) data;
          ViewModel viewModel = null;
          // Every initializer whose class equals modelClass is invoked. For [A, B, A2], where A2
          // also targets class A, a request for A runs A and A2.
          for (ViewModelInitializer init : initializers) {
            if (init.clazz.equals(modelClass)) {
              Object v = ((Function1) init.initializer).invoke(extras);
              // Only the last match's result counts; if it is not a ViewModel, viewModel becomes
              // null and create throws below.
              viewModel = v instanceof ViewModel ? (ViewModel) v : null;
            }
          }
          if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
          }
          return viewModel;
        }
    }
  }
}

/*
 * Launched from DigitalWellbeingViewModel's constructor, it reads every app from the main database
 * and splits them by the saved default focus app packages. Apps whose package is in that set are
 * posted to the included list and all others to the excluded list, each as an immutable list.
 * Together the two lists hold every app exactly once.
 */
package app.focus;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import landatro.device.manager.room.main.tables.AppsModel;

import format.ContactNameFormatter;
import app.apps.query.AppDao;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class SplitAppsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DigitalWellbeingViewModel this$0;

    public SplitAppsCoroutine(DigitalWellbeingViewModel digitalWellbeingViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = digitalWellbeingViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SplitAppsCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SplitAppsCoroutine coroutine = (SplitAppsCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        DigitalWellbeingViewModel viewModel = this.this$0;
        // getAllApps returns its list directly. The view model launches this on the IO dispatcher,
        // so the read does not block the main thread.
        List allApps = AppDao.getAllApps(viewModel.mainDatabase.getNotificationDao());
        // Read once, so both passes test against the same set. Example: set {p1} with apps p1 and
        // p2 gives included [p1] and excluded [p2].
        HashSet includedPackages = viewModel.getSharedPrefs().getDefaultFocusApps();
        // Apps whose package is in the saved set go to the included list, the rest to the excluded list.
        LiveData includedApps = (MutableLiveData) viewModel.includedApps$delegate.getValue();
        Iterable apps = (Iterable) allApps;
        ArrayList included = new ArrayList<>();
        for (Object app : apps) {
            if (kotlin.collections.CollectionsKt.contains(includedPackages, ((AppsModel) app).getPackageName())) {
                included.add(app);
            }
        }
        ((MutableLiveData) includedApps).postValue(ContactNameFormatter.toImmutableList(included));
        LiveData excludedApps = (MutableLiveData) viewModel.excludedApps$delegate.getValue();
        ArrayList excluded = new ArrayList<>();
        // The same iterable is walked a second time with the test inverted. An empty app list
        // posts two empty lists.
        for (Object app : apps) {
            if (!kotlin.collections.CollectionsKt.contains(includedPackages, ((AppsModel) app).getPackageName())) {
                excluded.add(app);
            }
        }
        ((MutableLiveData) excludedApps).postValue(ContactNameFormatter.toImmutableList(excluded));
        return kotlin.Unit.INSTANCE;
    }
}

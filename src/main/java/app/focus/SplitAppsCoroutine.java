package app.focus;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import landatro.device.manager.room.main.tables.AppsModel;

import format.ContactNameFormatter;
import app.apps.query.AppDao;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Splits every known app into an included list and an excluded list, using the package names saved
 * in shared preferences.
 */
public final class SplitAppsCoroutine extends Xc.i_2 implements fd.p_2 {
    public final DigitalWellbeingViewModel this$0;

    public SplitAppsCoroutine(DigitalWellbeingViewModel digitalWellbeingViewModel, Vc.c_2 continuation) {
        super(2, continuation);
        this.this$0 = digitalWellbeingViewModel;
    }

    @Override
    public final Vc.c_2 create(Object obj, Vc.c_2 continuation) {
        return new SplitAppsCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once, without suspending, and always returns the unit value.
        SplitAppsCoroutine coroutine = (SplitAppsCoroutine) create((qd.B_2) obj, (Vc.c_2) obj2);
        Rc.l_2 unit = Rc.l_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Wc.a_2 coroutineSingletons = Wc.a_2.COROUTINE_SUSPENDED;
        x8.n_2.E(obj);
        DigitalWellbeingViewModel viewModel = this.this$0;
        List allApps = AppDao.getAllApps(viewModel.mainDatabase.getNotificationDao());
        // Read once per run, so packages saved after this point show up only on the next run.
        HashSet includedPackages = viewModel.getSharedPrefs().getIncludedPackages();
        // Apps whose package is in the saved set go to the included list, the rest to the excluded list.
        LiveData includedApps = (MutableLiveData) viewModel.includedApps$delegate.getValue();
        // Both loops walk the same app list with the same test, so every app lands in exactly one
        // list and keeps its original order. For example, with saved {a, b} and apps a, c,
        // included is [a] and excluded is [c].
        Iterable apps = (Iterable) allApps;
        ArrayList included = new ArrayList<>();
        for (Object app : apps) {
            if (Sc.l_2.R(includedPackages, ((AppsModel) app).getPackageName())) {
                included.add(app);
            }
        }
        // The included list is published before the excluded one, so for a moment an observer can
        // see the new included list next to the old excluded list.
        includedApps.i(ContactNameFormatter.toImmutableList(included));
        LiveData excludedApps = (MutableLiveData) viewModel.excludedApps$delegate.getValue();
        ArrayList excluded = new ArrayList<>();
        for (Object app : apps) {
            if (!Sc.l_2.R(includedPackages, ((AppsModel) app).getPackageName())) {
                excluded.add(app);
            }
        }
        excludedApps.i(ContactNameFormatter.toImmutableList(excluded));
        return Rc.l_2.a;
    }
}

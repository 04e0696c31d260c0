package app.backup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import landatro.device.manager.room.main.MyDatabase;

import app.ui3.MultiCaseFunction;
import app.ui3.TaskDispatcher;

import app.response.ApiResponse;

import app.helpers.ResponseHelper;

import kotlin.jvm.internal.Intrinsics;

public final class BackupAppsViewModel extends ViewModel {
    public final MyDatabase database;
    public final MutableLiveData statusLiveData;

    public BackupAppsViewModel(MyDatabase myDatabase) {
        super();
        Intrinsics.checkNotNullParameter(myDatabase, "myDatabase");
        this.database = myDatabase;
        this.statusLiveData = new MutableLiveData();
        // Loading starts at construction, so statusLiveData holds a loading response before any
        // observer attaches.
        loadApps(this);
    }

    public static void loadApps(BackupAppsViewModel viewModel) {
        // Throws on a null view model before anything is posted.
        viewModel.getClass();
        ApiResponse loading = ResponseHelper.loading();
        // Loading is posted first; LoadAppsCallback later replaces it with a success or error
        // response.
        viewModel.statusLiveData.i(loading);
        // Apps are sorted by name in ascending order.
        ec.d_2 source = viewModel.database.getNotificationDao().getApps(0, "", "name", "asc");
        ec.d_2 mapped = new oc.A_2(source, new TaskDispatcher(new MultiCaseFunction(8), 22), 1).h(zc.f_2.b).d(fc.b_2.a());
        vc.d_2 observer = new vc.d_2(new TaskDispatcher(new LoadAppsCallback(viewModel, 0), 23), new TaskDispatcher(new LoadAppsCallback(viewModel, 1), 24));
        mapped.f(observer);
        new t.g_2().a(observer);
    }
}

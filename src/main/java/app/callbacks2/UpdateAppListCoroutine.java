/*
 * Coroutine body that loads a finished app list into AdminPrivialageAppsActivity. It ends the
 * swipe-refresh spinner, installs a new AppListAdapter over the list, and shows or hides the
 * empty-state text. create copies the activity and list into a fresh instance per start, and
 * invoke runs the body at once. Because the body changes views, it has to run on the main thread.
 */
package app.callbacks2;

import landatro.device.manager.R;
import landatro.device.manager.activity.AdminPrivialageAppsActivity;

import kotlin.ResultKt;
import app.ui.adapter.AppListAdapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.util.ArrayList;

public final class UpdateAppListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdminPrivialageAppsActivity activity;
    public final ArrayList apps;

    public UpdateAppListCoroutine(AdminPrivialageAppsActivity adminPrivialageAppsActivity, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.activity = adminPrivialageAppsActivity;
        this.apps = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ArrayList arrayList = this.apps;
        return new UpdateAppListCoroutine(this.activity, arrayList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateAppListCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AdminPrivialageAppsActivity adminPrivialageAppsActivity = this.activity;
        // The spinner is stopped first, so it ends whether or not any apps were found.
        adminPrivialageAppsActivity.getBinding().swipeRefresh.setRefreshing(false);
        // A new adapter is built on each run rather than updating an old one, so the list shown is
        // exactly this list. The trailing 0 goes to the adapter's constructor.
        adminPrivialageAppsActivity.getBinding().recyclerView.setAdapter(new AppListAdapter(this.apps, adminPrivialageAppsActivity, 0));
        // With zero apps, the empty text becomes visible (0 is View.VISIBLE) and shows the
        // no-application string. Any other count hides it (8 is View.GONE).
        if (this.apps.isEmpty()) {
            adminPrivialageAppsActivity.getBinding().emptyText.setVisibility(0);
            adminPrivialageAppsActivity.getBinding().emptyText.setText(adminPrivialageAppsActivity.getString(R.string.no_application_found));
        } else {
            adminPrivialageAppsActivity.getBinding().emptyText.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Fills AppsGroupActivity's screen from its current schedule, then starts observing every app in
 * the main database. The group name goes into both the toolbar title and the search input, and
 * falls back to an empty string when the schedule or its name is null. The app stream is read on
 * the IO scheduler and mapped through an ActionDispatcher. It is then turned into LiveData
 * observed with the activity as lifecycle owner, so delivery stops once the activity is destroyed.
 */
package app.focus;

import android.widget.TextView;

import androidx.lifecycle.LiveDataReactiveStreams;

import views.CoroutineState;
import databinding.ToolbarTitleBinding;
import app.group.AppGroup;
import app.contacts.loader.LambdaDispatcher;
import app.provider.LiveDataObserver;
import app.apps.query.AppDao;
import app.devicemanager.support.ActionDispatcher;

import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.ui.focus_mode.AppsGroupActivity;

import com.google.android.material.textfield.TextInputEditText;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap;

public final class BindGroupDataCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppsGroupActivity $activity;

    public BindGroupDataCoroutine(AppsGroupActivity appsGroupActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$activity = appsGroupActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BindGroupDataCoroutine(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindGroupDataCoroutine coroutine = (BindGroupDataCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AppsGroupActivity activity = this.$activity;
        // The binding must be assigned before this runs; otherwise the lateinit check throws
        // UninitializedPropertyAccessException.
        CoroutineState binding = activity.biniding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("biniding");
            throw null;
        }
        TextView textView = binding.toolbarBinding.toolbarTitleTv;
        AppGroup appGroup = activity.schedule;
        String str = "";
        String groupName;
        // Example: a schedule named "Work" shows "Work". A null schedule or a null name shows an
        // empty title rather than throwing.
        if (appGroup == null || (groupName = appGroup.groupName) == null) {
            groupName = "";
        }
        textView.setText(groupName);
        CoroutineState binding2 = activity.biniding;
        if (binding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("biniding");
            throw null;
        }
        // The schedule is read again here rather than reusing groupName, so the search input gets
        // the same fallback on its own.
        AppGroup appGroup2 = activity.schedule;
        if (appGroup2 != null) {
            String groupName2 = appGroup2.groupName;
            if (groupName2 != null) {
                str = groupName2;
            }
        }
        binding2.searchInput.setText(str);
        MyDatabase myDatabase = activity.database;
        // The database field is lateinit-checked too. The error reports myDatabase, not the field
        // name.
        if (myDatabase == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myDatabase");
            throw null;
        }
        // subscribeOn(Schedulers.io()) moves the query off the calling thread.
        Flowable allApps = AppDao.observeAllApps(myDatabase.getNotificationDao()).subscribeOn(Schedulers.io());
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(activity, 28);
        ActionDispatcher actionDispatcher = new ActionDispatcher(lambdaDispatcher, 6);
        FlowableMap mappedApps = new FlowableMap(allApps, actionDispatcher);
        // fromPublisher delivers each mapped result to the observer on the main thread, and only
        // while the activity is at least started.
        LiveDataReactiveStreams.fromPublisher(mappedApps).observe(activity, new LiveDataObserver(activity, 7));
        return kotlin.Unit.INSTANCE;
    }
}

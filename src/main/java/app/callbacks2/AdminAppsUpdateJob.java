package app.callbacks2;

import landatro.device.manager.activity.AdminPrivialageAppsActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

/**
 * The device-admin screen's background job: keeps the apps that can be device admins
 * (DeviceAdminAppsFilter) and publishes them on the main thread.
 */
public final class AdminAppsUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdminPrivialageAppsActivity activity;
    public final ArrayList apps;
    public int label;

    public AdminAppsUpdateJob(AdminPrivialageAppsActivity adminPrivialageAppsActivity, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.activity = adminPrivialageAppsActivity;
        this.apps = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdminAppsUpdateJob(this.activity, this.apps, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdminAppsUpdateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (new DeviceAdminAppsFilter(this.activity, this.apps).filter(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

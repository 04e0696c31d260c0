/*
 * Finishes an autofill authentication. It builds a FillResponse from the parsed fields and the
 * entries held in a shared ObjectRef, attaches it to the activity's result intent and returns
 * RESULT_OK. create passes the same ObjectRef to each new instance, so the caller must fill its
 * element before the body runs. The body also moves MyAutofillService.lastRequestTime one minute
 * ahead.
 */
package app.passmanager.ui;

import android.content.Intent;
import android.os.SystemClock;
import android.service.autofill.FillResponse;

import landatro.device.manager.passmanager.PassAuthActivity;
import landatro.device.manager.passmanager.autofill.MyAutofillService;
import autofill2.AutofillFieldCollection;
import autofill.AutofillHelper;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

public final class AutofillResponseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PassAuthActivity activity;
    public final AutofillFieldCollection parser;
    /**
     * Its element is cast to ArrayList when the body runs, so any other type throws
     * ClassCastException.
     */
    public final ObjectRef result;

    public AutofillResponseCoroutine(PassAuthActivity passAuthActivity, AutofillFieldCollection autofillFieldCollection, ObjectRef objectRef, Continuation continuation2) {
        super(2, continuation2);
        this.activity = passAuthActivity;
        this.parser = autofillFieldCollection;
        this.result = objectRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        AutofillFieldCollection autofillFieldCollection = this.parser;
        ObjectRef objectRef = this.result;
        return new AutofillResponseCoroutine(this.activity, autofillFieldCollection, objectRef, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance bound to the given continuation and runs the body
        // straight through; the body never suspends.
        AutofillResponseCoroutine autofillResponseCoroutine = (AutofillResponseCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        autofillResponseCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows first if the value resumed with is a failure, so nothing below runs on error.
        kotlin.ResultKt.throwOnFailure(obj);
        int i = MyAutofillService.DEFAULT_FLAGS;
        // Adds 60000 ms to the elapsed-realtime clock, which keeps counting during sleep, so the
        // stored time is one minute from now.
        MyAutofillService.lastRequestTime = SystemClock.elapsedRealtime() + 60000;
        ArrayList arrayList = (ArrayList) this.result.element;
        PassAuthActivity passAuthActivity = this.activity;
        String packageName = passAuthActivity.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        // The app's own package name is passed along with the fields and the entry list.
        FillResponse buildFillResponse = AutofillHelper.buildFillResponse(passAuthActivity, this.parser, arrayList, packageName);
        // If no response can be built, the activity stays open with no result set.
        if (buildFillResponse != null) {
            Intent intent = passAuthActivity.resultIntent;
            // The response goes under the platform's autofill authentication-result extra. A null
            // resultIntent skips this, but setResult below still runs.
            if (intent != null) {
                intent.putExtra("android.view.autofill.extra.AUTHENTICATION_RESULT", buildFillResponse);
            }
            // -1 is Activity.RESULT_OK, and finish hands the result back to the app being filled.
            passAuthActivity.setResult(-1, passAuthActivity.resultIntent);
            passAuthActivity.finish();
        }
        return Unit.INSTANCE;
    }
}

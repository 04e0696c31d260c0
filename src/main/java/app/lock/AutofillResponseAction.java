/*
 * Completes an autofill authentication once the user is verified. It pushes the autofill service's
 * lastRequestTime a minute ahead, then builds a FillResponse from the captured dataset and fields
 * for the verifying activity's package. When a response is produced, it returns that response as
 * the authentication result and closes the activity. invoke creates a fresh instance through
 * create and runs invokeSuspend once, without suspending.
 */
package app.lock;

import android.content.Intent;
import android.os.SystemClock;
import android.service.autofill.FillResponse;

import landatro.device.manager.applock.VerifyPassword;
import landatro.device.manager.passmanager.autofill.MyAutofillService;
import autofill.AutofillHelper;
import autofill2.AutofillFieldCollection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;


public final class AutofillResponseAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VerifyPassword activity;
    public final AutofillFieldCollection dataset;
    public final ArrayList fields;

    public AutofillResponseAction(VerifyPassword verifyPassword, AutofillFieldCollection autofillFieldCollection, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.activity = verifyPassword;
        this.dataset = autofillFieldCollection;
        this.fields = arrayList;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new AutofillResponseAction(this.activity, this.dataset, this.fields, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        AutofillResponseAction createPlaylistDialog = (AutofillResponseAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        createPlaylistDialog.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int requestCode = MyAutofillService.DEFAULT_FLAGS;
        // Skip re-verification for the next minute
        MyAutofillService.lastRequestTime = SystemClock.elapsedRealtime() + 60000L;
        VerifyPassword activity = this.activity;
        String packageName = activity.getPackageName();
        // The timestamp is updated before this call, so it moves forward even when no response is
        // built.
        FillResponse response = AutofillHelper.buildFillResponse(activity, this.dataset, this.fields, packageName);
        // With a null response, the activity is neither given a result nor finished, so it stays
        // open.
        if (response != null) {
            Intent intent = activity.resultIntent;
            if (intent != null) {
                // The response is stored under the framework's authentication-result extra key. If
                // resultIntent is null, the result code is still set, just with no data.
                intent.putExtra("android.view.autofill.extra.AUTHENTICATION_RESULT", response);
            }
            // -1 is Activity.RESULT_OK.
            activity.setResult(-1, intent);
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that reacts to the ApiResponse from a purchase save. On SUCCESS it stores the
 * returned purchase id in preferences, shows one toast message and schedules a user profile
 * update; on any other status it only shows a different toast message. create copies the captured
 * response and manager into a new instance for a given completion. invoke runs that copy's body at
 * once with Unit, so the work has finished before invoke returns.
 */
package app.billing;

import response.ApiResponse;
import response.ResultStatus;
import app.core.AppPrefs;
import landatro.device.manager.callers.model.BaseApiModel;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PurchaseIdSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResponse outcome;
    public final BillingManager manager;

    public PurchaseIdSaveTask(ApiResponse apiResponse, BillingManager billingManager, Continuation completion) {
        super(2, completion);
        this.outcome = apiResponse;
        this.manager = billingManager;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PurchaseIdSaveTask(outcome, manager, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PurchaseIdSaveTask purchaseIdSaveTask = (PurchaseIdSaveTask) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        purchaseIdSaveTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any preference or UI work is
        // done.
        ResultKt.throwOnFailure(result);
        ApiResponse apiResponse = outcome;
        boolean succeeded = Intrinsics.areEqual(apiResponse.status, ResultStatus.SUCCESS);
        BillingManager billingManager = manager;
        if (succeeded) {
            AppPrefs appPrefs = billingManager.prefs;
            BaseApiModel baseApiModel = (BaseApiModel) apiResponse.data;
            String purchase_id = baseApiModel != null ? baseApiModel.getPurchase_id() : null;
            // A missing data object and a null id both lead to an empty string, so on success the
            // key is always written.
            if (purchase_id == null) {
                purchase_id = "";
            }
            SharedPreferences.Editor editor = appPrefs.editor;
            editor.putString("billing_purchase_id", purchase_id);
            // apply commits to the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();
            Context context = billingManager.context;
            Toast.makeText(context, String.format(context.getString(2131953252)), 0).show();
            billingManager.getMyWorkerManager().scheduleUpdateUserProfile();
        } else {
            Context context = billingManager.context;
            Toast.makeText(context, String.format(context.getString(2131953251)), 0).show();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Runs as a coroutine body that answers one autofill fill request through FillCallback. While
 * SystemClock.elapsedRealtime is below MyAutofillService.lastRequestTime, the response comes
 * directly from AutofillHelper.buildFillResponse. Otherwise it builds an authentication response
 * whose tap opens VerifyPassword with the FillRequest, or it sends null when no username or
 * password field exists. create copies the captured arguments into a fresh instance, invoke builds
 * one and runs it at once, and invokeSuspend finishes without suspending, calling onSuccess once
 * on each path.
 */
package autofill2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.SystemClock;
import android.service.autofill.FillCallback;
import android.service.autofill.FillRequest;
import android.service.autofill.FillResponse;
import android.service.autofill.SaveInfo;
import android.view.autofill.AutofillId;
import android.widget.RemoteViews;

import landatro.device.manager.applock.VerifyPassword;
import landatro.device.manager.passmanager.autofill.MyAutofillService;

import autofill.AutofillHelper;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class FillResponseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AutofillFieldCollection fields;
    public final MyAutofillService service;
    public final FillRequest request;
    public final FillCallback callback;
    /**
     * targetIds and query are read only on the unlocked path, where they are passed to
     * buildFillResponse.
     */
    public final ArrayList targetIds;
    public final String query;

    public FillResponseCoroutine(MyAutofillService myAutofillService, AutofillFieldCollection autofillFieldCollection, FillRequest fillRequest, FillCallback fillCallback, ArrayList arrayList, String str, Continuation continuation) {
        super(2, continuation);
        this.service = myAutofillService;
        this.fields = autofillFieldCollection;
        this.request = fillRequest;
        this.callback = fillCallback;
        this.targetIds = arrayList;
        this.query = str;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new FillResponseCoroutine(this.service, this.fields, this.request, this.callback, this.targetIds, this.query, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is dropped and Unit is returned, which matches because
        // invokeSuspend always returns Unit.
        FillResponseCoroutine fillResponseCoroutine = (FillResponseCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fillResponseCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        boolean showAuthentication = false;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        int defaultFlags = MyAutofillService.DEFAULT_FLAGS;
        // lastRequestTime acts as a deadline on the time-since-boot clock: with lastRequestTime
        // 10000 and elapsedRealtime 9000 the request counts as unlocked; at 10000 or later it does
        // not.
        boolean unlocked = SystemClock.elapsedRealtime() < MyAutofillService.lastRequestTime;
        AutofillFieldCollection autofillFieldCollection = this.fields;
        Context context = this.service;
        FillCallback fillCallback = this.callback;
        if (!unlocked) {
            // Suggestions are only offered after the user authenticates
            FillResponse.Builder builder = new FillResponse.Builder();
            FillRequest fillRequest = this.request;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(autofillFieldCollection, "autofillFields");
            ArrayList<AutofillId> usernameFields = AutofillHelper.collectUsernameFields(autofillFieldCollection);
            ArrayList<AutofillId> passwordFields = AutofillHelper.collectPasswordFields(autofillFieldCollection);
            // When the structure has neither a username nor a password field, the locked path
            // answers with a null response.
            if (usernameFields.size() > 0 || passwordFields.size() > 0) {
                ArrayList arrayList = new ArrayList();
                // Only the first username id and the first password id trigger authentication;
                // with two password fields, the second one gets no trigger.
                if (usernameFields.size() > 0) {
                    arrayList.add(usernameFields.get(0));
                }
                if (passwordFields.size() > 0) {
                    arrayList.add(passwordFields.get(0));
                }
                // Presentation shown for the authentication entry in the fill UI.
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131558603);
                remoteViews.setTextViewText(2131362547, "Authenticate for suggestions");
                remoteViews.setImageViewResource(2131361941, 2131689474);
                int verifyType = VerifyPassword.TYPE_NONE;
                Intent intent = new Intent(context, (Class<?>) VerifyPassword.class);
                intent.putExtra("FROM_AUTO_SUGESSION", true);
                // The FillRequest travels in the Intent so VerifyPassword can receive the request
                // that raised the prompt.
                intent.putExtra("AUTO_FILL_REQUEST", fillRequest);
                intent.putExtra("ARG_TYPE", 7);
                IntentSender intentSender = PendingIntent.getActivity(context, 0, intent, 335544320).getIntentSender();
                Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
                // setAuthentication needs a non-empty id array; the size check above guarantees at
                // least one id.
                builder.setAuthentication((AutofillId[]) arrayList.toArray(new AutofillId[0]), intentSender, remoteViews);
                // Whether saveType is zero or not, SaveInfo is attached only when both a username
                // and a password id exist, with those two as its required ids.
                if (autofillFieldCollection.saveType != 0) {
                    if (usernameFields.size() > 0 && passwordFields.size() > 0) {
                        builder.setSaveInfo(new SaveInfo.Builder(autofillFieldCollection.saveType, new AutofillId[]{usernameFields.get(0), passwordFields.get(0)}).build());
                    }
                } else if (usernameFields.size() > 0 && passwordFields.size() > 0) {
                    builder.setSaveInfo(new SaveInfo.Builder(autofillFieldCollection.saveType, new AutofillId[]{usernameFields.get(0), passwordFields.get(0)}).build());
                }
                showAuthentication = true;
            }
            if (showAuthentication) {
                fillCallback.onSuccess(builder.build());
            } else {
                // A null response tells the framework there is nothing to offer for this request.
                fillCallback.onSuccess(null);
            }
        } else {
            // Once unlocked, suggestions come straight from AutofillHelper.buildFillResponse, with no
            // authentication step.
            fillCallback.onSuccess(AutofillHelper.buildFillResponse(context, autofillFieldCollection, this.targetIds, this.query));
        }
        // No step suspends, so COROUTINE_SUSPENDED is never returned.
        return Unit.INSTANCE;
    }
}

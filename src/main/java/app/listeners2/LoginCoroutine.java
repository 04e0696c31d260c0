package app.listeners2;

import android.util.ArrayMap;

import app.base.ObserverController;
import app.core.LazySource;

import landatro.device.manager.R;
import landatro.device.manager.callers.model.LoginData;

import response.ApiResponse;
import response.ResultStatus;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Signs the chosen Google account in to the app's server once the password-type screen's terms
 * are accepted: loginResult gets LOADING first, then the server's answer (a LoginData on
 * success), each wrapped once in a LazySource for ChoosePasswordResultHandler. The server is the
 * "server_url" setting, else app_server_url.
 */
public final class LoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApplicationViewModel viewModel;
    public final String accountName;
    public final String accountToken;
    public final String purchaseId;
    public int label;

    public LoginCoroutine(ApplicationViewModel viewModel, String accountName, String accountToken, String purchaseId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.accountName = accountName;
        this.accountToken = accountToken;
        this.purchaseId = purchaseId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginCoroutine(this.viewModel, this.accountName, this.accountToken, this.purchaseId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.viewModel.mutableState.setValue(new LazySource(new ApiResponse(ResultStatus.LOADING, null, null)));
                ObserverController repository = this.viewModel.repository;
                ArrayMap<String, String> params = new ArrayMap<>();
                params.put("email", this.accountName);
                params.put("token", this.accountToken);
                params.put("purchase_id", this.purchaseId);
                String server = repository.getPrefs().prefs.getString("server_url", null);
                if (server == null) {
                    server = this.viewModel.ctx.getString(R.string.app_server_url);
                }
                this.label = 1;
                result = repository.performRequest(server + "/device/api/user/login", params, LoginData.class, this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                result = obj;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.viewModel.mutableState.setValue(new LazySource((ApiResponse) result));
        return Unit.INSTANCE;
    }
}

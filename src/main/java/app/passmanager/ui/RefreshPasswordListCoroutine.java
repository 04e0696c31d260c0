/*
 * Coroutine body that refreshes PasswordsActivity's password list. It notifies the password
 * adapter of a full data change, then detaches the view model's group observer from its LiveData
 * and attaches it again. Both the adapter call and the LiveData observer calls must run on the
 * main thread.
 */
package app.passmanager.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.focusmode.viewmodel.FocusScheduleViewModel;
import app.focusmode.viewmodel.ListForwardObserver;
import dao.LabelDao;
import landatro.device.manager.passmanager.PasswordsActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshPasswordListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PasswordsActivity activity;

    public RefreshPasswordListCoroutine(PasswordsActivity passwordsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = passwordsActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshPasswordListCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshPasswordListCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PasswordsActivity passwordsActivity = this.activity;
        // passwordAdapter is late-initialised. A null value throws
        // UninitializedPropertyAccessException below, and neither the list nor the observer is
        // touched.
        RecyclerView.Adapter adapter = passwordsActivity.passwordAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            FocusScheduleViewModel viewModel = passwordsActivity.getViewModel();
            ListForwardObserver listForwardObserver = viewModel.groupObserver;
            // The DAO is only tested for null. When groupDao is null, both observer steps are
            // skipped and the observer stays as it was.
            LabelDao database = viewModel.groupDao;
            // Re-registers the observer so the list is delivered again.
            if (database != null) {
                viewModel.groupLiveData.removeObserver(listForwardObserver);
            }
            if (database != null) {
                // observeForever has no lifecycle owner, so the observer stays attached until
                // removeObserver is called.
                viewModel.groupLiveData.observeForever(listForwardObserver);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("passwordAdapter");
        throw null;
    }
}

package app.appactions;

import Vc.Continuation2;
import coroutines.SuspendLambda;
import functions.Function2;
import scope.CoroutineScope;
import coroutine.runners.CoroutineSingletons;
import app.media.ResultKt;
import core.Unit;

/**
 * Coroutine body that only hides the owner's loading indicator and never suspends.
 */
public final class ShareResumeCoroutine extends SuspendLambda implements Function2 {
    public final AppDetailsFragment owner;

    public ShareResumeCoroutine(AppDetailsFragment appDetailsFragment, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = appDetailsFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ShareResumeCoroutine(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance and runs it to completion, always returning Unit.
        ShareResumeCoroutine shareResumeCoroutine = (ShareResumeCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        shareResumeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed previous result is rethrown before the UI is touched.
        ResultKt.throwOnFailure(obj);
        this.owner.hideLoading();
        return Unit.INSTANCE;
    }
}

package app.callbacks2;

import app.model3.TitledEntry;

import landatro.device.manager.activity.Option_Activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The theme chosen in the settings dropdown, saved as current_theme (ThemeSaver) on the screen's
 * lifecycle scope.
 */
public final class DropdownSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Option_Activity activity;
    public final TitledEntry theme;
    public int label;

    public DropdownSelectionCoroutine(Option_Activity option_Activity, TitledEntry titledEntry, Continuation continuation) {
        super(2, continuation);
        this.activity = option_Activity;
        this.theme = titledEntry;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DropdownSelectionCoroutine(this.activity, this.theme, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DropdownSelectionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (ThemeSaverKt.ThemeSaver(this.activity, this.theme, this) == coroutineSingletons) {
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

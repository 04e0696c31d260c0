package app.core;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * One side of two live sources combined into one: stores the side's latest value and, once both
 * sides have emitted, publishes combine(first, second) to the result. Kind 0 is the first source
 * (its value is combine's first argument), kind 1 the second; the two callbacks share the same
 * holders in mirrored order.
 */
public final class CombineCallback implements Function1<Object, Unit> {
    public final Ref.ObjectRef latest;
    public final Ref.BooleanRef emitted;
    public final Ref.BooleanRef otherEmitted;
    public final Ref.ObjectRef otherLatest;
    public final MediatorLiveData result;
    public final Function2 combine;
    public final int kind;

    public CombineCallback(Ref.ObjectRef latest, Ref.BooleanRef emitted, Ref.BooleanRef otherEmitted,
            Ref.ObjectRef otherLatest, MediatorLiveData result, Function2 combine, int kind) {
        this.latest = latest;
        this.emitted = emitted;
        this.otherEmitted = otherEmitted;
        this.otherLatest = otherLatest;
        this.result = result;
        this.combine = combine;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        latest.element = value;
        emitted.element = true;
        if (otherEmitted.element) {
            result.setValue(kind == 0
                    ? combine.invoke(latest.element, otherLatest.element)
                    : combine.invoke(otherLatest.element, latest.element));
        }
        return Unit.INSTANCE;
    }
}

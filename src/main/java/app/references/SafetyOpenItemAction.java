package app.references;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import landatro.device.manager.security.safety.SafetyCheckActivity;

import safetycheck.SafetyCheckItem;

/**
 * A bound reference to SafetyCheckActivity.openItem(SafetyCheckItem), the action of a row's
 * open button.
 */
public final class SafetyOpenItemAction extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public SafetyOpenItemAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        ((SafetyCheckActivity) this.receiver).openItem((SafetyCheckItem) item);
        return kotlin.Unit.INSTANCE;
    }
}

package refs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import landatro.device.manager.activity.SuspeciousAppsActivity;
import landatro.device.manager.room.main.tables.AppsModel;

/**
 * A bound reference to SuspeciousAppsActivity.reasonOf(AppsModel), the status line of a flagged
 * app's row, as the one-argument function the row adapter calls. kind only tells the two lists
 * apart.
 */
public final class FunctionReferenceAdapter extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object app) {
        return ((SuspeciousAppsActivity) this.receiver).reasonOf((AppsModel) app);
    }
}

package base;

import app.callbacks2.UpdateCallback;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

import landatro.device.manager.activity.JunkFilesActivity;

/**
 * One object for the junk screen's callbacks. Kind 8: the toolbar's back click closes the screen
 * (target: the activity). Other kinds pass a result on to their function (target: a Function1).
 */
public final class ConsumerAdapter implements Consumer<Object>, UpdateCallback {
    public final Object target;
    public final int kind;

    public ConsumerAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        ((Function1) target).invoke(obj);
    }

    @Override
    public void onCompleted() {
        if (kind == 8) {
            ((JunkFilesActivity) target).finish();
        }
    }
}

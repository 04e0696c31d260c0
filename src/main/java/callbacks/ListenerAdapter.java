package callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Hands a task's success value or a stream's item to a one-argument function. The kind names the
 * call site (9: the version read, 11: spy findings, 12: their errors); every kind forwards alike.
 */
public final class ListenerAdapter implements OnSuccessListener, Consumer {
    public final Function1 function;
    public final int kind;

    public ListenerAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object value) {
        function.invoke(value);
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}

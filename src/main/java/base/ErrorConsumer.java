package base;

import io.reactivex.rxjava3.functions.Consumer;

/** Error end of the junk screen's scans: the failure is printed and the screen stays as it is. */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}

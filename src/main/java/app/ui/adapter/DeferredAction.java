/*
 * No-argument Kotlin callback bound to a MediaAdapter2 whose action is chosen by kind when it is
 * invoked. Kind 0 regroups the adapter's current mediaList, and every other kind only calls
 * notifyDataChanged. It returns Unit, so it fits anywhere a Kotlin no-argument lambda is expected.
 */
package app.ui.adapter;

public final class DeferredAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MediaAdapter2 owner;

    public DeferredAction(MediaAdapter2 owner, int kind) {

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MediaAdapter2 owner = this.owner;
                owner.groupMedia(owner.mediaList);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.owner.notifyDataChanged();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.owner.notifyDataChanged();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.owner.notifyDataChanged();
                return kotlin.Unit.INSTANCE;
            default:
                this.owner.notifyDataChanged();
                return kotlin.Unit.INSTANCE;
        }
    }
}

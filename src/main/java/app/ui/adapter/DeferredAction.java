package app.ui.adapter;

/**
 * Callback acting on a MediaAdapter2. Kind 0 regroups the adapter's current mediaList, and every
 * other kind only refreshes the view.
 */
public final class DeferredAction implements fd.a_2 {
    public final int kind;
    public final MediaAdapter2 owner;

    public DeferredAction(MediaAdapter2 owner, int kind) {

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                MediaAdapter2 owner = this.owner;
                owner.groupMedia(owner.mediaList);
                return Rc.l_2.a;
            case 1:
                this.owner.notifyDataChanged();
                return Rc.l_2.a;
            case 2:
                this.owner.notifyDataChanged();
                return Rc.l_2.a;
            case 3:
                this.owner.notifyDataChanged();
                return Rc.l_2.a;
            default:
                this.owner.notifyDataChanged();
                return Rc.l_2.a;
        }
    }
}

/*
 * No-argument Kotlin callback that regroups a MediaAdapter2 from a list captured when the callback
 * was created. Kinds 0 and 1 pass that list straight to groupMedia, while any other kind first
 * stores it as the adapter's mediaList, so later regrouping from mediaList also uses it.
 */
package app.ui.adapter;

import java.util.ArrayList;

public final class DeferredTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ArrayList list;
    public final MediaAdapter2 owner;

    public DeferredTask(MediaAdapter2 owner, ArrayList list, int kind) {

        this.kind = kind;
        this.owner = owner;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.groupMedia(this.list);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.owner.groupMedia(this.list);
                return kotlin.Unit.INSTANCE;
            default:
                MediaAdapter2 owner = this.owner;
                ArrayList list = this.list;
                owner.mediaList = list;
                owner.groupMedia(list);
                return kotlin.Unit.INSTANCE;
        }
    }
}

package app.ui3;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Stores the delivered list as the fragment's mArrayList and then re-filters it. Returns null rather
 * than Unit.
 */
public final class SetItemsCallback implements Function1 {
    public final AppSelectFragment fragment;

    public SetItemsCallback(final AppSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        fragment.mArrayList = (List) o;
        ((AppSelectFragment) fragment).filterAndSort();
        return null;
    }
}

package holders;

import io.reactivex.rxjava3.core.Single;

/**
 * Holds the single shared progress source that workers subscribe to while it is set; null while
 * no such work runs.
 */
public final class SingletonHolder {
    public static Single source;

    private SingletonHolder() {
    }
}

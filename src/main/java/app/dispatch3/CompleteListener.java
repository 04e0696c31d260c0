package app.dispatch3;

/**
 * Told when a piece of queued work has finished (AppListConsumer: one uninstall done, so the next
 * one starts).
 */
public interface CompleteListener {
    void onComplete();
}

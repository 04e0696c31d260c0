package callbacks;

/** Receives the item a list row was tapped for (adapters and view holders call it with their row's model). */
public interface AppActionCallback {
    void onAction(Object item);
}

package adapter;

/**
 * The screen behind a notification list (MultiItemAdapter type 12): the adapter keeps it and a
 * row click opens the notification through it.
 */
public interface AdapterCallback {
}

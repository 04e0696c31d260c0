package app.picker;

/** Told that a pick was cancelled. */
public interface CancelListener {
    void onCancelled();
}

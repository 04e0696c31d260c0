package callbacks;

/**
 * One app picked from a list (an AppsModel), for the list's owner to act on.
 */
public interface AppSelectionListener {
    void onAppSelected(Object item);
}

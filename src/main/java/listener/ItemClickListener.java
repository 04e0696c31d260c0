package listener;

/** Told when a row of an older-version list is clicked; each screen overrides the form its adapter calls. */
public interface ItemClickListener {
    default void onItemClick(int position) {
    }

    default void onItemClick(String title, Integer position) {
    }

    /** A row's selection is to flip. */
    default void toggleItemSelection(int position) {
    }
}

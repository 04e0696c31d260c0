package callbacks;

/** Receives the item of a tapped list row (the Drive files list calls it with the row's FileEntry). */
public interface ItemClickListener {
    void onItemClick(Object item);
}

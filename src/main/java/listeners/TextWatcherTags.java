package listeners;

/**
 * The view tag under which a binding keeps the text watcher it added to a field, so a later full
 * rebind can remove it before adding the next one.
 */
public final class TextWatcherTags {
    /** landatro.device.manager.R.id.search_item_binding_get_tag, the key SearchItemBinding uses. */
    public static final int tagKey = 2131363683;

    private TextWatcherTags() {
    }
}

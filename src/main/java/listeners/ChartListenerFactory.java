package listeners;

/**
 * A binding's text-watcher source: while the binding holds one, its full rebind gives the search
 * field a watcher (kept under TextWatcherTags.tagKey). The binding it belongs to handles its views'
 * events itself.
 */
public final class ChartListenerFactory {
    public final ItemClickListener owner;

    public ChartListenerFactory(ItemClickListener owner) {
        this.owner = owner;
    }
}

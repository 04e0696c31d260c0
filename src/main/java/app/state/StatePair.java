package app.state;

import androidx.recyclerview.widget.ConcatAdapter;

/**
 * One section of a state-driven list: a header (emptyState, shown when the section has a title)
 * above its content (contentState), each a StateController built from its own config. The
 * section's adapter shows the header's rows before the content's.
 */
public final class StatePair {
    public final StateController contentState;
    public final StateController emptyState;
    private final ConcatAdapter adapter;

    public StatePair(StateConfig contentConfig, StateConfig headerConfig) {
        this.contentState = new StateController(contentConfig);
        this.emptyState = new StateController(headerConfig);
        this.adapter = new ConcatAdapter(emptyState.concatAdapter, contentState.concatAdapter);
    }

    public ConcatAdapter getAdapter() {
        return adapter;
    }
}

package app.callbacks;

/**
 * Holds a single category adapter that is fixed at construction.
 */
public final class StateHolder {
    public final CategoryAdapter adapter;

    public StateHolder(CategoryAdapter categoryAdapter) {
        super();
        this.adapter = categoryAdapter;
    }
}

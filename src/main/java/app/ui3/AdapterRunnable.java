package app.ui3;

/**
 * Posted by AppListFragment5.showApps once a new adapter is built: puts the adapter on the list.
 * Kind 0 follows the list layout, kind 1 the grid layout; both attach the same adapter, whose
 * layout manager showApps has already set.
 */
public final class AdapterRunnable implements Runnable {

    public final AppListFragment5 fragment;
    public final int kind;

    public AdapterRunnable(AppListFragment5 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.recyclerView.setAdapter(fragment.adapter);
    }
}

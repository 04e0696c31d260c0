/*
 * Runnable that a caller posts to run later against an AppListFragment3. Kind 0 calls the
 * fragment's closeActivityState. Any other kind attaches the fragment's grid layout manager and
 * then its adapter to the fragment's recycler view.
 */
package app.ui3;

import androidx.recyclerview.widget.RecyclerView;

public final class DeferredViewTask implements Runnable {
    public final int kind;
    public final AppListFragment3 owner;

    public DeferredViewTask(AppListFragment3 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AppListFragment3 owner = this.owner;
        switch (kind) {
            case 0:
                owner.closeActivityState();
                break;
            default:
                ((RecyclerView) owner.binding.recyclerView).setLayoutManager(owner.gridLayoutManager);
                ((RecyclerView) owner.binding.recyclerView).setAdapter(owner.adapter);
                break;
        }
    }
}

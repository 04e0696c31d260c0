/*
 * ListAdapter for titled sections, diffed off the UI thread with ItemDiffCallback in mode 8. Each
 * row is a BindingHolder over the item_section layout. Binding sets the FolderSummary's name as
 * the title and gives the nested RecyclerView this adapter's one RecycledViewPool, so every
 * section's inner list reuses the same views. It then posts a DeferredTask to fill the inner list
 * later on the UI thread.
 */
package app.ui.adapter;

import app.adapter.ItemDiffCallback;
import app.databinding.ItemSectionBinding;
import app.model3.FolderSummary;
import app.startup.DeferredTask;
import helpers.StringUtils;
import listeners.SectionCallback;

import landatro.device.manager.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;


public final class TitleAdapter extends androidx.recyclerview.widget.ListAdapter {

    public final SectionCallback callback;
    public final androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledPool;

    public TitleAdapter(SectionCallback callback) {
        // shared background executor for list diffing
            // Creates the shared two-thread diff executor only once. The lock stops two adapters
            // built at the same time from each creating a pool.
        super(new androidx.recyclerview.widget.AsyncDifferConfig.Builder(new ItemDiffCallback(8)).build());
        this.callback = callback;
        // Each adapter creates one pool, which is shared by the nested lists of all its sections.
        recycledPool = new androidx.recyclerview.widget.RecyclerView.RecycledViewPool();
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof BindingHolder) {
            FolderSummary itemWrapper = (FolderSummary) getCurrentList().get(i);
            // A null entry in the current list is skipped, so the row keeps whatever it showed
            // before.
            if (itemWrapper != null) {
                BindingHolder holder = (BindingHolder) viewHolder;

                getItemCount();
                holder.binding.titleView.setText(itemWrapper.name);
                holder.binding.recyclerView.setRecycledViewPool(holder.adapter.recycledPool);
                // DeferredTask in mode 1 gets the summary and the holder. Posting it to the nested
                // view moves that work out of this bind call and into a later turn of the UI
                // thread.
                holder.binding.recyclerView.post(new DeferredTask(1, itemWrapper, holder));
            }
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = StringUtils.from(parent, "parent");
        int bindingVersion = ItemSectionBinding.DEFAULT_VALUE;
        ItemSectionBinding binding = (ItemSectionBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_section, parent, false);

        return new BindingHolder(this,binding);
    }
}

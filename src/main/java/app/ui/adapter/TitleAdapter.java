package app.ui.adapter;

import app.adapter.ItemDiffCallback;
import app.data.CompositeWorker;
import app.databinding.ItemSectionBinding;
import app.model3.FolderSummary;
import app.startup.DeferredTask;
import helpers.StringUtils;
import listeners.SectionCallback;

import landatro.device.manager.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TitleAdapter extends androidx.recyclerview.widget.ListAdapter {

    public final SectionCallback callback;
    public final androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledPool;

    public TitleAdapter(SectionCallback callback) {
        ItemDiffCallback diffCallback = new ItemDiffCallback(8);
        // shared background executor for list diffing
        synchronized (androidx.recyclerview.widget.c_2.a) {
            // Creates the shared two-thread diff executor only once. The lock stops two adapters
            // built at the same time from each creating a pool.
            if (androidx.recyclerview.widget.c_2.b == null) {
                androidx.recyclerview.widget.c_2.b = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService diffExecutor = androidx.recyclerview.widget.c_2.b;
        super(new CompositeWorker(9, diffExecutor, diffCallback));
        this.callback = callback;
        // One pool is shared by every section's nested list, so inner item views can be reused
        // across sections.
        recycledPool = new androidx.recyclerview.widget.RecyclerView.RecycledViewPool();
    }

    @Override
    public final void r(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof BindingHolder) {
            FolderSummary itemWrapper = (FolderSummary) a.f.get(i);
            // A null entry is skipped, and the holder keeps whatever it showed before.
            if (itemWrapper != null) {
                BindingHolder holder = (BindingHolder) viewHolder;

                d();
                holder.binding.titleView.setText(itemWrapper.name);
                holder.binding.recyclerView.setRecycledViewPool(holder.adapter.recycledPool);
                // Posted, so the task runs later on the UI thread rather than inside this bind
                // call.
                holder.binding.recyclerView.post(new DeferredTask(1, itemWrapper, holder));
            }
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder s(ViewGroup parent, int i) {
        LayoutInflater inflater = StringUtils.from(parent, "parent");
        int bindingVersion = ItemSectionBinding.bindingVersion;
        ItemSectionBinding binding = (ItemSectionBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_section, parent, false);

        return new BindingHolder(this,binding);
    }
}

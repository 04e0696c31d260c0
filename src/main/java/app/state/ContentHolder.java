package app.state;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows of one state of a StateController. For the content state each item gets a row of the
 * content layout, bound as variable 7 with the state's listener as variable 4. The loading state
 * shows its fixed number of placeholder rows and the loading footer one row.
 */
public final class ContentHolder extends RecyclerView.Adapter<ContentHolder.BindingHolder> {
    public final LifecycleOwner lifecycleOwner;
    public final Integer layout;
    public final Object listener;
    public final HashMap additionalParams;
    public final Function2 customBindingMapping;
    // Rows shown without items: the loading placeholders or the footer; -1 for the content state.
    public final int fixedCount;
    public final ArrayList items = new ArrayList();

    public ContentHolder(LifecycleOwner owner, Object state) {
        this.lifecycleOwner = owner;
        if (state instanceof LoadingState) {
            LoadingState loading = (LoadingState) state;
            this.layout = loading.resourceLoading;
            this.listener = null;
            this.additionalParams = loading.additionalParams;
            this.customBindingMapping = loading.customBindingMapping;
            this.fixedCount = loading.defaultLoadingItems;
        } else if (state instanceof LoadingFooterState) {
            LoadingFooterState footer = (LoadingFooterState) state;
            this.layout = footer.loaderFooter;
            this.listener = null;
            this.additionalParams = footer.additionalParams;
            this.customBindingMapping = footer.customBindingMapping;
            this.fixedCount = 1;
        } else {
            ContentStatusListener content = (ContentStatusListener) state;
            this.layout = content.layout;
            this.listener = content.listener;
            this.additionalParams = content.additionalParams;
            this.customBindingMapping = content.customBindingMapping;
            this.fixedCount = -1;
        }
    }

    /**
     * Replaces the rows with the given items; a null list empties the content rows.
     */
    public final void setItems(List list) {
        this.items.clear();
        if (list != null) {
            this.items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.fixedCount >= 0 ? this.fixedCount : this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return this.layout;
    }

    @Override
    public final BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        binding.setLifecycleOwner(this.lifecycleOwner);
        return new BindingHolder(binding);
    }

    @Override
    public final void onBindViewHolder(BindingHolder holder, int position) {
        ViewDataBinding binding = holder.binding;
        if (this.fixedCount < 0) {
            Object item = this.items.get(position);
            binding.setVariable(7, item);
            binding.setVariable(4, this.listener);
            if (this.customBindingMapping != null) {
                this.customBindingMapping.invoke(binding, item);
            }
        }
        if (this.additionalParams != null) {
            for (Object entry : this.additionalParams.entrySet()) {
                Map.Entry param = (Map.Entry) entry;
                binding.setVariable((Integer) param.getKey(), param.getValue());
            }
        }
        binding.executePendingBindings();
    }

    public static final class BindingHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

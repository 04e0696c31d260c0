package app.state;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The single row of the error or no-data state: its layout binds the message as variable 7 and the
 * state's listener as variable 4.
 */
public final class LoadingHolder extends RecyclerView.Adapter<ContentHolder.BindingHolder> {
    public final LifecycleOwner lifecycleOwner;
    public final Integer layout;
    public final Object listener;
    public String message;
    // The list of the last no-data result.
    public final Items items = new Items();

    public LoadingHolder(LifecycleOwner owner, Object state, String message) {
        this.lifecycleOwner = owner;
        if (state instanceof NoDataState) {
            NoDataState noData = (NoDataState) state;
            this.layout = noData.noDataLayout;
            this.listener = noData.listener;
        } else {
            ErrorState error = (ErrorState) state;
            this.layout = error.errorLayout;
            this.listener = error.listener;
        }
        this.message = message;
    }

    // Redraws the row with the current message.
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return this.layout;
    }

    @Override
    public final ContentHolder.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        binding.setLifecycleOwner(this.lifecycleOwner);
        return new ContentHolder.BindingHolder(binding);
    }

    @Override
    public final void onBindViewHolder(ContentHolder.BindingHolder holder, int position) {
        holder.binding.setVariable(7, this.message);
        holder.binding.setVariable(4, this.listener);
        holder.binding.executePendingBindings();
    }

    public static final class Items extends MutableLiveData<List> {
        public final void update(List list) {
            setValue(list);
        }
    }
}

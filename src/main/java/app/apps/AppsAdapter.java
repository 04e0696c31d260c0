package app.apps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.room.main.tables.AppsModel;

import java.util.ArrayList;

/**
 * A list of apps, one line each (the app's name). The owner (activity or callback) is kept for the
 * row listeners that act on it.
 */
public final class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.Holder> {
    public ArrayList items = new ArrayList();
    public Object activity;
    public Object callback;
    // Which screen's rows this adapter shows (4 the application sub-folder, 6 the category
    // screen), and the check listener its rows' check boxes get.
    public int kind;
    public android.widget.CompoundButton.OnCheckedChangeListener checkListener;

    public AppsAdapter() {
    }

    public AppsAdapter(int kind) {
        this.kind = kind;
    }

    /** Shows the current items again. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;

        public Holder(TextView title) {
            super(title);
            this.title = title;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new Holder((TextView) view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = items.get(position);
        holder.title.setText(item instanceof AppsModel ? ((AppsModel) item).getAppName()
                : item instanceof app.model3.BackupEntry ? ((app.model3.BackupEntry) item).name : String.valueOf(item));
        holder.title.setTag(holder);
        // A tap hands the row's position to the owner that takes it (the sub-folder screen).
        if (callback instanceof callbacks.IndexCallback) {
            holder.title.setOnClickListener(v -> ((callbacks.IndexCallback) callback).onIndexSelected(holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

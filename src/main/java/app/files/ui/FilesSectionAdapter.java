package app.files.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import landatro.device.manager.R;

/**
 * One row of the Files tab: kind 0 the file manager row, kind 1 a section heading (title), kind 2 the
 * large and old files card. A tap on kinds 0 and 2 runs the action.
 */
public final class FilesSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int kind;
    public final String title;
    public final Function0<?> action;

    public FilesSectionAdapter(Function0<?> action, int kind) {
        this.kind = kind;
        this.action = action;
        this.title = null;
    }

    public FilesSectionAdapter(String title, int kind) {
        this.kind = kind;
        this.title = title;
        this.action = null;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return kind;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = kind == 0 ? R.layout.files_section_search : kind == 1 ? R.layout.files_section_heading : R.layout.files_section_extra_options;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (kind == 1) {
            ((TextView) holder.itemView.findViewById(R.id.files_section_title)).setText(title);
        } else {
            holder.itemView.setOnClickListener(v -> action.invoke());
        }
    }
}

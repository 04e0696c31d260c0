package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import listener.AccountClickListener;
import listener.ItemActionCallback;
import listener.ItemClickListener;
import model.BackgroundAppModel;

/**
 * Running processes whose name contains the filter text (all of them for ""): name and pid. A row
 * click goes to onItemClick(position).
 */
public class ProcessAdapter extends RecyclerView.Adapter<ProcessAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<BackgroundAppModel> processes = new ArrayList<>();
    private final ItemClickListener itemClickListener;

    public ProcessAdapter(Context context, ArrayList<BackgroundAppModel> processes, String filterText,
                          ItemClickListener itemClickListener, ItemActionCallback itemActionCallback,
                          AccountClickListener accountClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        for (BackgroundAppModel process : processes) {
            if (filterText.isEmpty() || (process.processName != null
                    && process.processName.toLowerCase().contains(filterText.toLowerCase()))) {
                this.processes.add(process);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        BackgroundAppModel process = processes.get(position);
        holder.nameText.setText(process.processName);
        holder.pidText.setText(String.valueOf(process.pid));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return processes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView pidText;

        ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(android.R.id.text1);
            pidText = itemView.findViewById(android.R.id.text2);
        }
    }
}

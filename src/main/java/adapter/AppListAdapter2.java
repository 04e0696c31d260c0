package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import listener.AccountClickListener;
import listener.ItemClickListener;
import model.AppPlayStoreDetailModel;

/**
 * Store listings of uninstalled apps: title (or the package when the listing is unavailable) and
 * developer. A row click goes to onItemClick(title, position).
 */
public class AppListAdapter2 extends RecyclerView.Adapter<AppListAdapter2.ViewHolder> {
    private final Context context;
    private final ArrayList<AppPlayStoreDetailModel> details;
    private final ItemClickListener itemClickListener;

    public AppListAdapter2(Context context, ArrayList<AppPlayStoreDetailModel> details, ItemClickListener itemClickListener,
                           AccountClickListener accountClickListener) {
        this.context = context;
        this.details = details;
        this.itemClickListener = itemClickListener;
    }

    /** Redraws after the list grew. */
    public void refreshItems() {
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        AppPlayStoreDetailModel detail = details.get(position);
        final String title = detail.isAvailble && detail.appTitle != null ? detail.appTitle : detail.packageName;
        holder.titleText.setText(title);
        holder.detailText.setText(detail.isAvailble ? detail.appCompany : detail.packageName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(title, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleText;
        final TextView detailText;

        ViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(android.R.id.text1);
            detailText = itemView.findViewById(android.R.id.text2);
        }
    }
}

package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import landatro.device.manager.R;
import landatro.device.manager.room.main.tables.AppsModel;
import listener.AccountClickListener;
import listener.ItemActionCallback;
import listener.ItemClickListener;

/**
 * Saved apk rows whose app name starts with the filter text (all of them for ""): icon, name,
 * version and file; the install button goes to onInstallClick(file, position).
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<AppsModel> source;
    private final String filterText;
    private final ArrayList<AppsModel> apps = new ArrayList<>();
    private final ItemActionCallback itemActionCallback;

    public AppListAdapter(Context context, ArrayList<AppsModel> apps, String filterText, ItemClickListener itemClickListener,
                          ItemActionCallback itemActionCallback, AccountClickListener accountClickListener) {
        this.context = context;
        this.source = apps;
        this.filterText = filterText;
        this.itemActionCallback = itemActionCallback;
    }

    /** Reads the list again (after items were removed from it) and redraws. */
    public void reload() {
        apps.clear();
        for (AppsModel app : source) {
            String name = app.getAppName();
            if (filterText.isEmpty() || (name != null && name.toLowerCase().startsWith(filterText.toLowerCase()))) {
                apps.add(app);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.saved_app_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final AppsModel app = apps.get(position);
        holder.iconView.setImageBitmap(app.getBitmap());
        holder.nameText.setText(app.getAppName());
        holder.detailText.setText(app.getVersionName() + "  " + app.getFilePath());
        holder.installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemActionCallback.onInstallClick(app.getFilePath(), holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iconView;
        final TextView nameText;
        final TextView detailText;
        final Button installButton;

        ViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.savedAppIcon);
            nameText = itemView.findViewById(R.id.savedAppNameTxt);
            detailText = itemView.findViewById(R.id.savedAppDetailTxt);
            installButton = itemView.findViewById(R.id.savedAppInstallBtn);
        }
    }
}

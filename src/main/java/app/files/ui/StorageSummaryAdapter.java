package app.files.ui;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;

/**
 * Storage usage of the Files tab: used and total bytes of the internal storage and, when one is
 * mounted, of the removable storage, each with a usage bar in percent.
 */
public final class StorageSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public StorageInfo internal;
    public StorageInfo external;

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.files_section_storage, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /** Percent of the volume in use, 0 for an unknown or empty volume. */
    public static int usedPercent(StorageInfo info) {
        if (info == null || info.getTotal() <= 0L) {
            return 0;
        }
        return (int) (info.getUsed() * 100L / info.getTotal());
    }

    public static String usageText(View view, StorageInfo info) {
        if (info == null) {
            return "";
        }
        return view.getContext().getString(R.string.files_storage_usage_format,
                Formatter.formatFileSize(view.getContext(), info.getUsed()),
                Formatter.formatFileSize(view.getContext(), info.getTotal()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View root = holder.itemView;
        ((ProgressBar) root.findViewById(R.id.files_internal_bar)).setProgress(usedPercent(internal));
        ((TextView) root.findViewById(R.id.files_internal_text)).setText(usageText(root, internal));
        boolean hasExternal = external != null && external.getTotal() > 0L;
        root.findViewById(R.id.files_external_group).setVisibility(hasExternal ? View.VISIBLE : View.GONE);
        if (hasExternal) {
            ((ProgressBar) root.findViewById(R.id.files_external_bar)).setProgress(usedPercent(external));
            ((TextView) root.findViewById(R.id.files_external_text)).setText(usageText(root, external));
        }
    }
}

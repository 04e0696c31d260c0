package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import common.AppUtils;
import landatro.device.manager.R;
import listener.AccountClickListener;
import listener.ItemActionCallback;
import listener.ItemClickListener;
import model.ScanApkModel;

/**
 * Apk files found by the scan: name and size. The check box flips the file's selection and
 * reports it through onSelectionChanged; the delete button sends onItemAction("delete", position).
 */
public class ApkListAdapter extends RecyclerView.Adapter<ApkListAdapter.ViewHolder> {
    private final Context context;
    private ArrayList<ScanApkModel> apks;
    private final ItemActionCallback itemActionCallback;

    public ApkListAdapter(Context context, ArrayList<ScanApkModel> apks, String filterText, ItemClickListener itemClickListener,
                          ItemActionCallback itemActionCallback, AccountClickListener accountClickListener) {
        this.context = context;
        this.apks = apks;
        this.itemActionCallback = itemActionCallback;
    }

    /** Shows the given list instead. */
    public void updateList(ArrayList<ScanApkModel> apks) {
        this.apks = apks;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.apk_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ScanApkModel apk = apks.get(position);
        holder.nameText.setText(apk.appName);
        holder.sizeText.setText(AppUtils.formatSize(apk.appFileSize));
        holder.selectCheck.setOnCheckedChangeListener(null);
        holder.selectCheck.setChecked(apk.isSelected);
        holder.selectCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apk.isSelected = holder.selectCheck.isChecked();
                itemActionCallback.onSelectionChanged(apk.isSelected, holder.getAdapterPosition());
            }
        });
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemActionCallback.onItemAction("delete", holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return apks.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox selectCheck;
        final TextView nameText;
        final TextView sizeText;
        final ImageButton deleteButton;

        ViewHolder(View itemView) {
            super(itemView);
            selectCheck = itemView.findViewById(R.id.apkChk);
            nameText = itemView.findViewById(R.id.apkNameTxt);
            sizeText = itemView.findViewById(R.id.apkSizeTxt);
            deleteButton = itemView.findViewById(R.id.apkDeleteBtn);
        }
    }
}

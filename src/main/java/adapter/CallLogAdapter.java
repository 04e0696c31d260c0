package adapter;

import android.content.Context;
import android.text.format.DateUtils;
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
import listener.ItemClickListener;
import model.CallLogModel;

/**
 * Rows of call-log entries: name (or number), number, direction, time and duration. A row click
 * flips the entry's selection through toggleItemSelection; the call button passes the number to
 * onItemClick.
 */
public class CallLogAdapter extends RecyclerView.Adapter<CallLogAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<CallLogModel> callLogs;
    private final ItemClickListener itemClickListener;
    private final AccountClickListener accountClickListener;

    public CallLogAdapter(Context context, ArrayList<CallLogModel> callLogs, ItemClickListener itemClickListener,
                          AccountClickListener accountClickListener) {
        this.context = context;
        this.callLogs = callLogs;
        this.itemClickListener = itemClickListener;
        this.accountClickListener = accountClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.call_log_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        CallLogModel callLog = callLogs.get(position);
        String name = callLog.getName();
        holder.nameText.setText(name == null || name.isEmpty() || name.equals("#") ? callLog.getPhNumber() : name);
        String time = DateUtils.formatDateTime(context, callLog.getCallDate(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
        holder.detailText.setText(callLog.getPhNumber() + "  " + callLog.getDir() + "  " + time + "  "
                + AppUtils.formatDuration(callLog.getCallDuration()));
        holder.selectCheck.setChecked(callLog.isSelected());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.toggleItemSelection(holder.getAdapterPosition());
            }
        });
        holder.callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                itemClickListener.onItemClick(callLogs.get(adapterPosition).getPhNumber(), adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return callLogs.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox selectCheck;
        final TextView nameText;
        final TextView detailText;
        final ImageButton callButton;

        ViewHolder(View itemView) {
            super(itemView);
            selectCheck = itemView.findViewById(R.id.callLogChk);
            nameText = itemView.findViewById(R.id.callLogNameTxt);
            detailText = itemView.findViewById(R.id.callLogDetailTxt);
            callButton = itemView.findViewById(R.id.callLogCallBtn);
        }
    }
}

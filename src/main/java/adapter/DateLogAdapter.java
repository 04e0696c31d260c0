package adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import common.AppUtils;
import landatro.device.manager.R;
import listener.AccountClickListener;
import listener.ItemClickListener;
import model.CallLogModel;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Call-log rows under sticky headers: by day (the entry's time header id, days ago) when the sort
 * is by date, else by call type (the type header id: outgoing, incoming, missed, rejected). A row
 * click goes to onItemClick(position); the call button to onCallClick.
 */
public class DateLogAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    private final Context context;
    private final boolean byDate;
    private final ArrayList<CallLogModel> callLogs;
    private final ItemClickListener itemClickListener;
    private final AccountClickListener accountClickListener;

    public DateLogAdapter(Context context, String sortType, ArrayList<CallLogModel> callLogs,
                          ItemClickListener itemClickListener, AccountClickListener accountClickListener) {
        this.context = context;
        this.byDate = sortType.contains(context.getResources().getString(R.string.by_date));
        this.callLogs = callLogs;
        this.itemClickListener = itemClickListener;
        this.accountClickListener = accountClickListener;
    }

    @Override
    public int getCount() {
        return callLogs.size();
    }

    @Override
    public Object getItem(int position) {
        return callLogs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.call_log_item, parent, false);
        final CallLogModel callLog = callLogs.get(position);
        String name = callLog.getName();
        ((TextView) row.findViewById(R.id.callLogNameTxt)).setText(
                name == null || name.isEmpty() || name.equals("#") ? callLog.getPhNumber() : name);
        ((TextView) row.findViewById(R.id.callLogDetailTxt)).setText(callLog.getPhNumber() + "  "
                + DateUtils.formatDateTime(context, callLog.getCallDate(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME)
                + "  " + AppUtils.formatDuration(callLog.getCallDuration()));
        row.findViewById(R.id.callLogChk).setVisibility(View.GONE);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(position);
            }
        });
        row.findViewById(R.id.callLogCallBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountClickListener.onCallClick(callLog.getPhNumber(), position);
            }
        });
        return row;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        TextView header = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        header.setPadding(padding * 2, padding, padding, padding);
        header.setBackgroundColor(0xFFEEEEEE);
        CallLogModel callLog = callLogs.get(position);
        if (byDate) {
            header.setText(DateUtils.getRelativeTimeSpanString(callLog.getCallDate(), System.currentTimeMillis(),
                    DateUtils.DAY_IN_MILLIS));
        } else {
            header.setText(callLog.getDir());
        }
        return header;
    }

    @Override
    public long getHeaderId(int position) {
        CallLogModel callLog = callLogs.get(position);
        return byDate ? callLog.getTimeHeaderId() : callLog.getCallTypeHeaderId();
    }
}

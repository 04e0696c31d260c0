package adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import common.AppUtils;
import landatro.device.manager.R;
import listener.AccountClickListener;
import listener.ItemClickListener;
import model.CallLogModel;

/**
 * Call-log rows in the list's order (by name), indexed by the first letter of the name for the
 * fast-scroll bar. A row click goes to onItemClick(position); the call button to onCallClick.
 */
public class ContactLogAdapter extends RecyclerView.Adapter<ContactLogAdapter.ViewHolder> implements SectionIndexer {
    private final Context context;
    private final ArrayList<CallLogModel> callLogs;
    private final ItemClickListener itemClickListener;
    private final AccountClickListener accountClickListener;
    private final ArrayList<String> sections = new ArrayList<>();
    private final ArrayList<Integer> sectionStarts = new ArrayList<>();

    public ContactLogAdapter(Context context, ArrayList<CallLogModel> callLogs, ItemClickListener itemClickListener,
                             AccountClickListener accountClickListener) {
        this.context = context;
        this.callLogs = callLogs;
        this.itemClickListener = itemClickListener;
        this.accountClickListener = accountClickListener;
        for (int i = 0; i < callLogs.size(); i++) {
            String letter = sectionOf(callLogs.get(i));
            if (sections.isEmpty() || !sections.get(sections.size() - 1).equals(letter)) {
                sections.add(letter);
                sectionStarts.add(i);
            }
        }
    }

    private static String sectionOf(CallLogModel callLog) {
        String name = callLog.getName();
        return name == null || name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase();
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
        holder.detailText.setText(callLog.getPhNumber() + "  " + callLog.getDir() + "  "
                + DateUtils.formatDateTime(context, callLog.getCallDate(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME)
                + "  " + AppUtils.formatDuration(callLog.getCallDuration()));
        holder.selectCheck.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
        holder.callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                accountClickListener.onCallClick(callLogs.get(adapterPosition).getPhNumber(), adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return callLogs.size();
    }

    @Override
    public Object[] getSections() {
        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        if (sectionStarts.isEmpty()) {
            return 0;
        }
        return sectionStarts.get(Math.max(0, Math.min(sectionIndex, sectionStarts.size() - 1)));
    }

    @Override
    public int getSectionForPosition(int position) {
        int section = 0;
        for (int i = 0; i < sectionStarts.size() && sectionStarts.get(i) <= position; i++) {
            section = i;
        }
        return section;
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

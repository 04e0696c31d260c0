package fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

import adapter.ContactLogAdapter;
import common.AppUtils;
import constants.Constants;
import landatro.device.manager.ContactCallLogDetail;
import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import listener.AccountClickListener;
import listener.ItemClickListener;
import model.CallLogModel;

/**
 * One call-log tab: the calls of the period its title names (overall, today, one month), newest
 * first, from the call logs grouped by number. A row opens that number's history; the call button
 * dials it.
 */
public class CallLogListFragment extends Fragment implements ItemClickListener, AccountClickListener {
    private final ArrayList<CallLogModel> callLogs = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        String title = getArguments() == null ? "" : getArguments().getString(Constants.ARG_TAB_TITLE, "");
        long maxDays = Long.MAX_VALUE;
        if (title.equals(getString(R.string.today))) {
            maxDays = 0;
        } else if (title.equals(getString(R.string.one_month))) {
            maxDays = 30;
        }
        callLogs.clear();
        for (Map.Entry<String, ArrayList<CallLogModel>> entry : AppController.getApp().callLogsByNumber.entrySet()) {
            for (CallLogModel callLog : entry.getValue()) {
                if (AppUtils.getDaysAgo(callLog.getCallDate()) <= maxDays) {
                    callLogs.add(callLog);
                }
            }
        }
        Collections.sort(callLogs, new Comparator<CallLogModel>() {
            @Override
            public int compare(CallLogModel o1, CallLogModel o2) {
                return Long.compare(o2.getCallDate(), o1.getCallDate());
            }
        });
        recyclerView.setAdapter(new ContactLogAdapter(requireContext(), callLogs, this, this));
        return recyclerView;
    }

    @Override
    public void onItemClick(int position) {
        startActivity(new Intent(requireContext(), ContactCallLogDetail.class)
                .putExtra(Constants.EXTRA_PHONE_NUMBER, callLogs.get(position).getPhNumber()));
    }

    @Override
    public void onCallClick(String phoneNumber, Integer position) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }
}

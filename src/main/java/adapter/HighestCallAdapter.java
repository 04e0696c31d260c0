package adapter;

import android.content.Context;

import java.util.ArrayList;

import listener.AccountClickListener;
import listener.ItemClickListener;
import model.CallLogModel;

/** Call-log rows in the list's order (longest call first); rows and clicks as ContactLogAdapter. */
public class HighestCallAdapter extends ContactLogAdapter {
    public HighestCallAdapter(Context context, ArrayList<CallLogModel> callLogs, ItemClickListener itemClickListener,
                              AccountClickListener accountClickListener) {
        super(context, callLogs, itemClickListener, accountClickListener);
    }
}

/*
 * Shows the device call log, grouped by contact name, by date, by longest call, or with one call
 * direction (outgoing, incoming, missed or rejected) placed first, and limited by a day-range
 * filter. onCreate sets up a Handler and the views, reads the starting sort and filter from the
 * intent, and gets READ_CALL_LOG before a CursorLoader queries CallLog.Calls. onCallLogLoaded
 * turns the rows into CallLogModel objects and groups them by number in the app-wide map
 * AppController.getApp().callLogsByNumber, then starts a CallLogLoadTask. Each task refills
 * callLogs from that map in the background through sortCallLogs, then sorts it and attaches an
 * adapter on the main thread through setupAdapter. Every sort or filter change goes through the
 * same task, and Handler messages switch the visible list and the highlighted sort label.
 */
package landatro.device.manager;

import landatro.device.manager.application.AppController;
import androidx.core.app.ActivityCompat;
import adapter.ContactLogAdapter;
import adapter.DateLogAdapter;
import adapter.HighestCallAdapter;

import android.Manifest;
import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.CallLog;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.AppUtils;

import constants.Constants;

import database.AppDatabase;

import listener.AccountClickListener;
import listener.ItemClickListener;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;

import model.CallLogModel;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import utils.AppPrefs;
import utils.DialogUtils;
import utils.NormalTextView;
import utils.PermissionHelper;

/**
 * One instance serves as the raw LoaderCallbacks for the call log cursor and as the click listener
 * for the header buttons, the sort rows and the day-filter popup options. It is also the row and
 * call-button listener passed to each adapter.
 */
public class CallTypeActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks, View.OnClickListener,
        ItemClickListener, AccountClickListener {

    private ExpandableStickyListHeadersListView dateListView;
    private RecyclerView highestRecycler;
    private IndexFastScrollRecyclerView indexRecycler;
    private LinearLayout optionLayout;
    private RelativeLayout nameLayout, dateLayout, highestLayout, dayFilterLayout, outgoingLayout, incomingLayout, missedLayout, anchorLayout;
    private LinearLayout sortLayout;
    private TextView emptyText, dateSortText, nameSortText, highestSortText, outgoingSortText, incomingSortText, missedSortText, dayFilterText;
    private ImageButton backButton, searchButton, accountButton;
    private DateLogAdapter dateAdapter;
    private ContactLogAdapter nameAdapter;
    private HighestCallAdapter highestAdapter;
    private PermissionHelper permissionHelper;
    private PopupWindow dayFilterPopup, sortPopup;
    /**
     * -1 means no day limit. Otherwise a call is kept when AppUtils.getDaysAgo of its date is at
     * most this value: 0 for today, 7 for a week, 30 for a month.
     */
    private int filterDays;
    private NormalTextView selectedSortText;
    private TextView titleText;
    private ProgressBar progressBar;
    private LinearLayoutManager indexLayoutManager, highestLayoutManager;
    /**
     * Handles codes 10 to 18 on the main thread. Codes 10 to 12 pick the visible list, and codes
     * 13 to 18 pick the enabled sort label.
     */
    private Handler messageHandler;
    /**
     * The list every adapter shows. Each CallLogLoadTask clears and refills it while holding its
     * lock. setupAdapter then sorts it in place, and row positions from the adapters are looked up
     * here.
     */
    private ArrayList<CallLogModel> callLogs = new ArrayList<>();
    /**
     * currentSort holds a sort label string and is compared case-insensitively with string
     * resources. It decides the branch in both sortCallLogs and setupAdapter. lastNumber keeps the
     * number from the last call tap so it can be dialled once CALL_PHONE is granted.
     */
    private String lastNumber = "", currentSort = "", callTypeFilter = "", dayFilterLabel = "";
    private Context context;
    /**
     * Set once the app settings screen has been opened. onResume then re-checks the permission,
     * and a denial result no longer reopens the settings dialog.
     */
    private boolean settingsRequested = false;
    private AppDatabase callLogPrefs;
    /**
     * Written on the main thread in onPreExecute and read on a background thread in
     * doInBackground. Volatile makes the newest value visible across the two threads.
     */
    private volatile CallLogLoadTask latestLoadTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_type_activity);
        // Must run before initViews, because initViews calls applyIntentFilters, which sends
        // messages to messageHandler right away.
        initHandler();
        initViews();
    }

    private void initHandler() {
        // The no-argument Handler binds to the looper of the calling thread, and onCreate runs on
        // the main thread, so messages are handled there. Messages are queued, so the visibility
        // and label changes take effect only after the current click or callback returns.
        messageHandler = new Handler() {
            @Override
            public void dispatchMessage(Message msg) {
                super.dispatchMessage(msg);
                // Codes 10, 11 and 12 each show exactly one of the index list, the date or
                // call-type list, and the highest-call list. Codes 13 to 18 each enable one sort
                // label and disable the other five, so the enabled state marks the chosen sort.
                switch (msg.what) {
                    case 10:
                        indexRecycler.setVisibility(View.VISIBLE);
                        dateListView.setVisibility(View.GONE);
                        highestRecycler.setVisibility(View.GONE);
                        break;

                    case 11:
                        // date / call type list
                        dateListView.setVisibility(View.VISIBLE);
                        indexRecycler.setVisibility(View.GONE);
                        highestRecycler.setVisibility(View.GONE);
                        break;

                    case 12:
                        // highest,call duration sort
                        highestRecycler.setVisibility(View.VISIBLE);
                        indexRecycler.setVisibility(View.GONE);
                        dateListView.setVisibility(View.GONE);
                        break;


                    case 13:
                        // Call log date sort
                        dateSortText.setEnabled(true);
                        nameSortText.setEnabled(false);
                        highestSortText.setEnabled(false);
                        outgoingSortText.setEnabled(false);
                        incomingSortText.setEnabled(false);
                        missedSortText.setEnabled(false);
                        break;

                    case 14:
                        // Call log name sort
                        nameSortText.setEnabled(true);
                        dateSortText.setEnabled(false);
                        highestSortText.setEnabled(false);
                        outgoingSortText.setEnabled(false);
                        incomingSortText.setEnabled(false);
                        missedSortText.setEnabled(false);
                        break;

                    case 15:
                        // Call log highest call sort
                        highestSortText.setEnabled(true);
                        dateSortText.setEnabled(false);
                        nameSortText.setEnabled(false);
                        outgoingSortText.setEnabled(false);
                        incomingSortText.setEnabled(false);
                        missedSortText.setEnabled(false);
                        break;


                    case 16:
                        // Call log outgoing call sort
                        outgoingSortText.setEnabled(true);
                        dateSortText.setEnabled(false);
                        nameSortText.setEnabled(false);
                        highestSortText.setEnabled(false);
                        incomingSortText.setEnabled(false);
                        missedSortText.setEnabled(false);
                        break;

                    case 17:
                        // Call log incoming call sort
                        incomingSortText.setEnabled(true);
                        dateSortText.setEnabled(false);
                        nameSortText.setEnabled(false);
                        highestSortText.setEnabled(false);
                        outgoingSortText.setEnabled(false);
                        missedSortText.setEnabled(false);
                        break;

                    case 18:
                        // Call log missed call sort
                        missedSortText.setEnabled(true);
                        dateSortText.setEnabled(false);
                        nameSortText.setEnabled(false);
                        highestSortText.setEnabled(false);
                        outgoingSortText.setEnabled(false);
                        incomingSortText.setEnabled(false);
                        break;
                }
            }
        };

    }

    private void initViews() {

        // The activity itself serves as the Context for resources, adapters, the database and
        // intents in the rest of the file.
        context = CallTypeActivity.this;
        callLogPrefs = new AppDatabase(CallTypeActivity.this);
        titleText = findViewById(R.id.titleTxt);
        titleText.setText(context.getResources().getString(R.string.my_calls));
        progressBar = findViewById(R.id.pgBar);
        dateListView = findViewById(R.id.expendableList);
        highestRecycler = findViewById(R.id.contactrV);
        highestLayoutManager = new LinearLayoutManager(context);
        highestRecycler.setLayoutManager(highestLayoutManager);
        indexLayoutManager = new LinearLayoutManager(context);
        indexRecycler = findViewById(R.id.indexRv);
        indexRecycler.setLayoutManager(indexLayoutManager);
        // The fast-scroll index bar gets a white background and black letters.
        indexRecycler.setIndexBarColor("#FFFFFF");
        indexRecycler.setIndexBarTextColor("#000000");
        optionLayout = findViewById(R.id.optionLin);
        optionLayout.setVisibility(View.VISIBLE);
        anchorLayout = findViewById(R.id.viewAnchor);
        searchButton = findViewById(R.id.searchImgBtn);
        searchButton.setVisibility(View.GONE);
        accountButton = findViewById(R.id.accountImgBtn);
        accountButton.setVisibility(View.VISIBLE);
        accountButton.setImageResource(R.drawable.icn_call_setting);
        accountButton.setOnClickListener(this);
        backButton = findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
        dayFilterLayout = findViewById(R.id.dayFilterRel);
        dayFilterLayout.setVisibility(View.VISIBLE);
        dayFilterLayout.setOnClickListener(this);
        dayFilterText = findViewById(R.id.dayFilterTxt);
        dateSortText = findViewById(R.id.byDateTv);
        nameSortText = findViewById(R.id.byNameTv);
        highestSortText = findViewById(R.id.byHighestTv);
        outgoingSortText = findViewById(R.id.byOutgoingCallTv);
        incomingSortText = findViewById(R.id.byIncomingCallTv);
        missedSortText = findViewById(R.id.byMissedCallTv);
        emptyText = findViewById(R.id.noMessageTv);
        dateLayout = findViewById(R.id.dateRel);
        dateLayout.setOnClickListener(this);
        nameLayout = findViewById(R.id.nameRel);
        nameLayout.setOnClickListener(this);
        highestLayout = findViewById(R.id.highestCallRel);
        highestLayout.setOnClickListener(this);
        outgoingLayout = findViewById(R.id.outgoingRel);
        outgoingLayout.setOnClickListener(this);
        incomingLayout = findViewById(R.id.incomingRel);
        incomingLayout.setOnClickListener(this);
        missedLayout = findViewById(R.id.missedRel);
        missedLayout.setOnClickListener(this);
        // Must come after dayFilterText is found and context is set, since it writes the filter
        // label and reads string resources. It may start a task before any call log is loaded.
        // That task then works on whatever the shared map holds.
        applyIntentFilters();
        checkCallLogPermission();
        // Tapping a sticky header toggles its section: a collapsed section expands, and an
        // expanded one collapses.
        dateListView.setOnHeaderClickListener(new StickyListHeadersListView.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) {
                if (dateListView.isHeaderCollapsed(headerId))
                    dateListView.expand(headerId);
                else
                    dateListView.collapse(headerId);
            }
        });

    }

    /**
     * Starting sort and filter come from the intent extras filter_day_type and filter_call_type.
     * Without filter_day_type it falls back to all days, an overall call-type filter and the label
     * for all, then returns early. In that case no message is sent and no task starts until
     * onCallLogLoaded.
     */
    private void applyIntentFilters() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("filter_day_type")) {

                dayFilterLabel = getIntent().getStringExtra("filter_day_type");
                callTypeFilter = getIntent().getStringExtra("filter_call_type");
                // Only the overall, today and one-month labels are matched. Any other label leaves
                // filterDays at its default of 0 and does not change dayFilterText.
                if (dayFilterLabel.equalsIgnoreCase(context.getResources().getString(R.string.overall))) {
                    filterDays = -1;
                    dayFilterText.setText(context.getResources().getString(R.string.all));
                } else if (dayFilterLabel.equalsIgnoreCase(context.getResources().getString(R.string.today))) {
                    filterDays = 0;
                    dayFilterText.setText(context.getResources().getString(R.string.today));
                } else if (dayFilterLabel.equalsIgnoreCase(context.getResources().getString(R.string.one_month))) {
                    filterDays = 30;
                    dayFilterText.setText(context.getResources().getString(R.string.one_month));
                }


            } else {
                filterDays = -1;
                callTypeFilter = context.getResources().getString(R.string.overall);
                dayFilterLabel = context.getResources().getString(R.string.all);
                dayFilterText.setText(context.getResources().getString(R.string.all));
                return;
            }
        }
        // An overall filter opens the name-sorted index list (codes 10 and 14). Any other
        // call-type label becomes currentSort itself and opens the date or call-type list (code
        // 11). The matching label code is then sent only for outgoing, incoming or missed.
        if (callTypeFilter.equalsIgnoreCase(context.getResources().getString(R.string.overall))) {
            messageHandler.sendEmptyMessage(10);
            currentSort = context.getResources().getString(R.string.by_name);
            messageHandler.sendEmptyMessage(14);
        } else {
            currentSort = callTypeFilter;
            messageHandler.sendEmptyMessage(11);
            if (callTypeFilter.equalsIgnoreCase(context.getResources().getString(R.string.by_outgoing_call))) {
                messageHandler.sendEmptyMessage(16);
            } else if (callTypeFilter.equalsIgnoreCase(context.getResources().getString(R.string.by_incoming_call))) {
                messageHandler.sendEmptyMessage(17);
            } else if (callTypeFilter.equalsIgnoreCase(context.getResources().getString(R.string.by_missed_call))) {
                messageHandler.sendEmptyMessage(18);
            } else if (callTypeFilter.equalsIgnoreCase(context.getResources().getString(R.string.by_rejected_call))) {

            }
        }

        // The sort chosen here holds only until onCallLogLoaded runs, because that method always
        // switches to date sort and starts another task.
        new CallLogLoadTask().execute();
    }


    /**
     * Runs on the task's background thread while doInBackground holds both the callLogs lock and
     * the map lock. It logs the number of grouped numbers before sorting.
     */
    private void refreshList() {
        AppUtils.log("sizeCallLogMainList ", " " + AppController.getApp().callLogsByNumber.size());
        sortCallLogs(currentSort);
    }

    /**
     * Appends to callLogs and never clears it; the calling task clears it first. By name, each
     * number contributes at most one entry: its first call, or with a day limit its first call
     * inside the window. For example, with the list [10 days ago, 2 days ago] and filterDays 7,
     * the 2-day-old call is taken. A number with no call in the window adds nothing.
     */
    private void sortCallLogs(final String sortType) {
        if (sortType.equalsIgnoreCase(context.getResources().getString(R.string.by_name))) {
            for (Map.Entry<String, ArrayList<CallLogModel>> entry : AppController.getApp().callLogsByNumber.entrySet()) {
                if (filterDays == -1) {
                    callLogs.add(entry.getValue().get(0));
                } else {
                    for (CallLogModel callModel : entry.getValue()) {
                        if (AppUtils.getDaysAgo(callModel.getCallDate()) <= filterDays) {
                            callLogs.add(callModel);
                            break;
                        }
                    }
                }
            }
        } else if (sortType.equalsIgnoreCase(context.getResources().getString(R.string.by_highest_call))) {
            // Highest call also yields one entry per number. A number with one call is handled
            // like the name sort. Longer lists are first ordered by descending duration, so the
            // entry taken is the longest call overall or the longest inside the window. For
            // example, durations 30, 300 and 120 give the 300 entry.
            for (Map.Entry<String, ArrayList<CallLogModel>> entry : AppController.getApp().callLogsByNumber.entrySet()) {
                if (entry.getValue().size() == 1) {
                    if (filterDays == -1) {
                        callLogs.add(entry.getValue().get(0));
                    } else {
                        for (CallLogModel m : entry.getValue()) {
                            if (AppUtils.getDaysAgo(m.getCallDate()) <= filterDays) {
                                callLogs.add(m);
                                break;
                            }
                        }
                    }
                } else {
                    // Sorts the shared per-number list in place, by descending duration. Any later
                    // pass that takes get(0) or the first match, including the by-name sort, sees
                    // this order and not the order the lists were built in.
                    Collections.sort(entry.getValue(), new Comparator<CallLogModel>() {
                        @Override
                        public int compare(CallLogModel o1, CallLogModel o2) {
                            return Double.compare(o2.getCallDuration(), o1.getCallDuration());
                        }
                    });
                    if (filterDays == -1) {
                        callLogs.add(entry.getValue().get(0));
                    } else {
                        for (CallLogModel m : entry.getValue()) {
                            if (AppUtils.getDaysAgo(m.getCallDate()) <= filterDays) {
                                callLogs.add(m);
                                break;
                            }
                        }
                    }
                }
            }
        } else if (sortType.equalsIgnoreCase(context.getResources().getString(R.string.by_date))) {
            // Date sort keeps every call in the window, not one per number. Each kept call gets
            // its days-ago value stored as timeHeaderId, which setupAdapter later sorts on.
            for (Map.Entry<String, ArrayList<CallLogModel>> entry : AppController.getApp().callLogsByNumber.entrySet()) {
                for (CallLogModel m : entry.getValue()) {
                    if (filterDays == -1) {
                        m.setTimeHeaderId(AppUtils.getDaysAgo(m.getCallDate()));
                        callLogs.add(m);
                    } else {
                        if (AppUtils.getDaysAgo(m.getCallDate()) <= filterDays) {
                            m.setTimeHeaderId(AppUtils.getDaysAgo(m.getCallDate()));
                            callLogs.add(m);
                        }
                    }
                }
            }
        } else if (sortType.equalsIgnoreCase(context.getResources().getString(R.string.by_outgoing_call))
                || sortType.equalsIgnoreCase(context.getResources().getString(R.string.by_incoming_call))
                || sortType.equalsIgnoreCase(context.getResources().getString(R.string.by_missed_call))
                || sortType.equalsIgnoreCase(context.getResources().getString(R.string.by_rejected_call))) {
            // The direction sorts first collect every call in the window. They then sort it by
            // ascending date and then by descending call-type header id. Collections.sort is
            // stable, so the result is grouped as rejected (4), missed (3), incoming (2), outgoing
            // (1), with each group in date order.
            ArrayList<CallLogModel> tempCallTypeList = new ArrayList<>();
            for (Map.Entry<String, ArrayList<CallLogModel>> entry : AppController.getApp().callLogsByNumber.entrySet()) {
                for (CallLogModel m : entry.getValue()) {
                    if (filterDays == -1) {
                        tempCallTypeList.add(m);
                    } else {
                        if (AppUtils.getDaysAgo(m.getCallDate()) <= filterDays) {
                            tempCallTypeList.add(m);
                        }
                    }

                }
            }
            Collections.sort(tempCallTypeList, new Comparator<CallLogModel>() {
                @Override
                public int compare(CallLogModel o1, CallLogModel o2) {
                    return Double.compare(o1.getCallDate(), o2.getCallDate());
                }
            });
            Collections.sort(tempCallTypeList, new Comparator<CallLogModel>() {
                @Override
                public int compare(CallLogModel o1, CallLogModel o2) {
                    return Double.compare(o2.getCallTypeHeaderId(), o1.getCallTypeHeaderId());
                }
            });
            // Outgoing puts outgoing calls first, then incoming, then missed, and finally
            // everything left, such as rejected calls and calls with an empty direction. Each
            // removeAll drops the entries already moved into callLogs, so later passes and the
            // final addAll see only entries not yet placed. Each pass keeps the grouped order
            // built above.
            if (sortType.equalsIgnoreCase(context.getResources().getString(R.string.by_outgoing_call))) {
                for (CallLogModel m : tempCallTypeList) {
                    if (m.getDir().equalsIgnoreCase("outgoing")) {
                        callLogs.add(m);
                    }
                }
                tempCallTypeList.removeAll(callLogs);
                for (CallLogModel m : tempCallTypeList) {
                    if (m.getDir().equalsIgnoreCase("incoming")) {
                        callLogs.add(m);
                    }
                }
                tempCallTypeList.removeAll(callLogs);
                for (CallLogModel m : tempCallTypeList) {
                    if (m.getDir().equalsIgnoreCase("missed")) {
                        callLogs.add(m);
                    }
                }
                tempCallTypeList.removeAll(callLogs);
                callLogs.addAll(tempCallTypeList);
            } else if (sortType.equalsIgnoreCase(context.getResources().getString(R.string.by_incoming_call))) {
                for (CallLogModel m : tempCallTypeList) {
                    if (m.getDir().equalsIgnoreCase("incoming")) {
                        callLogs.add(m);
                    }

                }
                tempCallTypeList.removeAll(callLogs);
                for (CallLogModel m : tempCallTypeList) {
                    if (m.getDir().equalsIgnoreCase("outgoing")) {
                        callLogs.add(m);
                    }
                }
                tempCallTypeList.removeAll(callLogs);
                for (CallLogModel m : tempCallTypeList) {
                    if (m.getDir().equalsIgnoreCase("missed")) {
                        callLogs.add(m);
                    }
                }
                tempCallTypeList.removeAll(callLogs);
                callLogs.addAll(tempCallTypeList);
            } else if (sortType.equalsIgnoreCase(context.getResources().getString(R.string.by_missed_call))) {
                for (CallLogModel m : tempCallTypeList) {
                    if (m.getDir().equalsIgnoreCase("missed")) {
                        callLogs.add(m);
                    }
                }
                tempCallTypeList.removeAll(callLogs);
                for (CallLogModel m : tempCallTypeList) {
                    if (m.getDir().equalsIgnoreCase("outgoing")) {
                        callLogs.add(m);
                    }

                }
                tempCallTypeList.removeAll(callLogs);
                for (CallLogModel m : tempCallTypeList) {
                    if (m.getDir().equalsIgnoreCase("incoming")) {
                        callLogs.add(m);
                    }
                }
                tempCallTypeList.removeAll(callLogs);
                callLogs.addAll(tempCallTypeList);
            } else if (sortType.equalsIgnoreCase(context.getResources().getString(R.string.by_rejected_call))) {
                for (CallLogModel m : tempCallTypeList) {
                    if (m.getDir().equalsIgnoreCase("rejected")) {
                        callLogs.add(m);
                    }
                }
                tempCallTypeList.removeAll(callLogs);
                for (CallLogModel m : tempCallTypeList) {
                    if (m.getDir().equalsIgnoreCase("outgoing")) {
                        callLogs.add(m);
                    }

                }
                tempCallTypeList.removeAll(callLogs);
                for (CallLogModel m : tempCallTypeList) {
                    if (m.getDir().equalsIgnoreCase("incoming")) {
                        callLogs.add(m);
                    }
                }
                tempCallTypeList.removeAll(callLogs);
                callLogs.addAll(tempCallTypeList);
            }

        }


    }

    private void checkCallLogPermission() {
        // Kept in a field because the rationale dialog, the permission result path and onResume
        // reuse it. onResume dereferences it, so this must have run from onCreate before the
        // activity resumes.
        permissionHelper = new PermissionHelper(context, this);
        // Without READ_CALL_LOG the rationale dialog is shown first. Otherwise the loader starts
        // only when checkAndRequestPermission returns true.
        if (!permissionHelper.hasPermission(CallTypeActivity.this, "android.permission.READ_CALL_LOG")) {
            showPermissionRationale();
        } else {
            if (permissionHelper.checkAndRequestPermission("android.permission.READ_CALL_LOG", Constants.CALL_LOG_PERMISSION_CODE)) {
                // Loader id 1 is the only id onCreateLoader builds a cursor loader for.
                getLoaderManager().initLoader(1, null, this);
            }
        }
    }

    /**
     * The first button leaves the screen. The second asks for READ_CALL_LOG on its first use in
     * the process, which sets the app-wide isCleaning flag. On later taps it asks again only when
     * the system would show a rationale. Otherwise it opens the app settings and sets
     * settingsRequested, so onResume re-checks after the user returns.
     */
    private void showPermissionRationale() {
        DialogUtils.showPermissionDialog(context, context.getResources().getString(R.string.call_log_permission_title),
                context.getResources().getString(R.string.call_log_permission_message), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!AppController.getApp().isCleaning) {
                            AppController.getApp().isCleaning = true;
                            permissionHelper.checkAndRequestPermission("android.permission.READ_CALL_LOG", Constants.CALL_LOG_PERMISSION_CODE);
                        } else {
                            if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(CallTypeActivity.this, "android.permission.READ_CALL_LOG")) {
                                permissionHelper.checkAndRequestPermission("android.permission.READ_CALL_LOG", Constants.CALL_LOG_PERMISSION_CODE);
                            } else {
                                settingsRequested = true;
                                AppUtils.openAppSettings(context);
                            }
                        }


                    }
                });
    }

    /**
     * Shown after a denial for which the system would show no rationale. The positive button opens
     * the app settings and marks settingsRequested. The other button leaves the screen.
     */
    private void showSettingsRationale() {
        DialogUtils.showSettingsDialog(context, context.getResources().getString(R.string.call_log_permission_message),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        settingsRequested = true;
                        AppUtils.openAppSettings(context);

                    }
                });
    }

    /**
     * Branches use contains, not equals, on the sort label. The name sort orders by
     * case-insensitive name; calls with no cached name were stored as "#". Highest orders the
     * one-per-number entries by descending duration. Any other label, such as the direction sorts,
     * keeps the order sortCallLogs built. A new adapter is made on each call with the callLogs
     * field itself.
     */
    private void setupAdapter(String sortType) {
        if (sortType.contains(context.getResources().getString(R.string.by_name))) {
            Collections.sort(callLogs, new Comparator<CallLogModel>() {
                @Override
                public int compare(CallLogModel o1, CallLogModel o2) {
                    return o1.getName().compareToIgnoreCase(o2.getName());
                }

            });
            nameAdapter = new ContactLogAdapter(context, callLogs, this, this);
            indexRecycler.setAdapter(nameAdapter);
        } else if (sortType.contains(context.getResources().getString(R.string.by_highest_call))) {
            Collections.sort(callLogs, new Comparator<CallLogModel>() {
                @Override
                public int compare(CallLogModel o1, CallLogModel o2) {
                    return Double.compare(o2.getCallDuration(), o1.getCallDuration());
                }
            });
            highestAdapter = new HighestCallAdapter(context, callLogs, this, this);
            highestRecycler.setAdapter(highestAdapter);
        } else if (sortType.contains(context.getResources().getString(R.string.by_date))) {
            // Three stable sorts in a row. The last one, by descending call date, decides the
            // order. Calls with the same date keep the order of the earlier sorts: ascending
            // timeHeaderId, then name.
            Collections.sort(callLogs, new Comparator<CallLogModel>() {
                @Override
                public int compare(CallLogModel o1, CallLogModel o2) {
                    return o1.getName().compareToIgnoreCase(o2.getName());
                }
            });
            Collections.sort(callLogs, new Comparator<CallLogModel>() {
                @Override
                public int compare(CallLogModel o1, CallLogModel o2) {
                    return Double.compare(o1.getTimeHeaderId(), o2.getTimeHeaderId());
                }
            });
            Collections.sort(callLogs, new Comparator<CallLogModel>() {
                @Override
                public int compare(CallLogModel o1, CallLogModel o2) {
                    return Double.compare(o2.getCallDate(), o1.getCallDate());
                }
            });
            dateAdapter = new DateLogAdapter(context, sortType, callLogs, this, this);
            dateListView.setAdapter(dateAdapter);
        } else {
            dateAdapter = new DateLogAdapter(context, sortType, callLogs, this, this);
            dateListView.setAdapter(dateAdapter);
        }
    }

    /**
     * A new popup is inflated on each tap and replaces the previous field value. Its four options
     * all report to onClick through this activity. The touch interceptor dismisses it on
     * ACTION_OUTSIDE and consumes that event, while other touches pass through.
     */
    public void showDayFilterPopup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.day_filter_pop_up, null);
        dayFilterPopup = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        dayFilterPopup.setBackgroundDrawable(new BitmapDrawable());
        dayFilterPopup.setTouchable(true);
        dayFilterPopup.setOutsideTouchable(true);
        dayFilterPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        NormalTextView todayTxt = layout.findViewById(R.id.todayTxt);
        NormalTextView weekTxt = layout.findViewById(R.id.weekTxt);
        NormalTextView monthTxt = layout.findViewById(R.id.monthTxt);
        NormalTextView allTxt = layout.findViewById(R.id.allTxt);
        todayTxt.setOnClickListener(this);
        weekTxt.setOnClickListener(this);
        monthTxt.setOnClickListener(this);
        allTxt.setOnClickListener(this);
        dayFilterPopup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dayFilterPopup.dismiss();
                    return true;
                }
                return false;
            }
        });
        dayFilterPopup.setContentView(layout);
        dayFilterPopup.showAsDropDown(dayFilterLayout);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImgBtn:
                onBackPressed();
                break;
            case R.id.dateRel:
                // The guard passes when at least one of the two recyclers is idle; the date list
                // is not checked. Choosing the sort that is already active does nothing. Otherwise
                // the visibility code, then the label code, are queued, and a new task rebuilds
                // the list.
                if (highestRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE || indexRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!currentSort.equalsIgnoreCase(context.getResources().getString(R.string.by_date))) {
                        currentSort = context.getResources().getString(R.string.by_date);
                        messageHandler.sendEmptyMessage(11);
                        messageHandler.sendEmptyMessage(13);
                        new CallLogLoadTask().execute();
                    }
                }
                break;
            case R.id.nameRel:
                if (highestRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE || indexRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!currentSort.equalsIgnoreCase(context.getResources().getString(R.string.by_name))) {
                        currentSort = context.getResources().getString(R.string.by_name);
                        messageHandler.sendEmptyMessage(10);
                        messageHandler.sendEmptyMessage(14);
                        new CallLogLoadTask().execute();
                    }
                }
                break;
            case R.id.highestCallRel:
                if (highestRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE || indexRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!currentSort.equalsIgnoreCase(context.getResources().getString(R.string.by_highest_call))) {
                        currentSort = context.getResources().getString(R.string.by_highest_call);
                        messageHandler.sendEmptyMessage(12);
                        messageHandler.sendEmptyMessage(15);
                        new CallLogLoadTask().execute();
                    }

                }
                break;
            case R.id.outgoingRel:
                if (highestRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE || indexRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!currentSort.equalsIgnoreCase(context.getResources().getString(R.string.by_outgoing_call))) {
                        currentSort = context.getResources().getString(R.string.by_outgoing_call);
                        messageHandler.sendEmptyMessage(11);
                        messageHandler.sendEmptyMessage(16);
                        new CallLogLoadTask().execute();
                    }
                }
                break;
            case R.id.incomingRel:
                if (highestRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE || indexRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!currentSort.equalsIgnoreCase(context.getResources().getString(R.string.by_incoming_call))) {
                        currentSort = context.getResources().getString(R.string.by_incoming_call);
                        messageHandler.sendEmptyMessage(11);
                        messageHandler.sendEmptyMessage(17);
                        new CallLogLoadTask().execute();
                    }
                }
                break;
            case R.id.missedRel:
                if (highestRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE || indexRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!currentSort.equalsIgnoreCase(context.getResources().getString(R.string.by_missed_call))) {
                        currentSort = context.getResources().getString(R.string.by_missed_call);
                        messageHandler.sendEmptyMessage(11);
                        messageHandler.sendEmptyMessage(18);
                        new CallLogLoadTask().execute();
                    }
                }
                break;
            case R.id.byRejectedCallSortTxt:
                sortPopup.dismiss();
                if (highestRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE || indexRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!currentSort.equalsIgnoreCase(context.getResources().getString(R.string.by_rejected_call))) {
                        currentSort = context.getResources().getString(R.string.by_rejected_call);
                        messageHandler.sendEmptyMessage(11);
                        new CallLogLoadTask().execute();
                        highlightSortOption(sortLayout, selectedSortText);
                    }
                }
                break;
            // Opens the day-range options below the filter row; each option comes back to this
            // method.
            case R.id.dayFilterRel:
                showDayFilterPopup();
                break;
            // Opens CallLogActivity.
            case R.id.accountImgBtn:
                Intent i = new Intent(context, CallLogActivity.class);
                startActivity(i);
                break;
            // Each day option closes the popup before the guard, so it closes even when nothing
            // changes. Picking the active range does nothing. Otherwise the label and filterDays
            // are set and the list is rebuilt with the current sort. For example, the week option
            // sets 7, which keeps calls at most 7 days old.
            case R.id.allTxt:
                dayFilterPopup.dismiss();
                if (highestRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE || indexRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!dayFilterLabel.equalsIgnoreCase(context.getResources().getString(R.string.all))) {
                        dayFilterLabel = context.getResources().getString(R.string.all);
                        dayFilterText.setText(context.getResources().getString(R.string.all));
                        filterDays = -1;
                        new CallLogLoadTask().execute();
                    }
                }
                break;
            case R.id.todayTxt:
                dayFilterPopup.dismiss();
                if (highestRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE || indexRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!dayFilterLabel.equalsIgnoreCase(context.getResources().getString(R.string.today))) {
                        dayFilterLabel = context.getResources().getString(R.string.today);
                        dayFilterText.setText(context.getResources().getString(R.string.today));
                        filterDays = 0;
                        new CallLogLoadTask().execute();
                    }
                }
                break;
            case R.id.weekTxt:
                dayFilterPopup.dismiss();
                if (highestRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE || indexRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!dayFilterLabel.equalsIgnoreCase(context.getResources().getString(R.string.one_week))) {
                        dayFilterLabel = context.getResources().getString(R.string.one_week);
                        dayFilterText.setText(context.getResources().getString(R.string.one_week));
                        filterDays = 7;
                        new CallLogLoadTask().execute();
                    }
                }
                break;
            case R.id.monthTxt:
                dayFilterPopup.dismiss();
                if (highestRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE || indexRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!dayFilterLabel.equalsIgnoreCase(context.getResources().getString(R.string.one_month))) {
                        dayFilterLabel = context.getResources().getString(R.string.one_month);
                        dayFilterText.setText(context.getResources().getString(R.string.one_month));
                        filterDays = 30;
                        new CallLogLoadTask().execute();
                    }
                }
                break;

        }

    }

    /**
     * pos is looked up in callLogs, the list setupAdapter handed to the current adapter after
     * sorting it in place. The detail screen receives only the phone number.
     */
    @Override
    public void onItemClick(int pos) {
        Intent i = new Intent(context, ContactCallLogDetail.class);
        i.putExtra(Constants.PHONE_NUMBER_KEY, callLogs.get(pos).getPhNumber());
        startActivity(i);
    }


    @Override
    public void onCallClick(String lastPhno, Integer position) {
        // The number comes from callLogs at the given position, not from the lastPhno argument. It
        // is stored so the permission result can still dial it.
        lastNumber = callLogs.get(position).getPhNumber();
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + callLogs.get(position).getPhNumber()));
        // ACTION_CALL needs CALL_PHONE. Without it, the permission is requested and
        // onRequestPermissionsResult places the call to lastNumber once it is granted.
        if (androidx.core.app.ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, Constants.CALL_PHONE_PERMISSION_CODE);
            return;
        }
        startActivity(callIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // For CALL_PHONE, a grant dials the stored lastNumber, after a second self-check that
        // ACTION_CALL requires. For READ_CALL_LOG, a grant starts the loader. A denial with a
        // rationale available closes the screen. A denial without one shows the settings dialog,
        // unless settings were already opened.
        if (requestCode == Constants.CALL_PHONE_PERMISSION_CODE) {
            if ((grantResults.length > 0)
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                if (androidx.core.app.ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + lastNumber));
                startActivity(callIntent);
            }
        } else if (requestCode == Constants.CALL_LOG_PERMISSION_CODE) {
            if ((grantResults.length > 0)
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                getLoaderManager().initLoader(1, null, this);
            } else {
                if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_CALL_LOG")) {
                    finish();
                } else {
                    if (!settingsRequested) {
                        showSettingsRationale();
                    }

                }
            }
        }
    }

    /**
     * A null projection, selection and sort order ask CallLog.Calls for every column and row in
     * the provider's default order. Any id other than 1 returns null.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Log.d("CallLog", "onCreateLoader() >> loaderID : " + id);
        CursorLoader loader = null;
        switch (id) {
            case 1:
                loader = new CursorLoader(this, CallLog.Calls.CONTENT_URI, null, null, null, null);
                break;
        }
        return loader;
    }

    /**
     * The raw LoaderCallbacks interface passes Object, so the data is cast to the Cursor that the
     * id-1 loader produces.
     */
    @Override
    public void onLoadFinished(Loader loader, Object o) {
        onCallLogLoaded(loader, (Cursor) o);
    }

    /**
     * Runs on the main thread. It holds the shared map's lock while clearing and refilling it, and
     * doInBackground takes the same lock, so a running task never reads a half-built map. Any
     * exception in reading, storing or grouping is caught and logged. The steps after the failing
     * one, including starting the task, are then skipped.
     */
    public void onCallLogLoaded(Loader<Cursor> loader, Cursor data) {
        synchronized (AppController.getApp().callLogsByNumber) {
        AppController.getApp().callLogsByNumber.clear();
        ArrayList<CallLogModel> callLogList = new ArrayList<>();
        ArrayList<CallLogModel> finalCallLogList;

        try {
            // Column indexes are looked up once and reused for every row.
            int phSimSlot = data.getColumnIndex(android.provider.CallLog.Calls.PHONE_ACCOUNT_ID);
            int lookupUri = data.getColumnIndex(android.provider.CallLog.Calls.CACHED_LOOKUP_URI);
            int photoUri = data.getColumnIndex(android.provider.CallLog.Calls.CACHED_PHOTO_URI);
            int name = data.getColumnIndex(android.provider.CallLog.Calls.CACHED_NAME);
            int number = data.getColumnIndex(CallLog.Calls.NUMBER);
            int type = data.getColumnIndex(CallLog.Calls.TYPE);
            int date = data.getColumnIndex(CallLog.Calls.DATE);
            int duration = data.getColumnIndex(CallLog.Calls.DURATION);
            while (data.moveToNext()) {
                ArrayList<CallLogModel> tempList = new ArrayList<>();
                String phSimSlotNo = data.getString(phSimSlot);
                String userLookUpUri = data.getString(lookupUri);
                String userImgUri = data.getString(photoUri);
                String callerName = data.getString(name);
                String callerNumber = data.getString(number);
                String callType = data.getString(type);
                String callDate = data.getString(date);
                // DATE is read as milliseconds since the epoch and kept both as a long and as a
                // Date. DURATION, in seconds, is parsed to a long that the highest-call sorts
                // compare.
                Date callDayTime = new Date(Long.valueOf(callDate));
                String callDuration = data.getString(duration);
                String dir = null;
                CallLogModel m = new CallLogModel();
                m.setPhNumber(callerNumber);
                m.setCallType(callType);
                m.setCallDate(Long.parseLong(callDate));
                m.setCallDayTime(callDayTime);
                m.setCallDuration(Long.parseLong(callDuration));
                m.setUserLookUpUri(userLookUpUri);
                if (callerName != null) {
                    m.setName(callerName);
                } else {
                    m.setName("#");
                }

                m.setUserPhotoUri(userImgUri);
                // The numeric TYPE maps to a direction string and a header id: outgoing 1,
                // incoming 2, missed 3, rejected 4. These header ids drive the descending group
                // order in the direction sorts. Other types get an empty direction and no header
                // id from this method.
                int dircode = Integer.parseInt(callType);
                switch (dircode) {
                    case CallLog.Calls.OUTGOING_TYPE:
                        dir = "outgoing";
                        m.setCallTypeHeaderId(1);
                        break;
                    case CallLog.Calls.INCOMING_TYPE:
                        dir = "incoming";
                        m.setCallTypeHeaderId(2);
                        break;
                    case CallLog.Calls.MISSED_TYPE:
                        dir = "missed";
                        m.setCallTypeHeaderId(3);
                        break;
                    case CallLog.Calls.REJECTED_TYPE:
                        dir = "rejected";
                        m.setCallTypeHeaderId(4);
                        break;
                }
                if (dir != null) {
                    m.setDir(dir);
                } else {
                    m.setDir("");
                }

                callLogList.add(m);
            }
            // Rewinding to before the first row means another moveToNext pass over the same cursor
            // starts again at row one.
            progressBar.setVisibility(View.GONE);
            data.moveToPosition(-1);
            // When the call-log preference is accepted, the read rows are inserted into
            // AppDatabase. The grouping then uses the list getCallLogs returns, not the rows just
            // read. Otherwise the read rows are grouped directly.
            if (AppPrefs.isCallLogPrefAccepted()) {
                AppUtils.log("callLogPrefStatus ", "user accepted");
                callLogPrefs.open();
                callLogPrefs.insertCallLogs(callLogList);
                finalCallLogList = callLogPrefs.getCallLogs();
                AppUtils.log("finalCallLogList ", finalCallLogList.size() + " ");
                if (!finalCallLogList.isEmpty()) {
                    for (CallLogModel m : finalCallLogList) {
                        AppUtils.log("finalCallLogListData ", m.getName() + " " + m.getPhNumber());
                        // Groups by the exact number string. Each number gets one list in the
                        // order the source returned its calls, and the name and highest sorts take
                        // entries from those lists.
                        if (AppController.getApp().callLogsByNumber.containsKey(m.getPhNumber())) {
                            AppController.getApp().callLogsByNumber.get(m.getPhNumber()).add(m);
                        } else {
                            ArrayList<CallLogModel> list = new ArrayList<>();
                            list.add(m);
                            AppController.getApp().callLogsByNumber.put(m.getPhNumber(), list);
                        }
                    }
                }
                callLogPrefs.close();
            } else {
                AppUtils.log("callLogPrefStatus ", "user denied");
                if (!callLogList.isEmpty()) {
                    for (CallLogModel m : callLogList) {
                        AppUtils.log("finalCallLogListData ", m.getName() + " " + m.getPhNumber());
                        if (AppController.getApp().callLogsByNumber.containsKey(m.getPhNumber())) {
                            AppController.getApp().callLogsByNumber.get(m.getPhNumber()).add(m);
                        } else {
                            ArrayList<CallLogModel> list = new ArrayList<>();
                            list.add(m);
                            AppController.getApp().callLogsByNumber.put(m.getPhNumber(), list);
                        }
                    }
                }
            }
            // Every load ends on the date sort, whatever sort the intent or an earlier click
            // selected, and shows the date list with its label enabled.
            currentSort = context.getResources().getString(R.string.by_date);
            messageHandler.sendEmptyMessage(11);
            messageHandler.sendEmptyMessage(13);
            new CallLogLoadTask().execute();

        } catch (Exception e) {
            AppUtils.logException(e);
        }
        }
    }

    /**
     * Nothing to release, since the cursor is read fully in onCallLogLoaded and not kept.
     */
    @Override
    public void onLoaderReset(Loader loader) {
    }

    /**
     * Every child of the given layout must be a TextView, or the cast throws. All children are
     * reset to no background and the primary colour, then only sortText gets the border and white
     * text.
     */
    private void highlightSortOption(LinearLayout view, TextView sortText) {
        for (int i = 0; i < view.getChildCount(); i++) {
            TextView v = (TextView) view.getChildAt(i);
            v.setBackgroundResource(0);
            v.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }
        sortText.setBackgroundResource(R.drawable.border);
        sortText.setTextColor(ContextCompat.getColor(context, R.color.header_white));
    }

    /**
     * Clears and fills callLogs in the background through refreshList, then builds the adapter
     * on the main thread. Every sort or filter change starts a new task.
     */
    private class CallLogLoadTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the main thread within execute, so the newest task is recorded
            // before any older task reaches its checks. An older task that sees a different value
            // drops its work. For example, if date and then name are tapped quickly, the date task
            // skips its fill, and only the name task builds the adapter.
            latestLoadTask = this;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The callLogs lock keeps two runs from clearing and filling the list at the same
            // time. The lock order is callLogs, then the map. onCallLogLoaded takes only the map
            // lock.
            synchronized (callLogs) {
                if (latestLoadTask != this) {
                    return null;
                }
                // Clearing before the fill makes each run start from an empty list.
                // Without it, the new entries would be added after the old ones.
                callLogs.clear();
                synchronized (AppController.getApp().callLogsByNumber) {
                    refreshList();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A task replaced after its fill leaves building the adapter to the newer task, which
            // then sorts and shows the list it filled itself.
            if (latestLoadTask != this) {
                return;
            }
            // Reads currentSort at this moment on the main thread. A click made during the fill
            // has already started a newer task, so this one is skipped by the check above.
            setupAdapter(currentSort);
            if (!callLogs.isEmpty()) {
                emptyText.setVisibility(View.GONE);
            } else {
                emptyText.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Acts only after the settings screen was opened. If the permission is now held, the
        // loader starts. With id 1 already present, initLoader reuses that loader rather than
        // creating a second one.
        if (settingsRequested && permissionHelper.checkAndRequestPermission("android.permission.READ_CALL_LOG", Constants.CALL_LOG_PERMISSION_CODE)) {
            getLoaderManager().initLoader(1, null, this);
        }
    }

}

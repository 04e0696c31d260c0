/*
 * Shows one phone number's call history and call statistics in two switchable tabs. The entries
 * come from the application-wide callLogsByNumber map, keyed by the number passed in the launching
 * Intent. A background loader walks those entries, keeps the ones inside the chosen day window,
 * and tallies counts and durations per direction. It then fills the statistic views and a
 * date-sorted list adapter on the main thread. Choosing a window in the drop-down popup reruns the
 * loader on the full list, and tapping a list row places a call to that row's number, asking for
 * the call permission first if needed.
 */
package landatro.device.manager;

import landatro.device.manager.application.AppController;
import androidx.core.app.ActivityCompat;
import adapter.CallLogAdapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import constants.Constants;
import common.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import listener.ItemClickListener;
import listener.AccountClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import model.CallLogModel;

import utils.NormalTextView;

/**
 * Acts as the click listener for its own views and for the popup rows, and as the item listener
 * the adapter is given, so user actions are routed through onClick and onItemClick.
 */
public class ContactCallLogDetail extends AppCompatActivity implements View.OnClickListener,ItemClickListener,AccountClickListener {

    private Context context;
    private int themeColor;
    private CircleImageView userImage;
    private TextView userNameText,userNumberText,outgoingCountText,incomingCountText,missedCountText,rejectedCountText,
    dayFilterText,firstNameText,incomingTimeText,outgoingTimeText,totalTimeText,titleText;
    private TextView historyText,statisticsText;
    private RelativeLayout nameImageLayout,nameBackgroundLayout,dayFilterLayout;
    private LinearLayout statisticsLayout,optionLayout;
    private RecyclerView historyList;
    private ImageButton backButton,searchButton,accountButton;
    /**
     * Switches tabs on message codes 10 and 11; initViews and onClick send to it rather than
     * changing the views directly.
     */
    private Handler tabHandler;
    private String phoneNumber;
    private int incomingCount,outgoingCount,missedCount,rejectedCount;
    private long totalDuration,incomingDuration,outgoingDuration;
    // -1 means no day filter (all calls)
    private long dayFilter = -1L;
    private LinearLayoutManager layoutManager;
    private PopupWindow dayFilterPopup;
    /**
     * Every entry for the current number; each filter run starts from this full list, never from a
     * previous result.
     */
    private ArrayList<CallLogModel> callLogs = new ArrayList<>();
    /**
     * The list the current adapter shows, replaced by each loader run; onItemClick indexes into it
     * by adapter position, so the two must stay the same list.
     */
    private ArrayList<CallLogModel> filteredCallLogs = new ArrayList<>();
    private CallLogAdapter adapter;
    /**
     * Kept across the permission request so onRequestPermissionsResult can dial the number that
     * was tapped.
     */
    private String lastDialedNumber = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_calllog_detail);
        // The handler must exist before initViews, which ends by sending it the history-tab
        // message.
        initHandler();
        initViews();
    }

    private void initHandler()
    {
        // Created without a Looper argument, so it binds to the looper of the thread running
        // onCreate, the main thread, and may touch views.
        tabHandler = new Handler(){
            @Override
            public void dispatchMessage(Message msg) {
                // super.dispatchMessage runs the default handling first; the tab switch follows
                // for codes 10 and 11, and any other code changes nothing.
                super.dispatchMessage(msg);
                // 10 shows the history tab, 11 the statistics tab
                switch (msg.what)
                {
                    case 10:
                            historyList.setVisibility(View.VISIBLE);
                            historyText.setBackground(context.getResources().getDrawable(R.drawable.call_log_details_option_solid_bg));
                            historyText.setTextColor(ContextCompat.getColor(context,R.color.white));
                            statisticsLayout.setVisibility(View.GONE);
                            statisticsText.setBackground(null);
                            statisticsText.setTextColor(ContextCompat.getColor(context,R.color.light_gray));
                        break;

                    case 11:
                            statisticsLayout.setVisibility(View.VISIBLE);
                            statisticsText.setBackground(context.getResources().getDrawable(R.drawable.call_log_details_option_solid_bg));
                            statisticsText.setTextColor(ContextCompat.getColor(context,R.color.white));
                            historyList.setVisibility(View.GONE);
                            historyText.setBackground(null);
                            historyText.setTextColor(ContextCompat.getColor(context,R.color.light_gray));
                        break;
                }
            }
        };
    }


    private void initViews() {
        // context is assigned first because the handler and the loader read it when they touch
        // resources.
        context = this;
        themeColor = AppUtils.getThemeColor();
        userNameText = (TextView)findViewById(R.id.userNameTxt);
        userNumberText = (TextView)findViewById(R.id.userNumberTxt);
        outgoingCountText = (TextView)findViewById(R.id.outgoingCallCountTxt);
        incomingCountText = (TextView)findViewById(R.id.incomingCallCountTxt);
        missedCountText = (TextView)findViewById(R.id.missedCallCountTxt);
        rejectedCountText = (TextView)findViewById(R.id.rejectedCallCountTxt);
        dayFilterText = (TextView)findViewById(R.id.dayFilterTxt);
        firstNameText = (TextView)findViewById(R.id.firstNameTxt);
        incomingTimeText = (TextView)findViewById(R.id.incomingTotalTimeTxt);
        outgoingTimeText = (TextView)findViewById(R.id.outgoingTotalTimeTxt);
        totalTimeText = (TextView)findViewById(R.id.totalTimeTxt);
        titleText = (TextView)findViewById(R.id.titleTxt);
        titleText.setText(context.getResources().getString(R.string.call_details));
        historyText = (TextView)findViewById(R.id.historyTxt);
        historyText.setOnClickListener(this);
        statisticsText = (TextView)findViewById(R.id.statisticsTxt);
        statisticsText.setOnClickListener(this);
        userImage = (CircleImageView)findViewById(R.id.userImg);
        nameImageLayout = (RelativeLayout)findViewById(R.id.nameImgRel);
        nameBackgroundLayout = (RelativeLayout)findViewById(R.id.nameBgRel);
        statisticsLayout = (LinearLayout)findViewById(R.id.statisticLin);
        historyList = (RecyclerView)findViewById(R.id.historyRv);
        layoutManager = new LinearLayoutManager(context);
        historyList.setLayoutManager(layoutManager);
        backButton = (ImageButton)findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
        optionLayout = (LinearLayout)findViewById(R.id.optionLin);
        optionLayout.setVisibility(View.VISIBLE);
        searchButton = (ImageButton)findViewById(R.id.searchImgBtn);
        searchButton.setVisibility(View.GONE);
        accountButton = (ImageButton)findViewById(R.id.accountImgBtn);
        accountButton.setVisibility(View.GONE);
        dayFilterLayout = (RelativeLayout)findViewById(R.id.dayFilterRel);
        dayFilterLayout.setVisibility(View.VISIBLE);
        dayFilterLayout.setOnClickListener(this);
        dayFilterText.setText(context.getResources().getString(R.string.all));
        // Loading starts with dayFilter still at -1, so the first pass covers every call, matching
        // the all label just set.
        loadCallLogs();
        // The message is queued rather than handled inline, so the history tab becomes visible on
        // a later pass of the main loop, after onCreate returns.
        tabHandler.sendEmptyMessage(10);
    }

    private void loadCallLogs() {
        // The number from the Intent is the key into AppController's callLogsByNumber map for
        // everything below.
        if(getIntent() != null && getIntent().hasExtra(Constants.EXTRA_PHONE_NUMBER))
            phoneNumber = getIntent().getStringExtra(Constants.EXTRA_PHONE_NUMBER);
        // Stores the first entry's number and name, joined by a newline, under the key
        // KeyPhoneNuber through AppUtils.saveString.
        AppUtils.saveString("KeyPhoneNuber",AppController.getApp().callLogsByNumber.get(phoneNumber).get(0).getPhNumber() +
                        "\n" + AppController.getApp().callLogsByNumber.get(phoneNumber).get(0).getName());
        // The activity holds a reference to the map's list itself, so later filter changes rerun
        // over the same entries.
        callLogs = AppController.getApp().callLogsByNumber.get(phoneNumber);
        new CallLogLoader(callLogs,dayFilter).execute();
    }

    /**
     * Recomputes everything for one filter value: onPreExecute resets the tallies and reads the
     * header from the first entry, doInBackground filters and tallies off the main thread, and
     * onPostExecute writes the results to views and installs a new adapter. Its counters and list
     * are its own fields, so a run never mixes with an earlier run's totals; only the list is
     * handed back to the activity.
     */
    private class CallLogLoader extends AsyncTask<Void,Void,Void>
    {
        ArrayList<CallLogModel> logs = new ArrayList<>();
        String photoUri = "";
        String contactName = "";
        String phoneNumbersHtml = "";
        /**
         * Copied at construction, so changing the activity's dayFilter later does not affect a run
         * already started.
         */
        long dayFilter;
        int incomingCount,outgoingCount,missedCount,rejectedCount;
        long totalDuration,incomingDuration,outgoingDuration;
        ArrayList<CallLogModel> filteredCallLogs = new ArrayList<>();


        public CallLogLoader(ArrayList<CallLogModel> logList, long dayFilter) {
            logs = logList;
            this.dayFilter = dayFilter;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            outgoingCount = 0;
            incomingCount = 0;
            missedCount = 0;
            rejectedCount = 0;
            totalDuration = 0;
            incomingDuration = 0;
            outgoingDuration = 0;
            // Name and photo come from the first entry only; this runs on the main thread, so the
            // name text can be set here directly.
            contactName = logs.get(0).getName();
            userNameText.setText(contactName);
            photoUri = logs.get(0).getUserPhotoUri();
            filteredCallLogs.clear();

        }

        @Override
        protected Void doInBackground(Void... voids) {

            // Each entry is counted by direction, compared case-insensitively: outgoing and
            // incoming also add their duration, while missed and rejected are only counted. Every
            // kept entry except a missed one adds to totalDuration, so rejected calls and any
            // other direction add theirs there too. Example: outgoing 60, incoming 30 and missed 5
            // give a total of 90.
            for(CallLogModel model : logs)
            {
                // -1 skips the date test and keeps every entry.
                if(dayFilter == -1)
                {
                    if(model.getDir().equalsIgnoreCase("outgoing"))
                    {
                        outgoingCount++;
                        outgoingDuration += model.getCallDuration();
                    }
                    else if(model.getDir().equalsIgnoreCase("incoming"))
                    {
                        incomingCount++;
                        incomingDuration += model.getCallDuration();
                    }
                    else if(model.getDir().equalsIgnoreCase("missed"))
                        missedCount++;
                    else if(model.getDir().equalsIgnoreCase("rejected"))
                        rejectedCount++;
                    if(!model.getDir().equalsIgnoreCase("missed"))
                        totalDuration += model.getCallDuration();
                    // A number is appended, followed by <br>, only if its text does not already
                    // occur in the string, so a repeated number is listed once, one per line.
                    if(!phoneNumbersHtml.contains(model.getPhNumber()))
                        phoneNumbersHtml += model.getPhNumber() + "<br>";
                    filteredCallLogs.add(model);
                }
                else
                {
                    // Kept when getDaysSince(callDate) is at most dayFilter: with filter 7, an
                    // entry at 7 is kept and one at 8 is dropped, and filter 0 keeps only entries
                    // at 0. The body repeats the unfiltered tally exactly.
                    if (AppUtils.getDaysSince(model.getCallDate()) <= dayFilter)
                    {
                        if(model.getDir().equalsIgnoreCase("outgoing"))
                        {
                            outgoingCount++;
                            outgoingDuration += model.getCallDuration();
                        }
                        else if(model.getDir().equalsIgnoreCase("incoming"))
                        {
                            incomingCount++;
                            incomingDuration += model.getCallDuration();
                        }
                        else if(model.getDir().equalsIgnoreCase("missed"))
                            missedCount++;
                        else if(model.getDir().equalsIgnoreCase("rejected"))
                            rejectedCount++;
                        if(!model.getDir().equalsIgnoreCase("missed"))
                            totalDuration += model.getCallDuration();
                        if(!phoneNumbersHtml.contains(model.getPhNumber()))
                            phoneNumbersHtml += model.getPhNumber() + "<br>";
                        filteredCallLogs.add(model);
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Html.fromHtml with a flags argument exists from API 24, and older versions use the
            // one-argument form; either way the <br> separators become line breaks.
            if(Build.VERSION.SDK_INT >= 24)
                userNumberText.setText(Html.fromHtml(phoneNumbersHtml,Html.FROM_HTML_MODE_LEGACY));
            else
                userNumberText.setText(Html.fromHtml(phoneNumbersHtml));
            outgoingCountText.setText(""+outgoingCount);
            incomingCountText.setText(""+incomingCount);
            missedCountText.setText(""+missedCount);
            rejectedCountText.setText(""+rejectedCount);
            // A zero duration is shown as a zero duration, replacing the previous filter's text.
            if(outgoingDuration != 0)
                outgoingTimeText.setText(AppUtils.formatDuration(outgoingDuration));
            else
                outgoingTimeText.setText(AppUtils.formatDuration(0L));
            if(incomingDuration != 0)
                incomingTimeText.setText(AppUtils.formatDuration(incomingDuration));
            else
                incomingTimeText.setText(AppUtils.formatDuration(0L));
            if(totalDuration != 0)
                totalTimeText.setText(AppUtils.formatDuration(totalDuration));
            else
                totalTimeText.setText(AppUtils.formatDuration(0L));
            // With a photo URI the image is shown; otherwise a circle tinted with the theme
            // colour, showing the name's first letter, takes its place.
            if(photoUri != null && !photoUri.isEmpty())
            {
                Uri uri = Uri.parse(photoUri);
                userImage.setImageURI(uri);
                userImage.setVisibility(View.VISIBLE);
                nameBackgroundLayout.setVisibility(View.GONE);
            }
            else
            {
                nameBackgroundLayout.setVisibility(View.VISIBLE);
                ViewCompat.setBackgroundTintList(nameBackgroundLayout, ColorStateList.valueOf(themeColor));
                userImage.setVisibility(View.GONE);
                // Uppercases the whole name and shows its first character, so a name starting with
                // k shows K.
                firstNameText.setText(""+contactName.toUpperCase().subSequence(0,1).charAt(0));
            }

            // Sorts ascending by getCallDate using Double.compare, so the smallest date value
            // comes first in the list.
            Collections.sort(filteredCallLogs, new Comparator() {
                @Override
                public int compare(Object o, Object t1) {
                    CallLogModel userThis = (CallLogModel) o;
                    CallLogModel userThat = (CallLogModel)t1;
                    int k = compareByDate(userThis,userThat);
                    return k;
                }

                public int compareByDate(CallLogModel userThis, CallLogModel userThat) {
                    return Double.compare(userThis.getCallDate(),userThat.getCallDate());

                }
            });
            // Handing the sorted list to the activity keeps onItemClick's position lookup aligned
            // with the rows the new adapter shows.
            ContactCallLogDetail.this.filteredCallLogs = filteredCallLogs;
            // The activity is passed twice, as the item listener and as the account listener.
            adapter = new CallLogAdapter(context,filteredCallLogs,ContactCallLogDetail.this,ContactCallLogDetail.this);
            historyList.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View v) {
        // Handles both the activity's own views and the popup rows, since showDayFilterPopup
        // registers this activity on them.
        switch (v.getId())
        {
            case R.id.backImgBtn:
                    onBackPressed();
                break;

            case R.id.historyTxt:
                    tabHandler.sendEmptyMessage(10);
                break;

            case R.id.statisticsTxt:
                    tabHandler.sendEmptyMessage(11);
                break;

            case R.id.dayFilterRel:
                    showDayFilterPopup();
                break;

            // Each of the four filter rows sets the label, closes the popup, stores the day window
            // (-1 for all, 0, 7 or 30) and starts a fresh loader over the full callLogs list.
            // dayFilterPopup is set whenever these rows can be clicked, because they exist only
            // inside it.
            case R.id.allTxt:
                    dayFilterText.setText(context.getResources().getString(R.string.all));
                    dayFilterPopup.dismiss();
                    dayFilter = -1;
                    new CallLogLoader(callLogs,dayFilter).execute();
                break;

            case R.id.todayTxt:
                    dayFilterPopup.dismiss();
                    dayFilterText.setText(context.getResources().getString(R.string.today));
                    dayFilter = 0;
                    new CallLogLoader(callLogs,dayFilter).execute();
                break;

            case R.id.weekTxt:
                    dayFilterPopup.dismiss();
                    dayFilterText.setText(context.getResources().getString(R.string.one_week));
                    dayFilter = 7;
                    new CallLogLoader(callLogs,dayFilter).execute();
                break;

            case R.id.monthTxt:
                    dayFilterText.setText(context.getResources().getString(R.string.one_month));
                    dayFilterPopup.dismiss();
                    dayFilter = 30;
                    new CallLogLoader(callLogs,dayFilter).execute();
                break;
        }
    }

    @Override
    public void onAccountClick(int position) {

    }

    /**
     * Builds a new popup from day_filter_pop_up each time it is opened and shows it under the
     * filter row; the field then points at this latest popup, which the row handlers dismiss.
     */
    public void showDayFilterPopup()
    {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.day_filter_pop_up, null);
        // Created focusable and full width; the height is then reduced to wrap its content.
        dayFilterPopup = new PopupWindow(layout,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,true);
        dayFilterPopup.setBackgroundDrawable(new BitmapDrawable());
        dayFilterPopup.setTouchable(true);
        dayFilterPopup.setOutsideTouchable(true);
        dayFilterPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        NormalTextView today,week,month,all;
        today = (NormalTextView) layout.findViewById(R.id.todayTxt);
        week = (NormalTextView)layout.findViewById(R.id.weekTxt);
        month = (NormalTextView)layout.findViewById(R.id.monthTxt);
        all = (NormalTextView)layout.findViewById(R.id.allTxt);
        today.setOnClickListener(this);
        week.setOnClickListener(this);
        month.setOnClickListener(this);
        all.setOnClickListener(this);
        // A touch outside the popup dismisses it and is consumed; every other touch returns false,
        // so the rows still receive their clicks.
        dayFilterPopup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_OUTSIDE){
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
    public void onItemClick(String s, Integer position) {
        // The tapped position indexes filteredCallLogs, the list the current adapter was built
        // from.
        lastDialedNumber = filteredCallLogs.get(position).getPhNumber();
        // ACTION_CALL dials at once and needs CALL_PHONE, which is why the permission is checked
        // before starting it.
        Intent callIntent = new android.content.Intent("android.intent.action.CALL");
        callIntent.setData(Uri.parse("tel:" + filteredCallLogs.get(position).getPhNumber()));
        int permissionCheck = androidx.core.app.ActivityCompat.checkSelfPermission(this,Manifest.permission.CALL_PHONE);
        // The call starts only when the check equals PERMISSION_GRANTED. Otherwise CALL_PHONE is
        // requested.
        if(permissionCheck == PackageManager.PERMISSION_GRANTED)
            startActivity(callIntent);
        else
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CALL_PHONE},Constants.REQUEST_CALL_PHONE.intValue());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only answers to the call request are handled; other request codes get only the super
        // call.
        if(requestCode == Constants.REQUEST_CALL_PHONE.intValue())
        {
            // An empty result array, which happens when the request is interrupted, counts as a
            // denial, and nothing is dialed.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                // Checks the permission again before dialing lastDialedNumber, the number saved
                // when the row was tapped.
                int permissionCheck = androidx.core.app.ActivityCompat.checkSelfPermission(this,Manifest.permission.CALL_PHONE);
                if(permissionCheck == PackageManager.PERMISSION_GRANTED)
                {
                    Intent callIntent = new android.content.Intent("android.intent.action.CALL");
                    callIntent.setData(Uri.parse("tel:" + lastDialedNumber));
                    startActivity(callIntent);
                }
            }
        }
    }
}

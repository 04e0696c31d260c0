/*
 * Shows call-log entries read from a JSON file whose path comes in the launching intent, and
 * writes the entries the user selects into the device call log. The file is read and parsed
 * shortly after creation, sorted by name and handed to CallLogAdapter along with this activity as
 * listener. Item taps and the header checkbox share the selected flags on callLogsData, which
 * updateSelection, toggleSelectAll and the ignoreCheckChange flag keep in step. A restore goes
 * through a confirm dialog, then a background task that groups the selected entries by number into
 * callLogsByNumber and the app-wide map in AppController, then a WRITE_CALL_LOG permission check,
 * and finally restoreCallLogs on the main thread.
 */
package landatro.device.manager;

import landatro.device.manager.application.AppController;
import adapter.CallLogAdapter;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CallLog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import listener.AccountClickListener;
import listener.ItemClickListener;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import model.CallLogModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.DialogUtils;
import utils.PermissionHelper;

import common.AppUtils;
import constants.Constants;

/**
 * Serves as click listener for its own back button and restore bar, and is passed to
 * CallLogAdapter as both its item and account listener.
 */
public class ExtractCallLogActivity extends AppCompatActivity implements View.OnClickListener, ItemClickListener, AccountClickListener {

    private Context context;

    private TextView titleTxt, messageTxt;

    private RelativeLayout restoreLin;

    private IndexFastScrollRecyclerView contactRv;

    private LinearLayoutManager mLayoutManager;

    private CallLogAdapter callLogAdapter;

    /**
     * Parsed entries in name order; selection flags live on these models and are changed in place,
     * then shown through notifyDataSetChanged.
     */
    private ArrayList<CallLogModel> callLogsData = new ArrayList<>();

    private LinearLayout restoreCallLogLin;

    private ImageButton backImgBtn, searchImgBtn, accountImgBtn;

    private LinearLayout optionLin;

    private CheckBox selectDeselectChkBox;

    /**
     * Set only when the intent carries call_log_file_path.
     */
    private File callLogFile;

    /**
     * Raw text returned by AppUtils.readFile; an empty string means there is nothing to list.
     */
    private String decryptedJSON = "";

    private ProgressBar pgBar;

    /**
     * Selected entries of the current restore, keyed by phone number; rebuilt by
     * groupCallLogsByNumber and read by restoreCallLogs.
     */
    private HashMap<String, ArrayList<CallLogModel>> callLogsByNumber = new HashMap<>();

    /**
     * Created anew on each restore request.
     */
    private PermissionHelper permissionHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extract_call_log_activity);
        initView();
    }

    /**
     * Looks up the views, hides the search and account buttons and shows the select-all checkbox.
     * It starts loading the file last, once titleTxt exists for loadFileFromIntent to fill.
     */
    private void initView() {

        context = this;

        titleTxt = (TextView) findViewById(R.id.titleTxt);

        messageTxt = (TextView) findViewById(R.id.messageTxt);

        mLayoutManager = new LinearLayoutManager(context);

        contactRv = (IndexFastScrollRecyclerView) findViewById(R.id.contactRv);


        contactRv.setLayoutManager(mLayoutManager);

        contactRv.setIndexBarColor("#FFFFFF");

        contactRv.setIndexBarTextColor("#000000");

        restoreLin = (RelativeLayout) findViewById(R.id.restoreLin);

        restoreCallLogLin = (LinearLayout) findViewById(R.id.restoreCallLogLin);

        restoreCallLogLin.setOnClickListener(this);

        backImgBtn = (ImageButton) findViewById(R.id.backImgBtn);

        backImgBtn.setOnClickListener(this);

        searchImgBtn = (ImageButton) findViewById(R.id.searchImgBtn);

        searchImgBtn.setVisibility(View.GONE);

        accountImgBtn = (ImageButton) findViewById(R.id.accountImgBtn);

        accountImgBtn.setVisibility(View.GONE);

        optionLin = (LinearLayout) findViewById(R.id.optionLin);

        optionLin.setVisibility(View.VISIBLE);

        selectDeselectChkBox = (CheckBox) findViewById(R.id.selectDeselectChkBox);

        selectDeselectChkBox.setVisibility(View.VISIBLE);

        pgBar = (ProgressBar) findViewById(R.id.pgBar);

        // A user tap on the box toggles all items. A change made from code after ignoreCheckChange
        // was set false is passed over.
        selectDeselectChkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (ignoreCheckChange) {
                    toggleSelectAll();
                }

                // Reset after the check, so a suppressed change swallows only that one event and
                // the next user tap counts again.
                ignoreCheckChange = true;
            }
        });


        loadFileFromIntent();
    }

    // When false, the next checkbox change comes from code and does not toggle all items
    private boolean ignoreCheckChange = true;

    /**
     * When checkPermission returns true the inserts run at once; otherwise the grant result comes
     * back through onRequestPermissionsResult with REQUEST_WRITE_CALL_LOG.
     */
    private void requestCallLogPermission() {
        permissionHelper = new PermissionHelper(context, this);

        if (permissionHelper.checkPermission(Manifest.permission.WRITE_CALL_LOG, Constants.REQUEST_WRITE_CALL_LOG)) {
            restoreCallLogs(context.getContentResolver(), callLogsByNumber);
        }
    }


    /**
     * Counts the selected entries, then deselects everything when all were selected and selects
     * everything otherwise. For three entries with one selected, selectedId is 1 and all three
     * become selected. For an empty list isAllSelected stays true and the deselect branch runs.
     */
    private void toggleSelectAll() {

        boolean isAllSelected = true;

        int selectedId = 0;

        for (CallLogModel ts : callLogsData)
            if (!ts.isSelected()) {
                isAllSelected = false;
            } else {
                selectedId++;
            }


        if (isAllSelected) {

            for (CallLogModel ts : callLogsData)
                ts.setSelected(false);
            selectDeselectChkBox.setChecked(false);
            restoreLin.setVisibility(View.GONE);

        } else if (!isAllSelected && selectedId != 0) {

            for (CallLogModel ts : callLogsData)
                ts.setSelected(true);
            selectDeselectChkBox.setChecked(true);
            restoreLin.setVisibility(View.VISIBLE);

        } else if (!isAllSelected && selectedId == 0) {

            for (CallLogModel ts : callLogsData)
                ts.setSelected(true);
            selectDeselectChkBox.setChecked(true);
            restoreLin.setVisibility(View.VISIBLE);

        }

        // Null until a file has been parsed, so a tap before then changes only the flags.
        if (callLogAdapter != null)
            callLogAdapter.notifyDataSetChanged();

    }


    /**
     * Shows the restore bar when at least one entry is selected and checks the header box only
     * when every entry is: 4 of 4 checks it, 3 of 4 clears it. An empty list counts as all
     * selected and checks it. The caller sets ignoreCheckChange false first, so setChecked here
     * does not trigger toggleSelectAll.
     */
    private boolean updateSelection(ArrayList<CallLogModel> list) {


        int selectedCalls = 0;
        boolean hasSelectedContacts = false;


        for (CallLogModel logModel : list) {
            if (logModel.isSelected()) {
                selectedCalls++;
                hasSelectedContacts = true;
            }
        }


        if (hasSelectedContacts) {
            restoreLin.setVisibility(View.VISIBLE);
        } else {
            restoreLin.setVisibility(View.GONE);
        }


        if (selectedCalls == list.size()) {
            selectDeselectChkBox.setChecked(true);
        } else {
            selectDeselectChkBox.setChecked(false);
        }

        // Set back here as well, because when setChecked matches the current state the listener,
        // which would reset the flag, never runs.
        ignoreCheckChange = true;

        // Needs the adapter from setupAdapter.
        callLogAdapter.notifyDataSetChanged();

        return hasSelectedContacts;
    }

    /**
     * Only the file path is read from the intent. The JSON is loaded 300 ms later through a
     * Handler on the current thread's looper, after onCreate has returned.
     */
    private void loadFileFromIntent() {

        if (getIntent() != null) {

            if (getIntent().hasExtra("call_log_file_path"))
                callLogFile = new File(getIntent().getStringExtra("call_log_file_path"));

            // The intent is expected to carry call_log_file_path, since callLogFile is read here.
            titleTxt.setText(callLogFile.getName());

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadJsonFromFile();
                }
            }, 300);
        }

    }

    /**
     * An empty read shows messageTxt instead of the list; any other text goes to parseCallLogs,
     * which reads it as a JSON array.
     */
    private void loadJsonFromFile() {
        decryptedJSON = AppUtils.readFile(callLogFile);

        if (!decryptedJSON.isEmpty()) {
            messageTxt.setVisibility(View.GONE);
            parseCallLogs(decryptedJSON);
        } else {
            messageTxt.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Builds one CallLogModel per array element with the opt getters, so a missing field becomes
     * 0, false or an empty string rather than an error. Text that is not a JSON array throws
     * JSONException and shows messageTxt. An empty array leaves the adapter unset.
     */
    private void parseCallLogs(String jsonString) {
        AppUtils.log("callLogJson ", jsonString);

        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss");

        try {
            JSONArray jarryData = new JSONArray(jsonString);
            if (jarryData.length() != 0) {
                for (int i = 0; i < jarryData.length(); i++) {
                    JSONObject cdata = jarryData.getJSONObject(i);
                    CallLogModel callLogModel = new CallLogModel();

                    try {
                        callLogModel.setCallDate(cdata.optLong("callDate"));
                        // Read back as the export's Gson wrote it. An entry whose callDayTime
                        // does not parse throws here and is skipped, while the other entries are still loaded.
                        callLogModel.setCallDayTime(new com.google.gson.Gson().fromJson(JSONObject.quote(cdata.optString("callDayTime")), java.util.Date.class));
                        callLogModel.setCallDuration(cdata.optLong("callDuration"));
                        callLogModel.setCallType(cdata.optString("callType"));
                        callLogModel.setCallTypeHeaderId(cdata.optLong("callTypeHeaderId"));
                        callLogModel.setDir(cdata.optString("dir"));
                        callLogModel.setDownloaded(cdata.optBoolean("isDownloaded"));
                        callLogModel.setItemColor(cdata.optInt("itemColor"));
                        callLogModel.setName(cdata.optString("name"));
                        callLogModel.setPhNumber(cdata.optString("phNumber"));
                        callLogModel.setSetColor(cdata.optBoolean("setColor"));
                        callLogModel.setTimeHeaderId(cdata.optLong("timeHeaderId"));

                        callLogsData.add(callLogModel);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Case-insensitive name order, so "alice" sorts before "Bob". Entries with no name
                // field carry an empty string and come first.
                Collections.sort(callLogsData, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        return compareByName((CallLogModel) o1, (CallLogModel) o2);
                    }

                    public int compareByName(CallLogModel o1, CallLogModel o2) {
                        return o1.getName().compareToIgnoreCase(o2.getName());
                    }

                });

                setupAdapter(callLogsData);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            messageTxt.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Passes this activity as both listener arguments.
     */
    private void setupAdapter(ArrayList<CallLogModel> list) {
        callLogAdapter = new CallLogAdapter(context, list, this, this);
        contactRv.setAdapter(callLogAdapter);
    }


    @Override
    public void onClick(View view) {

        // Handles the back button and the restore bar that initView registered.
        switch (view.getId()) {

            case R.id.backImgBtn:
                onBackPressed();
                break;

            case R.id.restoreCallLogLin:
                // The first listener does nothing; the second starts RestoreCallLogTask.
                DialogUtils.showConfirmDialog(context, context.getString(R.string.sure_to_restore_call_log), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new RestoreCallLogTask().execute();
                    }
                });

                break;

        }
    }


    /**
     * Grouping runs off the main thread. The permission request and the inserts follow from
     * onPostExecute on the main thread.
     */
    private class RestoreCallLogTask extends AsyncTask<Void, Void, Void> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Hidden again by restoreCallLogs or by a denied permission.
            pgBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return prepareCallLogs(voids);
        }

        @Override
        protected void onPostExecute(Void unused) {
            onRestoreComplete(unused);
        }

        protected Void prepareCallLogs(Void... voids) {
            // Reads callLogsData and fills both maps from the background thread while the progress
            // bar is shown.
            groupCallLogsByNumber(callLogsData);
            return null;
        }

        protected void onRestoreComplete(Void unused) {

            super.onPostExecute(unused);

            requestCallLogPermission();
        }
    }

    /**
     * Rebuilds callLogsByNumber from the selected entries only and merges them into the app-wide
     * map in AppController, which keeps its entries across restores. An entry is appended to an
     * existing app-wide list when that list holds a call with the same number and a different
     * callDate. Example: app-wide "555" holds a call dated 100; selecting a "555" call dated 200
     * makes the app-wide list [100, 200] and the local map "555" -> [200].
     */
    private void groupCallLogsByNumber(ArrayList<CallLogModel> callLogsList) {
        // Cleared first so that only the current selection is restored.
        callLogsByNumber.clear();

        AppUtils.log("hashMapsize_before ", AppController.getApp().callLogsByNumber.size() + " ");

        if (!callLogsList.isEmpty()) {

            for (CallLogModel cl : callLogsList) {

                if (cl.isSelected()) {

                    ArrayList<CallLogModel> list = new ArrayList<>();
                    list.add(cl);

                    if (AppController.getApp().callLogsByNumber.containsKey(cl.getPhNumber())) {

                        ArrayList<CallLogModel> existingList = AppController.getApp().callLogsByNumber.get(cl.getPhNumber());

                        // The add inside the loop is followed by break, so iteration stops before
                        // the changed list is read again and the call is added at most once.
                        if (!existingList.isEmpty()) {
                            for (CallLogModel m : existingList) {
                                if (cl.getCallDate() != m.getCallDate() && cl.getPhNumber().equalsIgnoreCase(m.getPhNumber())) {
                                    existingList.add(cl);
                                    break;
                                }
                            }
                        }
                        // The local map receives only the calls selected in this restore.
                        if (callLogsByNumber.containsKey(cl.getPhNumber())) {
                            callLogsByNumber.get(cl.getPhNumber()).add(cl);
                        } else {
                            callLogsByNumber.put(cl.getPhNumber(), list);
                        }
                        // Puts back the same list object, possibly one entry longer.
                        AppController.getApp().callLogsByNumber.put(cl.getPhNumber(), existingList);

                    } else {
                        // If key does not exist, add the call log with the new key
                        callLogsByNumber.put(cl.getPhNumber(), list);
                        // A copy, so later additions to the local list for this number do not
                        // change the app-wide entry.
                        AppController.getApp().callLogsByNumber.put(cl.getPhNumber(), new ArrayList<>(list));
                    }

                }
            }

        }

        AppUtils.log("hashMapsize_ ", AppController.getApp().callLogsByNumber.size() + " ");

    }

    /**
     * Item-tap callback: flips the flag of the entry at that position and lets updateSelection
     * bring the header box and restore bar in line.
     */
    @Override
    public void toggleItemSelection(int position) {

        // Suppresses toggleSelectAll for the setChecked that updateSelection is about to make.
        ignoreCheckChange = false
        ;
        if (callLogsData.get(position).isSelected()) {

            callLogsData.get(position).setSelected(false);

        } else {

            callLogsData.get(position).setSelected(true);

        }

        updateSelection(callLogsData);
    }

    @Override
    public void onValueChanged(String key, Integer value) {

    }


    /**
     * On a grant the map filled by the background task is inserted. On denial only the progress
     * bar is hidden, and the selections stay as they were.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        if (requestCode == Constants.REQUEST_WRITE_CALL_LOG) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                restoreCallLogs(context.getContentResolver(), callLogsByNumber);

            } else {
                pgBar.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Flattens the per-number lists and inserts each entry as a new row in CallLog.Calls. HashMap
     * order decides the insert order, not the name order of the list.
     */
    public void restoreCallLogs(ContentResolver contentResolver, HashMap<String, ArrayList<CallLogModel>> callLogsByNumber) {

        ArrayList<CallLogModel> list = new ArrayList<>();

        for (Map.Entry<String, ArrayList<CallLogModel>> entry : callLogsByNumber.entrySet()) {
            ArrayList<CallLogModel> tmpList = entry.getValue();
            list.addAll(tmpList);
        }


        for (CallLogModel cl : list) {

            ContentValues values = new ContentValues();
            values.put(CallLog.Calls.CACHED_PHOTO_URI, cl.getUserPhotoUri());
            values.put(CallLog.Calls.CACHED_LOOKUP_URI, cl.getUserLookUpUri());
            values.put(CallLog.Calls.NUMBER, cl.getPhNumber());
            values.put(CallLog.Calls.DATE, cl.getCallDate());
            values.put(CallLog.Calls.DURATION, cl.getCallDuration());
            values.put(CallLog.Calls.CACHED_NAME, cl.getName());

            // callType is the string read from the file, stored as it is in the TYPE column.
            values.put(CallLog.Calls.TYPE, cl.getCallType());

            Log.d("Call Log", "Inserting call log placeholder for " + cl.getPhNumber());

            contentResolver.insert(CallLog.Calls.CONTENT_URI, values);
        }


        // Runs on the main thread, from onPostExecute or the permission result, so the views can
        // be changed here.
        pgBar.setVisibility(View.GONE);
        restoreLin.setVisibility(View.GONE);
        for (CallLogModel ts : callLogsData)
            ts.setSelected(false);

        // Set false around setChecked so that clearing the box does not run toggleSelectAll and
        // select everything again; then set back to true in case the listener did not fire.
        ignoreCheckChange = false
        ;
        selectDeselectChkBox.setChecked(false);
        ignoreCheckChange = true;

        callLogAdapter.notifyDataSetChanged();

    }

}

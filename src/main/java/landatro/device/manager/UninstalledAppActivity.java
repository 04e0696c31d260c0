/*
 * Shows apps recorded as uninstalled, fetching their store details from a server in batches of at
 * most ten. LoadAppsTask reads the saved details and the package list from AppDatabase off the
 * main thread. filterInstalledApps then drops packages that are installed again or already
 * described, and sets up the list. requestAppDetails and onResponse form a loop: each response
 * removes the batch just requested from packageNames, and parseDetails appends the results to
 * appDetails and requests the next batch until none remain. After the last batch, the full list is
 * saved when history is enabled.
 */
package landatro.device.manager;

import adapter.AppListAdapter2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.CommonUtils;

import constants.Constants;

import database.AppDatabase;

import listener.AccountClickListener;
import listener.ItemClickListener;

import network.ApiRequest;
import network.ResponseListener;

import java.util.ArrayList;
import java.util.HashMap;

import model.AppPlayStoreDetailModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.AppUtils;

public class UninstalledAppActivity extends AppCompatActivity  implements
        View.OnClickListener, ItemClickListener, AccountClickListener, ResponseListener {

    /**
     * Package ids that still need details; it shrinks by one batch per response.
     */
    private ArrayList<String> packageNames = new ArrayList<>();
    private ArrayList<String> pendingPackages = new ArrayList<>();
    /**
     * Replaced by loadFromDatabase before showAdapter hands it to the adapter; parseDetails later
     * appends to it in place, and adapter.refreshItems is then called to reflect the additions.
     */
    private ArrayList<AppPlayStoreDetailModel> appDetails = new ArrayList<>();
    private AppDatabase appDatabase;
    private RelativeLayout viewAnchor;
    private PopupWindow popupWindow;
    private AppListAdapter2 adapter;
    private LinearLayoutManager layoutManager;
    private Context context;
    private RecyclerView recyclerView;
    private ProgressBar loadingProgress;
    private TextView titleTxt, msgTxt;
    private ImageButton gridListBtn, backBtn;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uninstalled_app_activity);
        initViews();
    }

    // Get Layout's Reference And Instantiate Variables
    private void initViews()
    {
        context = this;
        appDatabase = new AppDatabase(this);
        layoutManager = new LinearLayoutManager(context);
        recyclerView = (RecyclerView) findViewById(R.id.Rv);
        recyclerView.setLayoutManager(layoutManager);
        loadingProgress = (ProgressBar) findViewById(R.id.loadingPg);
        titleTxt = (TextView) findViewById(R.id.titleTxt);
        titleTxt.setText(context.getResources().getString(R.string.uninstall_history));
        msgTxt = (TextView) findViewById(R.id.msgTxt);
        viewAnchor = (RelativeLayout) findViewById(R.id.viewAnchor);
        gridListBtn = (ImageButton) findViewById(R.id.gridListImgBtn);
        gridListBtn.setImageResource(R.drawable.icn_tooltip);
        gridListBtn.setOnClickListener(this);
        gridListBtn.setVisibility(View.VISIBLE);
        backBtn = (ImageButton) findViewById(R.id.backImgBtn);
        backBtn.setOnClickListener(this);
        // The database read runs on the thread pool; the list is filtered and shown from
        // onPostExecute.
        new LoadAppsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    // Filter Installed Applications From Package List
    private void filterInstalledApps() {
        ArrayList<String> removableItems = new ArrayList<>();
        ArrayList<String> photoDetailItems = new ArrayList<>();
        // For example, packageNames [a, b, c] with a installed again and b already in appDetails
        // leaves only [c] to fetch.
        for (String packageId : packageNames)
        {
            if (CommonUtils.isAppInstalled(context, packageId))
            {
                removableItems.add(packageId);
            }
        }
        if (!appDetails.isEmpty()) {
            for (AppPlayStoreDetailModel model : appDetails) {
                photoDetailItems.add(model.packageName);
            }
        }
        // Removal happens after both loops, so packageNames is not modified while it is being
        // iterated.
        packageNames.removeAll(removableItems);
        packageNames.removeAll(photoDetailItems);
        if (!packageNames.isEmpty()) {
            showDetails();
        }
        // The empty message appears only when nothing remains to fetch and nothing was saved;
        // otherwise the adapter is set, even if it starts empty while the first batch is fetched.
        if (packageNames.isEmpty() && appDetails.isEmpty()) {
            msgTxt.setVisibility(View.VISIBLE);
        } else {
            showAdapter();
        }
    }

    // Fetch Packages And Details From DataBase
    private void loadFromDatabase() {
        // Both lists are read inside one open/close pair; this runs on the background thread of
        // LoadAppsTask.
        appDatabase.open();
        appDetails = appDatabase.getUninstalledDetails();
        packageNames = appDatabase.getUninstalledPackages();
        appDatabase.close();
    }

    // refresh Details
    private void showDetails()
    {
        refreshDetails();
    }

    // To Show Application List Adapter
    private void showAdapter()
    {
        adapter = new AppListAdapter2(context, appDetails, this,this);
        recyclerView.setAdapter(adapter);
    }

    // To refresh Application Details
    private void refreshDetails() {
        requestAppDetails();
    }

    // To parse Application Details
    private void parseDetails(String jsonString)
    {
        if (jsonString != null) {
            try {
                String packageId = "";
                JSONArray appSkipped = null;
                JSONObject details = new JSONObject(jsonString);
                // Only a "success" message is processed; anything else ends the loop with no
                // further requests and nothing saved.
                if (details.getString("message").equalsIgnoreCase("success"))
                {
                    // getJSONArray throws when "data" is missing, so such a response is logged and
                    // stops the loop.
                    JSONArray data = details.getJSONArray("data");
                    if (details.has("appSkipped"))
                    {
                        appSkipped = details.getJSONArray("appSkipped");
                    }
                    if (data.length() != 0)
                    {
                        for (int index = 0; index < data.length(); index++)
                        {
                            JSONObject dobj = data.getJSONObject(index);
                            AppPlayStoreDetailModel item = new AppPlayStoreDetailModel();
                            item.id = dobj.getString("id");
                            item.packageName = dobj.getString("appId");
                            item.appTitle = dobj.getString("appTitle");
                            item.appCategory = dobj.getString("appCategory");
                            item.appCompany = dobj.getString("appCompany");
                            item.Updated = dobj.getString("Updated");
                            item.store_current_version = dobj.getString("CurrentVersion");
                            // Entries the server described are marked available, which lets
                            // onItemClick open their store page.
                            item.isAvailble = true;
                            // An empty whatsNew is shown as "-".
                            if (dobj.getString("whatsNew").length() != 0)
                            {
                                item.whatsNew = dobj.getString("whatsNew");
                            } else
                            {
                                item.whatsNew = "-";
                            }
                            appDetails.add(item);
                        }

                    }
                    // Ids the server skipped get a model holding only packageName with isAvailble
                    // false; onItemClick shows the not-available toast for them.
                    if (appSkipped != null && appSkipped.length() != 0)
                    {
                        for (int i = 0; i < appSkipped.length(); i++)
                        {
                            packageId = appSkipped.getString(i);
                            AppPlayStoreDetailModel item = new AppPlayStoreDetailModel();
                            item.packageName = packageId;
                            item.isAvailble = false;
                            appDetails.add(item);
                        }
                    }
                    adapter.refreshItems();
                    CommonUtils.logDebug("uninstalled_list ", "" + appDetails.size());
                    // onResponse has already removed this batch, so a non-empty list means more to
                    // fetch. For example, 23 ids are requested as 10, 10 and 3.
                    if (!packageNames.isEmpty())
                    {
                        refreshDetails();
                    } else {
                        if (!appDetails.isEmpty()) {
                            // Saving happens once, after the last batch, and only when the history
                            // setting is on.
                            if (AppUtils.instance.isAppHistoryEnabled()) {
                                appDatabase.open();
                                appDatabase.saveUninstalledDetails(appDetails);
                                appDatabase.close();
                            }
                        } else {
                            msgTxt.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (JSONException e) {
                CommonUtils.logError(e);
            }
        }
    }

    // Implementation of ResponseListener Interface
    @Override
    public void onResponse(String response, int requestCode) {
        CommonUtils.logDebug("uninstalled_list_Response ", response);
        try {
            // Responses with any other request code are ignored.
            if (requestCode == Constants.REQUEST_APP_DETAILS) {
                ArrayList<String> tempDataList = new ArrayList<>();
                // Removes the first min(10, size) ids, the same ones requestAppDetails sent,
                // before parsing; parseDetails then sees only the ids still left. Because
                // removeAll drops every occurrence, a duplicate of a sent id later in the list is
                // removed too.
                if (packageNames.size() > 10) {
                    for (int k = 0; k < 10; k++)
                    {
                        tempDataList.add(packageNames.get(k));
                    }
                    packageNames.removeAll(tempDataList);
                } else {
                    // With ten or fewer ids, the whole list is copied, so packageNames ends empty
                    // and this is the last batch.
                    tempDataList = new ArrayList<>();
                    for (int k = 0; k < packageNames.size(); k++)
                    {
                        tempDataList.add(packageNames.get(k));
                    }
                    packageNames.removeAll(tempDataList);
                }
                CommonUtils.logDebug("uninstalled_list_paramStr_templist ", packageNames.size() + " ");
                parseDetails(response);
            }
        } catch (Exception e) {
            CommonUtils.logError(e);
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // To Request Application Details From server
    public void requestAppDetails() {
        String paramStr = "";
        int REQUEST = Constants.REQUEST_APP_DETAILS;
        // Joins the first ten ids, or all of them when there are fewer, with commas and no
        // trailing comma; for example, [a, b, c] gives "a,b,c".
        if (packageNames.size() >= 10) {
            for (int i = 0; i < 10; i++) {
                if (i < 9) {
                    paramStr += packageNames.get(i) + ",";
                } else {
                    paramStr += packageNames.get(i);
                }
            }
        } else {
            for (int i = 0; i < packageNames.size(); i++) {
                if (i < (packageNames.size() - 1)) {
                    paramStr += packageNames.get(i) + ",";
                } else {
                    paramStr += packageNames.get(i);
                }
            }
        }
        CommonUtils.logDebug("paramStr ", paramStr);
        // With no network, no request is sent, so the loop stops here without saving.
        if (CommonUtils.isNetworkAvailable(context)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("appList", paramStr);
            // The base address comes from the "server_url" preference, falling back to the
            // app_server_url string resource.
            new ApiRequest(context, ((landatro.device.manager.application.AppController) getApplication()).prefs.prefs.getString("server_url", getString(R.string.app_server_url)) + "/example/api/General/getappdetails", map, this, REQUEST, false);
        }
    }

    @Override
    public void onSelectionChanged(int itemCount) {

    }

    // Implementation Of ItemClickListener Interface
    @Override
    public void onItemClick(String title, Integer position) {
        // position indexes appDetails, the same list the adapter displays.
        if (appDetails.get(position).isAvailble) {
            // Opens the store listing for the package through an ACTION_VIEW intent.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appDetails.get(position).packageName));
            startActivity(browserIntent);
        } else {
            CommonUtils.showToast(context, context.getResources().getString(R.string.not_available));
        }
    }

    // Implementation of View.OnClickListener Interface
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImgBtn: {
                super.onBackPressed();
                break;
            }
            case R.id.gridListImgBtn: {
                String message = context.getResources().getString(R.string.uninstalled_history_tip);
                // The tip text is shown in a popup anchored at viewAnchor.
                CommonUtils.showPopup(context, popupWindow, message, viewAnchor);
                break;
            }
        }
    }

    // To load application List asynchronous
    private class LoadAppsTask extends AsyncTask<Void, Void, Void>
    {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingProgress.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Void result) {
            // onPostExecute runs on the main thread, so filterInstalledApps can touch views and
            // start requests.
            finishLoading(result);
        }

        protected void finishLoading(Void result) {
            super.onPostExecute(result);
            filterInstalledApps();
            loadingProgress.setVisibility(View.GONE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Delegates to loadInBackground, which performs the database read; it returns null
            // because the loaded lists are kept in fields.
            return loadInBackground(params);
        }

        protected Void loadInBackground(Void... params) {
            loadFromDatabase();
            return null;
        }
    }
}

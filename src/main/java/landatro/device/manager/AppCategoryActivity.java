package landatro.device.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import listener.AccountClickListener;

import network.ResponseListener;
import network.ApiRequest;

import adapter.CategoryAdapter;
import database.AppDatabase;
import common.AppUtils;
import config.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import model.AppChoserModel;
import model.AppPlayStoreDetailModel;
import model.AppsModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import service.WebRequestService;

import utils.AppPreferences;

/**
 * Screen that lists installed apps grouped by store category. Category details come either from
 * the web service, requested in batches of up to 10 package names, or from the local database.
 */
public class AppCategoryActivity extends AppCompatActivity implements View.OnClickListener, AccountClickListener, ResponseListener {
    /**
     * Assigned in initViews, so it refers to the most recently created instance of this screen.
     */
    public static AppCategoryActivity instance;
    /**
     * Replaced in openCategory just before AppSpecificCategoryActivity starts, and holds the apps
     * of the category that was opened.
     */
    public static ArrayList<AppsModel> selectedCategoryApps = new ArrayList<>();
    private static Integer fetchOffset = 0;
    private static ArrayList<AppPlayStoreDetailModel> pendingDetails = new ArrayList<>();
    private Context appContext;
    private ImageButton backButton;
    private ImageButton tipButton;
    private TextView titleText;
    private TextView messageText;
    private RecyclerView categoryList;
    private LinearLayoutManager layoutManager;
    private LinearLayout mainLayout;
    private RelativeLayout anchorView;
    private Snackbar snackbar;
    private CategoryAdapter categoryAdapter;
    private PopupWindow tipPopup;
    private AppDatabase dataHelper;
    private AppPreferences preferences;
    private Intent serviceIntent;
    /**
     * Queue of package names still to be requested. requestAppDetails sends its first 10 entries,
     * and onResponse removes them again.
     */
    private ArrayList<String> pendingPackages = new ArrayList<>();
    private ArrayList<String> categoryNames = new ArrayList<>();
    /**
     * This map and categoryNames are the same objects given to CategoryAdapter. They must be
     * filled in place and never reassigned, or the adapter keeps showing the old ones.
     */
    private HashMap<String, ArrayList<AppsModel>> appsByCategory = new HashMap<>();
    public ArrayList<AppsModel> categoryApps = new ArrayList<>();
    public ArrayList<AppsModel> allCategoryApps = new ArrayList<>();
    public ArrayList<AppChoserModel> appChoices = new ArrayList<>();
    Handler handler = new Handler();
    /**
     * Polls AppAssistantActivity.appList while a fetch runs. While isReady is true it reposts
     * itself every 1000 ms, so each new batch of details appears without a restart.
     */
    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Rebuilt from scratch each run so the names match exactly what appList holds at this
            // moment.
            categoryNames.clear();
            for (AppPlayStoreDetailModel detail : AppAssistantActivity.appList) {
                if (!categoryNames.contains(detail.appCategory)) {
                    categoryNames.add(detail.appCategory);
                }
            }
            // Sorting has to come before showCategoryList, because adapter positions index into
            // categoryNames.
            sortCategories();
            if (AppAssistantActivity.isReady) {
                // Reposted before the list is drawn, so the next run is already queued even if
                // drawing takes a while.
                handler.postDelayed(refreshRunnable, 1000);
                showCategoryList();
            } else {
                if (AppAssistantActivity.isReady)
                    handler.postDelayed(refreshRunnable, 0);
                else {
                    // Ends the polling loop, and the list below is drawn one last time.
                    handler.removeCallbacks(refreshRunnable);
                }
                sortCategories();
                showCategoryList();
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setting content view to layout
        setContentView(R.layout.app_category_activity);

        // initializing necessary fields and views
        initViews();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(refreshRunnable);
        super.onDestroy();
    }

    /**
     * This method initializes all the fields and views of this activity
     */
    private void initViews() {

        // saving context of this activity
        appContext = this;

        // saving activity reference to instance
        instance = this;

        // instantiating app data helper object
        dataHelper = new AppDatabase(appContext);

        //  instantiating app preferences object
        preferences = new AppPreferences(appContext);

        // initializing views
        backButton = (ImageButton) findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);

        // setting appropriate text to title field
        titleText = (TextView) findViewById(R.id.titleTxt);
        titleText.setText(appContext.getResources().getString(R.string.app_category));

        // initializing layout object for holding UI views
        mainLayout = (LinearLayout) findViewById(R.id.mainLin);

        // initializing views
        tipButton = (ImageButton) findViewById(R.id.tipImgBtn);
        tipButton.setVisibility(View.VISIBLE);
        tipButton.setOnClickListener(this);
        anchorView = (RelativeLayout) findViewById(R.id.viewAnchor);

        // initializing RecyclerView and relates views and objects
        categoryList = (RecyclerView) findViewById(R.id.appCatRv);
        layoutManager = new LinearLayoutManager(appContext);
        categoryList.setLayoutManager(layoutManager);

        // initializing empty message view
        messageText = (TextView) findViewById(R.id.messageTxt);
        messageText.setText(appContext.getResources().getString(R.string.no_category_data));

        // setting adapter to RecyclerView
        categoryAdapter = new CategoryAdapter(appContext, appsByCategory, categoryNames, this);
        // The adapter reads appsByCategory and categoryNames directly, so later changes only show
        // after refresh().
        categoryList.setAdapter(categoryAdapter);

        // if updates are not running, then check for updates
        if (!AppAssistantActivity.isReady) {
            // When this starts a fetch it sets isReady to true, so the check below also shows the
            // snackbar for a fetch started here.
            fetchUpdatesIfNeeded();
        }

        // if updates are running then show update snackbar
        if (AppAssistantActivity.isReady) {
            showUpdateSnackbar(appContext, mainLayout);
        }

        // checking for network connectivity
        if (AppUtils.isNetworkAvailable(appContext)) {
            // With a network, the screen waits for fetched details, or falls back to the database
            // when none were fetched yet. Without a network only the database is used.
            loadCategoriesWhenReady();
        } else {
            loadCategoriesLocal();
        }
    }

    /**
     * This method loads data from local storage and shows category list
     */
    private void loadCategoriesLocal() {

        // list for storing details of apps
        ArrayList<AppPlayStoreDetailModel> detailList;

        // opening database connection
        dataHelper.open();

        // getting details of each app from database
        detailList = dataHelper.getPlayStoreDetails();

        // closing database connection
        dataHelper.close();

        // creating arraylist for storing details of deleted apps
        ArrayList<AppPlayStoreDetailModel> delList = new ArrayList<>();

        // iterating through each element of array
        for (AppPlayStoreDetailModel detail : detailList) {

            // if app not installed, then adding app to deleted list
            if (!AppUtils.isPackageInstalled(appContext, detail.packageName)) {
                // A stored detail whose package is no longer installed is dropped here.
                delList.add(detail);
            }
        }

        // if deleted apps exists
        if (!delList.isEmpty()) {
            detailList.removeAll(delList);
        }

        // if apps not installed on device
        if (!delList.isEmpty()) {

            // removing deleted apps from database
            dataHelper.open();
            // Removing it from the database as well keeps it from coming back on the next offline
            // load.
            dataHelper.deleteDetails(delList);
            dataHelper.close();
        }

        // iterating through each element of array
        for (AppPlayStoreDetailModel detail : detailList) {

            // if category name does not exist, then adding item to list
            if (!categoryNames.contains(detail.appCategory)) {
                categoryNames.add(detail.appCategory);
            }
        }

        // sorting categories alphabetically
        sortCategories();

        // if detail list not empty
        if (!detailList.isEmpty()) {
            // For each category, collects the installed apps whose package matches a detail of
            // that category. Both category and package are compared ignoring case. The cost grows
            // as categories times details times installed apps.
            for (int i = 0; i < categoryNames.size(); i++) {
                ArrayList<AppsModel> tempList = new ArrayList<>();
                for (AppPlayStoreDetailModel detail : detailList) {
                    if (categoryNames.get(i).equalsIgnoreCase(detail.appCategory)) {
                        for (AppsModel app : AppController.getApp().installedApps) {
                            if (detail.packageName.equalsIgnoreCase(app.getPackageName())){
                                app.setAppCategory(categoryNames.get(i));
                                // One package can appear in several detail rows, so the app is
                                // only added once per category.
                                if (!tempList.contains(app)) {
                                    tempList.add(app);
                                }
                            }
                        }
                    }
                }

                // put replaces the list stored earlier under the same category name.
                appsByCategory.put(categoryNames.get(i), tempList);
                allCategoryApps.addAll(tempList);

                AppCategoryActivity.this.onCategoriesChanged(appsByCategory);
                categoryAdapter.refresh();
            }
        }

        // showing empty message if no apps were found in any category
        if (allCategoryApps.isEmpty()) {
            // The message shows only when no installed app matched any stored detail.
            messageText.setVisibility(View.VISIBLE);
        } else {
            messageText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImgBtn:
                onBackPressed();
                break;
            case R.id.tipImgBtn:
                AppUtils.showTipPopup(appContext, tipPopup, appContext.getResources().getString(R.string.app_category_tip),
                        anchorView);
                break;
        }
    }

    /**
     * This method shows categories from fetched app details if available, else loads data from local storage
     */
    private void loadCategoriesWhenReady() {

        // if app details list not empty
        if (!AppAssistantActivity.appList.isEmpty()) {
            // The first poll starts after 1000 ms, and then refreshRunnable keeps itself going.
            handler.postDelayed(refreshRunnable, 1000);
        } else {

            // loading categories from local storage
            loadCategoriesLocal();
        }
    }

    /**
     * This method builds categories list
     */
    private void buildCategoryList() {
        // Unlike refreshRunnable, this only appends names that are not yet in the list and never
        // clears it. contains is case-sensitive, so names that differ only in case become separate
        // entries.
        for (AppPlayStoreDetailModel detail : AppAssistantActivity.appList) {
            if (!categoryNames.contains(detail.appCategory)) {
                categoryNames.add(detail.appCategory);
            }
        }
        sortCategories();
    }

    /**
     * This method shows list of categories
     */
    private void showCategoryList() {
        AppUtils.log("countOfCategory ", "callled");
        // Draws only from the fetched details in appList, not from the database. An empty appList
        // shows the empty message.
        if (!AppAssistantActivity.appList.isEmpty()) {
            allCategoryApps.clear();
            for (int i = 0; i < categoryNames.size(); i++) {
                ArrayList<AppsModel> tempList = new ArrayList<>();
                for (AppPlayStoreDetailModel detail : AppAssistantActivity.appList) {
                    if (categoryNames.get(i).equalsIgnoreCase(detail.appCategory)) {
                        for (AppsModel app : AppController.getApp().installedApps) {
                            if (detail.packageName.equalsIgnoreCase(app.getPackageName())){
                                app.setAppCategory(categoryNames.get(i));
                                if (!tempList.contains(app)) {
                                    tempList.add(app);
                                }
                            }
                        }
                    }
                }

                appsByCategory.put(categoryNames.get(i), tempList);
                allCategoryApps.addAll(tempList);

                onCategoriesChanged(appsByCategory);
                categoryAdapter.refresh();
                messageText.setVisibility(View.GONE);
            }
        } else {
            messageText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * position is an index into the sorted categoryNames, so it must match the adapter order. Its
     * name must already be a key in appsByCategory, or addAll throws a NullPointerException.
     */
    @Override
    public void openCategory(int position) {

        // clearing selected category apps list
        selectedCategoryApps.clear();

        // adding apps of selected category to list
        selectedCategoryApps.addAll(appsByCategory.get(categoryNames.get(position)));

        // creating intent object and setting appropriate class and passing values
        Intent intent = new Intent(appContext, AppSpecificCategoryActivity.class);
        intent.putExtra(Constants.EXTRA_CATEGORY, categoryNames.get(position));
        startActivity(intent);
    }

    /**
     * This method displays snackbar to inform user about update in app details
     *
     * @param context    implementing class reference
     * @param mainLayout main layout of current activity
     */
    public void showUpdateSnackbar(Context context, LinearLayout mainLayout) {

        // creating snackbar and displaying to UI
        snackbar = Snackbar.make(mainLayout, context.getResources().getString(R.string.snack_text_update_details),
                Snackbar.LENGTH_SHORT);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(context, R.color.snackbar_bg));

        // setting text color to view
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        // The text view is found by the support design library's own snackbar_text id so its color
        // can be changed.
        textView.setTextColor(ContextCompat.getColor(context, R.color.snackbar_white));

        snackbar.show();
    }

    /**
     * This method sorts all categories alphabetically
     */
    private void sortCategories() {
        // Case-insensitive order, so for example "games" and "Books" sort as Books, games. Every
        // category name must be non-null, or compareToIgnoreCase throws.
        Collections.sort(categoryNames, new Comparator() {
            @Override
            public int compare(Object o, Object o2) {
                return compareNames((String) o, (String) o2);
            }

            public int compareNames(String first, String second) {
                return first.compareToIgnoreCase(second);
            }
        });
    }

    private void onCategoriesChanged(HashMap<String, ArrayList<AppsModel>> appsByCategory) {
    }

    /**
     * This method fetches updates about app details
     */
    private void fetchUpdatesIfNeeded() {

        // initializing counter
        fetchOffset = 0;

        // clearing lists
        pendingPackages.clear();
        // This shared list is cleared so details from an earlier fetch don't mix with the new
        // batches. Both showCategoryList calls below therefore show the empty message.
        AppAssistantActivity.appList.clear();
        pendingDetails.clear();

        ArrayList<AppsModel> tempListPackage = new ArrayList<>();
        // Works on a copy, so the installed-apps list itself is not touched while names are
        // collected.
        tempListPackage.addAll(AppController.getApp().installedApps);

        AppUtils.log("tempListPackage ", tempListPackage.size() + " ");

        // taking package names either from installed apps or from database
        if (preferences.shouldUseInstalledApps()) {

            // adding package names of apps to list
            for (AppsModel model : tempListPackage) {
                pendingPackages.add(model.getPackageName());
            }
        } else {
            dataHelper.open();
            // Replaces the queue object. This is allowed because, unlike categoryNames, the queue
            // is not shared with the adapter.
            pendingPackages = dataHelper.getPackageNames();
            dataHelper.close();
        }

        // isReady is set to true before the service starts and acts as a lock against further
        // fetches. parseResponse clears it once the queue is empty.
        AppUtils.log("tempListPackage ", pendingPackages.size() + " " + AppAssistantActivity.isReady);

        // checking for internet connectivity
        if (AppUtils.isNetworkAvailable(appContext)) {

            // if package list not empty
            if (!pendingPackages.isEmpty()) {
                // setting variable to true to block further update calls
                AppAssistantActivity.isReady = true;

                // starting update service
                startUpdateService();
            } else {
                showCategoryList();
            }
        } else {
            showCategoryList();
        }
    }

    /**
     * This method starts update service
     */
    private void startUpdateService() {
        // starting update service
        serviceIntent = new Intent(this, WebRequestService.class);
        // The "category" type goes to WebRequestService together with the start intent.
        serviceIntent.putExtra(Constants.EXTRA_TYPE, "category");
        startService(serviceIntent);
    }

    /**
     * This method prepares package name string and requests for app details
     */
    public void requestAppDetails() {

        // variable to hold api request type
        Integer requestCode;

        // variable for holding package names in string format
        String paramStr = "";

        AppUtils.log("paramStr ", "get version called ");

        // assigning request code for app details call
        requestCode = Constants.REQUEST_APP_DETAILS;

        // The batch size of 10 must match the 10 entries onResponse removes. For 12 pending names,
        // the first 10 are joined with 9 commas.
        if (pendingPackages.size() >= 10) {
            for (int i = 0; i < 10; i++) {
                if (i < 9) {
                    paramStr = paramStr + pendingPackages.get(i) + ",";
                } else {
                    paramStr = paramStr + pendingPackages.get(i);
                }
            }
        } else {
            // Fewer than 10 names are all sent, for example "a,b,c" for 3. An empty queue gives an
            // empty parameter, and the request is still sent when a network is available.
            for (int j = 0; j < pendingPackages.size(); j++) {
                if (j < pendingPackages.size() - 1) {
                    paramStr = paramStr + pendingPackages.get(j) + ",";
                } else {
                    paramStr = paramStr + pendingPackages.get(j);
                }
            }
        }

        AppUtils.log("paramStr ", paramStr);

        // checking for internet connectivity
        if (AppUtils.isNetworkAvailable(appContext)) {

            // creating map for holding parameter keys and values
            HashMap<String, String> eventMap = new HashMap<>();
            eventMap.put("appList", paramStr);
            eventMap.put("device_id", AppUtils.getDeviceId(appContext));

            // calling API request
            new ApiRequest(appContext, "https://api.example/api/General/getappdetails", eventMap,
                    this, requestCode, false);
        }
    }

    /**
     * Handles one batch. The service is stopped and the batch is taken off the queue before the
     * body is parsed, so the queue moves on whatever the response contains.
     */
    @Override
    public void onResponse(String result, int requestCode) {
        AppUtils.log("Response ", result);
        try {

            // checking for request response code
            if (requestCode == Constants.REQUEST_APP_DETAILS) {

                // stopping update service
                stopService(serviceIntent);

                // removing values from list
                if (pendingPackages.size() > 10) {

                    // creating temporary array
                    ArrayList<String> tempList = new ArrayList<>();

                    // adding items to list
                    for (int i = 0; i < 10; i++) {
                        // removeAll drops every occurrence of these names, including duplicates
                        // further back in the queue.
                        tempList.add(pendingPackages.get(i));
                    }

                    // removing elements from pending list
                    pendingPackages.removeAll(tempList);
                } else {

                    // creating temporary array
                    ArrayList<String> tempList = new ArrayList<>();

                    // adding items to list
                    for (int i = 0; i < pendingPackages.size(); i++) {
                        // This branch also covers exactly 10 pending names, and it empties the
                        // queue.
                        tempList.add(pendingPackages.get(i));
                    }

                    // removing elements from pending list
                    pendingPackages.removeAll(tempList);
                }

                AppUtils.log("paramStr_templist ", pendingPackages.size() + " ");

                // parsing response from web call
                parseResponse(result);
            }
        } catch (Exception ex) {
            // Any exception here, including ones from parseResponse, is only logged.
            AppUtils.log(ex);
        }
    }

    /**
     * This method parses string response and updates list
     *
     * @param response string response
     */
    private void parseResponse(String response) {

        // checking if response is not null
        if (response != null) {

            // A missing key throws JSONException. That ends the parse for the remaining entries.
            try {
                // creating list for holding details of app
                ArrayList<AppPlayStoreDetailModel> models = new ArrayList<>();

                // creating object for parsing json response
                JSONObject mainObj = new JSONObject(response);

                // checking for response field for getting status and message
                if (mainObj.getBoolean("status") && mainObj.getString("message").equalsIgnoreCase("success")) {
                    // creating array for holding response
                    JSONArray array = mainObj
                            .getJSONArray("data");
                    // An empty data array leaves the category list unchanged. Entries with an
                    // empty "Updated" value are skipped.
                    if (array.length() != 0) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject appObj = array.getJSONObject(i);

                            // creating object for class for holding data
                            AppPlayStoreDetailModel detailModel = new AppPlayStoreDetailModel();

                            //checking for non-empty details
                            if (!appObj.getString("Updated")
                                    .isEmpty()) {
                                // parsing values from json object
                                detailModel.id = appObj
                                        .getString("id");
                                detailModel.packageName = appObj
                                        .getString("appId");
                                detailModel.appTitle = appObj
                                        .getString("appTitle");
                                detailModel.appCategory = appObj
                                        .getString("appCategory");
                                detailModel.appCompany = appObj
                                        .getString("appCompany");
                                detailModel.Updated = appObj
                                        .getString("Updated");

                                // Expects a spelled-out month name, a two-digit day and a
                                // four-digit year.
                                detailModel.updateTimeMillis = AppUtils.parseDate("MMMM dd, yyyy",
                                        appObj.getString("Updated"));
                                detailModel.store_current_version = appObj.getString("CurrentVersion");
                                if (appObj.getString("whatsNew")
                                        .length() != 0) {
                                    detailModel.whatsNew = appObj
                                            .getString("whatsNew");
                                } else {
                                    // An empty whatsNew is stored as "-".
                                    detailModel.whatsNew = "-";
                                }

                                AppUtils.log("UpdateTimeMillis ", detailModel.updateTimeMillis + " ");

                                // adding values to list for database operations
                                AppAssistantActivity.appList.add(detailModel);
                                // Keyed by package name, so a later entry for the same package
                                // replaces the earlier one in the map.
                                AppAssistantActivity.appMap.put(appObj
                                        .getString("appId"), detailModel);
                                models.add(detailModel);

                                // opening and inserting models in database
                                dataHelper.open();
                                // models keeps growing, and the whole list is passed each time.
                                // With 3 valid entries, insertDetails receives 1, then 2, then 3
                                // models.
                                dataHelper
                                        .insertDetails(models);
                                dataHelper.close();
                            }
                        }

                        // building categories list
                        buildCategoryList();

                        // showing category list
                        showCategoryList();
                    }

                }
            } catch (JSONException e) {
                AppUtils.log(e);
            }
        }

        // checking if packagename list is empty
        if (!pendingPackages.isEmpty()) {
            // More names are queued, so the service is started again for the next
            // batch.
            AppUtils.log("updateServiceCalled ", "Called " + AppAssistantActivity.isReady);
            // start update service
            startUpdateService();
        } else {
            // The queue is empty, so the lock is released and the update-running
            // preference is cleared.
            AppUtils.log("updateServiceCalled ", "end " + AppAssistantActivity.isReady + " " + pendingDetails.size());
            // updating variable to release lock over update service
            AppAssistantActivity.isReady = false;
            preferences.setUpdateRunning(false);
        }
    }
}

/*
 * Shows app usage statistics in four tabbed pages and lets the user pick the time range they
 * cover. Usage access is checked when the activity is created and on every resume. Once access is
 * granted, onResume starts a background task. The task works out a time window from the selected
 * range, queries UsageStatsManager and adds foreground time into the installed-app models held by
 * AppController. When the task finishes on the main thread, it either builds the pager the first
 * time or refreshes the page on screen. Range changes come from a popup whose rows are routed
 * through onClick, which stores the new range and reloads.
 */
package landatro.device.manager;

import adapter.FragmentTabAdapter;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.AppUtils;
import config.Constants;
import receiver.PackageRemovedReceiver;
import utils.DialogUtils;
import utils.PermissionHelper;

import fragment.InactiveAppFragment;
import fragment.LeastUsedAppFragment;
import fragment.MostUsedAppFragment;
import fragment.RecentInstallFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import model.AppsModel;

public class AppStatsMainActivity extends AppCompatActivity implements View.OnClickListener {

    public static PackageRemovedReceiver usageReceiver;
    /**
     * initViews sets this to the current activity. onDestroy clears it only while it still points
     * at this activity, so an older instance being torn down cannot wipe a newer one.
     */
    public static AppStatsMainActivity instance;
    private Context context;
    private TextView titleText;
    private ImageButton backButton, optionButton, tipButton;
    private RelativeLayout anchorView, tipAnchorView;
    private PermissionHelper dialogHelper;
    private ProgressBar progressBar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentTabAdapter pagerAdapter;
    private PopupWindow popupWindow;
    /**
     * Holds the localized label of the chosen range, not a code. setTimeRange, onClick and the
     * popup all compare it against resource strings with equalsIgnoreCase, so it must be one of
     * those labels. It starts as one month.
     */
    private String selectedRange;
    /**
     * Stays true until the first range change in onClick. onPostExecute reads it to choose between
     * building the pages and refreshing the current one.
     */
    private boolean initialLoad = true;
    /**
     * Set whenever loadUsageStats runs. Until then onResume does not re-show the permission
     * dialog, so the first resume without access relies on the dialog shown from initViews.
     */
    private boolean usageAccessRequested = false;
    private boolean permissionResultReceived = false;
    /**
     * Both times are epoch milliseconds written by setTimeRange just before each query, on the
     * background thread.
     */
    private long startTime;
    private long endTime;
    /**
     * Bucket size passed to queryUsageStats. setTimeRange overwrites it before every query, so the
     * INTERVAL_BEST set in initViews is never used for a query.
     */
    private Integer intervalType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_stats_fragment);
        // Created before initViews so that setupPages can later test its page count.
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        initViews();
    }

    private void initViews() {
        context = this;
        instance = this;
        intervalType = UsageStatsManager.INTERVAL_BEST;
        dialogHelper = new PermissionHelper(context, this);
        progressBar = findViewById(R.id.pgBar);
        backButton = findViewById(R.id.backImgBtn);
        optionButton = findViewById(R.id.optionImg);
        tipButton = findViewById(R.id.tipImgBtn);
        backButton.setOnClickListener(this);
        optionButton.setOnClickListener(this);
        tipButton.setOnClickListener(this);
        titleText = findViewById(R.id.titleTxt);
        titleText.setText(context.getResources().getString(R.string.app_stats));
        anchorView = findViewById(R.id.viewAnchor);
        tipAnchorView = findViewById(R.id.viewTipAnchor);
        tabLayout = findViewById(R.id.tabs);
        // The tabs stay hidden until the first load completes in onPostExecute.
        tabLayout.setVisibility(View.GONE);
        viewPager = findViewById(R.id.viewpager);
        // Linked before the pager has an adapter. The tabs are filled once setupPages sets the
        // adapter.
        tabLayout.setupWithViewPager(viewPager);
        // The default range of one month maps to weekly buckets in setTimeRange.
        selectedRange = context.getResources().getString(R.string.one_month);

        // Only the dialog is shown here. Loading starts from onResume, which runs after onCreate.
        if (!AppUtils.hasUsageStatsPermission(context)) {
            /* Not granted */
            showPermissionDialog();
        }
    }

    /**
     * Fragments are added only while the adapter is empty, so the pages are created once. The
     * order set here (0 most used, 1 least used, 2 inactive, 3 recent installs) is the order
     * updateTitle and refreshCurrentFragment rely on.
     */
    public void setupPages() {
        /* Setup fragments and pager */
        if (pagerAdapter.getCount() == 0) {
            pagerAdapter.addFragment(new MostUsedAppFragment(), context.getResources().getString(R.string.most_used_app));
            pagerAdapter.addFragment(new LeastUsedAppFragment(), context.getResources().getString(R.string.least_used_app));
            pagerAdapter.addFragment(new InactiveAppFragment(), context.getResources().getString(R.string.inactive_app));
            pagerAdapter.addFragment(new RecentInstallFragment(), context.getResources().getString(R.string.recent_app_install));
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                updateTitle(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Positions 0 and 1 show the range option button, and positions 2 and 3 hide it. Any other
     * position leaves the title and button unchanged.
     */
    private void updateTitle(Integer position) {
        switch (position) {
            case 0:
                titleText.setText(context.getResources().getString(R.string.most_used_app));
                AppUtils.showView(context, optionButton, View.VISIBLE);
                break;
            case 1:
                titleText.setText(context.getResources().getString(R.string.least_used_app));
                AppUtils.showView(context, optionButton, View.VISIBLE);
                break;
            case 2:
                titleText.setText(context.getResources().getString(R.string.inactive_app));
                AppUtils.hideView(context, optionButton, View.GONE);
                break;
            case 3:
                titleText.setText(context.getResources().getString(R.string.recent_app_install));
                AppUtils.hideView(context, optionButton, View.GONE);
                break;
        }
    }

    /* Function to load usage stats using AsyncTask */
    private void loadUsageStats() {
        // Marks that access has been asked for, so later resumes without access bring the dialog
        // back.
        usageAccessRequested = true;
        if (AppUtils.hasUsageStatsPermission(context)) {
            progressBar.setVisibility(View.VISIBLE);
            // The thread-pool executor keeps this load from queuing behind other AsyncTasks on the
            // default serial executor.
            new LoadUsageStatsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            /* Permission not granted request permission */
            AppController.requestPermissionIfNeeded(this, Manifest.permission.PACKAGE_USAGE_STATS,
                    Constants.USAGE_STATS_PERMISSION_REQUEST);
            // Usage access is a special permission granted on the system settings screen, not in a
            // runtime dialog. The settings screen is opened with an instruction, and onResume
            // checks access again on return.
            startActivity(new Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS));
            DialogUtils.showMessage(context, context.getString(R.string.instruction_app_usage_permission));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /* Show instructions and open usage access settings */
        if (requestCode == Constants.USAGE_ACCESS_REQUEST && resultCode == RESULT_OK) {
            // Runs only for USAGE_ACCESS_REQUEST with RESULT_OK. Any other result is ignored apart
            // from the super call.
            DialogUtils.showMessage(context, context.getString(R.string.instruction_app_usage_permission));
            AppController.requestPermissionIfNeeded(this, Manifest.permission.PACKAGE_USAGE_STATS,
                    Constants.USAGE_STATS_PERMISSION_REQUEST);
            startActivity(new Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS));
        }
    }

    /**
     * doInBackground runs off the main thread. onPostExecute runs back on the main thread, where
     * it is safe to touch the views and the pager.
     */
    private class LoadUsageStatsTask extends AsyncTask<Void, Integer, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            /* Show tabs and set up or refresh pages */
            tabLayout.setVisibility(View.VISIBLE);
            // The progress bar shown by loadUsageStats is hidden again here, after the work is
            // done.
            progressBar.setVisibility(View.GONE);
            // onClick clears initialLoad right after starting the task, and this callback runs
            // later on the main thread. A reload caused by a range change therefore takes the
            // refresh branch once the pages exist.
            if (initialLoad || pagerAdapter.getCount() == 0) {
                setupPages();
            } else {
                refreshCurrentFragment();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Locks on the activity so that two overlapping tasks, such as a range change during a
            // load, cannot interleave writes to startTime, endTime, intervalType and the shared
            // app totals.
            synchronized (AppStatsMainActivity.this) {
                List<UsageStats> statsList = queryUsageStats();
                updateAppUsage(statsList);
            }
            return null;
        }
    }

    /**
     * UsageStatsManager exists only from API 21.
     */
    @TargetApi(21)
    public List<UsageStats> queryUsageStats() {
        /* Set start and end time */
        setTimeRange(selectedRange);
        // Reads the times just written by setTimeRange. Both must happen in this order within the
        // same locked block.
        UsageStatsManager mUsageStatsManager = getUsageStatsManager(context);
        AppUtils.log("time ", AppUtils.formatDate(startTime, "yyyy dd MM") + " "
                + AppUtils.formatDate(endTime, "yyyy dd MM"));
        /* Query usage stats */
        return mUsageStatsManager.queryUsageStats(intervalType, startTime, endTime);
    }

    /**
     * endTime is always now, and startTime is now minus the range. The bucket interval grows with
     * the range. For example, choosing one week at time T gives startTime T minus 7 days with
     * daily buckets, while one month gives weekly buckets. A label matching none of the six ranges
     * falls through to the last branch, which goes six years back with yearly buckets.
     */
    private void setTimeRange(String timeRange) {
        /* Set start and endtime */
        Calendar endCalendar = Calendar.getInstance();
        endTime = endCalendar.getTimeInMillis();
        if (timeRange.equalsIgnoreCase(context.getResources().getString(R.string.one_week))) {
            intervalType = UsageStatsManager.INTERVAL_DAILY;
            endCalendar.add(Calendar.DAY_OF_YEAR, -7);
            startTime = endCalendar.getTimeInMillis();
        } else if (timeRange.equalsIgnoreCase(context.getResources().getString(R.string.one_month))) {
            intervalType = UsageStatsManager.INTERVAL_WEEKLY;
            endCalendar.add(Calendar.MONTH, -1);
            startTime = endCalendar.getTimeInMillis();
        } else if (timeRange.equalsIgnoreCase(context.getResources().getString(R.string.six_month))) {
            intervalType = UsageStatsManager.INTERVAL_MONTHLY;
            endCalendar.add(Calendar.MONTH, -6);
            startTime = endCalendar.getTimeInMillis();
        } else if (timeRange.equalsIgnoreCase(context.getResources().getString(R.string.one_year))) {
            intervalType = UsageStatsManager.INTERVAL_YEARLY;
            endCalendar.add(Calendar.YEAR, -1);
            startTime = endCalendar.getTimeInMillis();
        } else if (timeRange.equalsIgnoreCase(context.getResources().getString(R.string.two_year))) {
            intervalType = UsageStatsManager.INTERVAL_YEARLY;
            endCalendar.add(Calendar.YEAR, -2);
            startTime = endCalendar.getTimeInMillis();
        } else if (timeRange.equalsIgnoreCase(context.getResources().getString(R.string.five_year))) {
            intervalType = UsageStatsManager.INTERVAL_YEARLY;
            endCalendar.add(Calendar.YEAR, -5);
            startTime = endCalendar.getTimeInMillis();
        } else {
            intervalType = UsageStatsManager.INTERVAL_YEARLY;
            endCalendar.add(Calendar.YEAR, -6);
            startTime = endCalendar.getTimeInMillis();
        }
        AppUtils.log("time_changed", AppUtils.formatDate(startTime, "yyyy dd MM") + " "
                + AppUtils.formatDate(endTime, "yyyy dd MM"));
    }

    /**
     * Casts the system service. The result is used only inside queryUsageStats.
     */
    public UsageStatsManager getUsageStatsManager(Context c) {
        return (UsageStatsManager) c.getSystemService(Context.USAGE_STATS_SERVICE);
    }

    /**
     * Copies AppController's list into a local list, but the AppsModel objects are the shared
     * ones, so setTotalTimeSpend changes what the fragments read. The sort at the end reorders
     * only this local list, not AppController's list.
     */
    public void updateAppUsage(List<UsageStats> usageStatsList) {
        ArrayList<AppsModel> installedApps = new ArrayList<>();
        installedApps.addAll(AppController.getApp().installedApps);
        // Keyed by object identity rather than equals, so each model keeps its own running total
        // across buckets in this call. For example, buckets of 30 and 15 minutes for one package
        // leave that app at 45 minutes.
        Map<AppsModel, Long> totals = new IdentityHashMap<>();
        // Every bucket is checked against every app. When several buckets exist for one package,
        // the times of all its buckets are added up.
        // Apps with no bucket keep whatever time they had before. Package names are compared
        // ignoring case.
        for (UsageStats usageStats : usageStatsList) {
            // The UsageStats getters used below need API 21, so on older devices the loop has no
            // effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AppUtils.log("Usage_Stats ", usageStats.getPackageName() + " " + usageStats.getTotalTimeInForeground()
                        + " " + usageStats.getLastTimeUsed());
                for (AppsModel appsModel : installedApps) {
                    // Every installed app is tested against the bucket. Two installed models with
                    // the same package name would both receive the time.
                    if (usageStats.getPackageName().equalsIgnoreCase(appsModel.getPackageName())) {
                        Long previous = totals.get(appsModel);
                        long total = (previous == null ? 0L : previous) + usageStats.getTotalTimeInForeground();
                        totals.put(appsModel, total);
                        appsModel.setTotalTimeSpend(total);
                        AppUtils.log("Usage_Stats_last", usageStats.getPackageName() + " "
                                + AppUtils.formatDate(usageStats.getLastTimeUsed(), "yyyy MMM dd HH:mm:ss"));
                    }
                }
            }
        }
        //sort the list with the most time used app
        Collections.sort(installedApps, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareByTime((AppsModel) o1, (AppsModel) o2);
            }

            public int compareByTime(AppsModel obj1, AppsModel obj2) {
                // The arguments are reversed, so the order is descending. An app at 45 minutes
                // against one at 10 gives a negative result, which puts the 45-minute app first.
                return Double.compare(obj2.getTotalTimeSpend(), obj1.getTotalTimeSpend());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The back, tip and option ids come from the activity layout. The six range ids come from
        // the popup rows, which showTimeRangePopup wires to this listener.
        switch (v.getId()) {
            case R.id.backImgBtn:
                super.onBackPressed();
                break;
            case R.id.tipImgBtn:
                AppUtils.showTip(context, popupWindow, context.getResources().getString(R.string.app_stats_tip), tipAnchorView);
                break;
            case R.id.optionImg:
                showTimeRangePopup();
                break;
            case R.id.oneWeekTxt:
                // popupWindow is assigned in showTimeRangePopup, which has always run before a
                // range row can be tapped.
                popupWindow.dismiss();
                // Choosing the range already selected only closes the popup, without a reload.
                if (!selectedRange.equalsIgnoreCase(context.getResources().getString(R.string.one_week))) {
                    selectedRange = context.getResources().getString(R.string.one_week);
                    loadUsageStats();
                    initialLoad = false;
                }
                break;
            case R.id.oneMonthtxt:
                popupWindow.dismiss();
                if (!selectedRange.equalsIgnoreCase(context.getResources().getString(R.string.one_month))) {
                    selectedRange = context.getResources().getString(R.string.one_month);
                    loadUsageStats();
                    initialLoad = false;
                }
                break;
            case R.id.sixMonthTxt:
                popupWindow.dismiss();
                if (!selectedRange.equalsIgnoreCase(context.getResources().getString(R.string.six_month))) {
                    selectedRange = context.getResources().getString(R.string.six_month);
                    loadUsageStats();
                    initialLoad = false;
                }
                break;
            case R.id.oneYearTxt:
                popupWindow.dismiss();
                if (!selectedRange.equalsIgnoreCase(context.getResources().getString(R.string.one_year))) {
                    selectedRange = context.getResources().getString(R.string.one_year);
                    loadUsageStats();
                    initialLoad = false;
                }
                break;
            case R.id.twoYearTxt:
                popupWindow.dismiss();
                if (!selectedRange.equalsIgnoreCase(context.getResources().getString(R.string.two_year))) {
                    selectedRange = context.getResources().getString(R.string.two_year);
                    loadUsageStats();
                    initialLoad = false;
                }
                break;
            case R.id.fiveYearTxt:
                popupWindow.dismiss();
                if (!selectedRange.equalsIgnoreCase(context.getResources().getString(R.string.five_year))) {
                    selectedRange = context.getResources().getString(R.string.five_year);
                    loadUsageStats();
                    initialLoad = false;
                }
                break;
        }
    }

    /**
     * Only the page on screen is refreshed. The two usage pages are told their title, while the
     * inactive and recent-install pages only redraw their adapter.
     */
    private void refreshCurrentFragment() {
        // Looks up the fragment at the pager's current position. This depends on the page order
        // fixed in setupPages.
        Fragment curentFragment = pagerAdapter.getItem(viewPager.getCurrentItem());
        if (curentFragment instanceof MostUsedAppFragment) {
            ((MostUsedAppFragment) curentFragment).refresh(context.getResources().getString(R.string.most_used_app));
        } else if (curentFragment instanceof LeastUsedAppFragment) {
            ((LeastUsedAppFragment) curentFragment).refresh(context.getResources().getString(R.string.least_used_app));
        } else if (curentFragment instanceof InactiveAppFragment) {
            ((InactiveAppFragment) curentFragment).adapter.notifyDataSetChanged();
        } else if (curentFragment instanceof RecentInstallFragment) {
            ((RecentInstallFragment) curentFragment).adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a new popup each time it opens, marks the row of the current range, and routes all
     * six rows to onClick.
     */
    private void showTimeRangePopup() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout container = (RelativeLayout) inflater.inflate(R.layout.app_stats_pop_up, null);
        // The last argument makes the popup focusable, so it takes touch and key input while it is
        // open.
        popupWindow = new PopupWindow(container, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        // Clear the default background
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        TextView oneWeekTxt = container.findViewById(R.id.oneWeekTxt);
        TextView oneMonthtxt = container.findViewById(R.id.oneMonthtxt);
        TextView sixMonthTxt = container.findViewById(R.id.sixMonthTxt);
        TextView oneYearTxt = container.findViewById(R.id.oneYearTxt);
        TextView twoYearTxt = container.findViewById(R.id.twoYearTxt);
        TextView fiveYearTxt = container.findViewById(R.id.fiveYearTxt);

        // Only one row is highlighted. The final else marks five years for any label not matched
        // earlier, which differs from setTimeRange's six-year fallback.
        if (selectedRange.equalsIgnoreCase(context.getResources().getString(R.string.one_week))) {
            oneWeekTxt.setBackgroundResource(R.drawable.border);
            oneWeekTxt.setTextColor(ContextCompat.getColor(context, R.color.header_white));
        } else if (selectedRange.equalsIgnoreCase(context.getResources().getString(R.string.one_month))) {
            oneMonthtxt.setBackgroundResource(R.drawable.border);
            oneMonthtxt.setTextColor(ContextCompat.getColor(context, R.color.header_white));
        } else if (selectedRange.equalsIgnoreCase(context.getResources().getString(R.string.six_month))) {
            sixMonthTxt.setBackgroundResource(R.drawable.border);
            sixMonthTxt.setTextColor(ContextCompat.getColor(context, R.color.header_white));
        } else if (selectedRange.equalsIgnoreCase(context.getResources().getString(R.string.one_year))) {
            oneYearTxt.setBackgroundResource(R.drawable.border);
            oneYearTxt.setTextColor(ContextCompat.getColor(context, R.color.header_white));
        } else if (selectedRange.equalsIgnoreCase(context.getResources().getString(R.string.two_year))) {
            twoYearTxt.setBackgroundResource(R.drawable.border);
            twoYearTxt.setTextColor(ContextCompat.getColor(context, R.color.header_white));
        } else {
            fiveYearTxt.setBackgroundResource(R.drawable.border);
            fiveYearTxt.setTextColor(ContextCompat.getColor(context, R.color.header_white));
        }
        oneWeekTxt.setOnClickListener(this);
        oneMonthtxt.setOnClickListener(this);
        sixMonthTxt.setOnClickListener(this);
        oneYearTxt.setOnClickListener(this);
        twoYearTxt.setOnClickListener(this);
        fiveYearTxt.setOnClickListener(this);
        // Closes the popup window when touch outside of it
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean b = false;
                // Only a touch outside is consumed, and it closes the popup. Returning false for
                // other touches lets them reach the range rows.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    b = true;
                }
                return b;
            }
        });
        // Set content view
        popupWindow.setContentView(container);
        // Show the popup window
        popupWindow.showAsDropDown(anchorView);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Constants.FRAGMENT_PERMISSION_REQUEST) {
            permissionResultReceived = true;
            Fragment curentFragment = pagerAdapter.getItem(viewPager.getCurrentItem());
            if (curentFragment instanceof MostUsedAppFragment) {
                ((MostUsedAppFragment) curentFragment).onRequestPermissionsResult(requestCode, permissions, grantResults);
            } else if (curentFragment instanceof LeastUsedAppFragment) {
                ((LeastUsedAppFragment) curentFragment).onRequestPermissionsResult(requestCode, permissions, grantResults);
            } else if (curentFragment instanceof InactiveAppFragment) {
                ((InactiveAppFragment) curentFragment).onRequestPermissionsResult(requestCode, permissions, grantResults);
            } else {
                ((RecentInstallFragment) curentFragment).onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * Runs on every return to the activity, including coming back from the usage-access settings
     * screen. Each resume with access granted reloads the statistics for the current range.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!AppUtils.hasUsageStatsPermission(context)) {
            //not granted
            if (usageAccessRequested) {
                showPermissionDialog();
            }
        } else {
            //granted then load stats
            loadUsageStats();
        }
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * The negative button leaves the activity. The positive button calls loadUsageStats, which
     * opens the settings screen while access is still missing.
     */
    private void showPermissionDialog() {
        DialogUtils.showDialog(context,
                context.getResources().getString(R.string.app_usage_permission)
                , context.getResources().getString(R.string.no),
                context.getResources().getString(R.string.grant_permission),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadUsageStats();
                    }
                });
    }
}

/*
 * Hosts a hideable-apps tab and a hidden-apps tab in a ViewPager, and forwards search and tab
 * changes to whichever fragment is current. onCreate creates the FragmentTabAdapter before
 * initViews, because setupViewPager reads its count. initViews first collects the enabled system
 * apps from AppController's installed-app list, then wires the header buttons and the pager. The
 * search toggle is held in searchActive and pushed to the current fragment by applySearchState,
 * while switching tabs reapplies the search text through updateSearchResults. The three item and
 * package callbacks have empty bodies.
 */
package landatro.device.manager;

import adapters.FragmentTabAdapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import helpers.AppUtils;

import fragments.HiddenAppsFragment;
import fragments.HideAbleAppsFragment;

import listeners.ItemClickListener;
import listeners.ItemActionCallback;
import listeners.AccountClickListener;

import java.util.ArrayList;

import model.AppsModel;

public class Hide_Apps_Main_Activity extends AppCompatActivity
        implements View.OnClickListener, ItemClickListener, ItemActionCallback, AccountClickListener {
    private Context context;
    private TextView titleText;
    private ImageButton backButton, searchButton;
    private ImageButton closeButton, menuButton;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentTabAdapter pagerAdapter;
    private EditText searchText;
    private LinearLayout searchPanel;
    private ImageButton tipButton;
    /**
     * True while the search panel is shown. The search button flips it and the close button resets
     * it to false.
     */
    private boolean searchActive = false;
    private RelativeLayout viewAnchor;
    /**
     * Passed unchanged to AppUtils.showTooltip on every tap of the tip button.
     */
    private PopupWindow popupWindow;
    public ArrayList<AppsModel> installedApps = new ArrayList<>();
    /**
     * Filled by loadSystemApps with apps that are both system apps and enabled.
     */
    private ArrayList<AppsModel> systemApps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hide_app_fragment);
        // Created here so that setupViewPager, called from initViews, can check its count and add
        // the two tab fragments.
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        initViews();
    }

    private void initViews() {
        this.context = this;
        loadSystemApps();
        this.menuButton = (ImageButton) findViewById(R.id.menuImg);
        this.menuButton.setOnClickListener(this);
        this.menuButton.setVisibility(View.GONE);
        viewAnchor = (RelativeLayout) findViewById(R.id.viewAnchor);
        searchPanel = (LinearLayout) findViewById(R.id.searchPanel);
        this.searchButton = (ImageButton) findViewById(R.id.searchImg);
        this.searchButton.setOnClickListener(this);
        this.searchButton.setVisibility(View.VISIBLE);
        this.backButton = (ImageButton) findViewById(R.id.backImgBtn);
        this.backButton.setOnClickListener(this);
        closeButton = (ImageButton) findViewById(R.id.closeImgBtn);
        closeButton.setOnClickListener(this);
        tipButton = (ImageButton) findViewById(R.id.tipImgBtn);
        tipButton.setVisibility(View.VISIBLE);
        tipButton.setOnClickListener(this);
        this.titleText = (TextView) findViewById(R.id.titleTxt);
        this.titleText.setText(context.getResources().getString(R.string.hide_apps));
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The tab titles come from the adapter that setupViewPager attaches on the next line.
        tabLayout.setupWithViewPager(viewPager);
        setupViewPager(viewPager);
        searchText = (EditText) findViewById(R.id.searchTxt);
    }

    private void setupViewPager(ViewPager viewPager) {
        // The count guard stops a repeated call from adding the fragments again. Tab order is
        // hideable at position 0, then hidden at position 1.
        if (pagerAdapter.getCount() == 0) {
            pagerAdapter.addFragment(new HideAbleAppsFragment(), context.getResources().getString(R.string.hide_able));
            pagerAdapter.addFragment(new HiddenAppsFragment(), context.getResources().getString(R.string.hidden));
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Re-filters the newly shown tab with the current search text, so both tabs
                // reflect the same query after a swipe.
                updateSearchResults();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImgBtn:
                super.onBackPressed();
                break;
            case R.id.menuImg:
                super.onBackPressed();
                break;
            // Ends search completely: the flag is cleared, the panel is hidden, the text is
            // emptied and the current fragment drops its filter.
            case R.id.closeImgBtn:
                searchActive = false;
                searchPanel.setVisibility(View.GONE);
                searchText.setText("");
                Fragment fragment = pagerAdapter.getItem(viewPager.getCurrentItem());
                if (fragment instanceof HiddenAppsFragment) {
                    ((HiddenAppsFragment) fragment).clearSearch();
                } else if (fragment instanceof HideAbleAppsFragment) {
                    ((HideAbleAppsFragment) fragment).clearSearch();
                }
                break;
            case R.id.searchImg:
                // Toggling off also empties the text. Only the current tab is told the new
                // visibility; the other tab is updated through onPageSelected when it is reached.
                searchActive = !searchActive;
                if (this.searchActive) {
                    this.searchPanel.setVisibility(View.VISIBLE);
                } else {
                    this.searchPanel.setVisibility(View.GONE);
                    this.searchText.setText("");
                }
                applySearchState();
                break;
            case R.id.tipImgBtn:
                AppUtils.showTooltip(context, popupWindow, context.getResources().getString(R.string.hidden_and_disabled_apps_tip), viewAnchor);
                break;
        }
    }

    @Override
    public void onCheckedChanged(boolean checked, Integer position) {

    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onPackageAction(String packageName, Integer position) {

    }

    public void loadSystemApps() {
        systemApps.clear();
        PackageManager packageManager = getPackageManager();
        if (this.systemApps.isEmpty()) {
            // Keeps entries that are both system and enabled, and loads their details through
            // AppUtils.loadAppDetails with this activity's PackageManager.
            for (AppsModel appModel : AppController.getApp().installedApps) {
                if (appModel.isSystemApp() && appModel.isEnable()) {
                    systemApps.add(appModel);
                    AppUtils.loadAppDetails(appModel, packageManager, appModel.getPackageName());
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void updateSearchResults() {
        Fragment fragment = pagerAdapter.getItem(viewPager.getCurrentItem());
        // setupViewPager adds only these two fragment types, so the else branch handles the
        // hidden-apps tab.
        if (fragment instanceof HideAbleAppsFragment) {
            ((HideAbleAppsFragment) fragment).filterApps(searchText);
        } else {
            ((HiddenAppsFragment) fragment).filterApps(searchText);
        }
    }

    /**
     * Pushes searchActive to the fragment on the current tab, using the same two-type dispatch as
     * updateSearchResults.
     */
    private void applySearchState() {
        Fragment fragment = pagerAdapter.getItem(viewPager.getCurrentItem());
        if (fragment instanceof HideAbleAppsFragment) {
            ((HideAbleAppsFragment) fragment).setSearchVisible(searchActive);
        } else {
            ((HiddenAppsFragment) fragment).setSearchVisible(searchActive);
        }
    }
}

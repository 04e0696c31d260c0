/*
 * Routes ViewPager page-change events to one of six target types, chosen by the integer kind given
 * at construction; each callback casts target to the type for that kind. Scroll offsets reach only
 * a ScrollCallback target, and the scroll state is ignored by every kind. Page selection sets the
 * header text per tab index on the app stats, contacts and device details screens, and passes the
 * index to the vault screen. On the hidden-apps screen it instead re-filters the current
 * fragment's app list by the search box text. Only target and kind are held, so one instance
 * serves one screen.
 */
package app.indicator;

import pager.PageChangeListener;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ui.adapter.FragmentTabAdapter;
import app.ui3.AppListFragment2;
import app.ui3.AppsFragment;
import app.util3.AppUtils;

import landatro.device.manager.activity.AppStatsActivity;
import landatro.device.manager.activity.ContactListActivity;
import landatro.device.manager.activity.DeviceDetailsActivity;
import landatro.device.manager.activity.HideAppsMainActivity;
import landatro.device.manager.activity.VaultActivity;
import landatro.device.manager.room.main.tables.AppsModel;

import java.util.Iterator;
import java.util.Locale;

import app.widget.ScrollCallback;
import search2.StringUtils;

public final class ScreenUpdater implements PageChangeListener {

    /**
     * Typed as Object because its class depends on kind. It is final and is read by each callback.
     */
    public final Object target;

    // Which screen the target is: 0 scroll callback, 1 app stats, 2 contacts,
    // 3 device details, 4 hidden apps, anything else the vault.
    public final int kind;

    /**
     * Nothing here checks that target matches kind. A mismatch shows up as a ClassCastException at
     * the first callback that casts it.
     */
    public ScreenUpdater(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void updateIdle(int position) {

    }

    private final void updateDrag(int position) {

    }

    private final void updateSettle(int position) {

    }

    private final void updateSelect(int position) {

    }

    private final void updateReset(int position) {

    }

    private final void updateScroll(int position) {

    }

    private final void updateProgress(float offset, int position) {

    }

    private final void updateOffset(float offset, int position) {

    }

    private final void updateSwipe(float offset, int position) {

    }

    private final void updateFling(float offset, int position) {

    }

    private final void updateDrift(float offset, int position) {

    }

    private final void updateIndex(int position) {

    }

    @Override
    public final void onPageScrolled(float offset, int position) {
        // Only kind 0 reacts to scrolling. It passes offset and position unchanged to the
        // ScrollCallback target, and every other kind does nothing.
        switch (this.kind) {
            case 0:
                ((ScrollCallback)this.target).onScroll(offset, position);
                break;
            default:
                break;
        }

    }

    @Override
    public final void onPageScrollStateChanged(int position) {
        // No kind acts on the scroll state. Screen updates for these screens happen in
        // onPageSelected.
        int i = this.kind;
    }

    @Override
    public final void onPageSelected(int position) {
        Object target = this.target;
        // Kind 0 ignores this callback. Every other kind takes the selected page as a tab index
        // and updates that screen's header for it.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                // App stats tabs: 0 and 1 fade the filter button in, 2 and 3 fade it out. Any
                // other position leaves both the title and the button as they were.
                AppStatsActivity rm = (AppStatsActivity)target;
                Context c = rm.getContext();
                switch (position) {
                    case 0:
                        rm.binding.titleText.setText(rm.getString(2131952838));
                        // Declared once in case 0 and reassigned in the later cases, because a
                        // whole switch body is one scope. Each case assigns it before use, so
                        // removing case 0 means moving this declaration.
                        android.widget.ImageView imageButton = rm.binding.filterButton;
                        AppUtils.fadeIn(c, imageButton);
                        break;
                    case 1:
                        rm.binding.titleText.setText(rm.getString(2131952714));
                        imageButton = rm.binding.filterButton;
                        AppUtils.fadeIn(c, imageButton);
                        break;
                    case 2:
                        rm.binding.titleText.setText(rm.getString(2131952638));
                        imageButton = rm.binding.filterButton;
                        AppUtils.fadeOut(c, imageButton);
                        break;
                    case 3:
                        rm.binding.titleText.setText(rm.getString(2131953271));
                        imageButton = rm.binding.filterButton;
                        AppUtils.fadeOut(c, imageButton);
                        break;
                }
                break;
            case 2:
                // Every tab change first resets the select button text and hides relativeRoot and
                // the select-all checkbox. This happens even when position falls outside 0 to 3
                // and no title is set.
                ContactListActivity rm2 = (ContactListActivity)target;
                ((TextView) (rm2.getBinding()).contactHeader.getRoot().findViewById(landatro.device.manager.R.id.select_button)).setText(rm2.context.getResources().getString(2131953431));
                (rm2.getBinding()).relativeRoot.setVisibility(View.GONE);
                View sel = rm2.selectAllCheckBox;
                sel.setVisibility(View.GONE);
                // Tabs 0, 1 and 2 share one title string and differ only in the contact header
                // title. Tab 3 uses a different title string as well.
                switch (position) {
                    case 0:
                        (rm2.getBinding()).contactHeader.titleText.setText(rm2.context.getResources().getString(2131951711));
                        TextView tv = (rm2.getBinding()).titleText;
                        String string = rm2.context.getResources().getString(2131953387);
                        tv.setText(string);
                        break;
                    case 1:
                        (rm2.getBinding()).contactHeader.titleText.setText(rm2.context.getResources().getString(2131952175));
                        TextView tv2 = (rm2.getBinding()).titleText;
                        String string2 = rm2.context.getResources().getString(2131953387);
                        tv2.setText(string2);
                        break;
                    case 2:
                        (rm2.getBinding()).contactHeader.titleText.setText(rm2.context.getResources().getString(2131952931));
                        TextView tv3 = (rm2.getBinding()).titleText;
                        String string3 = rm2.context.getResources().getString(2131953387);
                        tv3.setText(string3);
                        break;
                    case 3:
                        (rm2.getBinding()).contactHeader.titleText.setText(rm2.context.getResources().getString(2131953477));
                        TextView tv4 = (rm2.getBinding()).titleText;
                        String string4 = rm2.context.getResources().getString(2131953386);
                        tv4.setText(string4);
                        break;
                }
                break;
            case 3:
                DeviceDetailsActivity rm3 = (DeviceDetailsActivity)target;
                // Device details has nine tabs, 0 to 8, each with its own title string. A position
                // outside that range leaves the title unchanged.
                switch (position) {
                    case 0:
                        TextView tv5 = rm3.titleText;
                        String string5 = rm3.activity.getResources().getString(2131952120);
                        tv5.setText(string5);
                        break;
                    case 1:
                        TextView tv6 = rm3.titleText;
                        String string6 = rm3.activity.getResources().getString(2131953037);
                        tv6.setText(string6);
                        break;
                    case 2:
                        TextView tv7 = rm3.titleText;
                        String string7 = rm3.activity.getResources().getString(2131952048);
                        tv7.setText(string7);
                        break;
                    case 3:
                        TextView tv8 = rm3.titleText;
                        String string8 = rm3.activity.getResources().getString(2131951852);
                        tv8.setText(string8);
                        break;
                    case 4:
                        TextView tv9 = rm3.titleText;
                        String string9 = rm3.activity.getResources().getString(2131953533);
                        tv9.setText(string9);
                        break;
                    case 5:
                        TextView tv10 = rm3.titleText;
                        String string10 = rm3.activity.getResources().getString(2131952898);
                        tv10.setText(string10);
                        break;
                    case 6:
                        TextView tv11 = rm3.titleText;
                        String string11 = rm3.activity.getResources().getString(2131953450);
                        tv11.setText(string11);
                        break;
                    case 7:
                        TextView tv12 = rm3.titleText;
                        String string12 = rm3.activity.getResources().getString(2131951904);
                        tv12.setText(string12);
                        break;
                    case 8:
                        TextView tv13 = rm3.titleText;
                        String string13 = rm3.activity.getResources().getString(2131952479);
                        tv13.setText(string13);
                        break;
                }
                break;
            case 4:
                HideAppsMainActivity rm4 = (HideAppsMainActivity)target;
                FragmentTabAdapter adapter = rm4.tabAdapter;
                ViewPager viewPager = rm4.viewPager;
                // The fragment comes from the pager's current item, not from the position
                // argument, and its type decides which of the two filtering paths below runs.
                Fragment fragment = adapter.getItem(viewPager.getCurrentItem());
                if (fragment instanceof AppsFragment) {
                    AppsFragment appsFragment = (AppsFragment)fragment;
                    final EditText searchInput = rm4.searchInput;
                    // An empty search box shows the full apps list. Otherwise filteredApps is
                    // cleared first, so results from an earlier query do not pile up with the new
                    // ones.
                    if (searchInput.length() == 0) {
                        appsFragment.showApps(appsFragment.apps);
                    }
                    else {
                        appsFragment.filteredApps.clear();
                        Iterator it = appsFragment.apps.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            AppsModel appsModel2 = (AppsModel)next;
                            try {
                                // A null app name makes toLowerCase below throw. The catch handles
                                // it, so that app is simply left out of the results.
                                String appName2 = appsModel2.getAppName();
                                Locale locale2 = Locale.ROOT;
                                String name = appName2.toLowerCase(locale2);
                                // The search text is read and trimmed again for every app. Nothing
                                // in this loop changes the box, so the query is the same on each
                                // pass.
                                String input = searchInput.getText().toString();
                                String query = input.toLowerCase(locale2);
                                // Trim whitespace from both ends of the query.
                                int end = query.length() - 1;
                                int startFound = 0;
                                int start = 0;
                                while (start <= end) {
                                    // Any char at or below ' ' counts as space. For " ab ", end
                                    // starts at 3. start moves to 1, where 'a' sets startFound,
                                    // then end drops to 2 at 'b', so subSequence(1, 3) gives "ab".
                                    boolean isSpace = query.charAt((startFound == 0) ? start : end) <= ' ';
                                    if (startFound == 0) {
                                        if (!isSpace) {
                                            startFound = 1;
                                        }
                                        else {
                                            ++start;
                                        }
                                    }
                                    else {
                                        if (!isSpace) {
                                            break;
                                        }
                                        --end;
                                    }
                                }
                                // Only apps that StringUtils.contains accepts for the lowercased
                                // name and the trimmed query are added, keeping their order from
                                // apps.
                                boolean matches = StringUtils.contains(name, query.subSequence(start, end + 1).toString(), false);
                                if (matches) {
                                    appsFragment.filteredApps.add(appsModel2);
                                }
                            }
                            catch (Exception e) {
                                // A failure on one app drops only that app, and the loop goes on
                                // with the rest.
                                e.printStackTrace();
                            }
                        }
                        // Shown even when no app matched, so an empty filteredApps gives an empty
                        // list rather than the full one.
                        appsFragment.showApps(appsFragment.filteredApps);
                    }
                }
                else {
                    // Every fragment that is not an AppsFragment is cast to AppListFragment2. The
                    // filtering works as above, but allApps is the source and setupAdapter does
                    // the display.
                    AppListFragment2 listFragment = (AppListFragment2)fragment;
                    final EditText searchInput = rm4.searchInput;
                    if (searchInput.length() == 0) {
                        listFragment.setupAdapter(listFragment.allApps);
                    }
                    else {
                        listFragment.filteredApps.clear();
                        Iterator it2 = listFragment.allApps.iterator();
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            AppsModel appsModel3 = (AppsModel)next;
                            try {
                                String appName3 = appsModel3.getAppName();
                                // Here null names are skipped by this check instead of by an
                                // exception, so they are neither matched nor logged.
                                if (appName3 != null) {
                                    Locale locale3 = Locale.ROOT;
                                    String name = appName3.toLowerCase(locale3);
                                    String input = searchInput.getText().toString();
                                    String query = input.toLowerCase(locale3);
                                    // Trim whitespace from both ends of the query.
                                    int end = query.length() - 1;
                                    int startFound = 0;
                                    int start = 0;
                                    while (start <= end) {
                                        // For a query of only spaces, such as "  ", start moves
                                        // past end (2 against 1). subSequence(2, 2) then passes an
                                        // empty query to the match.
                                        boolean isSpace = query.charAt((startFound == 0) ? start : end) <= ' ';
                                        if (startFound == 0) {
                                            if (!isSpace) {
                                                startFound = 1;
                                            }
                                            else {
                                                ++start;
                                            }
                                        }
                                        else {
                                            if (!isSpace) {
                                                break;
                                            }
                                            --end;
                                        }
                                    }
                                    // Same matching as the AppsFragment path: the lowercased name
                                    // against the trimmed, lowercased query.
                                    boolean matches = StringUtils.contains(name, query.subSequence(start, end + 1).toString(), false);
                                    if (matches) {
                                        listFragment.filteredApps.add(appsModel3);
                                    }
                                }
                            }
                            catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // filteredApps was rebuilt above, so the adapter gets only this query's
                        // matches.
                        listFragment.setupAdapter(listFragment.filteredApps);
                    }
                }
                break;
            // Every kind outside 0 to 4, negative values included, treats target as a
            // VaultActivity and passes the selected position straight to selectTab.
            default:
                ((VaultActivity)target).selectTab(position);
        }
    }
}

/*
 * Shows insights for one app as three tabs: screen time, notifications and total time. Each tab is
 * a fragment given the app's package name. The app model is created lazily on first access through
 * getAppModel. onCreate sets the data-bound layout and then calls initAll. initListeners sets the
 * toolbar, builds the tabs, attaches them to the ViewPager and gives each tab an icon from
 * tabIcons by position. loadData extracts a Palette from the app icon and passes it through an
 * RxJava Single to an ActivityStateHandler on the main thread. Errors go to a ThrowableLogger, and
 * the subscription is handed to addDisposable.
 */
package landatro.device.manager.activity;

import androidx.palette.graphics.Palette;

import app.core.StringUtils;

import app.databinding.TabbedPagerBase;

import kotlin.Lazy;

import app.util5.AppUtils;
import androidx.room.util.DBUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import landatro.device.manager.R;
import landatro.device.manager.fragment.NotificationInsightFragment;
import landatro.device.manager.room.main.tables.AppsModel;

import com.bumptech.glide.AppHelpers;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.ui3.ScreenTimeFragment;
import app.ui3.UsageStatsFragment2;

import app.model3.TabModel;

/* Not compiled: imports of TabLayout.Tab's internals under invented names, used only by the text in initListeners.
import tabs.TabHandle;
import tabs.TabView;
*/

import np.AppIntegrityChecker;

import app.focus.DeferredValueProvider;

import app.task.BackgroundTask;

import app.callbacks2.ActivityStateHandler;
import app.callbacks2.BaseActivity;
import app.callbacks2.CallbackAdapter;
import app.callbacks2.ThrowableLogger;

import app.ui.adapter.TabPagerAdapter;

import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import java.util.ArrayList;

public final class SpecificAppInsightActivity extends BaseActivity {
    public static final int INITIAL_INDEX = 0;

    /**
     * Built by a DeferredValueProvider with code 7 on the first getAppModel call, and the same
     * instance is reused afterwards.
     */
    public final Lazy appModel =
         kotlin.LazyKt.lazy(new DeferredValueProvider(this,7));
    public final AppsModel getAppModel() {
        return (AppsModel)this.appModel.getValue();
    }

    public TabbedPagerBase binding;
    public final TabbedPagerBase getBinding() {
        return this.binding;
    }
    /**
     * Read by tab position in initListeners, so its order matches the three tabs built there. A
     * fourth tab would index past the end of this array.
     */
    public final Integer[] tabIcons = new Integer[]{2131231335, 2131231575, 2131231295};

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // When the check returns false, the process exits and the method returns before
        // super.onCreate.
        if (!AppIntegrityChecker._̍(this)) {
            System.exit(0);
            finish();

            return;
        }
        super.onCreate(savedInstanceState);
        // The binding has to exist before initAll, because initListeners reaches the ViewPager and
        // TabLayout through getBinding.
        this.binding = (TabbedPagerBase) DataBindingUtil.setContentView(this, 2131558491);
        this.initAll();
    }

    @Override
    public final void initListeners() {
        // Uses the app's name as the toolbar title, with a CallbackAdapter code 10 and mode 2.
        setToolbarDefaults(this, this.getAppModel().getAppName(), new CallbackAdapter(this,10), 2);
        String appPackageName = this.getAppModel().getPackageName();
        // finish() only requests closing the activity. The tabs below are still built with the
        // blank package name.
        if (StringUtils.isBlank(appPackageName)) {
            this.finish();
        }

        ArrayList tabs = new ArrayList();
        TabModel tab;
        Bundle arguments;
        String title;
        String tabPackageName;
        // The first two fragments read the package under "ARG_PACKAGE_NAME". The third uses its
        // own argPackageName key. Each tab shows its title under its icon.
        tabPackageName = this.getAppModel().getPackageName();
        // Each tab follows the same steps: title, new fragment, an arguments Bundle holding the
        // package name, then a TabModel appended to tabs.
        title = getString(R.string.insight_tab_screen_time);
        tab = new TabModel();
        ScreenTimeFragment screenTimeFragment = new ScreenTimeFragment();
        arguments = new Bundle();
        arguments.putString("ARG_PACKAGE_NAME", tabPackageName);
        screenTimeFragment.setArguments(arguments);
        tab.title = title;
        tab.fragment = screenTimeFragment;
        tabs.add(tab);
        tabPackageName = this.getAppModel().getPackageName();
        title = getString(R.string.notifications);
        tab = new TabModel();
        NotificationInsightFragment notificationFragment = new NotificationInsightFragment();
        arguments = new Bundle();
        arguments.putString("ARG_PACKAGE_NAME", tabPackageName);
        notificationFragment.setArguments(arguments);
        tab.title = title;
        tab.fragment = notificationFragment;
        tabs.add(tab);
        tabPackageName = this.getAppModel().getPackageName();
        title = getString(R.string.insight_tab_total_time);
        tab = new TabModel();
        UsageStatsFragment2 usageStatsFragment = new UsageStatsFragment2();
        arguments = new Bundle();
        // This is the same "ARG_PACKAGE_NAME" string the other two tabs use.
        String argumentKey = "ARG_PACKAGE_NAME";
        arguments.putString(argumentKey, tabPackageName);
        usageStatsFragment.setArguments(arguments);
        tab.title = title;
        tab.fragment = usageStatsFragment;
        tabs.add(tab);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // The pager adapter shows fragments in list order, so the order in tabs sets each tab's
        // position.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(fragmentManager, tabs);
        this.getBinding().viewPager.setAdapter(pagerAdapter);
        TabbedPagerBase pagerBinding = this.getBinding();
        ViewPager viewPager = this.getBinding().viewPager;
        // setupWithViewPager creates one tab per adapter page, so the loop below sees three tabs
        // matching tabIcons.
        pagerBinding.tabLayout.setupWithViewPager(viewPager);

        int tabCount = this.getBinding().tabLayout.getTabCount();

        for(int i = 0; i < tabCount; ++i) {
            TabLayout.Tab tabHandle = this.getBinding().tabLayout.getTabAt(i);
            if (tabHandle != null) {
                Integer iconRes = this.tabIcons[i];

                // Checks that the tab is attached to a TabLayout and throws if it is not, because
                // its context is needed to load the icon.
                View parentView = tabHandle.parent;
                if (parentView == null)
                    throw new IllegalArgumentException("Tab not attached to a TabLayout");

                // Loads the icon with the parent's context, and setIcon refreshes the tab's view.
                tabHandle.setIcon(AppUtils.loadDrawable(parentView.getContext(), iconRes.intValue()));
/* Not compiled: TabLayout.Tab.setIcon inlined on the tab's private fields (no public form); the call above does it.
                tabHandle.icon = AppUtils.loadDrawable(parentView.getContext(), iconRes.intValue());
                TabLayout parentLayout = tabHandle.parent;
                if (parentLayout.L == 1 || parentLayout.O_2 == 2) {
                    parentLayout.n(true);
                }

                TabView tabView = tabHandle.view;
                if (tabView != null) {
                    tabView.update();
                }
*/
            }
        }

    }

    @Override
    public final void loadData() {
        Context context = this.getContext();
        String packageName = this.getAppModel().getPackageName();
        // Passes an empty string when the package name is null instead of passing null.
        Bitmap icon = AppHelpers.getAppIconBitmap(context, (packageName == null) ? "" : packageName);
        Palette palette = null;
        // When no icon bitmap is found, palette stays null and BackgroundTask receives null.
        if (icon != null) {
            Palette.Builder paletteBuilder = new Palette.Builder(icon);
            palette = paletteBuilder.generate();
        }

        BackgroundTask task = new BackgroundTask(palette, 20);
        // Runs the task on the io scheduler and delivers its result on the Android main thread.
        Single single = (new SingleFromCallable(task)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        ActivityStateHandler stateHandler = new ActivityStateHandler(this, 10);
        // The success callback wraps an ActivityStateHandler with code 10, and the error callback
        // wraps a ThrowableLogger with code 21.
        CallbackAdapter onSuccess = new CallbackAdapter(stateHandler,8);

        ThrowableLogger logger=new ThrowableLogger(21);
        CallbackAdapter onError = new CallbackAdapter(logger,9);

        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        single.subscribe(observer);
        // Hands the observer to addDisposable so the base activity holds the subscription after
        // loadData returns.
        addDisposable(observer);

    }

    @Override
    public final void setupObservers() {
    }
}

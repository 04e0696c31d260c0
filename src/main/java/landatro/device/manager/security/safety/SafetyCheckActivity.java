/*
 * Shows a checklist of device safety items, each row combining a tick state from the store, a
 * status icon and a subtitle from the status map, with a summary line and a progress bar showing
 * how many visible items are ticked. onCreate checks app integrity, binds the layout, blocks
 * screenshots and then calls initAll. The store, the adapter and the binding are all assigned
 * there or in initListeners, and rebuildItems reads all three, so it can only run after they
 * exist. Other code swaps the item list and the status map through the accessors at the bottom and
 * then calls updateItems to redraw.
 */
package landatro.device.manager.security.safety;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.MultiTypeAdapter;
import app.album.TaskDispatcher;
import app.callbacks2.BaseActivity;
import app.core3.MultiTypeDelegate;
import app.databinding.ListFooterBinding;
import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;
import app.handler.TaskHandler;
import app.listeners2.DispatchClickListener;
import app.provider.ActivityCallbackRunner;
import app.references.SafetyOpenItemAction;
import app.safety.ui.CheckedStateSaver;
import app.safety.ui.HomeMenuHandler;
import app.safety.ui.SafetyCheckRefreshTask;
import app.safety.ui.TextLineLayoutListener;
import app.util2.ConsumerWrapper;

import landatro.device.manager.R;
import landatro.device.manager.security.spy.PackageScanner;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import np.AppIntegrityChecker;

import kotlinx.coroutines.BuildersKt;

import safetycheck.BrandIcon;
import safetycheck.CheckRow;
import safetycheck.SafetyCenterItems;
import safetycheck.SafetyCheckItem;
import safetycheck.StatusKind;

public final class SafetyCheckActivity extends BaseActivity {

    public ListFooterBinding binding;
    /**
     * Starts as an empty list in the constructor, so a rebuild before loadData shows zero rows and
     * a 0-of-0 summary.
     */
    public List<SafetyCheckItem> visibleItems;
    /**
     * Maps an item id to its status icon and subtitle. An id with no entry is shown as
     * StatusKind.Done with no subtitle.
     */
    public Map<String, Pair<BrandIcon, String>> statuses;
    public TaskDispatcher dispatcher;
    public MultiTypeDelegate store;
    public MultiTypeAdapter adapter;


    public TaskHandler myAnalytics;
    public PackageScanner appEvidenceCollector;
    /**
     * Guards injectMembers, so a second call keeps the instances from the first call.
     */
    public boolean injected = false;

    public SafetyCheckActivity() {
        super();
        // Registered in the constructor because context-available listeners must be added before
        // the activity's context exists if they are to run during creation.
        addOnContextAvailableListener(new ActivityCallbackRunner(this, 25));
        this.visibleItems = EmptyList.INSTANCE;
        this.statuses = MapsKt.emptyMap();
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreate assigns the binding, so any view
     * access made before setContentView fails at once instead of returning null.
     */
    public final ListFooterBinding getBinding() {
        ListFooterBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Rebuilds every row from scratch on each call: the tick state comes from the store, and the
     * status comes from the map keyed by item id. The adapter's list is replaced and fully
     * refreshed, then the summary is recounted from the same checked set.
     */
    public final void rebuildItems() {
        // 1. Get the current set of checked IDs
        Set<String> checked = store.getCheckedKeys();
        MultiTypeAdapter adapter = this.adapter;

        // 2. Build one row per visible item
        ArrayList<CheckRow> rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleItems, 10));
        for (SafetyCheckItem item : visibleItems) {
            Pair<BrandIcon, String> status = statuses.get(item.id);
            BrandIcon displayStatus;
            // The fallback covers both a missing map entry and an entry whose icon is null. For
            // example, if id "a" is absent, its row shows Done with a null subtitle.
            if (status == null || (displayStatus = status.getFirst()) == null) {
                displayStatus = StatusKind.Done;
            }

            rows.add(new CheckRow(
                    item, // data
                    checked.contains(item.id), // checked
                    displayStatus, // displayStatus
                    status != null ? status.getSecond() : null // subtitle
            ));
        }
        // The source must be replaced before notifyDataSetChanged, or the refresh would redraw the
        // old rows.
        adapter.source = rows;

        // 3. Notify the adapter
        adapter.notifyDataSetChanged();

        // 4. Update progress bar and text
        updateSummary(checked);
    }

    /**
     * Only visible items are counted. For example, with 3 visible items, 2 of them ticked, and a
     * ticked id that is not visible, the result is safe = 2 and total = 3.
     */
    public final void updateSummary(Set<String> checked) {
        int total = visibleItems.size();
        int safe = 0;
        for (SafetyCheckItem item : visibleItems) {
            if (checked.contains(item.id)) {
                safe++;
            }
        }

        // Checked count first, then the total
        String summary = getString(R.string.screen_safety_summary, safe, total);

        ListFooterBinding binding = getBinding();
        binding.emptyText.setText(summary);
        // The maximum is kept at least 1, so an empty list gives a 0-of-1 bar instead of a bar
        // with a maximum of 0.
        binding.loadingBar.setMax(Math.max(total, 1));
        binding.loadingBar.setProgress(safe);

    }

    @Override
    public final void injectMembers() {
        if (!injected) {
            injected = true;
            ActivityComponentImpl component =
                    (ActivityComponentImpl) generatedComponent();

            // Fills the fields from the activity component and its singleton component. The fields
            // read later by initViews and initListeners must be set here first.
            this.context = component.context;

            SingletonComponentImpl singleton = component.singletonC;
            this.prefs = singleton.createPreferencesStore();
            this.myAnalytics = singleton.createFileStore();
            this.appEvidenceCollector = singleton.createSpyScanner();
        }
    }

    @Override
    public final void initViews() {
        // Needs myAnalytics, so it depends on injectMembers having run before the views are
        // initialised.
        myAnalytics.trackScreenWithClass("Safety Check", "");
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate. When verification fails, the process exits and no layout or
        // lifecycle setup happens.
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        ListFooterBinding dataBinding =
                (ListFooterBinding) DataBindingUtil.setContentView(this, R.layout.activity_safety_check);

        // Stored before anything calls getBinding, including initAll below.
        this.binding = dataBinding;

        Window window = getWindow();
        if (window != null) {
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }


        // Runs on every resume, not just once. The observer puts FLAG_SECURE back in case it was
        // cleared while the activity was in the background.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner owner) {
                // 1. Re-apply window flags
                BaseActivity activity = SafetyCheckActivity.this;
                Window window = activity.getWindow();
                if (window != null) {
                    window.setFlags(
                            // Blocks screenshots of this sensitive activity
                            WindowManager.LayoutParams.FLAG_SECURE,
                            WindowManager.LayoutParams.FLAG_SECURE);
                }

                // 2. Attach the layout listener once to the text view, if found
                TextView textView = (TextView) activity.findViewById(R.id.loading_bar);
                // The view's own tag under R.id.loading_bar marks that the listener is already
                // attached, so repeated resumes do not stack extra TextLineLayoutListener
                // instances.
                if (textView != null && textView.getTag(R.id.loading_bar) == null) {
                    textView.setTag(R.id.loading_bar, Boolean.TRUE);
                    textView.addOnLayoutChangeListener(new TextLineLayoutListener());
                    // Forces a new layout pass so the new listener fires for the current text
                    // straight away.
                    textView.requestLayout();
                }
            }
        });

        // Passing the activity as the lifecycle owner removes the menu provider automatically when
        // the activity is destroyed.
        addMenuProvider(new HomeMenuHandler(this), this);
        initAll();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Starts a new refresh each time the activity returns to the foreground, after the base
        // class has resumed.
        SafetyCheckRefreshTask.start(this);
    }

    @Override
    public final void initListeners() {
        setToolbarDefaults(this, getString(R.string.screen_safety_title),
                new app.wrappers.ListConsumerWrapper(this, 26), 2
        );
        // Created here because rebuildItems reads the checked keys from this store, so it must
        // exist before loadData builds the rows.
        this.store = new MultiTypeDelegate(this);
        this.dispatcher =
                new TaskDispatcher(getApplicationContext(), this.appEvidenceCollector);

        // Wires row clicks to the openItem method below. The second callback passed to the adapter
        // names onItemChecked for tick changes.
        SafetyOpenItemAction openAction =
                new SafetyOpenItemAction(1, this,
                        SafetyCheckActivity.class,
                        "openItem",
                        "openItem(Lapplore/device/manager/security/safety/safetycheck/SafetyCheckItem;)V",
                        0, 1);


        this.adapter = new MultiTypeAdapter(
                openAction,
                new CheckedStateSaver(2, this,
                        SafetyCheckActivity.class,
                        "onItemChecked",
                        "onItemChecked(Lapplore/device/manager/security/safety/safetycheck/SafetyCheckItem;Z)V",
                        0));

        ListFooterBinding binding = this.getBinding();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);

        // The adapter is attached only after the layout manager has been set.
        this.getBinding().recyclerView.setAdapter(this.adapter);
    }

    @Override
    public final void loadData() {

        // Filters the catalogue against an empty set and draws the rows immediately. The status
        // map is still empty at this point, so every row first shows Done until statuses are set
        // and updateItems runs.
        visibleItems = SafetyCenterItems.filterByInstalled(EmptySet.INSTANCE);

        rebuildItems();
    }

    @Override
    public final void setupObservers() {
        this.getBinding().submitButton.setOnClickListener(new DispatchClickListener(this, 10));
    }

    // The status loader and refresh task (Kotlin) read and set these under other names.

    /** The context and the scanner the live checks read the device with. */
    public final Pair<android.content.Context, PackageScanner> getReader() {
        // Bundles the application context, not the activity, with the scanner, so a long-running
        // check does not keep the activity alive.
        return new Pair<>(getApplicationContext(), this.appEvidenceCollector);
    }

    public final List<SafetyCheckItem> getItems() {
        return this.visibleItems;
    }

    public final void setItems(List<SafetyCheckItem> items) {
        // Replacing the list does not redraw anything; callers follow it with updateItems.
        this.visibleItems = items;
    }

    public final Map<String, Pair<BrandIcon, String>> getStatusMap() {
        return this.statuses;
    }

    public final void setStatusMap(Map<String, Pair<BrandIcon, String>> statusMap) {
        // Like setItems, this only swaps the map. The rows change only on the next rebuild.
        this.statuses = statusMap;
    }

    public final void updateItems() {
        rebuildItems();
    }

    /** A check was ticked or cleared: the rows and the summary show the stored state again. */
    public final void showState(Set<String> checked) {
        // The rows and summary are rebuilt from the store's own checked keys.
        rebuildItems();
    }

    /**
     * Opens the item's first target that the device can open, in the order the item lists them:
     * an app, a page in an app, a web page, a settings component or a settings screen (when the
     * device's Android version has it).
     */
    public final void openItem(SafetyCheckItem item) {
        // Tries each target in turn. A target that produces no intent, or whose start throws,
        // falls through to the next one. If every target fails, nothing opens and no error reaches
        // the caller.
        for (Object element : item.targets) {
            android.content.Intent intent = null;
            if (element instanceof safetycheck.AppTarget) {
                // Returns null when the package is not installed or has no launcher entry, which
                // skips to the next target.
                intent = getPackageManager().getLaunchIntentForPackage(((safetycheck.AppTarget) element).packageName);
            } else if (element instanceof safetycheck.UrlInAppTarget) {
                safetycheck.UrlInAppTarget target = (safetycheck.UrlInAppTarget) element;
                intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(target.url)).setPackage(target.packageName);
            } else if (element instanceof safetycheck.BrowserTarget) {
                intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(((safetycheck.BrowserTarget) element).url));
            } else if (element instanceof safetycheck.ComponentTarget) {
                // Names a class inside the system Settings package, so only that app can handle
                // this intent.
                intent = new android.content.Intent().setClassName("com.android.settings", ((safetycheck.ComponentTarget) element).className);
            } else if (element instanceof safetycheck.SettingsAction) {
                safetycheck.SettingsAction target = (safetycheck.SettingsAction) element;
                // On an SDK level below minSdk no intent is made, so that target is skipped rather
                // than started.
                if (android.os.Build.VERSION.SDK_INT >= target.minSdk) {
                    intent = new android.content.Intent(target.action);
                }
            }
            if (intent == null) {
                continue;
            }
            try {
                // ActivityNotFoundException and other start failures are caught below, so a
                // missing handler only moves on to the next target.
                startActivity(intent);
                return;
            } catch (Exception ignored) {
                // Not on this device: the next target is tried.
            }
        }
    }
}

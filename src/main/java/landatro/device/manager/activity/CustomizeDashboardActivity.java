package landatro.device.manager.activity;

import landatro.device.manager.R;

/* Not compiled: import of the gesture detector that ItemTouchHelper's inlined attach code below uses.
import gestures.GestureDetectorCompat;
*/

import kotlin.Lazy;

import app.security.snapshot.MultiItemAdapter;

import app.handler.TaskHandler;

import app.callbacks2.ActivityInjectionCallback;
import app.callbacks2.BaseActivity;

import app.core.SwipeCallback;

import app.databinding.ScreenInputBinding;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.ui3.MultiCaseFunction;
import app.devicemanager.support.ActionDispatcher;

import app.focus.DeferredValueProvider;

import app.listeners2.DispatchClickListener;

import app.model3.TitledEntry;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.databinding.DataBindingUtil;
/* Not compiled: imports of ItemTouchHelper's inner classes under invented names (no public form).
import androidx.recyclerview.widget.C_2;
import androidx.recyclerview.widget.D_2;
import androidx.recyclerview.widget.G_2;
*/
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import np.AppIntegrityChecker;

public final class CustomizeDashboardActivity extends BaseActivity {
    public static final int defaultValue = 0;
    public static final int $stable = 0;
    public TaskHandler myAnalytics;
    public ScreenInputBinding binding;
    public boolean injected;
    public final Lazy tabItems;
    public int selectedTab;

    public CustomizeDashboardActivity() {
        this.injected = false;
        addOnContextAvailableListener(new ActivityInjectionCallback(1, this));
        // tabItems is built through the provider on first use. selectDefaultTab and loadData both
        // read it.
        DeferredValueProvider provider = new DeferredValueProvider(this, 3);
        this.tabItems = kotlin.LazyKt.lazy(provider);
        this.selectedTab = -1;
    }

    // Shows the title of the only tab matching the saved default; none or several matches show nothing
    public final void selectDefaultTab() {
        Iterator it = ((List) tabItems.getValue()).iterator();
        boolean found = false;
        Object obj = null;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                TitledEntry tabItem = (TitledEntry) next;
                // Null entries are skipped and never count as a match.
                if (tabItem == null) {
                    continue;
                }
                // Defaults to 1 when no tab is saved. For example, with codes 1 and 2 and nothing
                // saved, the title of code 1 is shown. If two entries have code 1, nothing is
                // shown.
                int defaultTab = this.getPrefs().prefs.getInt("DEFAULT_TAB", 1);
                if (tabItem.code != defaultTab) {
                    continue;
                }
                if (!found) {
                    obj = next;
                    found = true;
                    continue;
                }
            } else if (found) {
                break;
            }
            // Reached on a second match or when nothing matched. Either way the result is cleared.
            obj = null;
            break;
        }
        TitledEntry tabItem = (TitledEntry) obj;
        if (tabItem != null) {
            ScreenInputBinding screenBinding = this.binding;
            if (screenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Needs binding, so this must run after onCreate has assigned it.
            screenBinding.inputField.setText(tabItem.title);
        }
    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) generatedComponent();
            this.context = activityComponentImpl.context;
            SingletonComponentImpl singletonComponentImpl = activityComponentImpl.singletonC;
            this.prefs = singletonComponentImpl.createPreferencesStore();
            this.myAnalytics = singletonComponentImpl.createFileStore();
        }
    }

    @Override
    public final void initViews() {
        TaskHandler taskHandler = this.myAnalytics;
        if (taskHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAnalytics");
            throw null;
        }
        taskHandler.trackScreenWithClass("Customize Dashboard", "");
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Exit when the integrity check fails
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        ScreenInputBinding screenBinding = (ScreenInputBinding) DataBindingUtil.setContentView(this, R.layout.screen_input);
        Intrinsics.checkNotNullParameter(screenBinding, "<set-?>");
        // Assigned before initialize, because selectDefaultTab, loadData and setupObservers all
        // throw while binding is null.
        this.binding = screenBinding;
        initAll();
    }

    @Override
    public final void initListeners() {
        BaseActivity.setToolbarDefaults(this, getString(R.string.customise_dash), new ActionDispatcher(this, 24), 2);
        selectDefaultTab();
    }

    @Override
    public final void loadData() {
        // The adapter gets the same list that selectDefaultTab searched.
        MultiItemAdapter adapter = new MultiItemAdapter((List) tabItems.getValue(), this);
        SwipeCallback swipeCallback = new SwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        ScreenInputBinding screenBinding = this.binding;
        if (screenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Attach the drag helper to the tab list, detaching it from any previous list first
        itemTouchHelper.attachToRecyclerView(screenBinding.suggestionList);
/* Not compiled: ItemTouchHelper.attachToRecyclerView inlined on its private fields (no public form); the call above does it.
        RecyclerView previousList = itemTouchHelper.q;
        RecyclerView suggestionList = screenBinding.suggestionList;
        if (previousList != suggestionList) {
            C_2 touchListener = itemTouchHelper.y;
            if (previousList != null) {
                previousList.X(itemTouchHelper);
                RecyclerView attachedList = itemTouchHelper.q;
                // Detaching drops the touch listener, and also clears the intercepting listener if
                // it is this one.
                attachedList.E.remove(touchListener);
                if (attachedList.F == touchListener) {
                    attachedList.F = null;
                }
                ArrayList attachListeners = itemTouchHelper.q.Q_3;
                if (attachListeners != null) {
                    attachListeners.remove(itemTouchHelper);
                }
                ArrayList recoverAnimations = itemTouchHelper.p;
                // Pending recover animations are cancelled and their view holders handed back to
                // the callback before the list is emptied.
                for (int index = recoverAnimations.size() - 1; index >= 0; index--) {
                    D_2 recoverAnimation = (D_2) recoverAnimations.get(0);
                    recoverAnimation.g.cancel();
                    RecyclerView currentList = itemTouchHelper.q;
                    RecyclerView.ViewHolder viewHolder = recoverAnimation.e;
                    itemTouchHelper.m.e(currentList, viewHolder);
                }
                recoverAnimations.clear();
                // Resets all per-drag state so nothing from the old list leaks into the new one.
                itemTouchHelper.v = null;
                VelocityTracker velocityTracker = itemTouchHelper.s;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    itemTouchHelper.s = null;
                }
                G_2 gestureListener = itemTouchHelper.x;
                if (gestureListener != null) {
                    gestureListener.a = false;
                    itemTouchHelper.x = null;
                }
                if (itemTouchHelper.w != null) {
                    itemTouchHelper.w = null;
                }
            }
            itemTouchHelper.q = suggestionList;
            if (suggestionList != null) {
                Resources resources = suggestionList.getResources();
                itemTouchHelper.f = resources.getDimension(2131165456);
                itemTouchHelper.g = resources.getDimension(2131165455);
                ViewConfiguration.get(itemTouchHelper.q.getContext()).getScaledTouchSlop();
                itemTouchHelper.q.g(itemTouchHelper);
                itemTouchHelper.q.E.add(touchListener);
                RecyclerView attachedList = itemTouchHelper.q;
                // The attach-state listener list is created on first use.
                if (attachedList.Q_3 == null) {
                    attachedList.Q_3 = new ArrayList<>();
                }
                attachedList.Q_3.add(itemTouchHelper);
                itemTouchHelper.x = new G_2(itemTouchHelper);
                itemTouchHelper.w = new GestureDetectorCompat(itemTouchHelper.q.getContext(), itemTouchHelper.x);
            }
        }
*/
        ScreenInputBinding screenBinding2 = this.binding;
        if (screenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The adapter is set after the helper is attached to the same list.
        screenBinding2.suggestionList.setAdapter(adapter);
    }

    @Override
    public final void setupObservers() {
        ScreenInputBinding screenBinding = this.binding;
        if (screenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        screenBinding.inputField.setOnClickListener(new DispatchClickListener(this, 29));
    }
}

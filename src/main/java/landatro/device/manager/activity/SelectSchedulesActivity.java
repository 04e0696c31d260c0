package landatro.device.manager.activity;

import app.di.RoomQueryFunction;
import app.di.ActivityComponentImpl;

import data.FocusScheduleDao;

import app.databinding.ButtonRecyclerBaseBinding;

import kotlin.Lazy;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import landatro.device.manager.R;
import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase;
import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase_Impl;

import java.util.Locale;

import np.AppIntegrityChecker;

import app.focus.DeferredValueProvider;

import app.state.StateController;

import app.di.ObserverWrapper;

import app.callbacks2.ActionClickListener;
import app.callbacks2.ActivityDispatcher;
import app.callbacks2.CallbackAdapter;
import app.callbacks2.ActivityStateHandler;
import app.callbacks2.BaseActivity;

/**
 * Lists the stored focus schedules in a recycler and gives the screen an action button. The list
 * adapter comes from a lazy value that is first read in initListeners, after the layout is set.
 * loadData observes a Room LiveData over the focus_schedules table, so the list follows changes to
 * that table for as long as the activity lifecycle allows. The binding is inflated by hand, and
 * onDestroy unbinds and clears it.
 */
public final class SelectSchedulesActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public static final int STABILITY = 0;
    public ButtonRecyclerBaseBinding binding;
    /**
     * Created in the constructor but evaluated only on the first getValue call in initListeners;
     * the value is cast to StateController, and its concatAdapter feeds the recycler.
     */
    public final Lazy adapterLazy;
    public DigitalWellbeingDatabase digitalWellbeingDatabase;
    public boolean injected = false;
    public SelectSchedulesActivity() {
        super();
        addOnContextAvailableListener(new ActivityDispatcher(2, this));
        adapterLazy = kotlin.LazyKt.lazy(new DeferredValueProvider(this, 6));
    }

    @Override
    public final void injectMembers() {
        if (injected) {
            return;
        }
        injected = true;
        ActivityComponentImpl component =
                (ActivityComponentImpl) generatedComponent();
        context = component.context;
        prefs = component.singletonC.createPreferencesStore();
        digitalWellbeingDatabase =
                (DigitalWellbeingDatabase) component.singletonC.digitalWellbeingDatabase.get();
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (!AppIntegrityChecker.isGenuine(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);

        // The layout is inflated with no parent and attach set to false, so it is attached only
        // through setContentView on its root. If the binding is null, no content view is set.
        binding = (ButtonRecyclerBaseBinding)
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.button_recycler_base, null, false);
        if (binding != null) {
            setContentView(binding.getRoot());
        }
        initAll();
    }

    @Override
    public final void onDestroy() {
        // unbind is called on the binding before the field is cleared, and both happen before
        // super.onDestroy.
        if (binding != null) {
            binding.unbind();
        }
        binding = null;
        super.onDestroy();
    }

    @Override
    public final void initListeners() {
        // Locale.ROOT keeps the uppercase title the same on every device; for example, a Turkish
        // locale would otherwise turn i into a dotted capital İ.
        String title = getString(R.string.schedules_header).toUpperCase(Locale.ROOT);
        BaseActivity.setToolbarDefaults(this, title, new CallbackAdapter(this,3), 2);
        if (binding != null && binding.recyclerList != null) {
            binding.recyclerList.setAdapter(((StateController) adapterLazy.getValue()).concatAdapter);
        }
    }

    @Override
    public final void loadData() {
        FocusScheduleDao focusScheduleDao = digitalWellbeingDatabase.getFocusScheduleDao();
        // Room's invalidation tracker reruns the query when the focus_schedules table changes, but
        // only while the LiveData has an active observer; false means the query runs outside a
        // transaction.
        LiveData part = focusScheduleDao.database.getInvalidationTracker()
                .createLiveData(new String[]{"focus_schedules"}, false, new RoomQueryFunction(11));
        // Passing this as the lifecycle owner delivers updates only while the activity is started
        // and drops the observer when it is destroyed.
        part.observe(this, new ObserverWrapper(17, new ActivityStateHandler(this, 8)));
    }

    @Override
    public final void setupObservers() {
        if (binding != null) {
            // Null-checked like the other binding uses, so the listener is attached only when
            // inflation produced a binding.
            binding.actionButton.setOnClickListener(new ActionClickListener(this,5));
        }
    }
}

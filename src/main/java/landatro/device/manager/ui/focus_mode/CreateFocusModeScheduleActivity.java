/*
 * Edit screen for a focus-mode schedule, driven by FocusGroupsViewModel. initListeners reads the
 * "id" extra and starts ScheduleLoader in the view model's scope on the IO dispatcher. loadData
 * observes the selected group and the displayed groups through ScheduleResultObserver instances.
 * The day dialog and time picker read from the selected FocusModeScheduleModel and report back
 * through an ActionHandler and a ScheduleTimeSetListener. The delete menu item starts
 * ScheduleDeleteCoroutine with the schedule's id.
 */
package landatro.device.manager.ui.focus_mode;

import app.listeners2.EditTextWatcher;

import app.model2.FocusModeScheduleModel;

import app.core.DateUtils2;

import app.databinding.SettingsFormBaseBinding;

import kotlin.Lazy;

import app.dialog.DaySelectionDialogFragment;

import android.app.TimePickerDialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.callbacks.ActionHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import contracts.ActivityOutputContract;

import np.AppIntegrityChecker;

import androidx.lifecycle.ViewModelLazy;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import helpers.CursorHelper;


import app.focus.DeferredValueProvider;
import app.focus.FocusCheckedChangeListener;
import app.focus.FocusGroupsViewModel;
import app.focus.FocusSectionProvider;
import app.focus.MatchSource;
import app.focus.ScheduleClickListener;
import dagger.hilt.internal.GeneratedComponent;
import app.focus.ScheduleDeleteCoroutine;
import app.focus.ScheduleLoader;
import app.focus.ScheduleResultObserver;
import app.focus.ScheduleTimeSetListener;

import app.di.ActivityComponentImpl;
import app.devicemanager.support.ActionDispatcher;

import app.state.StateController;

import app.callbacks2.BaseActivity;

public final class CreateFocusModeScheduleActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public static final int defaultValue = DEFAULT_INDEX;
    public static final int INIT_MARKER;
    public SettingsFormBaseBinding binding;
    public boolean injected = false;
    /**
     * Resolves FocusGroupsViewModel on first getValue from the providers passed in the
     * constructor.
     */
    public final ViewModelLazy viewModel;
    public final Lazy adapterHolder;
    /** Compose's stability marker of the class, read by its listeners; the class holds no Compose state. */
    public static final int $stable = 0;

    static {
        INIT_MARKER = 0;
    }

    public CreateFocusModeScheduleActivity() {
        addOnContextAvailableListener(new ActivityOutputContract(13, this));
        FocusSectionProvider factoryProducer = new FocusSectionProvider(this, 0);
        // ViewModelLazy takes the class, then the store, factory and extras producers, so index 1
        // supplies the ViewModelStore, 0 the factory and 2 the creation extras.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FocusGroupsViewModel.class), new FocusSectionProvider(this, 1), factoryProducer, new FocusSectionProvider(this, 2));
        DeferredValueProvider focusSectionProvider = new DeferredValueProvider(this, 0);
        // Built lazily by a DeferredValueProvider with this activity; initListeners is the first
        // reader.
        adapterHolder = kotlin.LazyKt.lazy(focusSectionProvider);
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null while onCreate has not
     * assigned binding.
     */
    public final SettingsFormBaseBinding getBinding() {
        SettingsFormBaseBinding settingsFormBaseBinding = this.binding;
        if (settingsFormBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return settingsFormBaseBinding;
    }

    public final FocusGroupsViewModel getViewModel() {
        return (FocusGroupsViewModel) this.viewModel.getValue();
    }

    /**
     * Seeds the dialog with the days built from the selected schedule, or with an empty list when
     * no schedule is selected.
     */
    public final void showSelectionDialog() {
        FocusModeScheduleModel focusModeScheduleModel = (FocusModeScheduleModel) getViewModel().getSelectedGroup().getValue();
        ArrayList dayItems;
        if (focusModeScheduleModel != null) {
            dayItems = focusModeScheduleModel.buildDayItems(this);
        } else {
            dayItems = null;
        }
        ActionHandler actionHandler = new ActionHandler(this, 18);
        DaySelectionDialogFragment daySelectionDialogFragment = new DaySelectionDialogFragment();
        // The dialog gets its own ArrayList, so adding or removing days there leaves dayItems
        // untouched.
        daySelectionDialogFragment.selectedDays = new ArrayList<>(dayItems == null ? new ArrayList() : dayItems);
        // The ActionHandler built with this activity and index 18 receives the dialog's result;
        // the dialog is shown with an empty tag.
        daySelectionDialogFragment.callback = actionHandler;
        daySelectionDialogFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Opens a 24-hour TimePickerDialog: ordinal 0 presets the selected schedule's start time,
     * ordinal 1 its end time, and any other ordinal throws NoWhenBranchMatchedException.
     */
    public final void showTimePicker(MatchSource matchSource) {
        // Only the Calendar object is reused; both valid branches overwrite its time with
        // setTimeInMillis.
        Calendar calendar = DateUtils2.truncateNow(true, false, false, false, false, 30);
        calendar.get(11);
        calendar.get(12);
        int ordinal = matchSource.ordinal();
        // With no selected schedule the time falls back to 0 ms, the epoch, so the picker opens at
        // the epoch's hour and minute in the calendar's time zone, 00:00 in UTC.
        long defaultTime = 0L;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            FocusModeScheduleModel focusModeScheduleModel = (FocusModeScheduleModel) getViewModel().getSelectedGroup().getValue();
            calendar.setTimeInMillis(focusModeScheduleModel != null ? focusModeScheduleModel.getEndTime() : defaultTime);
        } else {
            FocusModeScheduleModel focusModeScheduleModel = (FocusModeScheduleModel) getViewModel().getSelectedGroup().getValue();
            calendar.setTimeInMillis(focusModeScheduleModel != null ? focusModeScheduleModel.getStartTime() : defaultTime);
        }
        // 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE: a start at 08:30 opens the
        // picker at 8 and 30.
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        // The listener receives the same Calendar and the MatchSource that chose the branch.
        new TimePickerDialog(this, new ScheduleTimeSetListener(this, matchSource, calendar), hour, minute, true).show();
    }

    @Override
    public final void injectMembers() {
        // Only the context and preferences are injected; this class keeps no database field of its
        // own.
        if (!injected) {
            injected = true;
            ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) (GeneratedComponent) generatedComponent();
            context = activityComponentImpl.context;
            prefs = activityComponentImpl.singletonC.createPreferencesStore();
        }
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Quit when the integrity check fails
        if (!AppIntegrityChecker.checkIntegrity(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(bundle);
        LayoutInflater inflater = LayoutInflater.from(this);
        int initMarker = SettingsFormBaseBinding.defaultFlags;
        SettingsFormBaseBinding settingsFormBaseBinding = (SettingsFormBaseBinding) DataBindingUtil.inflate(inflater, 2131558454, null, false);
        // A null inflate result fails here, before binding is assigned.
        Intrinsics.checkNotNullParameter(settingsFormBaseBinding, "<set-?>");
        binding = settingsFormBaseBinding;
        setContentView(getBinding().getRoot());
        // Runs after binding is set, since getBinding throws while it is null.
        initAll();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131623944, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Deletion needs both a selected schedule and a non-null id; otherwise the item only falls
        // through to the superclass.
        if (item.getItemId() == R.id.action_delete) {
            FocusModeScheduleModel focusModeScheduleModel = (FocusModeScheduleModel) getViewModel().getSelectedGroup().getValue();
            if (focusModeScheduleModel != null) {
                Number scheduleId = focusModeScheduleModel.getId();
                if (scheduleId != null) {
                    long longValue = scheduleId.longValue();
                    // Runs on Dispatchers.IO in the lifecycle scope, so destroying the activity
                    // cancels it.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ScheduleDeleteCoroutine(this, longValue, null));
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void initListeners() {
        String string = getString(2131952527);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Locale.ROOT keeps the upper-casing independent of the device language, so a Turkish
        // locale does not turn "i" into a dotted capital.
        String upperCase = string.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // The toolbar helper gets an ActionDispatcher built with this activity and index 7, and
        // the flag 2.
        BaseActivity.setToolbarDefaults(this, upperCase, new ActionDispatcher(this, 7), 2);
        SettingsFormBaseBinding settingsFormBaseBinding = getBinding();
        // First read of the lazy holder, so the StateController is created here.
        RecyclerView.Adapter adapter = ((StateController) adapterHolder.getValue()).concatAdapter;
        settingsFormBaseBinding.recyclerList.setAdapter(adapter);
        SettingsFormBaseBinding settingsFormBaseBinding2 = getBinding();
        // ScheduleClickListener index 1 goes on titleText; setupObservers uses indices 0, 2, 3 and
        // 4 for the other views.
        ScheduleClickListener titleClickListener = new ScheduleClickListener(this, 1);
        settingsFormBaseBinding2.titleText.setOnClickListener(titleClickListener);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNull(root);
        CursorHelper.setupRootView(this, root);
        FocusGroupsViewModel viewModel = getViewModel();
        BaseBundle extras = getIntent().getExtras();
        // getLong returns 0 when "id" is missing, so any extras bundle gives the loader a number,
        // 0 included; null is passed only when the intent has no extras at all.
        Long scheduleId = extras != null ? Long.valueOf(extras.getLong("id")) : null;
        // Runs in the view model's scope on Dispatchers.IO, so it is cancelled when the view model
        // is cleared, not when this activity stops.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ScheduleLoader(scheduleId, viewModel, null));
    }

    @Override
    public final void loadData() {
        // Both observers use this activity as lifecycle owner, so updates arrive only while it is
        // started and stop at destroy; index 0 handles the selected group, 1 the displayed groups.
        getViewModel().getSelectedGroup().observe(this, new ScheduleResultObserver(this, 0));
        ((LiveData) getViewModel().displayedGroups$delegate.getValue()).observe(this, new ScheduleResultObserver(this, 1));
    }

    @Override
    public final void setupObservers() {
        // Index 0 goes to summaryText, 2 to labelOne, 3 to labelThree and 4 to labelTwo.
        SettingsFormBaseBinding binding = getBinding();
        ScheduleClickListener summaryClickListener = new ScheduleClickListener(this, 0);
        binding.summaryText.setOnClickListener(summaryClickListener);
        ScheduleClickListener labelOneClickListener = new ScheduleClickListener(this, 2);
        binding.labelOne.setOnClickListener(labelOneClickListener);
        ScheduleClickListener labelThreeClickListener = new ScheduleClickListener(this, 3);
        binding.labelThree.setOnClickListener(labelThreeClickListener);
        ScheduleClickListener labelTwoClickListener = new ScheduleClickListener(this, 4);
        binding.labelTwo.setOnClickListener(labelTwoClickListener);
        SettingsFormBaseBinding binding2 = getBinding();
        // Index 0 goes to switchOne and 1 to switchTwo, each built with this activity.
        FocusCheckedChangeListener switchOneListener = new FocusCheckedChangeListener(this, 0);
        binding2.switchOne.setOnCheckedChangeListener(switchOneListener);
        SettingsFormBaseBinding binding3 = getBinding();
        FocusCheckedChangeListener switchTwoListener = new FocusCheckedChangeListener(this, 1);
        binding3.switchTwo.setOnCheckedChangeListener(switchTwoListener);
        // The search field gets an EditTextWatcher built with this activity and index 13, so each
        // text change reaches it.
        TextView etMySchedule = getBinding().searchInput;
        Intrinsics.checkNotNullExpressionValue(etMySchedule, "etMySchedule");
        etMySchedule.addTextChangedListener(new EditTextWatcher(this, 13));
    }
}

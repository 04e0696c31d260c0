/*
 * Shows the anti-theft options in a list and keeps each option's enabled flag in step with four
 * boolean preferences. onCreate inflates the binding and hands over to init, and the hook methods
 * below fill in the list, toolbar and observers. The view model's optionList is published to a
 * lazily built StateController, whose concatAdapter the RecyclerView shows. Each preference
 * observer sets the flag on options of one type and publishes the list again. The settings menu
 * item opens AntiTheftSettingsActivity, and trackScreen relies on analytics having been set by
 * injectMembers.
 */
package landatro.device.manager.ui.anti_theft;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;
import landatro.device.manager.ui.anti_theft_settings.AntiTheftSettingsActivity;

import app.handler.TaskHandler;
import app.shared.core.databinding.ActivityAntiTheftBinding;
import app.shared.core.ext.PreferenceStore;
import app.shared.core.ext.ToolbarHelper;
import app.shared.core.model.AntiTheftOption;
import app.shared.core.ui.antitheft.AntiTheftViewModel;
import app.shared.core.ui.antitheft.BaseActivity;
import app.shared.core.ui.antitheft.PickPocketItemBinder;

import app.state.ContentStatusListener;
import app.state.StateController;
import app.state.StateConfig;
import response.ResultStatus;
import response.ApiResponse;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AntiTheftActivity extends BaseActivity {
    /**
     * Assigned in onCreate; initViews reads binding.recyclerView, so it needs onCreate to have run
     * first.
     */
    public ActivityAntiTheftBinding binding;

    public TaskHandler analytics;

    /**
     * Resolved on first access from this activity's ViewModelStore with the default factory, so
     * the same view model instance outlives configuration changes.
     */
    public final Lazy viewModel =
            new ViewModelLazy<>(
                    Reflection.getOrCreateKotlinClass(AntiTheftViewModel.class),
                    () -> getViewModelStore(),
                    () -> getDefaultViewModelProviderFactory());

    /**
     * Built once by AdapterFactory on the first getAdapter call, so every setData call reaches the
     * controller attached in initViews.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(new AdapterFactory());

    public final AntiTheftViewModel getViewModel() {

        return (AntiTheftViewModel) viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAntiTheftBinding inflate = ActivityAntiTheftBinding.inflate(getLayoutInflater());
        binding = inflate;
        // The content view is set before init so the hooks it triggers can reach the inflated
        // views.
        setContentView(inflate.getRoot());
        init();
    }

    @Override
    public void trackScreen() {
        // Null until injectMembers has run, and the call below would then throw a
        // NullPointerException.
        TaskHandler analytics = this.analytics;
        String string = getString(R.string.screen_name_anti_pick_pocket);
        analytics.trackScreenWithClass(string, "AntiPickPocketActivity");
    }

    @Override
    public void initViews() {
        ToolbarHelper.setupToolbar(this, getString(R.string.anti_pick_pocket), null, null, 6, null);
        RecyclerView recyclerView = binding.recyclerView;

        // The RecyclerView shows the controller's concatAdapter rather than the controller itself.
        recyclerView.setAdapter(getAdapter().concatAdapter);
    }

    @Override
    public void onSetupListeners() {

    }

    @Override
    public void observeData() {
        // Every new option list replaces the adapter's data wholesale through publishList.
        getViewModel().optionList.observe(this, list -> publishList(this, list));
        // Each key reads as false when unset, and the observers are bound to this activity's
        // lifecycle, so they stop when it is destroyed.
        PreferenceStore.getBooleanLiveData(this, "ANTI_PICK_POCKET", false).observe(this, bool ->
                applyPickPocketToggle(AntiTheftActivity.this, bool));
        PreferenceStore.getBooleanLiveData(this, "CHARGER_REMOVAL", false).observe(this, bool ->
                applyChargerRemovalToggle(AntiTheftActivity.this, bool));
        PreferenceStore.getBooleanLiveData(this, "ANTI_MOTION", false).observe(this, bool ->
                applyMotionToggle(AntiTheftActivity.this, bool));
        PreferenceStore.getBooleanLiveData(this, "INTRUDER_ALERT", false).observe(this, bool ->
                applyIntruderAlertToggle(AntiTheftActivity.this, bool));
    }

    @Override
    public void onDataReady() {

    }

    public final StateController getAdapter() {
        return (StateController) adapter$delegate.getValue();
    }

    final class AdapterFactory extends Lambda<StateController> implements Function0<StateController> {

        AdapterFactory() {
            super(0);
        }

        @Override
        public StateController invoke() {
            // Rows are bound through a ContentStatusListener that pairs the options item layout
            // with PickPocketItemBinder; no initial response is given, so content arrives only
            // through setData.
            return new StateController(new StateConfig(AntiTheftActivity.this, (ApiResponse) null,
                    new ContentStatusListener(R.layout.item_anti_pick_pocket_options,
                            new PickPocketItemBinder(), 0),
                    null, null, null, null));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the settings item starts an activity; super's result is returned in every case, so
        // this method does not itself mark the item as handled.
        if (item.getItemId() == R.id.action_settings)
            startActivity(new Intent(this, AntiTheftSettingsActivity.class));
        return super.onOptionsItemSelected(item);
    }

    public static final void publishList(AntiTheftActivity antiTheftActivity, ArrayList<AntiTheftOption> arrayList) {
        // The list is wrapped as a SUCCESS response with an empty message.
        antiTheftActivity.getAdapter().setData(new ApiResponse(ResultStatus.SUCCESS, arrayList, ""));
    }

    // Each toggle updates the options of its type and republishes the list.
    public static final void applyPickPocketToggle(AntiTheftActivity antiTheftActivity, Boolean aBoolean) {
        // If the view model has not yet produced a list, null is passed through to setData
        // unchanged. Example: ANTI_PICK_POCKET turning true sets enabled to true on every option
        // with type 1, leaves the rest alone and republishes all of them.
        Iterable value = (ArrayList) antiTheftActivity.getViewModel().optionList.getValue();
        if (value == null) {
            value = null;
        } else {

            Iterator it = value.iterator();
            while (it.hasNext()) {
                AntiTheftOption option = (AntiTheftOption) it.next();
                if (option.type == 1) {
                    MutableLiveData<Boolean> mutableLiveData = option.enabled;
                    // This runs on the main thread because LiveData delivers observer callbacks
                    // there, which setValue requires.
                    mutableLiveData.setValue(aBoolean);
                }


            }
        }
        antiTheftActivity.getAdapter().setData(new ApiResponse(ResultStatus.SUCCESS, value, ""));
    }
    /**
     * Driven by CHARGER_REMOVAL and acts on options with type 2.
     */
    public static final void applyChargerRemovalToggle(AntiTheftActivity antiTheftActivity, Boolean aBoolean) {
        Iterable value = (ArrayList) antiTheftActivity.getViewModel().optionList.getValue();
        if (value == null) {
            value = null;
        } else {

            Iterator it = value.iterator();
            while (it.hasNext()) {
                AntiTheftOption option = (AntiTheftOption) it.next();
                if (option.type == 2) {
                    MutableLiveData<Boolean> mutableLiveData = option.enabled;
                    mutableLiveData.setValue(aBoolean);
                }


            }
        }
        antiTheftActivity.getAdapter().setData(new ApiResponse(ResultStatus.SUCCESS, value, ""));
    }

    /**
     * Driven by ANTI_MOTION and acts on options with type 3.
     */
    public static final void applyMotionToggle(AntiTheftActivity antiTheftActivity, Boolean aBoolean) {
        Iterable value = (ArrayList) antiTheftActivity.getViewModel().optionList.getValue();
        if (value == null) {
            value = null;
        } else {

            Iterator it = value.iterator();
            while (it.hasNext()) {
                AntiTheftOption option = (AntiTheftOption) it.next();
                if (option.type == 3) {
                    MutableLiveData<Boolean> mutableLiveData = option.enabled;
                    mutableLiveData.setValue(aBoolean);
                }


            }
        }
        antiTheftActivity.getAdapter().setData(new ApiResponse(ResultStatus.SUCCESS, value, ""));
    }

    /**
     * Driven by INTRUDER_ALERT and acts on options with type 4; for example, false here disables
     * every type 4 option.
     */
    public static final void applyIntruderAlertToggle(AntiTheftActivity antiTheftActivity, Boolean aBoolean) {
        Iterable value = (ArrayList) antiTheftActivity.getViewModel().optionList.getValue();
        if (value == null) {
            value = null;
        } else {

            Iterator it = value.iterator();
            while (it.hasNext()) {
                AntiTheftOption option = (AntiTheftOption) it.next();
                if (option.type == 4) {
                    MutableLiveData<Boolean> mutableLiveData = option.enabled;
                    mutableLiveData.setValue(aBoolean);
                }


            }
        }
        antiTheftActivity.getAdapter().setData(new ApiResponse(ResultStatus.SUCCESS, value, ""));
    }


    /** The screen's analytics: the app's, from the activity component, set with the other members. */
    @Override
    public void injectMembers() {
        super.injectMembers();
        // The null check keeps a value that is already present, so injecting members again does
        // not replace it.
        if (this.analytics == null) {
            this.analytics = ((app.di.ActivityComponentImpl) generatedComponent()).singletonC.createFileStore();
        }
    }
}

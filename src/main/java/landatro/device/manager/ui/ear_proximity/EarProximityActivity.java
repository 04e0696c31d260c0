/*
 * Shows a toolbar screen that, while open, feeds proximity sensor events to a listener kept in a
 * shared SharedResources holder. onCreate stops the process if the integrity check fails;
 * otherwise it inflates the toolbar layout and calls initAll. loadData registers the holder's
 * ProximitySensorListener for the holder's sensor and stores a LambdaDispatcher built with this
 * activity in the holder's tertiary slot. onDestroy unregisters that listener and clears the slot,
 * so the two work as a pair, and both create the holder when none exists yet.
 */
package landatro.device.manager.ui.ear_proximity;

import app.contacts.loader.LambdaDispatcher;

import app.sensor.tasks.ProximitySensorListener;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.handler.TaskHandler;

import app.databinding.ToolbarHostBinding;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import landatro.device.manager.room.main.MyDatabase;

import kotlin.jvm.internal.Intrinsics;

import app.lock2.BackPressHandler;

import np.AppIntegrityChecker;

import app.core4.SharedResources;

import proximity.ProximityClickListener;

import app.callbacks2.BaseActivity;

public final class EarProximityActivity extends BaseActivity {
    public static final int INIT_MARKER;
    public MyDatabase database;
    public TaskHandler myAnalytics;
    public ToolbarHostBinding binding;
    /**
     * Guards injectMembers so the dependency fields are filled at most once per instance.
     */
    public boolean injected = false;

    static {
        INIT_MARKER = 0;
    }

    public EarProximityActivity() {
        // The listener runs when the activity's context first becomes available, before onCreate's
        // body.
        addOnContextAvailableListener(new BackPressHandler(8, this));
    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            // Pulls the context from the activity-scoped component and the preferences store,
            // database and TaskHandler from its singleton parent; myDatabase is a provider, so
            // get() yields the instance.
            ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) generatedComponent();
            context = activityComponentImpl.context;
            SingletonComponentImpl singletonC = activityComponentImpl.singletonC;
            prefs = singletonC.createPreferencesStore();
            database = (MyDatabase) singletonC.myDatabase.get();
            myAnalytics = singletonC.createFileStore();
        }
    }

    @Override
    public final void initViews() {
        // injectMembers must have run first: a null myAnalytics throws
        // UninitializedPropertyAccessException instead of skipping the tracking.
        TaskHandler myAnalytics = this.myAnalytics;
        if (myAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAnalytics");
            throw null;
        }
        String string = getString(2131953402);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Reports the screen under a localized string resource plus a fixed class label.
        myAnalytics.trackScreenWithClass(string, "EarProximityActivity");
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Quit when the integrity check fails
        if (!AppIntegrityChecker.checkIntegrity(this)) {
            // On failure the process ends before super.onCreate runs, so no layout is set.
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int initMarker = INIT_MARKER;
        // Inflates with no parent and without attaching; setContentView below attaches the root.
        ToolbarHostBinding toolbarHostBinding = (ToolbarHostBinding) DataBindingUtil.inflate(layoutInflater, 2131558446, null, false);
        binding = toolbarHostBinding;
        if (toolbarHostBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(toolbarHostBinding.getRoot());
        // Called only after binding is assigned, since the overrides here that read binding throw
        // while it is null.
        initAll();
    }

    @Override
    public final void onDestroy() {
        // Creates the holder when absent, so the lookup below finds one even if loadData never
        // ran.
        if (SharedResources.Companion.getInstance2() == null) {
            SharedResources.Companion.setInstance2(new SharedResources(3));
        }
        SharedResources sharedResources = SharedResources.Companion.getInstance2();
        if (sharedResources != null) {
            // The primary slot holds the SensorManager; when it is null there is nothing to
            // unregister, but the tertiary slot is still cleared.
            SensorManager sensorManager = (SensorManager) sharedResources.getPrimary();
            if (sensorManager != null) {
                sensorManager.unregisterListener((ProximitySensorListener) sharedResources.getQuaternary());
            }
            // Drops the LambdaDispatcher that loadData built with this activity, so the holder
            // keeps no reference to a destroyed screen.
            sharedResources.setTertiary(null);
        }
        super.onDestroy();
    }

    @Override
    public final void initListeners() {
        BaseActivity.setToolbarDefaults(this, getString(2131952166), null, 6);
    }

    @Override
    public final void loadData() {
        if (SharedResources.Companion.getInstance2() == null) {
            SharedResources.Companion.setInstance2(new SharedResources(3));
        }
        SharedResources sharedResources = SharedResources.Companion.getInstance2();
        if (sharedResources != null) {
            SensorManager sensorManager = (SensorManager) sharedResources.getPrimary();
            if (sensorManager != null) {
                Sensor sensor = (Sensor) sharedResources.getSecondary();
                // Delay 0 is SensorManager.SENSOR_DELAY_FASTEST; the sensor comes from the
                // secondary slot and the matching unregister is in onDestroy.
                sensorManager.registerListener((ProximitySensorListener) sharedResources.getQuaternary(), sensor, 0);
            }
        }
        if (SharedResources.Companion.getInstance2() == null) {
            SharedResources.Companion.setInstance2(new SharedResources(3));
        }
        SharedResources sharedResources1 = SharedResources.Companion.getInstance2();
        if (sharedResources1 != null) {
            // The holder is looked up again, so this step runs even when the SensorManager was
            // null and no listener was registered.
            sharedResources1.setTertiary(new LambdaDispatcher(this, 27));
        }
    }

    @Override
    public final void setupObservers() {
        ToolbarHostBinding toolbarHostBinding = this.binding;
        if (toolbarHostBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Index 0 goes to the navigation icon and index 1 to the action icon.
        ProximityClickListener navClickListener = new ProximityClickListener(this, 0);
        toolbarHostBinding.navIcon.setOnClickListener(navClickListener);
        ToolbarHostBinding toolbarHostBinding2 = this.binding;
        if (toolbarHostBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProximityClickListener actionClickListener = new ProximityClickListener(this, 1);
        toolbarHostBinding2.actionIcon.setOnClickListener(actionClickListener);
    }

    public static final int defaultValue = 0;
}

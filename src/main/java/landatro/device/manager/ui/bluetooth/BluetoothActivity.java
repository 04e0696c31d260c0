/*
 * Shows a Bluetooth screen that, once an integrity check passes, inflates its layout, reports the
 * page to analytics and sets the header text from the adapter's state. onCreate stores binding and
 * then calls the inherited initAll(). The hooks in this class that touch the views throw while
 * binding is still unset, so that order matters. On API 31 and above, loadData hands control to a
 * Dexter permission request for BLUETOOTH_CONNECT. Below that it reads the adapter directly,
 * turning it on and giving a short vibration when it is off. The icon and action views get click
 * listeners of one class, told apart by tags 0 and 1.
 */
package landatro.device.manager.ui.bluetooth;

import app.ads.ValueProvider;

import app.provider.DependencyFactory;

import app.handler.TaskHandler;

import app.task.ActivityMembersInjector;

import app.databinding.ToolbarHeaderBindingBase;

import kotlin.Lazy;

import android.bluetooth.BluetoothAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;

import landatro.device.manager.R;
import landatro.device.manager.room.main.MyDatabase;

import com.karumi.dexter.Dexter;

import app.ui3.PermissionCallback;

import app.lock2.BackPressHandler;

import np.AppIntegrityChecker;

import app.callbacks2.BaseActivity;

import androidx.databinding.DataBindingUtil;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import clicks.BluetoothClickListener;

public final class BluetoothActivity extends ActivityMembersInjector {
    public MyDatabase database;
    /**
     * Resolved on the first getValue() and cached after that. getBluetoothAdapter() casts the
     * result, so the provider must yield a BluetoothAdapter.
     */
    public final Lazy bluetoothAdapter = kotlin.LazyKt.lazy(new ValueProvider(24));
    /**
     * Built on its first access in loadData, which only happens on the path that switches a
     * disabled adapter on.
     */
    public final Lazy vibrator = kotlin.LazyKt.lazy(new DependencyFactory(this, 27));
    public ToolbarHeaderBindingBase binding;
    public TaskHandler analytics;

    public BluetoothActivity() {
        super(2);
        injected = false;
        // The listener fires once the activity has a Context, which happens inside super.onCreate,
        // so its work is done before the layout is inflated in onCreate.
        addOnContextAvailableListener(new BackPressHandler(7, this));
    }

    public final BluetoothAdapter getBluetoothAdapter() {
        return (BluetoothAdapter) this.bluetoothAdapter.getValue();
    }

    @Override
    public final void initViews() {
        TaskHandler taskHandler = this.analytics;
        if (taskHandler == null) {
            // A missing injection throws UninitializedPropertyAccessException naming myAnalytics.
            Intrinsics.throwUninitializedProperty("myAnalytics");
            throw null;
        }
        String string = getString(R.string.pageBluetooth);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Sends the localized page title together with the fixed label BlueToothActivity, so the
        // event carries both a translatable name and a stable class label.
        taskHandler.trackScreenWithClass(string, "BlueToothActivity");
    }

    @Override
    public final void initData() {
    }

    public static final int INITIAL_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // When the integrity check fails, the process exits before super.onCreate runs, so no
        // layout is inflated and none of the hooks run.
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false; setContentView below attaches the root.
        ToolbarHeaderBindingBase binding = (ToolbarHeaderBindingBase) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_bluetooth, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // Assigned before initAll() is called, because loadData and setupObservers throw while
        // binding is unset.
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        setContentView(binding.getRoot());
        initAll();
    }

    @Override
    public final void initListeners() {
        BaseActivity.setToolbarDefaults(this, getString(R.string.bluetooth), null, 6);
    }

    @Override
    public final void loadData() {
        // From API 31 (Android 12), BLUETOOTH_CONNECT is a runtime permission, so this path does
        // not touch the adapter. The Dexter listener receives the grant result and the method
        // returns.
        if (Build.VERSION.SDK_INT >= 31) {
            Dexter.withContext(this).withPermission("android.permission.BLUETOOTH_CONNECT").withListener(new PermissionCallback(this, 2)).check();
            return;
        }
        // Below API 31, a disabled adapter is switched on directly. The device buzzes for 100 ms
        // at default amplitude (-1) if it has a vibrator. The header shows a wait text because
        // enabling completes asynchronously.
        if (!getBluetoothAdapter().isEnabled()) {
            getBluetoothAdapter().enable();
            if (((Vibrator) this.vibrator.getValue()).hasVibrator()) {
                ((Vibrator) this.vibrator.getValue()).vibrate(VibrationEffect.createOneShot(100L, -1));
            }
            ToolbarHeaderBindingBase toolbarHeaderBindingBase = this.binding;
            if (toolbarHeaderBindingBase == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            String string = getString(R.string.disable_bluetooth_wait_activity);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            toolbarHeaderBindingBase.headerTitleView.setText(string);
            return;
        }
        if (getBluetoothAdapter().isEnabled()) {
            ToolbarHeaderBindingBase toolbarHeaderBindingBase2 = this.binding;
            if (toolbarHeaderBindingBase2 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            // An adapter that is already on only changes the header text.
            String string2 = getString(R.string.bluetooth_turned_on_btn_txt);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            toolbarHeaderBindingBase2.headerTitleView.setText(string2);
            return;
        }
        ToolbarHeaderBindingBase toolbarHeaderBindingBase3 = this.binding;
        if (toolbarHeaderBindingBase3 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        String string3 = getString(R.string.bluetooth_turned_off_btn_txt);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        toolbarHeaderBindingBase3.headerTitleView.setText(string3);
        ToolbarHeaderBindingBase toolbarHeaderBindingBase4 = this.binding;
        if (toolbarHeaderBindingBase4 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        int color = ContextCompat.getColor(this, R.color.colorPrimaryDark);
        toolbarHeaderBindingBase4.headerTitleView.setTextColor(color);
    }

    @Override
    public final void setupObservers() {
        ToolbarHeaderBindingBase toolbarHeaderBindingBase = this.binding;
        if (toolbarHeaderBindingBase == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        // The same listener class is reused with tag 0 for the icon and tag 1 for the action view,
        // and each instance holds this activity.
        toolbarHeaderBindingBase.iconView.setOnClickListener(new BluetoothClickListener(this, 0));
        ToolbarHeaderBindingBase toolbarHeaderBindingBase2 = this.binding;
        if (toolbarHeaderBindingBase2 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        toolbarHeaderBindingBase2.actionView.setOnClickListener(new BluetoothClickListener(this, 1));
    }

    public static final int REQUEST_CODE = 0;
}

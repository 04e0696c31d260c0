/*
 * Runs a vibration check screen: while the activity is in the foreground it asks the device
 * vibrator for a five-second one-shot pulse, and it cancels the pulse when the screen pauses or is
 * destroyed. The Vibrator comes from the lazy vibrator field, so it is created on first use and
 * then shared by every lifecycle method. injectMembers fills the dependencies once, onCreate
 * inflates the binding before initAll, and setupObservers gives each of the two icons its own
 * VibrateClickListener, told apart by the indexes 0 and 1.
 */
package landatro.device.manager.ui.vibrate;

import app.provider.DependencyFactory;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.handler.TaskHandler;


import app.databinding.ItemRowActionsBinding;

import kotlin.Lazy;

import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.databinding.DataBindingUtil;

import landatro.device.manager.room.main.MyDatabase;

import np.AppIntegrityChecker;

import app.callbacks2.BaseActivity;

import app.provider.ActivityCallbackRunner;

import app.vibrate.VibrateClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class VibrateTestActivity extends BaseActivity {

    public TaskHandler myAnalytics;

    public MyDatabase database;

    public ItemRowActionsBinding binding;

    /**
     * Guards injectMembers so the component lookups run at most once, even if the method is called
     * again.
     */
    public boolean injected = false;

    /**
     * kotlin.Lazy whose value is cast to Vibrator at each use; the factory runs on the first
     * getValue call and later calls return the same object.
     */
    public final Lazy vibrator;

    public VibrateTestActivity() {
        super();
        // Registered in the constructor so the runner fires as soon as the activity's context
        // becomes available.
        addOnContextAvailableListener(new ActivityCallbackRunner(this, 13));

        vibrator = kotlin.LazyKt.lazy(new DependencyFactory(this, 10));
    }

    @Override
    public final void injectMembers() {
        if (!injected) {
            injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            this.context = component.context;
            SingletonComponentImpl singletonComponent = component.singletonC;
            this.prefs = singletonComponent.createPreferencesStore();
            this.database = (MyDatabase) singletonComponent.myDatabase.get();
            this.myAnalytics = singletonComponent.createFileStore();
        }
    }

    @Override
    public final void initViews() {
        String string = getString(2131953413);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Reports the screen under the fixed label "VibrateTestActivity" together with the
        // localized title string.
        myAnalytics.trackScreenWithClass(string, "VibrateTestActivity");
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // When the integrity check fails, the process is ended with System.exit before
        // super.onCreate or any layout work runs.
        if (!AppIntegrityChecker.isGenuine(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);

        ItemRowActionsBinding inflate = (ItemRowActionsBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558499, null, false);
        this.binding = inflate;
        // DataBindingUtil.inflate can return null when the layout has no binding; Intrinsics then
        // throws, so the throw null after it is never reached.
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(inflate.getRoot());
        initAll();
    }

    /**
     * Cancels on destroy as well as on pause, so no pulse outlives the activity.
     */
    @Override
    public final void onDestroy() {
        ((Vibrator) vibrator.getValue()).cancel();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        ((Vibrator) vibrator.getValue()).cancel();
        super.onPause();
    }

    @Override
    public final void onResume() {
        // hasVibrator is checked first so devices without the hardware skip the request; 5000L is
        // the length in milliseconds and -1 asks for the default amplitude. Because onPause
        // cancels, each return to the screen starts a fresh five-second pulse.
        if (((Vibrator) vibrator.getValue()).hasVibrator()) {
            ((Vibrator) vibrator.getValue()).vibrate(VibrationEffect.createOneShot(5000L, -1));
        }
        super.onResume();
    }

    @Override
    public final void initListeners() {
        setToolbarDefaults(this, getString(2131953689),null,6);
    }

    @Override
    public final void loadData() {
        // Sends the same five-second request as onResume, also guarded by hasVibrator.
        if (((Vibrator) vibrator.getValue()).hasVibrator()) {
            ((Vibrator) vibrator.getValue()).vibrate(VibrationEffect.createOneShot(5000L, -1));
        }
    }

    @Override
    public final void setupObservers() {
        // binding is read here without a null check, so it must already be set by onCreate.
        binding.primaryIcon.setOnClickListener(new VibrateClickListener(this, 0));
        binding.secondaryIcon.setOnClickListener(new VibrateClickListener(this, 1));
    }

    public static final int $stable = 0;

    public static final int initialValue = 0;
}

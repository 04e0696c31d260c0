/*
 * Tests the volume-up key: onKeyUp reacts when the key is released, gives a 100 ms vibration if
 * the device has a vibrator, and sets the header title view to a released message and colour. A
 * volume-up call whose event is null or is not ACTION_UP gets an alternate message and colour.
 * loadData writes the starting prompt into the same view. setupObservers gives the icon and action
 * views each their own VolumeUpClickListener, indexed 0 and 1. injectMembers fills the
 * dependencies once, and the Vibrator is created lazily on first access.
 */
package landatro.device.manager.ui.volume_buttons;

import app.provider.DependencyFactory;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.handler.TaskHandler;


import app.databinding.HeaderBindingBase;

import kotlin.Lazy;

import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import landatro.device.manager.room.main.MyDatabase;

import np.AppIntegrityChecker;

import app.callbacks2.BaseActivity;

import app.provider.ActivityCallbackRunner;

import volume.VolumeUpClickListener;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeUpButtonActivity extends BaseActivity {


    public TaskHandler myAnalytics;

    public MyDatabase database;

    public HeaderBindingBase binding;

    /**
     * Keeps injectMembers to a single pass; a second call finds it true and returns without
     * lookups.
     */
    public boolean injected = false;

    /**
     * Lazy Vibrator shared by every key event; it is built on the first getValue call.
     */
    public final Lazy vibrator;

    public VolumeUpButtonActivity() {
        super();
        addOnContextAvailableListener(new ActivityCallbackRunner(this, 15));

        vibrator = kotlin.LazyKt.lazy(new DependencyFactory(this, 12));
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
        String string = getString(2131953415);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The analytics label here is "VolumeButtonsActivity", not the class name, so reports for
        // this screen appear under that label.
        myAnalytics.trackScreenWithClass(string,"VolumeButtonsActivity");
    }


    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // If the app fails the integrity check, System.exit ends the process before
        // super.onCreate, and the layout is never inflated.
        if (!AppIntegrityChecker.isGenuine(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);

        HeaderBindingBase inflate = (HeaderBindingBase) DataBindingUtil.inflate(getLayoutInflater(), 2131558502, null, false);
        this.binding = inflate;
        // Inflate may yield null; Intrinsics then throws, so the following throw null is
        // unreachable.
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        setContentView(inflate.getRoot());
        initAll();
    }


    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Reacting in onKeyUp means the feedback appears when the key is released rather than when
        // it is pressed.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // event is null-checked before getAction is read; a null or non-up event falls to the
            // else branch.
            if (event != null && event.getAction() == KeyEvent.ACTION_UP) {
                if (((Vibrator) vibrator.getValue()).hasVibrator()) {
                    ((Vibrator) vibrator.getValue()).vibrate(VibrationEffect.createOneShot(100L, -1));
                }


                // Released state: message and colour are fetched from resources on every release.
                String string = getString(2131953705);
                binding.headerTitleView.setText(string);

                int color = ContextCompat.getColor(this, 2131099843);
                binding.headerTitleView.setTextColor(color);

            } else {

                // Alternate message and colour for a volume-up call that is not an up action.
                String string = getString(2131953704);
                binding.headerTitleView.setText(string);

                int color = ContextCompat.getColor(this, 2131099814);
                binding.headerTitleView.setTextColor(color);
            }
        }
        // Returns the result of super.onKeyUp, so handling the key is left to the base class.
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public final void initListeners() {
        setToolbarDefaults(this, getString(2131953703), null, 6);
    }
    @Override
    public final void loadData() {

        // Starting prompt for the header, replaced by the first volume-up release.
        String string = getString(2131952107);
        binding.headerTitleView.setText(string);

    }
    @Override
    public final void setupObservers() {
        // Reads binding without a null check; it depends on onCreate having set it first.
        binding.iconView.setOnClickListener(new VolumeUpClickListener(this, 0));
        binding.actionView.setOnClickListener(new VolumeUpClickListener(this, 1));
    }

   public static final int $stable = 0;

    public static final int initialValue = 0;
}

/*
 * Tests the volume-down key: onKeyDown catches each press, gives a 100 ms vibration when the
 * device has a vibrator, and switches the binding's text view to a pressed message and colour. A
 * volume-down call whose event is null or is not ACTION_DOWN sets an alternate message and colour
 * instead. loadData puts an initial prompt in the same text view. setupObservers gives the left
 * and right icons each their own VolumeDownClickListener, indexed 0 and 1. Dependencies are
 * injected once, and the Vibrator is resolved lazily on first use.
 */
package landatro.device.manager.ui.volume_buttons;

import app.provider.DependencyFactory;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.handler.TaskHandler;


import app.databinding.IconTextBinding;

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

import volume.VolumeDownClickListener;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeDownButtonActivity extends BaseActivity {

    public TaskHandler myAnalytics;

    public MyDatabase database;

    public IconTextBinding binding;

    /**
     * Set on the first injectMembers call so later calls leave the injected fields untouched.
     */
    public boolean injected = false;

    /**
     * Lazy holder for the Vibrator; the factory runs on first getValue and the result is reused by
     * every key event.
     */
    public final Lazy vibrator;

    public VolumeDownButtonActivity() {
        super();
        addOnContextAvailableListener(new ActivityCallbackRunner(this, 14));

        vibrator = kotlin.LazyKt.lazy(new DependencyFactory(this, 11));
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
        String string = getString(2131953414);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The screen is reported with the localized title and the label
        // "VolumeDownButtonActivity".
        myAnalytics.trackScreenWithClass(string,"VolumeDownButtonActivity");
    }


    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // On a failed integrity check the process exits before super.onCreate, so nothing below
        // runs.
        if (!AppIntegrityChecker.isGenuine(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);

        IconTextBinding inflate = (IconTextBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558501, null, false);
        this.binding = inflate;
        // A null binding makes Intrinsics throw UninitializedPropertyAccessException; the throw
        // null only satisfies the compiler.
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        setContentView(inflate.getRoot());
        initAll();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only KEYCODE_VOLUME_DOWN changes the view; every other key goes straight to the super
        // call.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // The null check on event comes before getAction, so a null event takes the else
            // branch instead of throwing.
            if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (((Vibrator) vibrator.getValue()).hasVibrator()) {
                    ((Vibrator) vibrator.getValue()).vibrate(VibrationEffect.createOneShot(100L, -1));
                }


                // The text and colour are looked up on each press, so the view always shows the
                // current resources.
                String string = getString(2131953702);
                binding.textView.setText(string);

                int color = ContextCompat.getColor(this, 2131099843);
                binding.textView.setTextColor(color);

            } else {


                // Shows the alternate message and colour for a volume-down call that is not a down
                // action.
                String string = getString(2131953701);
                binding.textView.setText(string);

                int color = ContextCompat.getColor(this, 2131099814);
                binding.textView.setTextColor(color);

            }
        }

        // The key is always passed on to super.onKeyDown and its result is returned, so this
        // handler does not itself consume the key.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public final void initListeners() {
        setToolbarDefaults(this, getString(2131953700), null, 6);

    }
    @Override
    public final void loadData() {


        // Sets the starting prompt; the first volume-down press replaces it.
        String string = getString(2131952106);
        binding.textView.setText(string);
    }
    @Override
    public final void setupObservers() {
        // binding is used without a null check, so this relies on onCreate having assigned it.
        binding.leftIcon.setOnClickListener(new VolumeDownClickListener(this, 0));
        binding.rightIcon.setOnClickListener(new VolumeDownClickListener(this, 1));
    }

       public static final int $stable = 0;

    public static final int initialValue = 0;
}

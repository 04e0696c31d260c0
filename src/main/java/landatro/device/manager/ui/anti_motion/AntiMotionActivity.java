/*
 * Lets the user set a motion sensitivity on a seek bar with a maximum of 10, stored under the
 * ANTI_MOTION_SENSITIVITY preference that AntiTheftSettingsActivity also reads. onCreate runs the
 * integrity check, attaches the inflated binding and calls initAll. loadData shows the stored
 * value in the label and on the bar, and setupObservers attaches SeekBarListener variant 1 for
 * later changes.
 */
package landatro.device.manager.ui.anti_motion;

import app.handler.TaskHandler;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import landatro.device.manager.R;

import app.callbacks2.BaseActivity;

import app.databinding.SeekBarBinding;

import app.provider.ActivityCallbackRunner;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import np.AppIntegrityChecker;

import seekbar.SeekBarListener;

import utils.AdUtils;

public final class AntiMotionActivity extends BaseActivity {
    public SeekBarBinding binding;
    public TaskHandler analytics;
    public boolean injected = false;

    public AntiMotionActivity() {
        addOnContextAvailableListener(new ActivityCallbackRunner(this, 28));
    }

    @Override
    public final void injectMembers() {
        // The flag makes injection run once, so the injected fields are assigned a single time.
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            context = component.context;
            SingletonComponentImpl singletonComponent = component.singletonC;
            prefs = singletonComponent.createPreferencesStore();
            analytics = singletonComponent.createFileStore();
        }
    }

    @Override
    public final void initViews() {
        TaskHandler analytics = this.analytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAnalytics");
            throw null;
        }
        String title = getString(R.string.blink_lock_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        // This screen uses logScreenView where AmIPawnedActivity uses trackScreenWithClass; both
        // take the title and a class label.
        analytics.logScreenView(title, "AntiMotionActivity");
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Leave immediately when the integrity check fails
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        SeekBarBinding inflated = (SeekBarBinding) DataBindingUtil.inflate(layoutInflater, 2131558432, null, false);
        binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(inflated.getRoot());
        initAll();
    }

    @Override
    public final void initListeners() {
        BaseActivity.setToolbarDefaults(this, getString(R.string.Awake_eye), null, 6);
    }

    @Override
    public final void loadData() {
        SeekBarBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With max 10, setProgress below clamps a larger stored value to 10, while the label still
        // shows the raw number.
        binding.seekBar.setMax(10);

        // An absent key yields 3: the label is then the sensitivity_value format filled with 3,
        // and the bar sits at 3 of 10.
        int sensitivity = AdUtils.getPrefInt(this, "ANTI_MOTION_SENSITIVITY", 3);
        SeekBarBinding labelBinding = this.binding;
        if (labelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String strSensitivity = getString(R.string.sensitivity_value);
        Intrinsics.checkNotNullExpressionValue(strSensitivity, "getString(...)");
        // Arrays.copyOf only builds the one-element varargs array; String.format uses the default
        // locale.
        String labelFormated = String.format(strSensitivity, Arrays.copyOf(new Object[] {Integer.valueOf(sensitivity)}, 1));
        labelBinding.valueText.setText(labelFormated);

        SeekBarBinding progressBinding = this.binding;
        if (progressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The true argument animates the bar's move to the stored position.
        progressBinding.seekBar.setProgress(sensitivity, true);
    }

    @Override
    public final void setupObservers() {
        SeekBarBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This is variant 1 of SeekBarListener; AntiTheftSettingsActivity puts variant 2 on its
        // own bar.
        SeekBarListener barListener = new SeekBarListener(this, 1);
        binding.seekBar.setOnSeekBarChangeListener(barListener);
    }
}

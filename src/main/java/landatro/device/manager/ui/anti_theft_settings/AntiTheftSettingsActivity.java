/*
 * Settings screen with a sensitivity bar, capture, fall and pocket switches, and an alarm tone
 * choice. The constructor creates an AlarmSettings as toneStore, and an AntiTheftViewModel lazy
 * that manager also refers to. loadData reads ANTI_MOTION_SENSITIVITY, default 3 and shared with
 * AntiMotionActivity, into the bar and its label. setupObservers wraps toneStore and the app's
 * SharedPreferences in a PrefLiveData, observes it with LambdaDispatcher 23, and attaches the
 * toggle, click and seek listeners. showTonesBottomSheet opens a RingtonePickerDialog seeded from
 * toneStore.
 */
package landatro.device.manager.ui.anti_theft_settings;

import app.handler.TaskHandler;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import listeners2.AntiTheftClickListener;
import listeners2.AntiTheftToggleListener;
import antitheft.AntiTheftViewModel;
import listeners2.MultiCallbackListener;
import listeners2.SettingsValueSupplier;

import landatro.device.manager.R;

import app.callbacks2.BaseActivity;

import app.databinding.SettingsBinding2;

import app.provider.ActivityCallbackRunner;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.contacts.loader.LambdaDispatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Arrays;

import np.AppIntegrityChecker;

import observers.ObserverAdapter;

import app.core.PrefLiveData;

import seekbar.SeekBarListener;

import app.model3.AlarmSettings;

import app.appactions.RingtonePickerDialog;

import utils.AdUtils;

import androidx.lifecycle.ViewModelLazy;

public final class AntiTheftSettingsActivity extends BaseActivity {
    public TaskHandler analytics;
    public SettingsBinding2 binding;
    public boolean ringtoneChanged;
    public boolean injected = false;
    /**
     * One instance per activity is handed both to PrefLiveData in setupObservers and to
     * showTonesBottomSheet, so both work on the same tone data.
     */
    public AlarmSettings toneStore;
    public final ViewModelLazy viewModel;
    public static final int ACTIVITY_ID = 0;
    /**
     * The settings last shown; the tone observer (LambdaDispatcher 23) keeps it, and saves it
     * through manager, the same view model as viewModel.
     */
    public AlarmSettings settings;
    public ViewModelLazy manager;

    public AntiTheftSettingsActivity() {
        addOnContextAvailableListener(new ActivityCallbackRunner(this, 30));
        toneStore = new AlarmSettings();
        SettingsValueSupplier factoryProducer = new SettingsValueSupplier(this, 0);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AntiTheftViewModel.class), new SettingsValueSupplier(this, 1), factoryProducer, new SettingsValueSupplier(this, 2));
        // manager is the same ViewModelLazy object as viewModel, so either one yields one shared
        // AntiTheftViewModel.
        manager = viewModel;
    }

    /**
     * Returns the application context, which outlives this activity and so can be held by
     * longer-lived objects.
     */
    public final android.content.Context getAppContext() {
        return getApplicationContext();
    }

    public final void showTonesBottomSheet() {
        String toneUri = toneStore.getTone();
        Boolean fromPhone = toneStore.isFromPhone();

        Bundle args = new Bundle();
        args.putString("ARG_TONE", toneUri);
        // A bundle needs a primitive here, so the boxed flag becomes true only when it equals
        // Boolean.TRUE.
        args.putBoolean("ARG_FROM_PHONE", fromPhone.equals(Boolean.TRUE));

        RingtonePickerDialog sheet = new RingtonePickerDialog();
        sheet.setArguments(args);
        // The callback is set before show, so the sheet already has it when it reports a choice.
        sheet.callback = new MultiCallbackListener(this, 0);
        // The tag lets the fragment manager find this sheet again by name.
        sheet.show(getSupportFragmentManager(), "TonesBottomSheet");
    }

    @Override
    public final void injectMembers() {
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
        String title = getString(R.string.am_i_in_my_pocket);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        // The analytics label is the literal AntiPickPocketSettingsActivity, not this class's
        // name.
        analytics.logScreenView(title, "AntiPickPocketSettingsActivity");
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
        SettingsBinding2 inflated = (SettingsBinding2) DataBindingUtil.inflate(layoutInflater, 2131558433, null, false);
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
        BaseActivity.setToolbarDefaults(this, getString(R.string.security_setting), null, 6);
    }

    @Override
    public final void loadData() {
        SettingsBinding2 binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // These are the same steps as AntiMotionActivity.loadData but on sensitivitySeekBar and
        // sensitivityText. Max is 10, the value is the stored one or 3, the label uses the
        // sensitivity_value format, and progress is animated.
        binding.sensitivitySeekBar.setMax(10);
        int sensitivity = AdUtils.getPrefInt(this, "ANTI_MOTION_SENSITIVITY", 3);
        SettingsBinding2 labelBinding = this.binding;
        if (labelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String strSensitivity = getString(R.string.sensitivity_value);
        Intrinsics.checkNotNullExpressionValue(strSensitivity, "getString(...)");
        String labelFormated = String.format(strSensitivity, Arrays.copyOf(new Object[] {Integer.valueOf(sensitivity)}, 1));
        labelBinding.sensitivityText.setText(labelFormated);
        SettingsBinding2 progressBinding = this.binding;
        if (progressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        progressBinding.sensitivitySeekBar.setProgress(sensitivity, true);
    }

    @Override
    public final void setupObservers() {
        AlarmSettings toneStore = this.toneStore;
        SharedPreferences preferences = AdUtils.getPreferences(this);
        // PrefLiveData receives toneStore, this activity and the preferences from
        // AdUtils.getPreferences. Its observer, owned by this activity, gets values only while the
        // screen is started and is dropped on destroy.
        LiveData toneLiveData = new PrefLiveData(toneStore, this, preferences);
        LambdaDispatcher onToneChanged = new LambdaDispatcher(this, 23);
        toneLiveData.observe(this, new ObserverAdapter(7, onToneChanged));

        SettingsBinding2 captureBinding = this.binding;
        if (captureBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each switch gets its own AntiTheftToggleListener variant: 0 for capture, 1 for fall and
        // 2 for pocket.
        AntiTheftToggleListener capture = new AntiTheftToggleListener(this, 0);
        captureBinding.captureSwitch.setOnCheckedChangeListener(capture);

        SettingsBinding2 fallBinding = this.binding;
        if (fallBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AntiTheftToggleListener fall = new AntiTheftToggleListener(this, 1);
        fallBinding.fallSwitch.setOnCheckedChangeListener(fall);

        SettingsBinding2 pocketBinding = this.binding;
        if (pocketBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AntiTheftToggleListener pocket = new AntiTheftToggleListener(this, 2);
        pocketBinding.pocketSwitch.setOnCheckedChangeListener(pocket);

        SettingsBinding2 chooseToneBinding = this.binding;
        if (chooseToneBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // chooseToneView and toneUriView get AntiTheftClickListener variants 0 and 1.
        AntiTheftClickListener chooseTone = new AntiTheftClickListener(this, 0);
        chooseToneBinding.chooseToneView.setOnClickListener(chooseTone);

        SettingsBinding2 toneUriBinding = this.binding;
        if (toneUriBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AntiTheftClickListener toneUri = new AntiTheftClickListener(this, 1);
        toneUriBinding.toneUriView.setOnClickListener(toneUri);

        SettingsBinding2 seekBinding = this.binding;
        if (seekBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This is variant 2, where AntiMotionActivity uses variant 1 for its bar.
        SeekBarListener barListener = new SeekBarListener(this, 2);
        seekBinding.sensitivitySeekBar.setOnSeekBarChangeListener(barListener);
    }
}

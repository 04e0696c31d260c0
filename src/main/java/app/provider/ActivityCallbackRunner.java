package app.provider;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import app.di.IntentFilterActivityInjector;
import app.di.PhoneChangeAnswerActivityInjector;

import landatro.device.manager.applock.CreatePasswordActivity;
import landatro.device.manager.applock.ForgotPasswordActivity;
import landatro.device.manager.applock.VerifyPassword;
import landatro.device.manager.filemanager.FileManagerActivity;
import landatro.device.manager.filemanager.IntentFilterActivity;
import landatro.device.manager.filemanager.activity.AdvanceSearchActivity;
import landatro.device.manager.filemanager.activity.AdvancedSearchedDataActivity;
import landatro.device.manager.filemanager.activity.MediaActivity;
import landatro.device.manager.filemanager.activity.MediaFolderActivity;
import landatro.device.manager.security.changes.PhoneChangeAnswerActivity;
import landatro.device.manager.security.safety.HotlinesActivity;
import landatro.device.manager.security.safety.PhoneBackCheckActivity;
import landatro.device.manager.security.safety.SafetyCheckActivity;
import landatro.device.manager.ui.am_i_pawned.AmIPawnedActivity;
import landatro.device.manager.ui.anti_motion.AntiMotionActivity;
import landatro.device.manager.ui.anti_theft_settings.AntiTheftSettingsActivity;
import landatro.device.manager.ui.import_local_contacts.ImportLocalContactsActivity;
import landatro.device.manager.ui.light_sensor.LightSensorActivity;
import landatro.device.manager.ui.loud_speaker.LoudSpeakerActivity;
import landatro.device.manager.ui.paused_apps.PausedAppActivity;
import landatro.device.manager.ui.paused_apps.PausedAppDialogActivity;
import landatro.device.manager.ui.review_apps.ReviewAppsActivity;
import landatro.device.manager.ui.super_focus_mode.MilaRelModeActivity;
import landatro.device.manager.ui.time_limit_apps.AppLimitExceedDialogActivity;
import landatro.device.manager.ui.time_limit_apps.AppUsageLimitActivity;
import landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity;
import landatro.device.manager.ui.vibrate.VibrateTestActivity;
import landatro.device.manager.ui.volume_buttons.VolumeDownButtonActivity;
import landatro.device.manager.ui.volume_buttons.VolumeUpButtonActivity;
import landatro.device.manager.ui.walkthroughs.WalkthroughActivity;

import androidx.appcompat.app.AppCompatDelegate;

// Runs the matching activity's setup once its context is available.
public final class ActivityCallbackRunner implements androidx.activity.contextaware.OnContextAvailableListener {
    /**
     * Selects which screen type this runner casts to. It must be paired with the matching screen
     * at construction.
     */
    public final int kind;
    public final FragmentActivity screen;

    public ActivityCallbackRunner(FragmentActivity screen, int i) {
        this.kind = i;
        this.screen = screen;
    }

    /**
     * Called once the context is available. A kind that does not match the screen's real class
     * throws ClassCastException at the cast.
     */
    @Override
    public final void onContextAvailable(android.content.Context source) {
        // Most kinds hand off to the screen's injectMembers. Kinds 18 and 26 do their work inline
        // instead.
        switch (this.kind) {
            case 0:
                ((ImportLocalContactsActivity) this.screen).injectMembers();
                break;
            case 1:
                ((LightSensorActivity) this.screen).injectMembers();
                break;
            case 2:
                ((CreatePasswordActivity) this.screen).injectMembers();
                break;
            case 3:
                ((ForgotPasswordActivity) this.screen).injectMembers();
                break;
            case 4:
                ((VerifyPassword) this.screen).injectMembers();
                break;
            case 5:
                ((LoudSpeakerActivity) this.screen).injectMembers();
                break;
            case 6:
                ((PausedAppActivity) this.screen).injectMembers();
                break;
            case 7:
                ((PausedAppDialogActivity) this.screen).injectMembers();
                break;
            case 8:
                ((ReviewAppsActivity) this.screen).injectMembers();
                break;
            case 9:
                ((MilaRelModeActivity) this.screen).injectMembers();
                break;
            case 10:
                ((AppLimitExceedDialogActivity) this.screen).injectMembers();
                break;
            case 11:
                ((AppUsageLimitActivity) this.screen).injectMembers();
                break;
            case 12:
                ((UninstallAppsActivity) this.screen).injectMembers();
                break;
            case 13:
                ((VibrateTestActivity) this.screen).injectMembers();
                break;
            case 14:
                ((VolumeDownButtonActivity) this.screen).injectMembers();
                break;
            case 15:
                ((VolumeUpButtonActivity) this.screen).injectMembers();
                break;
            case 16:
                ((WalkthroughActivity) this.screen).injectMembers();
                break;
            case 17:
                ((FileManagerActivity) this.screen).injectMembers();
                break;
            case 18:
                // The injected flag limits this to one run per activity. The generated component is only
                // type-checked by the cast and getClass(), and a repeat call skips both.
                IntentFilterActivity intentFilterActivity = (IntentFilterActivity) this.screen;
                if (!intentFilterActivity.injected) {
                    intentFilterActivity.injected = true;
                    ((IntentFilterActivityInjector) intentFilterActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            case 19:
                ((AdvanceSearchActivity) this.screen).injectMembers();
                break;
            case 20:
                ((AdvancedSearchedDataActivity) this.screen).injectMembers();
                break;
            case 21:
                ((MediaActivity) this.screen).injectMembers();
                break;
            case 22:
                ((MediaFolderActivity) this.screen).injectMembers();
                break;
            case 23:
                ((HotlinesActivity) this.screen).injectMembers();
                break;
            case 24:
                ((PhoneBackCheckActivity) this.screen).injectMembers();
                break;
            case 25:
                ((SafetyCheckActivity) this.screen).injectMembers();
                break;
            case 26:
                // Keep this order: installViewFactory(), then the lookup keyed "androidx:appcompat",
                // then onCreate(). The lookup's return value is discarded.
                androidx.appcompat.app.AppCompatActivity baseActivity = (androidx.appcompat.app.AppCompatActivity) this.screen;
                AppCompatDelegate delegate = baseActivity.getDelegate();
                delegate.installViewFactory();
                baseActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.onCreate(null);
                break;
            case 27:
                ((AmIPawnedActivity) this.screen).injectMembers();
                break;
            case 28:
                ((AntiMotionActivity) this.screen).injectMembers();
                break;
            case 29:
                // As kind 18, the injected flag limits this to one run per activity.
                PhoneChangeAnswerActivity phoneChangeAnswerActivity = (PhoneChangeAnswerActivity) this.screen;
                if (!phoneChangeAnswerActivity.injected) {
                    phoneChangeAnswerActivity.injected = true;
                    ((PhoneChangeAnswerActivityInjector) phoneChangeAnswerActivity.generatedComponent()).inject(phoneChangeAnswerActivity);
                }
                break;
            // Any kind not listed above, including negative values, lands here and must be paired
            // with an AntiTheftSettingsActivity.
            default:
                ((AntiTheftSettingsActivity) this.screen).injectMembers();
                break;
        }
    }
}

/*
 * Computes, on demand, a value for the screen or view model held in owner, with kind choosing
 * which one. Each case casts owner to a different class, so kind and owner must be paired as that
 * case expects or invoke throws ClassCastException. The results include StateControllers for
 * schedule lists, a group DAO query, the saved dashboard tab order, a snackbar, flags and an app
 * model read from the launching intent, and a PrefLiveData. Kinds 8 and 10 are run only for their
 * side effect.
 */
package app.focus;

import app.databinding.MainScreenBaseBinding;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import landatro.device.manager.activity.CustomizeDashboardActivity;
import landatro.device.manager.R;
import landatro.device.manager.activity.FileManagerActivity;
import landatro.device.manager.activity.ImageViewerActivity;
import landatro.device.manager.activity.SelectSchedulesActivity;
import landatro.device.manager.activity.SpecificAppInsightActivity;
import landatro.device.manager.activity.TabHostViewActivity;
import landatro.device.manager.activity.VideoPlayerActivity;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.ui.focus_mode.CreateFocusModeScheduleActivity;
import landatro.device.manager.ui.hardware.HardwareTestActivity;
import landatro.device.manager.ui.home.HomeFragment;
import landatro.device.manager.ui.import_drive_contacts.ImportDriveContactsActivity;

import app.state.StateConfig;
import app.state.StateController;
import app.state.ContentStatusListener;
import app.review.ItemClickHandler;
import app.model3.TitledEntry;
import app.core.PrefLiveData;
import app.home.ContactsBackupViewModel;
import app.ui.adapter.HtmlDateAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class DeferredValueProvider implements Function0 {
    /**
     * Values 0 to 11 select a case. Any other value falls through to default, which builds an
     * HtmlDateAdapter.
     */
    public final int kind;
    public final Object owner;

    public DeferredValueProvider(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        // These locals are shared by all cases. packageName stays empty when no package extra is
        // found, z stays false when no flag is found, and result doubles as a holder for null
        // checks.
        String packageName = "";
        boolean z = false;
        SharedPreferences preferences = null;
        ConstraintLayout constraintLayout = null;
        Object result = null;
        Object obj = this.owner;
        switch (kind) {
            case 0: {
                CreateFocusModeScheduleActivity activity = (CreateFocusModeScheduleActivity) obj;
                // Kinds 0 and 6 build the same StateController shape. They differ only in the
                // layout id and in the ModelActionHandler kind: 0 handles group rows in the
                // schedule editor, and 2 handles schedule rows in the selection screen.
                ModelActionHandler handler = new ModelActionHandler(0, activity);
                StateConfig config = new StateConfig(2131558730, null, handler, null, activity, 894);
                return new StateController(config);
            }
            case 1:
                // The group DAO's getAll is called again on each invoke, and its result is
                // returned unchanged.
                return ((FocusGroupsViewModel) obj).digitalWellbeingDatabase.getAppLockGroupDao().getAll();
            case 2: {
                HardwareTestActivity activity = (HardwareTestActivity) obj;
                ContentStatusListener item = new ContentStatusListener(2131558735, new ItemClickHandler(activity, 4), 12);
                StateConfig config = new StateConfig(activity, null, item, null, null, null, null);
                return new StateController(config);
            }
            case 3: {
                // Gson parses the saved tab order as an array. A parse that yields null leaves
                // result null, which the check below treats the same as an empty list.
                TitledEntry[] titledEntryArr = new com.google.gson.Gson().fromJson(((CustomizeDashboardActivity) obj).getPrefs().prefs.getString("DASHBOARD_BOTTOM_NAVIGATION_SORTING", ""), TitledEntry[].class);
                if (titledEntryArr != null) {
                    result = kotlin.collections.ArraysKt.toList(titledEntryArr);
                }
                Collection collection = (Collection) result;
                // A null parse or an empty collection is replaced by the four tabs in the
                // layout's order (MainActivity.getViewIdForTab's codes), so this case never
                // returns null.
                CustomizeDashboardActivity dashboard = (CustomizeDashboardActivity) obj;
                return collection == null || collection.isEmpty() ? new ArrayList<>(java.util.Arrays.asList(new TitledEntry(1, dashboard.getString(R.string.tab_home)),
                        new TitledEntry(2, dashboard.getString(R.string.tab_files)), new TitledEntry(3, dashboard.getString(R.string.tab_apps)),
                        new TitledEntry(4, dashboard.getString(R.string.tab_utility)))) : result;
            }
            case 4: {
                // result is set only when the binding exists. checkNotNull then throws before
                // Snackbar.make is reached with a null parent view.
                MainScreenBaseBinding binding = ((FileManagerActivity) obj).binding;
                if (binding != null) {
                    constraintLayout = binding.constraintRoot;
                    result = constraintLayout;
                }
                Intrinsics.checkNotNull(result);
                return com.google.android.material.snackbar.Snackbar.make(constraintLayout, "Analyzing files", -2);
            }
            case 5: {
                // A missing intent, missing extras or missing key all give false. The value is
                // true only when the caller put true under ARG_SHOW_DELETE_BUTTON. Kind 9 does the
                // same for the video player.
                Intent intent = ((ImageViewerActivity) obj).getIntent();
                if (intent != null) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        z = extras.getBoolean("ARG_SHOW_DELETE_BUTTON", false);
                    }
                }
                return Boolean.valueOf(z);
            }
            case 6: {
                SelectSchedulesActivity activity = (SelectSchedulesActivity) obj;
                ModelActionHandler handler = new ModelActionHandler(2, activity);
                StateConfig config = new StateConfig(2131558732, null, handler, null, activity, 894);
                return new StateController(config);
            }
            case 7: {
                SpecificAppInsightActivity specificAppInsightActivity = (SpecificAppInsightActivity) obj;
                Context context = specificAppInsightActivity.getContext();
                Intent intent2 = specificAppInsightActivity.getIntent();
                if (intent2 != null) {
                    Bundle extras = intent2.getExtras();
                    if (extras != null) {
                        // Without ARG_PACKAGE_NAME, the lookup runs with the empty default. When
                        // getAppModel returns null, a new empty AppsModel is returned, so this
                        // case never yields null.
                        String value = extras.getString("ARG_PACKAGE_NAME");
                        if (value != null) {
                            packageName = value;
                        }
                    }
                }
                AppsModel model = com.bumptech.glide.AppHelpers.getAppModel(context, packageName);
                return model == null ? new AppsModel() : model;
            }
            case 8:
                ((TabHostViewActivity) obj).showDefaultProgress();
                return null;
            case 9: {
                Intent intent3 = ((VideoPlayerActivity) obj).getIntent();
                if (intent3 != null) {
                    Bundle extras = intent3.getExtras();
                    if (extras != null) {
                        z = extras.getBoolean("ARG_SHOW_DELETE_BUTTON", false);
                    }
                }
                return Boolean.valueOf(z);
            }
            case 10:
                ((HomeFragment) obj).showProgress();
                // The wait for the interstitial shows the progress; MilaRelLauncher hides it.
                return Unit.INSTANCE;
            case 11: {
                // When ctx is null, preferences stays null, and PrefLiveData is built with null
                // for both arguments.
                Application application = ((ContactsBackupViewModel) obj).ctx;
                if (application != null) {
                    preferences = utils.AdUtils.getPreferences(application);
                    result = preferences;
                }
                return new PrefLiveData((Context) application, preferences);
            }
            default:
                return new HtmlDateAdapter((ImportDriveContactsActivity) obj);
        }
    }
}

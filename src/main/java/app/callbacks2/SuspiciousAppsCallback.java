/*
 * One Function1 whose index selects a SuspeciousAppsActivity action, so a single class serves as
 * the row callbacks of both app lists, the loaded-result handler, a reload, a failure check and a
 * switch reset. Case 4 takes the loaded triple, fills the flagged and safe lists, and builds
 * adapters that get instances of this class with indices 0 to 3. Every case returns Unit.
 */
package app.callbacks2;

import android.content.SharedPreferences;
import android.view.View;

import landatro.device.manager.R;
import landatro.device.manager.activity.SuspeciousAppsActivity;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.security.spy.evidence.FlaggedAppsAdapter;
import landatro.device.manager.security.spy.evidence.SafeRemovalActivity;

import app.databinding.CardToolbarBinding;
import refs.FunctionReferenceAdapter;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SuspiciousAppsCallback implements Function1 {

    public final int index;
    public final SuspeciousAppsActivity activity;

    public SuspiciousAppsCallback(SuspeciousAppsActivity pSuspeciousAppsActivity, int index) {
        this.index = index;
        activity = pSuspeciousAppsActivity;
    }

    @Override
    public final Object invoke(Object it0) {
        switch (this.index) {
            // Indices 0 and 2 pass the row to onAppChosen. Indices 1 and 3 open
            // SafeRemovalActivity for its package and skip rows without one. The safe-list adapter
            // gets 0 and 1, and the flagged adapter gets 2 and 3.
            case 0: {
                AppsModel row = (AppsModel) it0;
                activity.onAppChosen(row);
                break;
            }
            case 1: {
                AppsModel row = (AppsModel) it0;
                String pkg = row.getPackageName();
                if (pkg != null) {
                    SafeRemovalActivity.Companion.start(activity, pkg);
                }
                break;
            }
            case 2: {
                AppsModel row = (AppsModel) it0;
                activity.onAppChosen(row);
                break;
            }
            case 3: {
                AppsModel row = (AppsModel) it0;
                String pkg = row.getPackageName();
                if (pkg != null) {
                    SafeRemovalActivity.Companion.start(activity, pkg);
                }
                break;
            }
            case 4: {
                // The triple holds the package map, the flagged apps and the safe apps. Setting
                // emailAlertsChecked here stops case 6 from reporting a failure afterwards.
                Triple emit = (Triple) it0;
                Map pInfoMap = (Map) emit.getFirst();
                List flaggedList = (List) emit.getSecond();
                List safeList = (List) emit.getThird();
                activity.emailAlertsChecked = true;
                activity.getBinding().linearLayout.setVisibility(View.GONE);
                activity.packageToAppInfo = pInfoMap;
                // A copy, so later changes to selectedApps leave the emitted list untouched.
                activity.selectedApps = new ArrayList(flaggedList);
                boolean isSafeEmpty = safeList.isEmpty();
                // textValue3 shows only when both lists are empty. For example, with 0 flagged and
                // 2 safe apps, textValue3 and recyclerPrimary hide while textValue4 and
                // recyclerSecondary show.
                if (activity.selectedApps.isEmpty()) {
                    CardToolbarBinding binding = activity.getBinding();
                    int emptyState;
                    if (isSafeEmpty) {
                        emptyState = View.VISIBLE;
                    } else {
                        emptyState = View.GONE;
                    }
                    binding.textValue3.setVisibility(emptyState);
                    activity.getBinding().recyclerPrimary.setVisibility(View.GONE);
                } else {
                    activity.getBinding().textValue3.setVisibility(View.GONE);
                    activity.getBinding().recyclerPrimary.setVisibility(View.VISIBLE);
                }
                FlaggedAppsAdapter adapter = activity.flaggedAppsAdapter;
                // The flagged adapter is created on the first result only, and later results
                // replace its items. The safe-list adapter below is built anew on each result.
                if (adapter == null) {
                    ArrayList list = activity.selectedApps;
                    SuspiciousAppsCallback callback = new SuspiciousAppsCallback(activity, 2);
                    SuspiciousAppsCallback callback2 = new SuspiciousAppsCallback(activity, 3);
                    FunctionReferenceAdapter reasonOfRef = new FunctionReferenceAdapter(1, activity, SuspeciousAppsActivity.class, "reasonOf",
                            "reasonOf(Lapplore/device/manager/room/main/tables/AppsModel;)Ljava/lang/CharSequence;",
                            0, 3);
                    activity.flaggedAppsAdapter = new FlaggedAppsAdapter(list, callback, callback2, reasonOfRef);
                    activity.getBinding().recyclerPrimary.setAdapter(activity.flaggedAppsAdapter);
                } else {
                    adapter.setItems(activity.selectedApps);
                }
                if (safeList.isEmpty()) {
                    activity.getBinding().textValue4.setVisibility(View.GONE);
                    activity.getBinding().recyclerSecondary.setVisibility(View.GONE);
                } else {
                    activity.getBinding().textValue4.setVisibility(View.VISIBLE);
                    activity.getBinding().recyclerSecondary.setVisibility(View.VISIBLE);
                    CardToolbarBinding binding = activity.getBinding();
                    SuspiciousAppsCallback callbackX = new SuspiciousAppsCallback(activity, 0);
                    SuspiciousAppsCallback callback2X = new SuspiciousAppsCallback(activity, 1);
                    FunctionReferenceAdapter reasonOfRefX = new FunctionReferenceAdapter(1, activity, SuspeciousAppsActivity.class, "reasonOf",
                            "reasonOf(Lapplore/device/manager/room/main/tables/AppsModel;)Ljava/lang/CharSequence;",
                            0, 2);
                    FlaggedAppsAdapter safeAppsAdapter = new FlaggedAppsAdapter(safeList, callbackX, callback2X, reasonOfRefX);
                    binding.recyclerSecondary.setAdapter(safeAppsAdapter);
                }
                break;
            }
            case 5: {
                activity.loadData();
                break;
            }
            case 6: {
                // A failure is reported only while no result has been handled.
                if (!activity.emailAlertsChecked) {
                    activity.showStatusMessage(R.string.failed_to_check_alerts, false);
                }
                break;
            }
            default: {
                // Any other index turns email alerts off through apply, which writes
                // asynchronously, then calls setupEmailSwitch.
                SharedPreferences.Editor editor = activity.getSecurityEmailSender().settings.editor;
                editor.putBoolean("SPY_EMAIL_ALERTS_ENABLED", false);
                editor.apply();
                activity.setupEmailSwitch();
                break;
            }
        }
        return Unit.INSTANCE;
    }

}

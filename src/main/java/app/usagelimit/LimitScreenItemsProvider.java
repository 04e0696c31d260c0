/*
 * Builds the pieces of the usage-limit list screen for the activity's lazy properties. Kind 0 and
 * the default both return a StatePair of an app-row config and a header config that differ only in
 * the tap handler: kind 0 opens the edit dialog for a limited app, and the default opens the
 * new-limit dialog. Kind 1 returns a StateController holding the explanatory text as one
 * successful row. Kind 2 joins the info controller and both StatePair adapters into one
 * ConcatAdapter.
 */
package app.usagelimit;

import response.ApiResponse;
import response.ResultStatus;
import androidx.recyclerview.widget.RecyclerView;
import app.state.StateConfig;
import app.state.StateController;
import app.state.StatePair;
import landatro.device.manager.ui.time_limit_apps.AppUsageLimitActivity;

import java.util.ArrayList;

public final class LimitScreenItemsProvider implements kotlin.jvm.functions.Function0 {

    // 0 and default: app list sections, 1: info header, 2: combined adapter
    public final int kind;

    public final AppUsageLimitActivity activity;

    public LimitScreenItemsProvider(AppUsageLimitActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {

        switch (kind) {

            case 0:

                AppUsageLimitActivity activity0 = activity;

                int requestCode0 = AppUsageLimitActivity.REQUEST_CODE;


                StateConfig sharedUsageConfig0 = new StateConfig(
                        2131558736, null, null, null, activity0, 1022);

                // Handler kind 1 prefills the dialog with the current limit, so this pair serves
                // apps that already have a limit.
                AppPickedHandler appPickedForLimit0 = new AppPickedHandler(activity0, 1);

                StateConfig appItemConfig0 = new StateConfig(
                        2131558764, null,
                        appPickedForLimit0,
                        null, activity0, 894);

                return new StatePair(appItemConfig0, sharedUsageConfig0);

            case 1:
                int requestCode1 = AppUsageLimitActivity.REQUEST_CODE;

                ArrayList arrayList = kotlin.collections.CollectionsKt.arrayListOf(new String[]{
                        "Setup everyday app usage limit time. For example, set 30 minute everyday limit for a Game . Once 30 minutes is used for that game play, system will disable that game for rest of the day.\nYou can change limit or remove limit anytime."
                });

                // The single string is the only data item, so the info section shows exactly one
                // row.
                ApiResponse response = new ApiResponse(ResultStatus.SUCCESS, arrayList, "");

                AppUsageLimitActivity activity1 = activity;

                StateConfig sharedUsageConfig = new StateConfig(
                        2131558738, response,
                        null,
                        null, activity1, 1006);

                return new StateController(sharedUsageConfig);

            case 2:

                AppUsageLimitActivity activity2 = activity;

                // Reading the three lazy values creates them if needed; their order gives the
                // screen order of info, limited apps, then remaining apps.
                RecyclerView.Adapter[] adapters = new RecyclerView.Adapter[]{
                        ((StateController) activity2.usageAdapterLazy.getValue()).concatAdapter,
                        ((StatePair) activity2.appsAdapterLazy.getValue()).getAdapter(),
                        ((StatePair) activity2.footerAdapterLazy.getValue()).getAdapter()
                };

                return new androidx.recyclerview.widget.ConcatAdapter(adapters);

            default:

                int requestCode3 = AppUsageLimitActivity.REQUEST_CODE;

                AppUsageLimitActivity activity3 = activity;

                StateConfig sharedUsageConfig3 = new StateConfig(
                        2131558736, null, null, null, activity3, 1022);

                // Handler kind 0 asks for permissions and starts at zero, so this pair serves apps
                // without a limit.
                AppPickedHandler appPickedForLimit3 = new AppPickedHandler(activity3, 0);

                StateConfig appItemConfig3 = new StateConfig(
                        2131558764, null,
                        appPickedForLimit3,
                        null, activity3, 894);

                return new StatePair(appItemConfig3, sharedUsageConfig3);
        }
    }
}

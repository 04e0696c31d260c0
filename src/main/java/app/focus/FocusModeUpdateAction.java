/*
 * Handles a single result for the focus-mode screen. Kind 0 receives the schedule list, switches
 * between firstLayout and secondLayout, and hands the list to contactAdapter's StateController.
 * Any other kind ignores the Bundle it receives and finishes the activity.
 */
package app.focus;

import android.os.Bundle;
import android.view.View;

import landatro.device.manager.ui.focus_mode.FocusModeActivity;

import app.state.StateController;
import response.ApiResponse;
import response.ResultStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class FocusModeUpdateAction implements Function1 {
    public final int kind;
    public final FocusModeActivity activity;

    public FocusModeUpdateAction(FocusModeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                List schedules = (List) result;
                // Null and empty both count as having no schedules. For example, a list of 2 hides
                // firstLayout and shows secondLayout, while an empty list does the reverse.
                boolean noSchedules = schedules == null || schedules.isEmpty();
                activity.getBinding().firstLayout.setVisibility(noSchedules ? View.VISIBLE : View.GONE);
                activity.getBinding().secondLayout.setVisibility(noSchedules ? View.GONE : View.VISIBLE);
                ((StateController) activity.contactAdapter.getValue()).setData(new ApiResponse(ResultStatus.SUCCESS, schedules, ""));
                return unit;
            default:
                Bundle bundle = (Bundle) result;
                activity.finish();
                return unit;
        }
    }
}

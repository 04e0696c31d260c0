/*
 * Feeds an observed app list into one of the focus-mode screen's two StatePair holders: kind 0
 * uses firstAdapter, and every other kind uses secondAdapter. In each pair, the emptyState
 * controller gets a single header string when the list has items and an ERROR response otherwise.
 * The contentState controller always gets the list itself as SUCCESS. A controller that is null in
 * the pair is skipped.
 */
package app.focus;

import androidx.lifecycle.Observer;

import landatro.device.manager.ui.focus_mode.FocusModeActivity;

import app.state.StateController;
import app.state.StatePair;
import response.ApiResponse;
import response.ResultStatus;

import java.util.ArrayList;

public final class FocusModeResultObserver implements Observer {
    public final int kind;
    public final FocusModeActivity activity;

    public FocusModeResultObserver(FocusModeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object result) {
        ArrayList list = (ArrayList) result;
        switch (kind) {
            case 0:
                // Each StatePair is read from the activity again on every change rather than
                // cached here.
                StateController stateControllerOne = ((StatePair) activity.firstAdapter.getValue()).emptyState;
                if (stateControllerOne != null) {
                    ApiResponse response;
                    // A non-empty list gets a one-line header taken from a string resource. For an
                    // empty or null list, ERROR with no data is sent to the same controller.
                    if (list != null && !list.isEmpty()) {
                        ArrayList messages = new ArrayList<>();
                        messages.add(activity.getString(2131953798));
                        response = new ApiResponse(ResultStatus.SUCCESS, messages, "");
                    } else {
                        response = new ApiResponse(ResultStatus.ERROR, null, null);
                    }
                    stateControllerOne.setData(response);
                }
                StateController stateControllerTwo = ((StatePair) activity.firstAdapter.getValue()).contentState;
                if (stateControllerTwo != null) {
                    // The list is passed on even when it is empty.
                    stateControllerTwo.setData(new ApiResponse(ResultStatus.SUCCESS, list, ""));
                }
                // Only the first holder does this: with exactly one item, the recycler view
                // scrolls to position 0.
                if (list.size() == 1) {
                    activity.getBinding().recyclerView.scrollToPosition(0);
                    break;
                }
                break;
            default:
                StateController stateControllerOne2 = ((StatePair) activity.secondAdapter.getValue()).emptyState;
                if (stateControllerOne2 != null) {
                    ApiResponse response2;
                    if (list != null && !list.isEmpty()) {
                        ArrayList messages2 = new ArrayList<>();
                        messages2.add(activity.getString(2131953438));
                        response2 = new ApiResponse(ResultStatus.SUCCESS, messages2, "");
                    } else {
                        response2 = new ApiResponse(ResultStatus.ERROR, null, null);
                    }
                    stateControllerOne2.setData(response2);
                }
                StateController stateControllerTwo2 = ((StatePair) activity.secondAdapter.getValue()).contentState;
                if (stateControllerTwo2 != null) {
                    stateControllerTwo2.setData(new ApiResponse(ResultStatus.SUCCESS, list, ""));
                }
                break;
        }
    }
}

/*
 * Supplies one of two deferred results chosen by kind. Kind 0 builds the StateController for the
 * review-apps screen, and any other kind shows the activity's default progress indicator and
 * returns Unit. ItemClickHandler uses kind 1 as the second task passed to showInterstitialThen.
 */
package app.review;

import app.state.ContentStatusListener;
import app.state.ErrorState;
import app.state.LoadingFooterState;
import app.state.LoadingState;
import app.state.NoDataState;
import app.state.StateConfig;
import app.state.StateController;

import landatro.device.manager.ui.review_apps.ReviewAppsActivity;

import kotlin.Unit;

public final class ReviewAppsTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ReviewAppsActivity activity;

    public ReviewAppsTask(ReviewAppsActivity reviewAppsActivity, int kind) {
        this.kind = kind;
        this.activity = reviewAppsActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ReviewAppsActivity reviewAppsActivity = this.activity;
        switch (kind) {
            case 0:
                int requestCode = ReviewAppsActivity.REQUEST_CODE;
                // Row clicks in the content state go to ItemClickHandler kind 0, which starts the
                // interstitial-then-store flow for the clicked app.
                ContentStatusListener contentState = new ContentStatusListener(Integer.valueOf(2131558753), new ItemClickHandler(reviewAppsActivity, 0), 12);
                return new StateController(new StateConfig(reviewAppsActivity, contentState, new LoadingState(Integer.valueOf(2131558754), 5), new LoadingFooterState(Integer.valueOf(2131558549)), new NoDataState(Integer.valueOf(2131558842), null, 14), new ErrorState(Integer.valueOf(2131558548), new ClickHandler(reviewAppsActivity, 0), 12), 2));
            default:
                reviewAppsActivity.showDefaultProgress();
                return Unit.INSTANCE;
        }
    }
}

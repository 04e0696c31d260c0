package app.review;

import landatro.device.manager.ui.review_apps.ReviewAppsActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns one part of the activity's ViewModel setup each time it is invoked, chosen by kind. Kind
 * 0 gives the default factory, kind 1 gives the ViewModelStore, and any other kind gives the
 * default creation extras.
 */
public final class ReviewAppsLambda extends Lambda implements Function0 {
    public final int kind;
    public final ReviewAppsActivity activity;

    public ReviewAppsLambda(ReviewAppsActivity reviewAppsActivity,int kind) {
        // An arity of 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.activity = reviewAppsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return this.activity.getDefaultViewModelProviderFactory();
            }
            case 1: {
                return this.activity.getViewModelStore();
            }
            default: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}

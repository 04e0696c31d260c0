package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/** Builds the component of one activity instance. */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonComponentImpl singletonC;
    private final ActivityRetainedComponentImpl activityRetainedC;
    private Activity activity;

    public ActivityCBuilder(SingletonComponentImpl singletonC, ActivityRetainedComponentImpl activityRetainedC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(singletonC, activityRetainedC, activity);
    }
}

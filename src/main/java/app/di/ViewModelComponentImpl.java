package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one fragment. It stores only references to the singleton and activity
 * components and adds no state of its own, so anything it supplies is reached through those two
 * fields.
 */
public final class ViewModelComponentImpl implements FragmentComponent, GeneratedComponent {
    public final ActivityComponentImpl activityC;
    public final SingletonComponentImpl singletonC;

    public ViewModelComponentImpl(SingletonComponentImpl singletonC, ActivityComponentImpl activityC) {
        this.singletonC = singletonC;
        this.activityC = activityC;
    }
}

package app.holders;

import android.app.Activity;

/**
 * An activity and the state its close button records before finishing it (ClickHandler kind 1
 * sets state 2, then finishes the activity).
 */
public class ActivityHolder {
    public final Activity activity;
    public int state;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}

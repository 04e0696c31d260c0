/*
 * Holds one BaseTransientBottomBar reference, set once by the constructor and final, so never
 * reassigned afterwards.
 */
package app.callbacks;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class StateHolder {
    public final BaseTransientBottomBar adapter;

    public StateHolder(BaseTransientBottomBar categoryAdapter) {
        super();
        this.adapter = categoryAdapter;
    }
}

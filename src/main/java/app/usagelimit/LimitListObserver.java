/*
 * Casts each emitted value to a List and does nothing with it, so attaching this observer only
 * keeps its LiveData source active while it is observed.
 */
package app.usagelimit;

import androidx.lifecycle.Observer;

import landatro.device.manager.ui.time_limit_apps.AppUsageLimitActivity;

import java.util.List;

/**
 * Observer that ignores the emitted list.
 */
public final class LimitListObserver implements Observer {

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;

        int requestCode = AppUsageLimitActivity.REQUEST_CODE;
    }
}

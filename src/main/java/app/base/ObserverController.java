/*
 * Controller with an empty intent filter, so registerReceiver registers nothing; its filter type
 * is 9.
 */
package app.base;

import android.content.IntentFilter;

public final class ObserverController extends BaseController {
    @Override
    public IntentFilter createIntentFilter() {
        return new IntentFilter();
    }

    @Override
    public int getFilterType() {
        return 9;
    }

    @Override
    public void onDataChanged() {
    }
}

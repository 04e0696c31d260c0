/*
 * A Function0 that reads one MainActivity getter on each invoke, chosen by index.
 */
package app.callbacks2;

import landatro.device.manager.activity.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainActivityAccessor extends Lambda implements Function0 {
    public final int index;
    public final MainActivity activity;

    public MainActivityAccessor(MainActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // 0 gives the database, 1 the worker manager and any other index the service starter.
        switch (this.index) {
            case 0:
                return this.activity.getDatabase();
            case 1:
                return this.activity.getMMyWorkerManager();
            default:
                return this.activity.getServiceStarter();
        }
    }
}

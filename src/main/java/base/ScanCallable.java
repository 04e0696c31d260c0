package base;

import java.util.concurrent.Callable;

import landatro.device.manager.activity.JunkFilesActivity;
import landatro.device.manager.application.AppController;

/** The junk screen's cache scan, off the main thread: sums the apps' cache sizes (in bytes). */
public final class ScanCallable implements Callable<Object> {
    public final JunkFilesActivity activity;
    public final int kind;

    public ScanCallable(JunkFilesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object call() {
        JunkFilesActivity.computeCacheSizes(activity);
        return AppController.junkCacheSize;
    }
}

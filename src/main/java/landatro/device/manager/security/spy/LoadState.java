/*
 * Provides two shared marker instances, LOADING and READY, that carry no fields of their own.
 */
package landatro.device.manager.security.spy;

public final class LoadState extends scan.ScanPlan {
    public static final landatro.device.manager.security.spy.LoadState LOADING = new LoadState();
    public static final landatro.device.manager.security.spy.LoadState READY = new LoadState();
}

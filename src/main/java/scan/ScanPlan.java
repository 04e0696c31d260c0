package scan;

/**
 * What PackageChangeWorker does on a run: a full scan, nothing, or a rescan of the changed
 * packages (Partial).
 */
public abstract class ScanPlan {
}

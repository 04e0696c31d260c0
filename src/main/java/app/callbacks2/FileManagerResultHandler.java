/*
 * Receives the outcome of a file manager scan as a Kotlin Function1. Mode 0 is the success path
 * and any other mode is the error path. Both clear the scan state with refreshScanState(false).
 * Success then rebuilds the category list, while failure prints the Throwable's stack trace. Unit
 * is returned in every case.
 */
package app.callbacks2;

import landatro.device.manager.activity.FileManagerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FileManagerResultHandler implements Function1 {
    public final int mode;
    public final FileManagerActivity activity;

    public FileManagerResultHandler(FileManagerActivity fileManagerActivity, int i) {
        this.mode = i;
        this.activity = fileManagerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FileManagerActivity fileManagerActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The success value is cast to Unit, so passing anything else in mode 0 throws
                // ClassCastException before the scan state is reset.
                Unit result = (Unit) obj;
                int i = FileManagerActivity.DEFAULT_CAPACITY;
                fileManagerActivity.refreshScanState(false);
                fileManagerActivity.buildCategoryList();
                break;
            default:
                Throwable throwable = (Throwable) obj;
                int i2 = FileManagerActivity.DEFAULT_CAPACITY;
                fileManagerActivity.refreshScanState(false);
                throwable.printStackTrace();
                break;
        }
        return unit;
    }
}

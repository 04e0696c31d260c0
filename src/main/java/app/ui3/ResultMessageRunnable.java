/*
 * Reports the outcome of a file operation in FileBrowserFragment. It hides the progress layout,
 * then shows one toast for each non-zero count. Because it changes a view, Android requires it to
 * run on the main thread, for example posted through a Handler.
 */
package app.ui3;

import landatro.device.manager.R;

import java.util.ArrayList;

import app.util3.AppUtils;

public final class ResultMessageRunnable implements Runnable {
    public final FileBrowserFragment owner;
    public final int failedCount;
    public final int skippedCount;
    public final int deletedCount;
    public final int copiedCount;

    public ResultMessageRunnable(FileBrowserFragment fileBrowserFragment, int failedCount, int skippedCount, int deletedCount, int copiedCount) {
        this.owner = fileBrowserFragment;
        this.failedCount = failedCount;
        this.skippedCount = skippedCount;
        this.deletedCount = deletedCount;
        this.copiedCount = copiedCount;
    }

    @Override
    public final void run() {
        FileBrowserFragment fileBrowserFragment = this.owner;
        // 8 is View.GONE, so the progress layout disappears and stops taking space whatever the
        // counts are.
        fileBrowserFragment.binding.progressLayout.setVisibility(8);
        // The four checks are independent and run in the order failed, skipped, file_moved,
        // file_copied; deletedCount drives the file_moved message. Counts of 0, 2, 0, 5 show the
        // skipped toast and then the copied one.
        if (this.failedCount > 0) {
            ArrayList arrayList = AppUtils.imageList;
            AppUtils.showToast(fileBrowserFragment.hostActivity, fileBrowserFragment.hostActivity.getResources().getString(R.string.failed));
        }
        if (this.skippedCount > 0) {
            ArrayList arrayList2 = AppUtils.imageList;
            AppUtils.showToast(fileBrowserFragment.hostActivity, fileBrowserFragment.hostActivity.getResources().getString(R.string.skipped));
        }
        if (this.deletedCount > 0) {
            ArrayList arrayList3 = AppUtils.imageList;
            AppUtils.showToast(fileBrowserFragment.hostActivity, fileBrowserFragment.hostActivity.getResources().getString(R.string.file_moved));
        }
        if (this.copiedCount > 0) {
            ArrayList arrayList4 = AppUtils.imageList;
            AppUtils.showToast(fileBrowserFragment.hostActivity, fileBrowserFragment.hostActivity.getResources().getString(R.string.file_copied));
        }
    }
}

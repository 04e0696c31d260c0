/*
 * Posted task that acts on a FileBrowserFragment by kind: kind 1 triggers back navigation, while
 * kind 0 and the default write a two-size summary into the summary view, taken from folderItems or
 * fileItems respectively.
 */
package app.ui3;

import android.widget.TextView;

import app.util3.AppUtils;

public final class ProgressTextRunnable implements Runnable {

    public final int kind;
    public final FileBrowserFragment owner;

    public ProgressTextRunnable(FileBrowserFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        StringBuilder sb;
        TextView view;
        FileBrowserFragment browser;
        switch (kind) {
            // The list must hold Long values at index 0 and 1; Math.abs drops any sign, so -2048
            // and 2048 format the same. The text reads label, space, size, slash, second label,
            // colon, space, size.
            case 0:
                view = owner.binding.summaryView;
                sb = new StringBuilder();
                browser = owner;
                sb.append(browser.hostActivity.getResources().getString(2131951829));
                sb.append(" ");
                sb.append(AppUtils.formatFileSizePrecise(Math.abs(((Long) browser.folderItems.get(0)).longValue())));
                sb.append("/");
                sb.append(browser.hostActivity.getResources().getString(2131952536));
                sb.append(": ");
                sb.append(AppUtils.formatFileSizePrecise(Math.abs(((Long) browser.folderItems.get(1)).longValue())));
                break;
            case 1:
                // Returns before the setText at the end, since no view or text is prepared on this
                // path.
                owner.getActivity().onBackPressed();
                return;
            default:
                view = owner.binding.summaryView;
                sb = new StringBuilder();
                browser = owner;
                sb.append(browser.hostActivity.getResources().getString(2131951829));
                sb.append(" ");
                sb.append(AppUtils.formatFileSizePrecise(Math.abs(((Long) browser.fileItems.get(0)).longValue())));
                sb.append("/");
                sb.append(browser.hostActivity.getResources().getString(2131952536));
                sb.append(": ");
                sb.append(AppUtils.formatFileSizePrecise(Math.abs(((Long) browser.fileItems.get(1)).longValue())));
                break;
        }
        view.setText(sb.toString());
    }
}

/*
 * Back-press handler that picks its action by an integer kind and a target object: kind 0 steps
 * back in the file browser or the activity, kinds 2 to 6 navigate up from a given fragment, and
 * every other kind runs a Command. The two constructors differ in argument order and in starting
 * state, since (kind, target, flag) starts disabled and (target, kind) starts enabled. The
 * target's runtime type must match the type its kind casts it to.
 */
package app.ui2;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import landatro.device.manager.filemanager.FileManagerActivity;
import landatro.device.manager.fragment.AppOpenCountFragment;
import landatro.device.manager.fragment.NotificationInsightFragment;
import landatro.device.manager.security.spy.SpyUtils;

import app.filebrowser.FileBrowserFragment2;

import app.ui3.DateRangeFragment;
import app.ui3.UsageChartFragment;
import app.ui3.UsageStatsFragment;

import app.command.Command;

public final class ActionTask extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    // The flag is ignored; this callback always starts disabled.
    public ActionTask(int kind, Object target, boolean enabled) {
        super(false);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Unlike the three-argument constructor, this one registers enabled, so it handles back
     * presses as soon as it is added.
     */
    public ActionTask(Object target, int kind) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                FileManagerActivity activity = (FileManagerActivity) target;
                FileBrowserFragment2 fileFragment = activity.listFragment;
                // Path navigation inside the browser fragment comes first; the activity's own back
                // handling runs only when the fragment is absent or returns false.
                if (fileFragment != null && fileFragment.goBackInPath()) {
                    return;
                }
                activity.handleBackPress();
                return;
            }
/* Not compiled: FragmentManager's own back callback on its internals (no public form); no caller builds kind 1.
            case 1: {
                FragmentManager fragmentManager = (FragmentManager) target;
                fragmentManager.y(true);
                if (fragmentManager.h.a) {
                    fragmentManager.S();
                    return;
                } else {
                    fragmentManager.g.c();
                    return;
                }
            }
*/
            // Kinds 2 to 6 differ only in the fragment type passed to SpyUtils.findNavController.
            case 2: {
                SpyUtils.findNavController((AppOpenCountFragment) target).navigateUp();
                return;
            }
            case 3: {
                SpyUtils.findNavController((NotificationInsightFragment) target).navigateUp();
                return;
            }
            case 4: {
                SpyUtils.findNavController((UsageStatsFragment) target).navigateUp();
                return;
            }
            case 5: {
                SpyUtils.findNavController((UsageChartFragment) target).navigateUp();
                return;
            }
            case 6: {
                SpyUtils.findNavController((DateRangeFragment) target).navigateUp();
                return;
            }
            // Kind 1 and any kind outside 0 to 6 land here, so the target must then be a Command
            // or the cast throws ClassCastException.
            default: {
                ((Command) target).execute();
            }
        }
    }
}

package focusapps;

import app.group.AppGroup;
import callbacks.AppActionCallback;

import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.ui.focus_mode.AppsGroupActivity;

/**
 * The row listener of an app group's list (DependencyFactory's default branch, bound to each row
 * as its listener variable): a tap puts the tapped app into the screen's group (checked), or takes
 * it out when it is in already; the screen's save stores the group as it stands.
 */
public final class GroupItemListener implements AppActionCallback {
    public final AppsGroupActivity activity;

    public GroupItemListener(AppsGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction(Object item) {
        AppsModel app = (AppsModel) item;
        AppGroup group = this.activity.schedule;
        String packageName = app.getPackageName();
        // Rows tapped before the group is loaded change nothing.
        if (group == null || packageName == null) {
            return;
        }
        boolean inGroup = group.toggle(packageName);
        app.setSelected(inGroup);
        app.getMutableCheck().setValue(inGroup);
    }
}

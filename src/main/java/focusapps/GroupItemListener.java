package focusapps;

import callbacks.AppActionCallback;

import landatro.device.manager.room.main.tables.AppsModel;

/**
 * The row listener of an app group's list (DependencyFactory's default branch, bound to each row
 * as its listener variable). It captures nothing: a tap checks the tapped app, or unchecks it.
 */
public final class GroupItemListener implements AppActionCallback {
    public final int kind;

    public GroupItemListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAction(Object item) {
        AppsModel app = (AppsModel) item;
        app.setSelected(!app.isSelected());
        app.getMutableCheck().setValue(app.isSelected());
    }
}

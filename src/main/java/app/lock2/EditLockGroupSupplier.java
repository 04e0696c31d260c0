package app.lock2;

import android.content.Intent;

import app.group.AppGroup;
import app.state.StateConfig;
import app.state.StateController;
import callbacks.AppActionCallback;
import kotlin.jvm.functions.Function0;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.ui.app_lock.EditLockGroupActivity;

/**
 * Parts of the edit-lock-group screen, by kind: 0 the list of apps (rows with a check, the
 * uninstall list's row layout), 1 the id of the group being edited (extra "group_id", null when
 * absent), 2 a tapped row: its app is put into the group, or taken out when it is in already.
 */
public final class EditLockGroupSupplier implements Function0, AppActionCallback {
    public final EditLockGroupActivity activity;
    public final int kind;

    public EditLockGroupSupplier(EditLockGroupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new StateController(new StateConfig(2131558761, null, new EditLockGroupSupplier(this.activity, 2), null, this.activity, 894));
            default:
                Intent intent = this.activity.getIntent();
                return intent != null ? intent.getStringExtra("group_id") : null;
        }
    }

    @Override
    public final void onAction(Object item) {
        AppsModel app = (AppsModel) item;
        AppGroup group = this.activity.lockGroupHelper;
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

/*
 * Supplies a double sort key: hourTitleId of a mediaModel for type 0, and
 * profile.lastTimeContacted of a BackupSnapshot for any other type, widened to double.
 */
package app.callbacks2;

import landatro.device.manager.activity.FileLogsActivity;
import landatro.device.manager.room.main.tables.mediaModel;

import java.util.function.ToDoubleFunction;

import app.model3.BackupSnapshot;

public final class MediaKeyExtractor implements ToDoubleFunction {

    public final int type;

    public MediaKeyExtractor(int type) {
        this.type = type;
    }

    @Override
    public final double applyAsDouble(Object o) {
        switch (type) {
            case 0:
                final mediaModel model = (mediaModel) o;
                final int n = FileLogsActivity.DEFAULT_ZERO;
                return model.hourTitleId;

            default:
                final BackupSnapshot snapshot = (BackupSnapshot) o;
                // A null profile throws NullPointerException here.
                return snapshot.profile.lastTimeContacted;
        }
    }
}

package callbacks;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import landatro.device.manager.activity.JunkFilesActivity;
import landatro.device.manager.room.main.tables.AppsModel;
import models.JunkGroup;

/**
 * An app row of a junk group was clicked: opens that app's system details page, where its cache
 * is cleared.
 */
public final class GroupCallback implements Function1<Object, Unit> {
    public final int kind;
    public final JunkFilesActivity activity;
    public final JunkGroup group;

    public GroupCallback(int kind, JunkFilesActivity activity, JunkGroup group) {
        this.kind = kind;
        this.activity = activity;
        this.group = group;
    }

    @Override
    public Unit invoke(Object item) {
        AppsModel model = (AppsModel) item;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", model.getPackageName(), null));
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}

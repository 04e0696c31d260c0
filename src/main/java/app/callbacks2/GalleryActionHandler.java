/*
 * Handles gallery callbacks for GalleryActivity, with the id choosing between opening a folder and
 * updating the collected selection.
 */
package app.callbacks2;

import android.content.Context;
import android.content.Intent;

import app.data2.FileEntry;
import app.model3.DeviceInfo;

import landatro.device.manager.activity.GalleryActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GalleryActionHandler implements Function1 {
    public final int $id;
    public final GalleryActivity activity;


    public GalleryActionHandler(GalleryActivity PASS, int useSets) {
        this.$id = useSets;
        this.activity = PASS;

    }

    @Override
    public final Object invoke(Object PASS) {
        Unit unit = Unit.INSTANCE;
        GalleryActivity activity = this.activity;
        switch ($id) {
            case 0:
                DeviceInfo PASS2 = (DeviceInfo) PASS;
                int i = GalleryActivity.requestCode;
                Intrinsics.checkNotNullParameter(PASS2, "it");
                Context context = activity.getContext();
                Integer spanCount = activity.getSpanCount();
                // Opens another GalleryActivity for the chosen entry. It passes the entry's brand
                // and serial as the folder name and id, and the activity's current span count
                // under ARG_MEDIA_TYPE.
                Intent intent = new Intent(context, GalleryActivity.class);
                intent.putExtra("ARG_FOLDER_NAME", PASS2.brand);
                intent.putExtra("ARG_FOLDER_ID", PASS2.serial);
                intent.putExtra("ARG_MEDIA_TYPE", spanCount);
                context.startActivity(intent);
                return unit;
            default:
                FileEntry PASS3 = (FileEntry) PASS;
                int i2 = GalleryActivity.requestCode;
                Intrinsics.checkNotNullParameter(PASS3, "it");
                // Keeps items in step with the entry's pending flag. A pending entry is added only
                // if absent, and a non-pending one is removed if present, so repeated calls never
                // duplicate an entry.
                if (PASS3.pending && !activity.getItems().contains(PASS3)) {
                    activity.getItems().add(PASS3);
                } else if (!PASS3.pending && activity.getItems().contains(PASS3)) {
                    activity.getItems().remove(PASS3);
                }
                // The menu button shows as selected while at least one entry is collected.
                activity.getBinding().menuButton.setSelected(!activity.getItems().isEmpty());
                return unit;
        }
    }
}

/*
 * Reads launch arguments of a GalleryActivity as a Kotlin function with no argument, with the
 * branch chosen by the action code. Code 0 returns the folder name string, code 1 the folder id
 * string, and any other code the media type. Each branch returns null when the activity has no
 * intent or the intent has no extras.
 */
package app.callbacks2;

import android.content.Intent;
import android.os.BaseBundle;

import landatro.device.manager.activity.GalleryActivity;

public final class GalleryExtrasSupplier implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final GalleryActivity activity;

    public GalleryExtrasSupplier(GalleryActivity galleryActivity, int i) {
        this.action = i;
        this.activity = galleryActivity;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        BaseBundle extras;
        GalleryActivity galleryActivity = this.activity;
        switch (action) {
            case 0:
                int i = GalleryActivity.requestCode;
                Intent intent = galleryActivity.getIntent();
                // extras is assigned inside the condition only after the intent passes its null
                // check, so the read below never runs on a missing intent or bundle.
                if (!(intent == null || (extras = intent.getExtras()) == null)) {
                    result = extras.getString("ARG_FOLDER_NAME");
                }
                return result;
            case 1:
                int i2 = GalleryActivity.requestCode;
                Intent intent2 = galleryActivity.getIntent();
                if (!(intent2 == null || (extras = intent2.getExtras()) == null)) {
                    result = extras.getString("ARG_FOLDER_ID");
                }
                return result;
            default:
                int i3 = GalleryActivity.requestCode;
                Intent intent3 = galleryActivity.getIntent();
                if (!(intent3 == null || (extras = intent3.getExtras()) == null)) {
                    // The int is boxed into result. If a bundle exists but the key is absent,
                    // getInt yields 0 rather than null.
                    result = extras.getInt("ARG_MEDIA_TYPE");
                }
                return result;
        }
    }
}

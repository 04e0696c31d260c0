/*
 * Serves as a callback for the private camera screen in two roles chosen by the id: remapping a
 * FileEntry's thumbnail path, or scheduling UI work.
 */
package app.callbacks2;

import android.content.Context;

import app.core.StringUtils;
import app.crypto.CipherHelper;
import app.data2.FileEntry;
import app.di.TaskRunnable;

import landatro.device.manager.activity.PrivateCameraActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * $id 0 maps a FileEntry: a non-blank thumb path is replaced with the path returned by MiscHelpers.decryptThumbnail for
 * that entry. Any other id posts a UI task and ignores the entry.
 */
public final class CameraResultHandler implements Function1 {
    public final int $id;
    public final PrivateCameraActivity activity;

    public CameraResultHandler(PrivateCameraActivity PASS, int useSets) {
        this.$id = useSets;
        this.activity = PASS;
    }

    @Override // functions.Function1
    public final Object invoke(Object PASS) {
        PrivateCameraActivity privateCameraActivity = this.activity;
        int i = this.$id;
        // The argument is cast before the switch, so even the default branch needs a FileEntry or
        // null, or it throws ClassCastException.
        FileEntry PASS2 = (FileEntry) PASS;
        switch (i) {
            case 0:
                int i2 = StringUtils.SOURCE_NONE;
                if (!StringUtils.isBlank(PASS2.getThumbPath())) {
                    Context context = privateCameraActivity.getContext();
                    // The lateinit encryptionHelper must be set before a case 0 call. If it is
                    // not, an UninitializedPropertyAccessException is thrown.
                    CipherHelper cipherHelper = privateCameraActivity.encryptionHelper;
                    if (cipherHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("encryptionHelper");
                        throw null;
                    }
                    // The same entry object is changed in place and returned, so callers holding
                    // it see the new path.
                    PASS2.setThumbPath(com.bumptech.glide.MiscHelpers.decryptThumbnail(context, cipherHelper, PASS2).getPath());
                }
                return PASS2;
            default:
                // Queues the task on the view's UI thread and returns Unit.
                privateCameraActivity.getBinding().controlsLayout.post(new TaskRunnable(privateCameraActivity, 25));
                return Unit.INSTANCE;
        }
    }
}

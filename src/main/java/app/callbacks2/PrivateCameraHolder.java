/*
 * Receives camera results for the private camera screen. Each captured picture or video that
 * reaches a file is moved into the vault through MoveFileToVaultCoroutine. Pictures are first
 * written to a timestamped file under the activity's private directory, while videos arrive
 * already written.
 */
package app.callbacks2;

import landatro.device.manager.activity.PrivateCameraActivity;

import android.view.View;
import androidx.lifecycle.LifecycleOwnerKt;
import app.core.StopWatch;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import java.io.File;
import kotlinx.coroutines.BuildersKt;
import strings.StringUtils;

public final class PrivateCameraHolder extends CameraListener {
    public final PrivateCameraActivity activity;

    public PrivateCameraHolder(PrivateCameraActivity activity) {
        this.activity = activity;
    }

    /** A taken picture is written into the private directory as IMG_<time>.jpg, then moved into the vault. */
    @Override
    public final void onPictureTaken(PictureResult result) {
        File directory = new File(this.activity.privateDirectory);
        // Creates any missing parent directories. Its false result when the directory already
        // exists is ignored.
        directory.mkdirs();
        File file = new File(directory, StringUtils.buildFileName(System.currentTimeMillis(), "IMG_", ".jpg"));
        this.activity.getBinding().controlsLayout.setVisibility(View.VISIBLE);
        result.toFile(file, savedFile -> {
            // A null file means the write failed; in that case nothing is moved and no progress
            // dialog appears.
            if (savedFile != null) {
                moveToVault(savedFile);
            }
        });
    }

    /** A finished recording stops the timer and its file is moved into the vault. */
    @Override
    public final void onVideoTaken(VideoResult result) {
        StopWatch stopWatch = (StopWatch) this.activity.storageLock.getValue();
        // Stops the recording timer before updateModeUi refreshes the mode display.
        stopWatch.running = false;
        this.activity.updateModeUi();
        this.activity.getBinding().controlsLayout.setVisibility(View.VISIBLE);
        moveToVault(result.getFile());
    }

    private void moveToVault(File file) {
        // The dialog is shown before the coroutine launches. The lifecycle scope cancels the move
        // if the activity is destroyed.
        this.activity.showProgressDialog(null);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> new MoveFileToVaultCoroutine(this.activity, file).run(continuation));
    }
}

/*
 * Handles clicks for the private camera screen. One listener class serves several buttons, and the
 * id given at construction picks which control a click drives. Each branch reads the current state
 * of the activity's CameraView, flips it, and then mirrors the new state in some button's selected
 * flag. The toggles cover capture or stop, lens facing, flash, mode, HDR and sound effects. The
 * remaining id starts password verification and closes the screen. Starting a video also primes a
 * StopWatch taken from the activity and posts a task against it one second later.
 */
package app.callbacks2;

import android.os.Handler;
import android.view.View;

import app.core.StopWatch;
import app.databinding.CameraScreenBinding;
import app.listeners.TaskDispatcher;
import app.lock.AppLockHelper;

import landatro.device.manager.activity.PrivateCameraActivity;
import landatro.device.manager.applock.VerifyPassword;

import com.otaliastudios.cameraview.CameraView;

import java.io.File;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.Mode;
import strings.StringUtils;

public final class CameraClickListener implements View.OnClickListener {
    public final int $id;
    public final PrivateCameraActivity activity;


    public CameraClickListener(PrivateCameraActivity PASS, int useSets) {
        this.$id = useSets;
        this.activity = PASS;

    }

    @Override
    public final void onClick(View PASS) {
        // PICTURE serves two uses: case 0 tests the current mode against it, and case 3 sets it
        // when leaving video mode.
        Mode cameraMode = Mode.PICTURE;
        PrivateCameraActivity privateCameraActivity = this.activity;
        switch ($id) {
            case 0:
                int i = PrivateCameraActivity.DEFAULT_INDEX;
                // Capture starts only when the camera is idle. Otherwise the click stops a running
                // video or, if a picture is in progress, only shows a toast.
                if (!privateCameraActivity.getBinding().cameraView.isTakingVideo() && !privateCameraActivity.getBinding().cameraView.isTakingPicture()) {
                    // Picture mode takes a single shot. Any other mode is treated as video and
                    // starts a recording.
                    if (privateCameraActivity.getBinding().cameraView.getMode() == cameraMode) {
                        CameraScreenBinding cameraScreenBinding = privateCameraActivity.getBinding();
                        cameraScreenBinding.cameraView.takePicture();
                    } else {
                        privateCameraActivity.getBinding().galleryButton.setImageResource(2131230914);
                        privateCameraActivity.getBinding().statusText.setVisibility(View.VISIBLE);
                        // The start time, running flag and holder are set before the task is
                        // posted, so the task sees the recording's start time and a holder for
                        // this activity.
                        StopWatch stopWatch = (StopWatch) privateCameraActivity.storageLock.getValue();
                        CameraActivityHolder cameraActivityHolder = new CameraActivityHolder(privateCameraActivity);
                        stopWatch.startTime = System.currentTimeMillis();
                        stopWatch.running = true;
                        stopWatch.holder = cameraActivityHolder;
                        new Handler().postDelayed(new TaskDispatcher(stopWatch, 20), 1000L);
                        // The video goes into the activity's private directory, with a name built
                        // by StringUtils.buildFileName from the current time, a VID_ prefix and an
                        // .mp4 suffix.
                        File file = new File(privateCameraActivity.privateDirectory, StringUtils.buildFileName(System.currentTimeMillis(), "VID_", ".mp4"));
                        CameraScreenBinding cameraScreenBinding2 = privateCameraActivity.getBinding();
                        CameraView cameraView = cameraScreenBinding2.cameraView;
                        cameraView.takeVideo(file);
                    }
                    // Reached after starting either a picture or a video, so the controls hide in
                    // both cases.
                    privateCameraActivity.getBinding().controlsLayout.setVisibility(View.GONE);
                    return;
                }
                // On a busy camera, a recording in progress is stopped and the gallery button
                // image is switched back. A picture in progress is not interrupted.
                if (privateCameraActivity.getBinding().cameraView.isTakingVideo()) {
                    CameraView cameraView2 = privateCameraActivity.getBinding().cameraView;
                    cameraView2.stopVideo();
                    privateCameraActivity.getBinding().galleryButton.setImageResource(2131230913);
                    return;
                }
                privateCameraActivity.showToast("Camera busy");
                return;
            case 1:
                int i2 = PrivateCameraActivity.DEFAULT_INDEX;
                // Toggles between the two lenses. Any facing other than BACK becomes BACK.
                if (privateCameraActivity.getBinding().cameraView.getFacing() == Facing.BACK) {
                    privateCameraActivity.getBinding().cameraView.setFacing(Facing.FRONT);
                    return;
                } else {
                    privateCameraActivity.getBinding().cameraView.setFacing(Facing.BACK);
                    return;
                }
            case 2:
                int i3 = PrivateCameraActivity.DEFAULT_INDEX;
                // Flash alternates only between OFF and ON. Any other flash value, such as AUTO or
                // TORCH, is replaced by OFF.
                if (privateCameraActivity.getBinding().cameraView.getFlash() == Flash.OFF) {
                    privateCameraActivity.getBinding().cameraView.setFlash(Flash.ON);
                } else {
                    privateCameraActivity.getBinding().cameraView.setFlash(Flash.OFF);
                }
                // The selected flag is derived from the flash value read back after the change,
                // and it is shown on captureButton.
                privateCameraActivity.getBinding().captureButton.setSelected(privateCameraActivity.getBinding().cameraView.getFlash() == Flash.ON);
                return;
            case 3:
                int i4 = PrivateCameraActivity.DEFAULT_INDEX;
                // The mode is not switched while a shot or recording is in progress, so this
                // button never interrupts a capture.
                if (privateCameraActivity.getBinding().cameraView.isTakingPicture() || privateCameraActivity.getBinding().cameraView.isTakingVideo()) {
                    return;
                }
                if (privateCameraActivity.getBinding().cameraView.getMode() == Mode.VIDEO) {
                    privateCameraActivity.getBinding().cameraView.setMode(cameraMode);
                } else {
                    privateCameraActivity.getBinding().cameraView.setMode(Mode.VIDEO);
                }
                privateCameraActivity.updateModeUi();
                return;
            case 4:
                int i5 = PrivateCameraActivity.DEFAULT_INDEX;
                // HDR alternates between OFF and ON in the same way, and the result read back is
                // shown on settingsButton.
                if (privateCameraActivity.getBinding().cameraView.getHdr() == Hdr.OFF) {
                    privateCameraActivity.getBinding().cameraView.setHdr(Hdr.ON);
                } else {
                    privateCameraActivity.getBinding().cameraView.setHdr(Hdr.OFF);
                }
                privateCameraActivity.getBinding().settingsButton.setSelected(privateCameraActivity.getBinding().cameraView.getHdr() == Hdr.ON);
                return;
            case 5:
                int i6 = PrivateCameraActivity.DEFAULT_INDEX;
                CameraView cameraView3 = privateCameraActivity.getBinding().cameraView;
                // Inverts the view's sound effects flag and shows the resulting value on
                // flashButton.
                cameraView3.setSoundEffectsEnabled(!privateCameraActivity.getBinding().cameraView.isSoundEffectsEnabled());
                privateCameraActivity.getBinding().flashButton.setSelected(privateCameraActivity.getBinding().cameraView.isSoundEffectsEnabled());
                return;
            default:
                int i7 = PrivateCameraActivity.DEFAULT_INDEX;
                int i8 = VerifyPassword.TYPE_NONE;
                // Launches password verification for a result with request code 123 and argument
                // 5, then finishes the camera screen.
                AppLockHelper.startVerifyForResult(privateCameraActivity, 123, 5);
                privateCameraActivity.finish();
                return;
        }
    }
}

/*
 * Keeps the video player's on-screen controls in step with the system bars: when the fullscreen
 * flag is set, the controller is hidden, and otherwise it is shown.
 */
package app.callbacks2;

import android.view.View;

import landatro.device.manager.activity.VideoPlayerActivity;

import com.google.android.exoplayer2.ui.PlayerView;


public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final VideoPlayerActivity activity;

    public SystemUiVisibilityListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        int playerState = VideoPlayerActivity.INITIAL_STATE;
        VideoPlayerActivity videoPlayerActivity = this.activity;
        // 4 is View.SYSTEM_UI_FLAG_FULLSCREEN
        if ((visibility & 4) != 0) {
            PlayerView playerView = videoPlayerActivity.getBinding().playerView;
            PlayerView controller = playerView;
            if (controller != null) {
                controller.hideController();
                return;
            }
            return;
        }
        // Any visibility without the fullscreen bit shows the controls, including 0 when the bars
        // come back.
        PlayerView playerView2 = videoPlayerActivity.getBinding().playerView;
        playerView2.showController();
    }
}

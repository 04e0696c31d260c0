/*
 * Relays the player control view's visibility changes to the activity as a boolean, passing false
 * when the reported visibility is 0 (View.VISIBLE) and true for any other value.
 */
package app.callbacks2;

import landatro.device.manager.activity.VideoPlayerActivity;

public final class PlayerControlsListener implements com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener {
    public final VideoPlayerActivity activity;

    public PlayerControlsListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onVisibilityChange(int visibility) {
        int playerState = VideoPlayerActivity.INITIAL_STATE;
        boolean value = true;
        if (visibility == 0) {
            value = false;
        }
        this.activity.setControlsVisible(value);
    }
}

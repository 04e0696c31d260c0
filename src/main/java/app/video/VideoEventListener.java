package app.video;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * The video player's listener (VideoSizeListener) in the form its implementers use: the player's
 * size change arrives as width, height, unapplied rotation and pixel ratio, and the first rendered
 * frame as onVideoIdle.
 */
public interface VideoEventListener extends Player.Listener {
    void onVideoIdle();

    void onVideoSizeChanged(int width, int height, int rotation, float pixelRatio);

    @Override
    default void onVideoSizeChanged(VideoSize videoSize) {
        onVideoSizeChanged(videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio);
    }

    @Override
    default void onRenderedFirstFrame() {
        onVideoIdle();
    }
}

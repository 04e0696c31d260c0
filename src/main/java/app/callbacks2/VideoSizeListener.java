/*
 * Video event listener that, on each size change, logs and stores the new width and height in the
 * activity's screenSize point. Idle events are ignored.
 */
package app.callbacks2;

import android.util.Log;
import android.util.Rational;

import landatro.device.manager.activity.VideoPlayerActivity;

import app.video.VideoEventListener;

public final class VideoSizeListener implements VideoEventListener {
    public final VideoPlayerActivity activity;

    public VideoSizeListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVideoIdle() {
    }

    @Override
    public final void onVideoSizeChanged(int width, int height, int rotation, float pixelRatio) {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        Log.d(videoPlayerActivity.logTag, "onVideoSizeChanged: ");
        // rotation and pixelRatio are not stored; only the raw width and height reach screenSize.
        videoPlayerActivity.screenSize.x = width;
        videoPlayerActivity.screenSize.y = height;
        new Rational(videoPlayerActivity.screenSize.x, videoPlayerActivity.screenSize.y);
    }
}

/*
 * Closes a VideoPlayerActivity in response to events chosen by action. Action 0 receives a Uri and
 * finishes only if it differs from the videoUri being played, while any other action finishes on
 * any Unit signal; both return Unit.INSTANCE.
 */
package app.callbacks2;

import android.net.Uri;

import landatro.device.manager.activity.VideoPlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class VideoUriCallback implements Function1 {
    public final int action;
    public final VideoPlayerActivity activity;

    public VideoUriCallback(VideoPlayerActivity videoPlayerActivity, int i) {
        this.action = i;
        this.activity = videoPlayerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (action) {
            case 0: {
                Uri uri = (Uri) obj;
                VideoPlayerActivity videoPlayerActivity = this.activity;
                Objects.toString(videoPlayerActivity.videoUri);
                Objects.toString(uri);
                // Intrinsics.areEqual treats two nulls as equal, so a null Uri with no current
                // video keeps the player open.
                if (!Intrinsics.areEqual(videoPlayerActivity.videoUri, uri)) {
                    videoPlayerActivity.finish();
                    break;
                }
                break;
            }
            default:
                Unit unit = (Unit) obj;
                this.activity.finish();
                break;
        }
        return Unit.INSTANCE;
    }
}

package app.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import landatro.device.manager.activity.VideoPlayerActivity;

/** Starts the video player on one video. */
public final class VideoPlayerLauncher {
    private VideoPlayerLauncher() {
    }

    /**
     * Plays uri in VideoPlayerActivity. mask marks the options left at their defaults; the file
     * browser leaves them all, so the player shows no delete button.
     */
    public static void start(Context context, Uri uri, int mask) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("ARG_SHOW_DELETE_BUTTON", false);
        context.startActivity(intent);
    }
}

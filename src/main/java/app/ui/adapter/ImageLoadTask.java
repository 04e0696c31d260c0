/*
 * Loads a bitmap off the UI thread and puts it into an ImageView, in one of two modes chosen by
 * the constructor. In mode 0, source is an AppsAdapter and data a string: doInBackground fetches
 * an icon bitmap, and onPostExecute sets it as given. In mode 1, source is a MediaInfo and data a
 * FragmentActivity: onPreExecute shows the video_bg placeholder and doInBackground builds a video
 * thumbnail through a FileProvider URI. onPostExecute then stores that thumbnail on the MediaInfo,
 * or restores the placeholder if none was built.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.model3.MediaInfo;
import app.util3.AppUtils;
import landatro.device.manager.R;
import app.ui.adapter.AppsAdapter;

import java.io.File;

public final class ImageLoadTask extends AsyncTask<Void, Void, Void> {
    // 0: load a bitmap from a path, 1: build a thumbnail for a file through the FileProvider
    public final int mode;
    public Object source;
    public Object data;
    public Bitmap bitmap;
    public ImageView imageView;

    public ImageLoadTask(AppsAdapter inAdapter, String inData, ImageView inView) {
        super();
        mode = 0;
        source = inAdapter;
        data = inData;
        imageView = inView;
    }

    /**
     * Sets only the mode, so callers must assign source, data and imageView before execute,
     * because onPreExecute and doInBackground read them straight away.
     */
    public ImageLoadTask() {
        super();
        mode = 1;
    }

    @Override
    public final Void doInBackground(Void... arr) {
        Void avoid = null;
        switch (mode) {
            case 0:
                bitmap = com.bumptech.glide.AppHelpers.getAppIconBitmap(((AppsAdapter) source).context, (String) data);
                return avoid;
            default:
                FragmentActivity activity = (FragmentActivity) data;
                // Any failure, such as a file outside the provider's configured paths, is printed
                // and leaves bitmap null, which sends onPostExecute to the placeholder branch.
                try {
                    File file = new File(((MediaInfo) source).name);
                    Uri video = FileProvider.getUriForFile(activity, "landatro.device.manager.com.vansuita.pickimage.provider", file);
                    if (video != null) {
                        bitmap = AppUtils.getVideoThumbnail(activity, video);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return avoid;
        }
    }

    @Override
    public void onPreExecute() {
        switch (mode) {
            case 1:
                super.onPreExecute();
                FragmentActivity activity = (FragmentActivity) data;
                Drawable bg = activity.getResources().getDrawable(R.drawable.video_bg);
                imageView.setImageDrawable(bg);
                break;
            default:
                super.onPreExecute();
        }
    }

    @Override
    public final void onPostExecute(Void avoid) {
        switch (mode) {
            case 0:
                super.onPostExecute(avoid);
                // A null bitmap here clears the view.
                imageView.setImageBitmap(bitmap);
                break;
            default:
                super.onPostExecute(avoid);
                if (bitmap != null) {
                    ((MediaInfo) source).thumbnail = bitmap;
                    imageView.setImageBitmap(bitmap);
                } else {
                    FragmentActivity activity = (FragmentActivity) data;
                    Drawable bg = activity.getResources().getDrawable(R.drawable.video_bg);
                    imageView.setImageDrawable(bg);
                }
        }
    }
}

package app.ui3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import landatro.device.manager.R;
import landatro.device.manager.passmanager.AddPasswordActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.callbacks.ActionHandler;
import app.data.ImageLoader;
import app.model3.MediaInfo;
import app.callbacks2.BaseActivity;
/* Not compiled: the image picker library's internals of mode 1 kept as text below
import pickcallback.ImageCallback;
import pickcapture.CaptureHost;
import pickdialog.PasswordFormFragment;
import pickhost.HostActivity;
import pickresult.ImageSource;
import picktype.SourceType;
*/

/**
 * Mode 0, from the FileBrowserFragment constructor, collects the marked files' names for the
 * clipboard. Mode 1, from the no-arg constructor, resolves a captured or picked image. For mode 1
 * the caller sets items to a WeakReference of CaptureHost, text to a WeakReference of
 * ImageCallback, and owner to an ActionHandler or null.
 */
public final class ClipboardCopyTask extends AsyncTask {
    public final int mode;
    public Object owner;
    public Object items;
    public Object text;

    public ClipboardCopyTask() {
        super();
        this.mode = 1;
    }

    public ClipboardCopyTask(FileBrowserFragment fileBrowserFragment) {
        super();
        this.mode = 0;
        this.owner = fileBrowserFragment;
        this.items = new ArrayList();
        this.text = "";
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.mode) {
            case 0:
                for (MediaInfo mediaInfo : (ArrayList<MediaInfo>) ((FileBrowserFragment) this.owner).fileList) {
                    // The hidden flag acts as the selection mark and is cleared as each file is
                    // collected, so a second run over the same list collects nothing.
                    if (mediaInfo.hidden) {
                        mediaInfo.hidden = false;
                        Log.v("Selected_item ", "" + mediaInfo.path);
                        ((ArrayList) this.items).add(mediaInfo);
                        this.text = new StringBuilder().append((String) this.text).append(mediaInfo.name).append(",%").toString();
                    }
                }
                return null;
            default:
                /* Not compiled: the image picker library's own decode task (mode 1), which only its no-arg
                   constructor starts and nothing in the app calls
                ImageSource imageSource = new ImageSource();
                CaptureHost captureHost = (CaptureHost) ((WeakReference) this.items).get();
                if (captureHost == null) {
                    imageSource.error = new Error(captureHost.activity.getString(R.string.error_on_the_capture));
                } else {
                    SourceType sourceType = null;
                    boolean fromCamera = true;
                    try {
                        // fromCamera stays true unless the intent carries data that contains
                        // neither the capture file's path nor "to_be_replaced". A null intent or
                        // null data counts as a camera capture.
                        Intent intent = ((Intent[]) objArr)[0];
                        if (intent != null && intent.getData() != null && !intent.getData().toString().contains(captureHost.getCaptureFile().toString()) && !intent.getData().toString().toString().contains("to_be_replaced")) {
                            fromCamera = false;
                        }
                        BaseActivity baseActivity = captureHost.activity;
                        ImageCallback imageCallback = (ImageCallback) ((WeakReference) this.text).get();
                        ImageLoader imageLoader = new ImageLoader();
                        imageLoader.primary = baseActivity;
                        imageLoader.quaternary = imageCallback;
                        if (fromCamera) {
                            sourceType = SourceType.CAMERA;
                        } else {
                            sourceType = SourceType.GALLERY;
                        }
                        imageLoader.tertiary = sourceType;
                        // A camera capture uses the capture file's URI; otherwise the intent's
                        // data is used.
                        imageLoader.secondary = fromCamera ? Uri.fromFile(captureHost.getCaptureFile()) : intent.getData();
                        imageSource.path = imageLoader.getFilePath();
                        imageLoader.loadScaledBitmap();
                    } catch (Exception e) {
                        e.printStackTrace();
                        imageSource.error = e;
                    }
                }
                return imageSource;
                */
                throw new UnsupportedOperationException("ClipboardCopyTask mode 1: library internal");
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                super.onPostExecute((Void) obj);
                // Runs on the UI thread: it puts the collected text on the clipboard and leaves
                // selection mode.
                FileBrowserFragment fileBrowserFragment = (FileBrowserFragment) this.owner;
                if (fileBrowserFragment.getActivity() == null) {
                    return;
                }
                fileBrowserFragment.clipboardManager = (ClipboardManager) fileBrowserFragment.getActivity().getSystemService("clipboard");
                fileBrowserFragment.clipboardManager.setPrimaryClip(ClipData.newPlainText("clip", (String) this.text));
                Toast.makeText(fileBrowserFragment.hostActivity, fileBrowserFragment.hostActivity.getResources().getString(R.string.copied_to_clip), 0).show();
                for (MediaInfo mediaInfo : (ArrayList<MediaInfo>) fileBrowserFragment.fileList) {
                    // Clears the encrypted flag on every file, not only on the collected ones.
                    mediaInfo.encrypted = false;
                }
                fileBrowserFragment.adapter.updateItems(fileBrowserFragment.fileList);
                fileBrowserFragment.binding.toolbarLayout.setVisibility(0);
                fileBrowserFragment.binding.selectionLayout.setVisibility(8);
                fileBrowserFragment.handler.sendEmptyMessage(12);
                fileBrowserFragment.adapter.anySelected = false;
                fileBrowserFragment.isLoaded = false;
                return;
            default:
                /* Not compiled: the image picker library's delivery of mode 1 (see doInBackground)
                ImageSource imageSource = (ImageSource) obj;
                ActionHandler actionHandler = (ActionHandler) this.owner;
                // With a null owner the result is dropped. A null host activity skips delivery but
                // still dismisses the progress indicator.
                if (actionHandler != null) {
                    PasswordFormFragment passwordFormFragment = (PasswordFormFragment) actionHandler.target;
                    HostActivity hostActivity = passwordFormFragment.hostActivity;
                    if (hostActivity != null) {
                        ((AddPasswordActivity) hostActivity).onImageSelected(imageSource);
                    }
                    passwordFormFragment.dismissProgress();
                    return;
                }
                return;
                */
                throw new UnsupportedOperationException("ClipboardCopyTask mode 1: library internal");
        }
    }

    @Override
    public void onPreExecute() {
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }
}

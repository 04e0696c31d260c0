/*
 * Runs one of three background jobs chosen by type; the shared Object fields mean different things
 * for each type. onPreExecute sets up the UI, and for export also picks the output folder and
 * file. doInBackground loads a bitmap or appends each contact's vCard to that file. onPostExecute
 * shows the bitmap and caches it on the model, or reports how the export went. Type 0 is set up by
 * assigning fields after the no-argument constructor. Types 1 and 2 fill their fields in their
 * constructors.
 */
package app.adapter;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import landatro.device.manager.R;
import landatro.device.manager.activity.SpecificAccountContactsActivity;
import landatro.device.manager.room.main.tables.mediaModel;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.util3.AppUtils;
import app.util3.StoragePaths;
import app.di.TaskRunnable;
import strings.StringUtils;

/**
 * Type 0 loads audio album art, type 1 a video thumbnail, type 2 exports contacts as a vCard file.
 */
public final class MediaLoaderTask extends AsyncTask {

    /**
     * Fixed by the constructor used: 0, 1 or 2.
     */
    public final int type;
    // Type 0: content Uri, type 1: owning adapter, type 2: output vCard file
    public Object reference;
    // Type 0/1: loaded Bitmap, type 2: the contacts' lookup keys
    public Object result;
    // Type 0: Context, type 1: video path, type 2: base file name
    public Object source;
    // Type 0/1: ImageView, type 2: SpecificAccountContactsActivity
    public KeyEvent.Callback target;
    // Type 0: mediaModel, type 1: item position, type 2: output folder
    public Object extra;
    // Type 2: set when any contact's vCard could not be read or written
    private volatile boolean exportFailed;

    /**
     * The caller must set source, extra and target before execute.
     */
    public MediaLoaderTask() {
        this.type = 0;
    }

    public MediaLoaderTask(MediaAdapter mediaAdapter, String path, ImageView image, Integer index) {
        this.type = 1;
        reference = mediaAdapter;
        result = null;
        source = path;
        target = image;
        extra = index;
    }

    public MediaLoaderTask(SpecificAccountContactsActivity activity, ArrayList<String> contactIds) {
        this.type = 2;
        target = activity;
        // The export's base file name is built from the current time in milliseconds, so each
        // export gets its own name.
        source = "contacts_" + System.currentTimeMillis();
        result = contactIds;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        int i = this.type;
        if (i == 0) {
            Context context = (Context) this.source;
            try {
                mediaModel model = (mediaModel) this.extra;
                // If the Uri cannot be built, reference stays null, no bitmap is loaded, and
                // onPostExecute shows the audio placeholder.
                this.reference = FileProvider.getUriForFile(context, "landatro.device.manager.com.vansuita.pickimage.provider", new File(model.filePath));
            } catch (Exception e) {
                e.printStackTrace();
            }
            Uri uri = (Uri) this.reference;
            if (uri != null) {
                this.result = AppUtils.getVideoThumbnail(context, uri);
            }
        } else if (i == 1) {
            // A failed decode leaves result null. The view then gets a null bitmap and the model's
            // videoThumb stays null, so a later bind retries.
            this.result = ThumbnailUtils.createVideoThumbnail((String) this.source, 1);
        } else {
            // The output file was set in onPreExecute, which AsyncTask runs on the UI thread
            // before this method.
            File file = (File) this.reference;
            SpecificAccountContactsActivity activity = (SpecificAccountContactsActivity) this.target;
            ArrayList<String> list = (ArrayList) this.result;
            if (!list.isEmpty()) {
                for (String cid : list) {
                    Uri vcardUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, cid);

                    // The streams and the descriptor are closed on failure as well.
                    try (AssetFileDescriptor fd = activity.activity.getContentResolver().openAssetFileDescriptor(vcardUri, "r");
                         FileInputStream is = fd.createInputStream()) {

                        // The buffer is sized to the descriptor's declared length. An unknown
                        // length (-1) makes the array size negative; that exception is caught and
                        // marks the export as failed.
                        byte[] data = new byte[(int) fd.getDeclaredLength()];

                        // One read may return less than the declared length, so reads go on until
                        // the buffer is full or the stream ends.
                        int off = 0;
                        while (off < data.length) {
                            int n = is.read(data, off, data.length - off);
                            if (n < 0) break;
                            off += n;
                        }

                        // Only the bytes actually read are turned into text, using the platform's
                        // default charset.
                        String str = new String(data, 0, off);

                        // The file is opened in append mode, so each contact's card follows the
                        // earlier ones in one .vcf file.
                        try (FileOutputStream mFileOutputStream = new FileOutputStream(file, true)) {
                            mFileOutputStream.write(str.getBytes());
                        }

                        Log.d("VcardSelected", str);
                    } catch (Exception e2) {
                        // A failure for one contact is recorded but does not stop the loop over
                        // the remaining ones.
                        e2.printStackTrace();
                        exportFailed = true;
                    }
                }
            }
        }

        // Results reach onPostExecute through fields, not through the return value.
        return null;
    }

    @Override
    public void onPreExecute() {
        int i = this.type;
        if (i == 0) {
            super.onPreExecute();
            // The audio placeholder is shown while the album art loads.
            Drawable drawable = ((Context) this.source).getResources().getDrawable(R.drawable.baseline_audio_file_24);
            ((ImageView) this.target).setImageDrawable(drawable);
            return;
        }
        if (i != 2) {
            super.onPreExecute();
            return;
        }
        super.onPreExecute();
        SpecificAccountContactsActivity activity = (SpecificAccountContactsActivity) this.target;
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        File folder = new File(StoragePaths.contactsFolder);
        // extra now holds the output folder for doInBackground and for building the file name.
        this.extra = folder;
        if (!folder.exists()) {
            // The app's folder above it is made first, as a fresh device lacks it.
            folder.getParentFile().mkdirs();
            ((File) this.extra).mkdir();
        }
        String subTitle = (String) this.source;
        StringBuilder sb = new StringBuilder();
        sb.append(subTitle);
        sb.append(".vcf");
        // The file name is the base name plus ".vcf". The file itself is created on the first
        // append.
        File file = new File((File) this.extra, sb.toString());
        this.reference = file;
        if (!file.exists()) {
            this.reference = new File((File) this.extra, StringUtils.concat(subTitle, ".vcf"));
        }
        // Before the export starts, the index bar is shown again, the selection bar is hidden and
        // the list is redrawn.
        activity.binding.recyclerView.setIndexBarVisibility(true);
        activity.binding.selectionLayout.setVisibility(View.GONE);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onPostExecute(Object param) {
        Void done = (Void) param;
        switch (this.type) {
            case 0: {
                super.onPostExecute(done);
                Bitmap bitmap = (Bitmap) this.result;
                ImageView imageView = (ImageView) this.target;
                if (bitmap != null) {
                    ((mediaModel) this.extra).audioAlbumArt = bitmap;
                    imageView.setImageBitmap(bitmap);
                } else {
                    imageView.setImageDrawable(((Context) this.source).getResources().getDrawable(R.drawable.baseline_audio_file_24));
                }
                break;
            }
            case 1: {
                super.onPostExecute(done);
                MediaAdapter mediaAdapter = (MediaAdapter) this.reference;
                ((ImageView) this.target).setImageBitmap((Bitmap) this.result);
                ((mediaModel) mediaAdapter.items.get((Integer) this.extra)).videoThumb = (Bitmap) this.result;
                break;
            }
            default: {
                super.onPostExecute(done);
                TaskRunnable runnable = new TaskRunnable(this, 26);
                SpecificAccountContactsActivity activity = (SpecificAccountContactsActivity) this.target;
                activity.runOnUiThread(runnable);
                Context context = activity.activity;
                // exportFailed is volatile because it is written on the background thread and read
                // here on the UI thread.
                if (!exportFailed) {
                    Toast.makeText(context, context.getResources().getString(R.string.contacts_exported_successfully_msg), 0).show();
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.failed), 0).show();
                }
                break;
            }
        }
    }
}

package app.worker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.provider.MediaStore;
import android.widget.ImageView;

import app.camera.ThumbnailHolder;
import app.core.Dispatcher;
import app.core.LruCache;
import app.files.FileItem;
import app.listeners.TaskDispatcher;
import app.thumbs.ThumbnailViews;

import java.util.ArrayList;

import landatro.device.manager.R;
import landatro.device.manager.room.main.tables.mediaModel;

/**
 * Kind 5: decodes the thumbnail of one file-list row off the main thread (Dispatcher's worker
 * pool), caches it under the file name in the loader's entries and hands the row to the main
 * thread, where TaskDispatcher kind 22 shows it. While it runs, the name stays in the loader's
 * pending list, so the adapter does not queue the same file again.
 */
public final class WorkerTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object args;

    public WorkerTask(int kind, Object owner, Object args) {
        this.kind = kind;
        this.owner = owner;
        this.args = args;
    }

    @Override
    public final void run() {
        if (this.kind == 19) {
            loadFileIcon();
            return;
        }
        Dispatcher loader = (Dispatcher) this.owner;
        ThumbnailViews views = (ThumbnailViews) this.args;
        mediaModel media = (mediaModel) views.media;
        String name = media.fileName;
        ArrayList pending = (ArrayList) loader.pending;
        synchronized (pending) {
            if (pending.contains(name)) {
                return;
            }
            pending.add(name);
        }
        try {
            Context context = (Context) loader.source;
            int size = context.getResources().getDimensionPixelSize(R.dimen.image_size);
            Bitmap bitmap = decode(media.filePath, size);
            if (bitmap == null) {
                return;
            }
            LruCache cache = (LruCache) loader.entries;
            synchronized (cache) {
                cache.put(name, bitmap);
            }
            media.mIcon = new BitmapDrawable(context.getResources(), bitmap);
            ThumbnailHolder holder = new ThumbnailHolder();
            holder.pendingViews = views;
            ((Handler) loader.handler).post(new TaskDispatcher(holder, 22));
        } finally {
            synchronized (pending) {
                pending.remove(name);
            }
        }
    }

    /**
     * Kind 19: the same for one bookmark row, whose item is a FileItem. The bitmap goes into the
     * loader's entries under the file name and becomes the item's icon; the row's image view shows
     * it on the main thread.
     */
    private void loadFileIcon() {
        Dispatcher loader = (Dispatcher) this.owner;
        ThumbnailViews views = (ThumbnailViews) this.args;
        FileItem item = (FileItem) views.media;
        String name = item.file.getName();
        ArrayList pending = (ArrayList) loader.pending;
        synchronized (pending) {
            if (pending.contains(name)) {
                return;
            }
            pending.add(name);
        }
        try {
            Context context = (Context) loader.source;
            int size = context.getResources().getDimensionPixelSize(R.dimen.image_size);
            Bitmap bitmap = decode(item.file.getPath(), size);
            if (bitmap == null) {
                return;
            }
            LruCache cache = (LruCache) loader.entries;
            synchronized (cache) {
                cache.put(name, bitmap);
            }
            BitmapDrawable icon = new BitmapDrawable(context.getResources(), bitmap);
            item.icon = icon;
            ((Handler) loader.handler).post(() -> ((ImageView) views.imageView).setImageDrawable(icon));
        } finally {
            synchronized (pending) {
                pending.remove(name);
            }
        }
    }

    // Images are decoded at the smallest power-of-two reduction still at least size wide; videos
    // give their frame thumbnail. Other files have none.
    private static Bitmap decode(String path, int size) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth > 0 && bounds.outHeight > 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            int sample = 1;
            while (bounds.outWidth / (sample * 2) >= size && bounds.outHeight / (sample * 2) >= size) {
                sample *= 2;
            }
            options.inSampleSize = sample;
            return BitmapFactory.decodeFile(path, options);
        }
        return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }
}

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
 * pending list, so the adapter does not queue the same file again. Kind 19 does the same for
 * one bookmark row, whose item is a FileItem: the icon becomes the item's and the row's image
 * view shows it.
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
        Dispatcher loader = (Dispatcher) this.owner;
        ThumbnailViews views = (ThumbnailViews) this.args;
        if (this.kind == 19) {
            FileItem item = (FileItem) views.media;
            BitmapDrawable icon = loadIcon(loader, item.file.getName(), item.file.getPath());
            if (icon != null) {
                item.icon = icon;
                ((Handler) loader.handler).post(() -> ((ImageView) views.imageView).setImageDrawable(icon));
            }
            return;
        }
        mediaModel media = (mediaModel) views.media;
        BitmapDrawable icon = loadIcon(loader, media.fileName, media.filePath);
        if (icon != null) {
            media.mIcon = icon;
            ThumbnailHolder holder = new ThumbnailHolder();
            holder.pendingViews = views;
            ((Handler) loader.handler).post(new TaskDispatcher(holder, 22));
        }
    }

    /**
     * Decodes one thumbnail unless it is already being loaded under that name, keeps the bitmap in
     * the loader's entries under the name and returns it as a drawable; null when the file has no
     * picture or is already pending. Kind 19 loads a bookmark row's FileItem, the others a media row.
     */
    private static BitmapDrawable loadIcon(Dispatcher loader, String name, String path) {
        ArrayList pending = (ArrayList) loader.pending;
        synchronized (pending) {
            if (pending.contains(name)) {
                return null;
            }
            pending.add(name);
        }
        try {
            Context context = (Context) loader.source;
            int size = context.getResources().getDimensionPixelSize(R.dimen.image_size);
            Bitmap bitmap = decode(path, size);
            if (bitmap == null) {
                return null;
            }
            LruCache cache = (LruCache) loader.entries;
            synchronized (cache) {
                cache.put(name, bitmap);
            }
            return new BitmapDrawable(context.getResources(), bitmap);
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

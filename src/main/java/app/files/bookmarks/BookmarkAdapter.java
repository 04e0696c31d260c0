/*
 * Backs the bookmark list: loadBookmarks copies every row of the bookmark provider into items, and
 * getView draws each row with its name, its path and an icon. The owner sets the public fields,
 * and items and host must be set before the first load. Each notifyDataSetChanged re-reads the
 * provider before observers redraw. While scrolling is false, rows for plain files look in the
 * Dispatcher's memory and soft caches for a thumbnail. On a miss they fall back to a package,
 * MIME-type or handling-app icon and queue a background load on the Dispatcher's worker pool.
 */
package app.files.bookmarks;

import app.album.TaskDispatcher;
import app.core.Dispatcher;
import app.core.LruCache;
import app.files.FileItem;
import app.ui2.LockedThreadPool;
import app.util5.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import landatro.device.manager.R;
import landatro.device.manager.security.spy.SpyUtils;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.thumbs.ThumbnailViews;
import app.worker.WorkerTask;

public final class BookmarkAdapter extends BaseAdapter {
    /**
     * Rows in provider cursor order; each loadBookmarks clears and refills it.
     */
    public ArrayList<Bookmark> items;
    public LayoutInflater inflater;
    public FragmentActivity host;
    /**
     * Holds the thumbnail caches, pending names, purge timer and worker pool; getView skips all
     * thumbnail work when this is null.
     */
    public Dispatcher thumbnails;
    /**
     * True while the list is being dragged or flung; the list's scroll listener sets it and
     * reloads once scrolling stops, so visible rows then get icons.
     */
    public boolean scrolling;

    public BookmarkAdapter() {
    }

    /**
     * The projection order fixes the column indexes 0, 1 and 2 read below; no sort order is
     * passed.
     */
    public void loadBookmarks() {
        // Clearing first makes a reload replace the list rather than append to it, so earlier
        // loads leave no duplicates.
        this.items.clear();
        String[] strArr = {"_id", "name", "path"};
        Cursor query = host.getContentResolver().query(BookmarkProvider.CONTENT_URI, strArr, null, null, null);
        while (query.moveToNext()) {
            Bookmark bookmark = new Bookmark();
            bookmark.id = query.getLong(0);
            bookmark.name = query.getString(1);
            bookmark.path = query.getString(2);
            this.items.add(bookmark);
        }
        query.close();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return this.items.get(position).id;
    }

    /**
     * Ids are provider _id values from an AUTOINCREMENT primary key, so they stay unique and tied
     * to the same bookmark across reloads.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Every notification also re-queries the provider on the calling thread. Observers are
     * notified after the reload runs.
     */
    @Override
    public void notifyDataSetChanged() {
        loadBookmarks();
        super.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BookmarkRowHolder holder;
        Bookmark bookmark = this.items.get(position);
        File file = new File(bookmark.path);
        FileItem mfo = new FileItem(this.host, file);
        Drawable drawable = null;
        // A row view is inflated only when no recycled one is offered; its three child views are
        // looked up once and kept as the tag, so reuse skips findViewById.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.grid_title_path, null);
            holder = new BookmarkRowHolder();
            holder.iconView = (ImageView) convertView.findViewById(R.id.img_album_button);
            holder.titleView = (TextView) convertView.findViewById(R.id.txt_grid_title);
            holder.pathView = (TextView) convertView.findViewById(R.id.txt_grid_path);
            convertView.setTag(holder);
        } else {
            holder = (BookmarkRowHolder) convertView.getTag();
        }
        holder.titleView.setText(this.items.get(position).name);
        holder.pathView.setText(this.items.get(position).path);
        // Directories get the folder icon; anything else starts blank, which clears whatever a
        // recycled view showed until an icon is set below.
        if (file.isDirectory()) {
            holder.iconView.setImageResource(R.drawable.ic_folder_focus);
        } else {
            holder.iconView.setImageDrawable(null);
        }
        // Thumbnail work runs only for regular files whose MIME type is not video/mpeg, and only
        // while not scrolling; other rows keep the icon set above.
        if (!this.scrolling && file.isFile() && !mfo.mimeType.equals("video/mpeg")) {
            Dispatcher dispatcher = this.thumbnails;
            if (dispatcher != null) {
                ImageView iconView = holder.iconView;
                // A name already pending is skipped so one file is not queued twice; cache keys
                // are the bare file name, so equal names in different folders share one entry.
                if (!((ArrayList) dispatcher.pending).contains(file.getName())) {
                    // Postpone clearing the thumbnail caches while rows are still being shown
                    Handler handler = (Handler) dispatcher.handler;
                    Runnable purger = (Runnable) dispatcher.callback;
                    handler.removeCallbacks(purger);
                    // Each new lookup pushes the purge back to 40 seconds (40000 ms) after the
                    // latest request.
                    handler.postDelayed(purger, 40000L);
                    String name = file.getName();
                    LruCache memoryCache = (LruCache) dispatcher.entries;
                    Bitmap bitmap;
                    // Lookup and re-insert happen under one lock on the cache, so no other holder
                    // of that lock sees the entry missing in between.
                    synchronized (memoryCache) {
                        bitmap = (Bitmap) memoryCache.get(name);
                        if (bitmap != null) {
                            // Re-insert to mark the entry as most recently used
                            memoryCache.remove(name);
                            memoryCache.put(name, bitmap);
                        }
                    }
                    if (bitmap == null) {
                        // On a memory miss the soft-reference map is tried; a reference whose
                        // bitmap was collected is removed so later lookups skip it.
                        SoftReference reference = (SoftReference) ((ConcurrentHashMap) dispatcher.store).get(name);
                        if (reference != null) {
                            bitmap = (Bitmap) reference.get();
                            if (bitmap == null) {
                                ((ConcurrentHashMap) dispatcher.store).remove(name);
                            }
                        }
                    }
                    // A cached bitmap is shown at once and stored on the FileItem; no background
                    // task is queued in this case.
                    if (bitmap != null) {
                        iconView.setImageBitmap(bitmap);
                        Resources resources = iconView.getContext().getResources();
                        mfo.icon = new BitmapDrawable(resources, bitmap);
                    } else {
                        if (file.isFile()) {
                            Context context = (FragmentActivity) dispatcher.source;
                            if (mfo.mimeType != null) {
                                PackageManager packageManager = context.getPackageManager();
                                String mimeType = mfo.mimeType;
                                boolean archiveIconLoaded = false;
                                // For an APK the icon comes from the archive itself; pointing
                                // sourceDir and publicSourceDir at the file lets loadIcon read the
                                // uninstalled package's resources. Flag 1 is
                                // PackageManager.GET_ACTIVITIES.
                                if (mimeType.equals("application/vnd.android.package-archive")) {
                                    String path = file.getPath();
                                    PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(path, 1);
                                    if (packageArchiveInfo != null) {
                                        ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
                                        applicationInfo.sourceDir = path;
                                        applicationInfo.publicSourceDir = path;
                                        drawable = applicationInfo.loadIcon(packageManager);
                                        archiveIconLoaded = true;
                                    }
                                }
                                // Otherwise the MIME type is looked up in a map of icon resource
                                // ids; a missing entry becomes 0, and an id of 0 or less means no
                                // icon.
                                if (!archiveIconLoaded) {
                                    Integer iconRes = (Integer) ((ArrayMap) TaskDispatcher.getInstance().secondary).get(mimeType);
                                    int resId;
                                    if (iconRes == null) {
                                        resId = 0;
                                    } else {
                                        resId = iconRes;
                                    }
                                    Drawable mimeDrawable;
                                    if (resId > 0) {
                                        try {
                                            // The drawable is read from this app's own resources;
                                            // a missing package or resource leaves mimeDrawable
                                            // null and falls through to the next step.
                                            mimeDrawable = packageManager.getResourcesForApplication(context.getPackageName())
                                                    .getDrawable(resId);
                                        } catch (Resources.NotFoundException | PackageManager.NameNotFoundException e) {
                                            mimeDrawable = null;
                                        }
                                    } else {
                                        mimeDrawable = null;
                                    }
                                    if (mimeDrawable != null) {
                                        drawable = mimeDrawable;
                                    } else if (!"*/*".equals(mimeType)) {
                                        // Fall back to the icon of an app that can open this type
                                        Uri uri = AppUtils.getFileUri(context, file);
                                        Intent intent = new Intent("android.intent.action.VIEW");
                                        intent.setDataAndType(uri, mimeType);
                                        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 65536);
                                        if (list != null && !list.isEmpty()) {
                                            // With useBestMatch the first resolved activity's icon
                                            // is used, otherwise the last; a null or empty result
                                            // leaves drawable null.
                                            drawable = list.get(!dispatcher.useBestMatch ? list.size() - 1 : 0)
                                                    .loadIcon(packageManager);
                                        }
                                    }
                                }
                            }
                            Drawable icon;
                            // With no icon found, a fixed fallback bitmap is decoded from
                            // resources; a found icon is instead scaled to a square whose side is
                            // a dimension read from resources, in pixels.
                            if (drawable == null) {
                                Resources resources = context.getResources();
                                Bitmap fallback = BitmapFactory.decodeResource(context.getResources(), 2131231533);
                                icon = new BitmapDrawable(resources, fallback);
                            } else {
                                int size =
                                        ((FragmentActivity) dispatcher.source).getResources().getDimensionPixelOffset(2131165393);
                                icon = SpyUtils.scaleDrawable(drawable, size, size);
                            }
                            mfo.icon = icon;
                            iconView.setImageDrawable(icon);
                        }
                        // Whether or not an icon was set above, a ThumbnailViews task holding this
                        // row's ImageView and FileItem is wrapped in a WorkerTask and submitted to
                        // the dispatcher's worker pool.
                        ThumbnailViews task = new ThumbnailViews();
                        task.imageView = iconView;
                        task.media = mfo;
                        WorkerTask loadTask = new WorkerTask(19, dispatcher, task);
                        ((LockedThreadPool) dispatcher.worker).submit(loadTask);
                    }
                }
            }
        }
        return convertView;
    }

}

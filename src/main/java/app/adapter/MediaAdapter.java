/*
 * Shows a list of mediaModel items as grid rows. Each row gets an icon chosen by the display mode
 * passed to the constructor, plus a name and a selection check mark. Icons come from several
 * sources: a cached thumbnail or a resolved file-type icon through the Dispatcher, an app icon, or
 * a per-extension document drawable. Audio album art and video thumbnails are loaded by
 * MediaLoaderTask, which caches its result on the model. Each bound row gets its holder as tag so
 * the holders' click handlers can find their position. updateSelectionFlag recomputes whether any
 * item is selected and stores that in selectionMode.
 */
package app.adapter;

import app.core.LruCache;
import app.core.Dispatcher;
import app.ui.folder.LongClickHandler;
import app.ui2.LockedThreadPool;
import app.album.TaskDispatcher;
import app.util3.AppUtils;
import app.core.StringUtils;
import app.thumbs.ThumbnailViews;
import app.worker.WorkerTask;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;
import landatro.device.manager.filemanager.activity.MediaFolderActivity;
import landatro.device.manager.room.main.tables.mediaModel;
import landatro.device.manager.security.spy.SpyUtils;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class MediaAdapter extends RecyclerView.Adapter {
    /**
     * The models shown. Holders and MediaLoaderTask index into this list by adapter position.
     */
    public ArrayList items;
    public final Context context;
    /**
     * Display mode taken from the constructor, not a RecyclerView view type. It chooses how
     * onBindViewHolder fills the icon.
     */
    public final int viewType;
    public final MediaFolderActivity activity;
    public final MediaFolderActivity folderActivity;
    /**
     * True while at least one item is selected. The holders toggle selection only while it is set.
     */
    public boolean selectionMode;
    /**
     * Thumbnail and icon cache for modes 2 and 9. It holds memory entries, soft references, a
     * pending-name list, a worker pool and a delayed callback.
     */
    public final Dispatcher iconCache;
    public final LongClickHandler longClickListener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        mediaModel model = (mediaModel) this.items.get(position);
        MediaGridHolder mediaItemHolder = (MediaGridHolder) viewHolder;

        // Only mode 1 (video) shows the play overlay. Every other mode hides it, so a recycled
        // view does not keep a stale overlay.
        if (this.viewType == 1) {
            mediaItemHolder.btnPlayVideo.setVisibility(View.VISIBLE);
        } else {
            mediaItemHolder.btnPlayVideo.setVisibility(View.GONE);
        }

        int mode = this.viewType;
        // Modes 2 and 9 first clear the view, then try the caches. On a miss they build a
        // placeholder icon and queue a background load.
        if (mode == 2 || mode == 9) {
            mediaItemHolder.iconView.setImageBitmap(null);
            String mimeType = TaskDispatcher
                    .getInstance()
                    .getMimeType(model.fileName);
            String path = model.filePath;
            File file = new File(path);

            // Only existing regular files other than video/mpeg are looked up. For other items the
            // view stays cleared.
            if (file.isFile() && !mimeType.equals("video/mpeg")) {
                Dispatcher localImageLoader = this.iconCache;
                if (localImageLoader != null) {
                    ImageView imageView = mediaItemHolder.iconView;
                    // Names already in the pending list are skipped, so a row rebound during a
                    // load does not queue it twice.
                    if (!((ArrayList) localImageLoader.pending).contains(model.fileName)) {
                        ((Handler) localImageLoader.handler).removeCallbacks((Runnable) localImageLoader.callback);
                        ((Handler) localImageLoader.handler).postDelayed((Runnable) localImageLoader.callback, 40000L);
                        String path2 = model.fileName;
                        Bitmap bitmap = null;

                        // Memory cache first, then the soft-reference cache
                        synchronized (localImageLoader.entries) {
                            // A hit is removed and put back under the same key. In a cache that
                            // keeps insertion order, this makes it the newest entry.
                            bitmap = (Bitmap) ((LruCache) localImageLoader.entries).get(path2);
                            if (bitmap != null) {
                                ((LruCache) localImageLoader.entries).remove(path2);
                                ((LruCache) localImageLoader.entries).put(path2, bitmap);
                            }
                        }

                        if (bitmap == null) {
                            SoftReference softReference = (SoftReference) ((ConcurrentHashMap) localImageLoader.store).get(path2);
                            if (softReference != null) {
                                bitmap = (Bitmap) softReference.get();
                                // A cleared soft reference is dropped from the store, so later
                                // lookups miss at once instead of finding an empty reference.
                                if (bitmap == null) {
                                    ((ConcurrentHashMap) localImageLoader.store).remove(path2);
                                }
                            }
                        }

                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                            // A cache hit is shown at once and also stored on the model as a
                            // drawable.
                            model.mIcon = new BitmapDrawable(bitmap);
                        } else {
                            // On a miss, a placeholder icon is resolved in order: APK icon, mapped
                            // resource, viewer app icon, generic Android drawable.
                            if (new File(model.filePath).isFile()) {
                                Context handler = (Context) localImageLoader.source;

                                Drawable defaultIcon = null;
                                String mimeType2 = TaskDispatcher.getInstance().getMimeType(model.fileName);
                                PackageManager packageManager = handler.getPackageManager();

                                if (mimeType2.equals("application/vnd.android.package-archive")) {
                                    File file3 = new File(model.filePath);
                                    String path3 = file3.getPath();
                                    PackageInfo packageInfo = packageManager.getPackageArchiveInfo(path3, 1);
                                    if (packageInfo != null) {
                                        ApplicationInfo applicationInfo2 = packageInfo.applicationInfo;
                                        // Pointing both source dirs at the archive lets loadIcon
                                        // read resources from an uninstalled APK file.
                                        applicationInfo2.sourceDir = path3;
                                        applicationInfo2.publicSourceDir = path3;
                                        defaultIcon = applicationInfo2.loadIcon(packageManager);
                                    }
                                }

                                Integer num2 = (Integer) ((ArrayMap) TaskDispatcher.getInstance().secondary).get(mimeType2);
                                // A MIME type with no entry in the map gives 0. Only positive
                                // resource ids are tried.
                                int intValue = num2 == null ? 0 : num2;

                                if (defaultIcon == null && intValue > 0) {
                                    try {
                                        defaultIcon = packageManager.getResourcesForApplication(handler.getPackageName()).getDrawable(intValue);
                                    } catch (Resources.NotFoundException unused) {
                                    } catch (PackageManager.NameNotFoundException unused2) {
                                    }
                                }

                                // Fall back to the icon of an app that can open the file
                                if (defaultIcon == null) {
                                    if (!"*/*".equals(mimeType2)) {
                                        File file4 = new File(model.filePath);
                                        Uri fileUri = app.util5.AppUtils.getFileUri(handler, file4);
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setDataAndType(fileUri, mimeType2);
                                        List<ResolveInfo> listQueryIntentActivities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

                                        if (listQueryIntentActivities != null && (!listQueryIntentActivities.isEmpty())) {
                                            int i = 0;
                                            // useBestMatch picks the first resolved activity;
                                            // otherwise the last one is used. With three matches,
                                            // that means index 0 or index 2.
                                            if (localImageLoader.useBestMatch) {
                                                i = 0;
                                            } else {
                                                i = listQueryIntentActivities.size() - 1;
                                            }
                                            defaultIcon = (listQueryIntentActivities.get(i)).loadIcon(packageManager);
                                        }
                                    }
                                }

                                if (defaultIcon == null) {
                                    Resources resources = handler.getResources();
                                    Bitmap bitmap2 = BitmapFactory.decodeResource(handler.getResources(), R.drawable.baseline_android_24);
                                    defaultIcon = new BitmapDrawable(resources, bitmap2);
                                } else {
                                    // The pixel offset is already scaled by density and is used
                                    // as the square's side.
                                    int i2 = ((Context) localImageLoader.source).getResources().getDimensionPixelOffset(R.dimen.image_size);
                                    defaultIcon = SpyUtils.scaleDrawable(defaultIcon, i2, i2);
                                }

                                // The placeholder is stored on the model only; this method does
                                // not put it on the view.
                                model.mIcon = defaultIcon;
                            }

                            ThumbnailViews holder = new ThumbnailViews();
                            holder.imageView = imageView;
                            holder.media = model;
                            // The worker task gets the image view and model together, so it can
                            // fill this row once the thumbnail is ready.
                            WorkerTask task = new WorkerTask(5, localImageLoader, holder);
                            ((LockedThreadPool) localImageLoader.worker).submit(task);
                        }
                    }
                }
            }
        } else if (mode == 6) {
            // Mode 6 hands the file path and view to a helper that loads the image.
            AppUtils.loadFileImage(this.context, model.filePath, mediaItemHolder.iconView);
        } else if (mode == 3) {
            ImageView imageView2 = mediaItemHolder.iconView;
            // Mode 3 shows the icon of the installed app named by the model's packageName.
            String packageName = ((mediaModel) this.items.get(position)).packageName;
            Bitmap applicationIconAsBitmap = com.bumptech.glide.AppHelpers.getAppIconBitmap(this.context, packageName);
            imageView2.setImageBitmap(applicationIconAsBitmap);
        } else if (mode == 0) {
            // Mode 0 reuses album art cached on the model by an earlier MediaLoaderTask. Only the
            // first bind of an item starts a task.
            if (((mediaModel) this.items.get(position)).audioAlbumArt != null) {
                ImageView imageViewMediaImg = mediaItemHolder.iconView;
                imageViewMediaImg.setImageBitmap(((mediaModel) this.items.get(position)).audioAlbumArt);
            } else {
                Context context = this.context;
                mediaModel absFile = (mediaModel) this.items.get(position);
                ImageView mediaImageView = mediaItemHolder.iconView;
                // The no-argument task is type 0. source, extra and target must be set before
                // execute, because onPreExecute reads source and target right away.
                MediaLoaderTask mediaLoaderTask = new MediaLoaderTask();
                mediaLoaderTask.result = null;
                mediaLoaderTask.source = context;
                mediaLoaderTask.extra = absFile;
                mediaLoaderTask.target = mediaImageView;
                mediaLoaderTask.execute(new Void[0]);
            }
        } else if (mode == 1) {
            // Mode 1 likewise reuses a cached video thumbnail. A null thumbnail from a failed load
            // means the next bind tries again.
            if (((mediaModel) this.items.get(position)).videoThumb != null) {
                ImageView mediaImageView2 = mediaItemHolder.iconView;
                mediaImageView2.setImageBitmap(((mediaModel) this.items.get(position)).videoThumb);
            } else {
                String path = ((mediaModel) this.items.get(position)).filePath;
                ImageView mediaImageView3 = mediaItemHolder.iconView;
                Integer num = position;
                // The position is passed so the finished task can store the thumbnail on the model
                // at that index.
                MediaLoaderTask mediaLoaderTask2 = new MediaLoaderTask(this, path, mediaImageView3, num);
                mediaLoaderTask2.execute(new Void[0]);
            }
        } else if (mode == 4) {
            // Order matters because contains, not endsWith, is used. a.docx also contains ".doc",
            // so .docx is tested first. notes.txt.pdf matches .txt before .pdf.
            if (model.fileName.contains(".docx")) {
                mediaItemHolder.iconView.setImageResource(R.drawable.baseline_docs_24);
            } else if (model.fileName.contains(".doc")) {
                mediaItemHolder.iconView.setImageResource(R.drawable.baseline_doc_24);
            } else if (model.fileName.contains(".txt")) {
                mediaItemHolder.iconView.setImageResource(R.drawable.baseline_text_24);
            } else if (model.fileName.contains(".pdf")) {
                mediaItemHolder.iconView.setImageResource(R.drawable.baseline_pdf_24);
            } else if (model.fileName.contains(".ppt")) {
                mediaItemHolder.iconView.setImageResource(R.drawable.baseline_ppt_24);
            } else if (model.fileName.contains(".xls")) {
                mediaItemHolder.iconView.setImageResource(R.drawable.baseline_xls_24);
            } else {
                mediaItemHolder.iconView.setImageResource(R.drawable.baseline_text_24);
            }
        } else if (mode == 5) {
            mediaItemHolder.iconView.setImageResource(2131231109);
        } else {
            mediaItemHolder.iconView.setImageResource(R.drawable.baseline_android_24);
        }
        mediaItemHolder.nameView.setText(model.fileName);

        if (model.isSelected) {
            mediaItemHolder.checkView.setVisibility(View.VISIBLE);
        } else {
            mediaItemHolder.checkView.setVisibility(View.GONE);
        }

        // The holders' onClick reads this tag to find their row. Without it, a click ends early at
        // position -1.
        mediaItemHolder.itemView.setTag(mediaItemHolder);
        mediaItemHolder.itemView.setOnLongClickListener(this.longClickListener);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // getItemViewType always returns 1, so only MediaGridHolder is ever created here.
        // onBindViewHolder casts to that type. Types other than 1 and 2 return null.
        if (viewType == 1) {
            View view = StringUtils.inflate(parent, R.layout.layout_folder_preview, parent, false);
            return new MediaGridHolder(this, view);
        } else if (viewType == 2) {
            View view2 = StringUtils.inflate(parent, R.layout.items_collage, parent, false);
            return new MediaItemHolder(this, view2);
        } else return null;
    }

    @Override
    public final int getItemViewType(int position) {
        return 1;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public MediaAdapter(
            Context context,
            ArrayList<mediaModel> list,
            int i,
            MediaFolderActivity baseActivity,
            MediaFolderActivity baseActivity2) {
        new ArrayList();
        this.selectionMode = false;
        this.longClickListener = new LongClickHandler(this, 1);
        this.items = list;
        this.context = context;
        this.viewType = i;
        this.activity = baseActivity;
        this.folderActivity = baseActivity2;
        this.iconCache = new Dispatcher(context);
    }

    /**
     * Scans the whole list and sets selectionMode to true if any item is selected. An empty list,
     * or deselecting the last selected item, gives false and ends selection mode.
     */
    public static final boolean updateSelectionFlag(MediaAdapter mediaAdapter, ArrayList<mediaModel> list) {
        int size = list.size();
        boolean zBooleanValue = false;

        for (int i = 0; i < size; i++) {
            mediaModel absFile = list.get(i);

            if (absFile.isSelected) {
                zBooleanValue = true;
            }
        }
        mediaAdapter.selectionMode = zBooleanValue;
        return zBooleanValue;
    }
}

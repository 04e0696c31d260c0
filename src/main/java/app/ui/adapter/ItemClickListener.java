/*
 * Handles clicks on ItemListAdapter rows in one of two modes, fixed by which constructor was used.
 * Mode 0 opens the clicked FileMetadata through the DuplicateFileActivity, reached via the
 * adapter's listener holder. Type 2 entries go to an image viewer, APK files go to the package
 * installer, type 0 entries start a background coroutine, and anything else is passed to
 * AppUtils.openFile. Mode 1 flips the item's uploaded flag and asks the activity to reload. Both
 * modes find the item from the holder's current adapter position, so the holder must still be
 * bound when the click arrives.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.TrashDuplicatesCoroutine;
import app.filemodel.FileMetadata;
import app.util3.AppUtils;

import landatro.device.manager.activity.DuplicateFileActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Set to 0 by the two-argument constructor and 1 by the three-argument one; onClick switches
     * on it.
     */
    public final int mode;
    public final ItemListAdapter owner;
    public final AppSectionViewHolder holder;

    /**
     * The FileMetadata argument is not stored; the clicked item is read from the adapter at click
     * time.
     */
    public ItemClickListener(ItemListAdapter itemListAdapter, AppSectionViewHolder appSectionViewHolder, FileMetadata fileMetadata) {
        this.mode = 1;
        this.owner = itemListAdapter;
        this.holder = appSectionViewHolder;
    }

    public ItemClickListener(ItemListAdapter itemListAdapter, AppSectionViewHolder appSectionViewHolder) {
        this.mode = 0;
        this.owner = itemListAdapter;
        this.holder = appSectionViewHolder;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        ItemListAdapter itemListAdapter = this.owner;
        switch (this.mode) {
            case 0:
                // In mode 0 nothing happens when the adapter has no listener or its owner has no
                // activity callback.
                ItemBindingViewHolder itemBindingViewHolder = itemListAdapter.listener;
                if (itemBindingViewHolder != null) {
                    List list = itemListAdapter.items;
                    // This is the item at the holder's adapter position. A null list yields null,
                    // which fails the non-null check below.
                    FileMetadata fileMetadata2 = list != null ? (FileMetadata) list.get(viewHolder.getAdapterPosition()) : null;
                    Intrinsics.checkNotNull(fileMetadata2);
                    DuplicateFileActivity duplicateFileActivity = (DuplicateFileActivity) itemBindingViewHolder.owner.callback;
                    if (duplicateFileActivity != null) {
                        Context context = duplicateFileActivity.getContext();
                        String filePath = fileMetadata2.getFilePath();
                        Integer type = fileMetadata2.getType();
                        // Type is checked before the file name, so a type 2 entry opens in the
                        // image viewer even if its name ends in .apk. A null type counts as
                        // neither 2 nor 0.
                        if (type == null || type.intValue() != 2) {
                            if (!StringsKt.endsWith(fileMetadata2.getFileName(), ".apk", true)) {
                                Integer type2 = fileMetadata2.getType();
                                // Types other than 0 that are not APKs are opened as files.
                                if (type2 == null || type2.intValue() != 0) {
                                    try {
                                        // openFile does not declare IOException; this keeps the catch clause valid
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        AppUtils.openFile(context, new File(fileMetadata2.getFilePath()));
                                    } catch (IOException e) {
                                    }
                                } else {
                                    // For type 0, the coroutine gets the item's index in the
                                    // activity's results (-1 if the item is absent). It runs on
                                    // the IO dispatcher in the activity's lifecycle scope, so it
                                    // is cancelled along with that lifecycle.
                                    ArrayList arrayList = duplicateFileActivity.results;
                                    int indexOf = arrayList.indexOf(fileMetadata2);
                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(duplicateFileActivity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new TrashDuplicatesCoroutine(duplicateFileActivity, indexOf, null));
                                }
                            } else {
                                // For a case-insensitive .apk match, the installer is asked to
                                // open a content URI built by FileProvider. 268435456 is
                                // FLAG_ACTIVITY_NEW_TASK, flag 1 grants read access to the URI,
                                // and request code 8 identifies the result.
                                Intent intent = new Intent("android.intent.action.INSTALL_PACKAGE");
                                intent.setFlags(268435456);
                                Uri uri = FileProvider.getUriForFile(context, "landatro.device.manager.com.vansuita.pickimage.provider", new File(fileMetadata2.getFilePath()));
                                intent.addFlags(1);
                                intent.setData(uri);
                                duplicateFileActivity.startActivityForResult(intent, 8);
                            }
                        } else {
                            // For type 2, the viewer gets the paths of every type 2 result in
                            // activity order, plus this path's index among them. For example,
                            // results typed 2, 0, 2 with this file third give two paths and index
                            // 1.
                            ArrayList arrayList2 = new ArrayList();
                            Iterator iterator = duplicateFileActivity.results.iterator();
                            Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                                FileMetadata fileMetadata3 = (FileMetadata) next;
                                Integer type3 = fileMetadata3.getType();
                                if (type3 != null && type3.intValue() == 2) {
                                    arrayList2.add(fileMetadata3.getFilePath());
                                }
                            }
                            int indexOf2 = arrayList2.indexOf(filePath);
                            // If the viewer reports failure, the file is opened directly instead,
                            // and an IOException is only printed.
                            if (!AppUtils.openImageViewer(context, new ArrayList(CollectionsKt.toList(arrayList2)), indexOf2)) {
                                File file = new File(fileMetadata2.getFilePath());
                                try {
                                    // openFile does not declare IOException; this keeps the catch clause valid
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    AppUtils.openFile(context, file);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    break;
                }
                break;
            default:
                // In mode 1 the toggle is skipped when the list is null, but the activity still
                // reloads.
                List list2 = itemListAdapter.items;
                FileMetadata fileMetadata4 = list2 != null ? (FileMetadata) list2.get(viewHolder.getAdapterPosition()) : null;
                if (fileMetadata4 != null) {
                    fileMetadata4.uploaded = !fileMetadata4.uploaded;
                }
                ItemBindingViewHolder itemBindingViewHolder2 = itemListAdapter.listener;
                if (itemBindingViewHolder2 != null) {
                    DuplicateFileActivity duplicateFileActivity2 = (DuplicateFileActivity) itemBindingViewHolder2.owner.callback;
                    if (duplicateFileActivity2 != null) {
                        duplicateFileActivity2.loadDuplicateImages();
                    }
                }
                break;
        }
    }
}

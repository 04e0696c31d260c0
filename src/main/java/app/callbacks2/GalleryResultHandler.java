/*
 * Handles results and item events for VaultLockedGallery as a one-argument Kotlin function, with
 * the branch fixed by the action code. Action 0 ends a vault operation: it dismisses the progress
 * dialog and reports a missing key or a failure count. It then clears the selection and reloads.
 * Action 1 dismisses the dialog after an error. Action 2 handles a tapped entry, by toggling its
 * selection in grid view or opening it by filter type. Action 3 replaces thumbnail paths in a
 * loaded list with decrypted ones and returns the list; any other action stores a list and redraws
 * the grid.
 */
package app.callbacks2;

import android.content.Context;
import android.content.Intent;

import app.core.StringUtils;
import app.core.VaultOpResult;
import app.data2.FileEntry;
import app.databinding.ContentListBinding2;
import app.util3.AppUtils;
import app.util3.StoragePaths;

import landatro.device.manager.activity.ImageViewerActivity;
import landatro.device.manager.activity.VaultLockedGallery;

import autofill.SqlBinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class GalleryResultHandler implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final VaultLockedGallery gallery;

    public GalleryResultHandler(VaultLockedGallery vaultLockedGallery, int i) {
        this.action = i;
        this.gallery = vaultLockedGallery;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        VaultLockedGallery vaultLockedGallery = this.gallery;
        switch (action) {
            case 0:
                VaultOpResult vaultOpResult = (VaultOpResult) obj;
                int i2 = VaultLockedGallery.DEFAULT_INDEX;
                vaultLockedGallery.dismissProgressDialog();
                // A missing key takes priority, so the failure-count toast appears only when the
                // key was present.
                if (vaultOpResult.missingKey) {
                    String string = vaultLockedGallery.getString(2131953673);
                    String string2 = vaultLockedGallery.getString(2131953672);
                    String string3 = vaultLockedGallery.getString(2131953025);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    BaseActivity.showInfoDialogDefaults(vaultLockedGallery, string, string2, string3, null, null, 24);
                } else {
                    int failedCount = vaultOpResult.failedCount;
                    // No toast appears when nothing failed. For example, a failedCount of 3 is
                    // formatted into the message string.
                    if (failedCount > 0) {
                        String string4 = vaultLockedGallery.getString(2131953675, Integer.valueOf(failedCount));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        vaultLockedGallery.showToast(string4);
                    }
                }
                // These steps run after either report, so the selection is emptied and the action
                // button deselected before loadData refreshes the list.
                vaultLockedGallery.getMediaList().clear();
                vaultLockedGallery.getBinding().action.setSelected(false);
                vaultLockedGallery.loadData();
                return unit;
            case 1:
                Throwable throwable = (Throwable) obj;
                int i3 = VaultLockedGallery.DEFAULT_INDEX;
                vaultLockedGallery.dismissProgressDialog();
                throwable.printStackTrace();
                return unit;
            case 2:
                FileEntry fileEntry = (FileEntry) obj;
                int i4 = VaultLockedGallery.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileEntry, "it");
                // In grid view the entry's pending flag decides whether it joins or leaves the
                // selection list. The contains checks keep the same entry from being added twice
                // or removed when absent.
                if (vaultLockedGallery.isGridView) {
                    if (fileEntry.pending && !vaultLockedGallery.getMediaList().contains(fileEntry)) {
                        vaultLockedGallery.getMediaList().add(fileEntry);
                    } else if (!fileEntry.pending && vaultLockedGallery.getMediaList().contains(fileEntry)) {
                        vaultLockedGallery.getMediaList().remove(fileEntry);
                    }
                    ContentListBinding2 binding = vaultLockedGallery.getBinding();
                    boolean isEmpty = vaultLockedGallery.getMediaList().isEmpty();
                    // The action button stays selected while at least one entry is selected;
                    // removing the last one deselects it.
                    binding.action.setSelected(!isEmpty);
                } else {
                    // Outside grid view, the filter type from filterTypeLazy picks what happens.
                    // Value 0 opens ImageViewerActivity. Values 1, 2 and 3 launch the video, audio
                    // and document decrypt coroutines, and null or any other value does nothing.
                    Integer value = (Integer) vaultLockedGallery.filterTypeLazy.getValue();
                    if (value != null && value.intValue() == 0) {
                        ArrayList arrayList = AppUtils.imageList;
                        ArrayList arrayList2 = new ArrayList();
                        // AppUtils.imageList is replaced by a new list holding one path per
                        // mediaList entry in the same order, so positions in it match indexOf on
                        // mediaList.
                        AppUtils.imageList = arrayList2;
                        Iterator it = vaultLockedGallery.mediaList.iterator();
                        while (it.hasNext()) {
                            FileEntry entry = (FileEntry) it.next();
                            int mode = StringUtils.NONE;
                            // path starts empty, so an entry whose chosen path is null still adds
                            // an empty string and the list length stays equal to mediaList's.
                            String path = "";
                            // Entries without a thumbnail are shown from their destination path
                            if (StringUtils.isEmpty(entry.getThumbPath())) {
                                String destPath = entry.getDestPath();
                                if (destPath != null) {
                                    path = destPath;
                                }
                                arrayList2.add(path);
                                continue;
                            }
                            String thumbPath = entry.getThumbPath();
                            if (thumbPath != null) {
                                path = thumbPath;
                            }
                            arrayList2.add(path);
                        }
                        Context context = vaultLockedGallery.getContext();
                        // indexOf returns -1 if the tapped entry is not in mediaList.
                        Integer valueOf = Integer.valueOf(vaultLockedGallery.mediaList.indexOf(fileEntry));
                        Intent intent = new Intent(context, (Class<?>) ImageViewerActivity.class);
                        intent.putExtra(StoragePaths.positionKey, valueOf);
                        intent.putExtra("ARG_SHOW_DELETE_BUTTON", false);
                        SqlBinder.startActivitySafely(context, intent);
                    } else if (value == null || value.intValue() != 1) {
                        if (value == null || value.intValue() != 2) {
                            if (value != null && value.intValue() == 3) {
                                // Each decrypt coroutine runs in the activity's lifecycle scope,
                                // so it is cancelled when that lifecycle is destroyed.
                                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(vaultLockedGallery), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new DecryptDocumentCoroutine(vaultLockedGallery, fileEntry).run(c));
                            }
                        } else {
                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(vaultLockedGallery), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new DecryptAudioCoroutine(vaultLockedGallery, fileEntry).run(c));
                        }
                    } else {
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(vaultLockedGallery), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new DecryptVideoCoroutine(vaultLockedGallery, fileEntry).run(c));
                    }
                }
                return unit;
            case 3:
                List list = (List) obj;
                int i5 = VaultLockedGallery.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "t");
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    FileEntry fileEntry2 = (FileEntry) it2.next();
                    int mode = StringUtils.NONE;
                    // Only entries that have a thumbnail path are processed. Their thumbPath is
                    // overwritten in place with the path of the file that decryptThumbnail
                    // returns, and the same list object is returned with those changes.
                    if (!StringUtils.isEmpty(fileEntry2.getThumbPath())) {
                        fileEntry2.setThumbPath(com.bumptech.glide.MiscHelpers.decryptThumbnail(vaultLockedGallery.getContext(), vaultLockedGallery.getEncryptionHelper(), fileEntry2).getPath());
                    }
                }
                return list;
            default:
                List list2 = (List) obj;
                int i6 = VaultLockedGallery.DEFAULT_INDEX;
                // The incoming list is copied into a new ArrayList, so later changes to mediaList
                // do not alter the caller's list. The grid is redrawn afterwards.
                vaultLockedGallery.mediaList = new ArrayList((Collection) list2);
                vaultLockedGallery.refreshGrid();
                return unit;
        }
    }
}

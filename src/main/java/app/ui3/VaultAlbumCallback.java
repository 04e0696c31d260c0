/*
 * Kotlin Function1 used by VaultMediaFragment in three modes. Mode 0 turns a list of
 * ExtendedFileEntry into DeviceInfo rows for the album list. Mode 1 binds such a list to the
 * recycler view with an empty-state message. Mode 2, the default branch, opens VaultLockedGallery
 * for a tapped album. Mode 1 creates a mode 2 instance as the adapter's click callback, so taps on
 * album rows come back into this class. Modes 1 and 2 return Unit, and mode 0 returns the new
 * list.
 */
package app.ui3;

import app.databinding.RecyclerTextBindingBase;

import android.content.Context;
import android.content.Intent;

import landatro.device.manager.activity.VaultLockedGallery;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MultiTypeAdapter;
import app.crypto.CipherHelper;
import app.data2.ExtendedFileEntry;
import app.core.StringUtils;
import app.model3.DeviceInfo;
import com.bumptech.glide.MiscHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VaultAlbumCallback implements Function1 {
    public final int mode;
    public final VaultMediaFragment fragment;

    public VaultAlbumCallback(VaultMediaFragment fragment, int type) {
        this.mode = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Media type used when userIdLazy yields null.
        int defaultMediaType = 0;
        final VaultMediaFragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                List list = (List) obj;
                // Throws if the list is null; an empty list gives an empty result.
                Intrinsics.checkNotNullParameter(list, "t");
                ArrayList arrayList = new ArrayList();
                for (ExtendedFileEntry fileEntry : (List<ExtendedFileEntry>) list) {
                    DeviceInfo deviceInfo = new DeviceInfo();
                    deviceInfo.folderName = fileEntry.getAlbum();
                    // The album row's label (MultiTypeAdapter) reads the folder name as brand, as the
                    // gallery's folders carry it.
                    deviceInfo.brand = fileEntry.getAlbum();
                    // rooted marks albums with no file left to upload to Drive; batteryLevel
                    // carries the album's file count.
                    deviceInfo.rooted = fileEntry.unSyncedFiles <= 0;
                    deviceInfo.batteryLevel = fileEntry.filesCount;
                    int i = StringUtils.SOURCE_NONE;
                    // For a non-blank thumbnail path, the thumbnail is decrypted with the
                    // fragment's CipherHelper and the resulting file's path is used; otherwise the
                    // entry's destination path serves as the row image.
                    if (!StringUtils.isBlank(fileEntry.getThumbPath())) {
                        Context context = fragment.getContext();
                        CipherHelper cipherHelper = fragment.encryptionHelper;
                        if (cipherHelper != null) {
                            deviceInfo.osVersion = MiscHelpers.decryptThumbnail(context, cipherHelper, fileEntry).getPath();
                        } else {
                            // encryptionHelper must be set before mode 0 runs on any entry with a
                            // thumbnail; otherwise this throws
                            // UninitializedPropertyAccessException.
                            Intrinsics.throwUninitializedPropertyAccessException("encryptionHelper");
                            throw null;
                        }
                    } else {
                        deviceInfo.osVersion = fileEntry.getDestPath();
                    }
                    arrayList.add(deviceInfo);
                }
                return arrayList;
            }
            case 1: {
                ArrayList arrayList2 = (ArrayList) obj;
                // Null and empty lists both show the message view; 0 and 8 are View.VISIBLE and
                // View.GONE.
                if (arrayList2 == null || arrayList2.isEmpty()) {
                    fragment.getBinding().textView.setVisibility(0);
                    RecyclerTextBindingBase binding = fragment.getBinding();
                    String string = fragment.getString(2131952929);
                    binding.textView.setText(string);
                } else {
                    fragment.getBinding().textView.setVisibility(8);
                }
                // The adapter is only built while the fragment has a context.
                if (fragment.getContext() != null) {
                    RecyclerTextBindingBase binding2 = fragment.getBinding();
                    // The value of userIdLazy goes to the adapter as is, null included.
                    Integer value = (Integer) fragment.userIdLazy.getValue();
                    // Throws if the list was null, after the empty message has already been shown.
                    Intrinsics.checkNotNull(arrayList2);
                    VaultAlbumCallback onAlbumClick = new VaultAlbumCallback(fragment, 2);
                    MultiTypeAdapter adapter = new MultiTypeAdapter(value, arrayList2, onAlbumClick);
                    binding2.recyclerView.setAdapter(adapter);
                }
                return unit;
            }
            default: {
                final DeviceInfo deviceInfo2 = (DeviceInfo) obj;
                // Throws if the tapped item is null.
                Intrinsics.checkNotNullParameter(deviceInfo2, "it");
                // Forces initialization of the gallery class before launching it.
                int i = VaultLockedGallery.CLASS_INIT;
                Context context = fragment.getContext();
                Integer value = (Integer) fragment.userIdLazy.getValue();
                // A null value falls back to 0.
                int mediaType = value != null ? value.intValue() : defaultMediaType;
                String folderName = deviceInfo2.folderName;
                Intrinsics.checkNotNullExpressionValue(folderName, "getFolderName(...)");
                Intent intent = new Intent(context, VaultLockedGallery.class);
                intent.putExtra("ARG_ALBUM_NAME", folderName);
                intent.putExtra("ARG_MEDIA_TYPE", mediaType);
                // getContext can be null once the fragment is detached; the intent is then built
                // but not started.
                if (context != null) {
                    context.startActivity(intent);
                }
                return unit;
            }
        }
    }
}

package app.files.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.TitleAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import landatro.device.manager.activity.DeviceStorageAnalyzerMainActivity;
import landatro.device.manager.ui.dashboard.files.FilesFragment;

import listeners.SectionCallback;

/**
 * The Files tab's observers and actions. Observers: 0 scan done and 6 scan loading (recent-files
 * footer), 7 the recent-file groups, 8 internal and 9 external storage figures. Actions: 1 opens
 * the large and old files screen, 2 opens a tapped recent file.
 */
public final class FilesActionHandler implements Function0<Unit>, Function1<Object, Unit>, SectionCallback {
    public final FilesFragment fragment;
    public final int kind;

    public FilesActionHandler(FilesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // The analyzer opens on the path it is given, as the storage overview's button gives it.
        fragment.startActivity(new Intent(fragment.requireContext(), DeviceStorageAnalyzerMainActivity.class)
                .putExtra(app.util3.StoragePaths.pathKey, android.os.Environment.getExternalStorageDirectory() + ""));
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0: {
                RecentFilesAdapter footer = (RecentFilesAdapter) fragment.mediaSection.getValue();
                footer.done = Boolean.TRUE.equals(value);
                footer.notifyItemChanged(0);
                break;
            }
            case 6: {
                RecentFilesAdapter footer = (RecentFilesAdapter) fragment.mediaSection.getValue();
                footer.loading = Boolean.TRUE.equals(value);
                footer.notifyItemChanged(0);
                break;
            }
            case 7:
                ((TitleAdapter) fragment.storageSection.getValue()).submitList(value instanceof List ? new ArrayList<>((List<?>) value) : null);
                break;
            case 8: {
                StorageSummaryAdapter summary = (StorageSummaryAdapter) fragment.appsSection.getValue();
                summary.internal = (StorageInfo) value;
                summary.notifyItemChanged(0);
                break;
            }
            case 9: {
                StorageSummaryAdapter summary = (StorageSummaryAdapter) fragment.appsSection.getValue();
                summary.external = (StorageInfo) value;
                summary.notifyItemChanged(0);
                break;
            }
            default:
                openFile(value);
                break;
        }
        return Unit.INSTANCE;
    }

    /** Opens a tapped file with the app the system picks for its type. */
    public final void openFile(Object item) {
        if (!(item instanceof File)) {
            return;
        }
        File file = (File) item;
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Uri uri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type == null ? "*/*" : type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}

package provider;

import android.app.Application;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.model3.FileEntry;

import response.ApiResponse;
import response.ResultStatus;

/**
 * Lists the VCF files on the device's storage for the local contacts import screen. vcfFiles holds
 * LOADING until the scan ends, then SUCCESS with the files (FileEntry rows), or ERROR.
 */
public final class ContactsViewModel extends AndroidViewModel {
    public final Lazy vcfFiles;

    public ContactsViewModel(Application application) {
        super(application);
        // The live data and its scan start on the first read of vcfFiles.
        this.vcfFiles = LazyKt.lazy(() -> {
            MutableLiveData liveData = new MutableLiveData(new ApiResponse(ResultStatus.LOADING, null, ""));
            new Thread(() -> liveData.postValue(loadVcfFiles())).start();
            return liveData;
        });
    }

    /** Queries the media store for files whose name ends in .vcf, newest first. */
    public final ApiResponse loadVcfFiles() {
        ArrayList<FileEntry> files = new ArrayList<>();
        String[] projection = {"_data", "_display_name", "date_modified"};
        try (Cursor cursor = getApplication().getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, "_data LIKE ?", new String[]{"%.vcf"}, "date_modified DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                FileEntry entry = new FileEntry();
                entry.path = path;
                entry.name = cursor.getString(1) != null ? cursor.getString(1) : new File(path).getName();
                // size holds the file's date in milliseconds since the epoch (the media store keeps
                // seconds), which the list shows as the backup date, as for the Drive files.
                entry.size = cursor.getLong(2) * 1000L;
                entry.type = "vcf";
                files.add(entry);
            }
        } catch (Exception e) {
            return new ApiResponse(ResultStatus.ERROR, null, e.getMessage());
        }
        return new ApiResponse(ResultStatus.SUCCESS, files, "");
    }
}

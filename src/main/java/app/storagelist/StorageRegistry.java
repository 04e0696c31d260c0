package app.storagelist;

import android.os.Environment;

import java.util.ArrayList;

/** The storage roots the file screens browse; the primary shared storage is always the first. */
public final class StorageRegistry {
    public static final ArrayList<String> directories = new ArrayList<>();

    static {
        directories.add(Environment.getExternalStorageDirectory().getPath());
    }

    private StorageRegistry() {
    }
}

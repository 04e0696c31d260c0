package app.ui3;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.model3.ShortcutEntry;

import com.google.api.services.drive.Drive;

/**
 * The Drive backup screen's delete: each chosen entry's Drive file (its label is the Drive file
 * id) is deleted, and the entries deleted are added to removed, which the screen then drops from
 * its list. Without a Drive service (no signed-in account) nothing is deleted and the result is
 * false.
 */
public final class FileFetchTask implements Callable<Boolean> {
    public final ArrayList entries;
    public final Drive drive;
    public final ArrayList removed;

    public FileFetchTask(ArrayList entries, Drive drive, ArrayList removed) {
        this.entries = entries;
        this.drive = drive;
        this.removed = removed;
    }

    @Override
    public final Boolean call() throws Exception {
        if (this.drive == null) {
            return Boolean.FALSE;
        }
        for (Object item : this.entries) {
            ShortcutEntry entry = (ShortcutEntry) item;
            this.drive.files().delete(entry.label).execute();
            this.removed.add(entry);
        }
        return Boolean.TRUE;
    }
}

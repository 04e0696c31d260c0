/*
 * Wraps FileObserver for a path and event mask; every event received is ignored.
 */
package app.core;

import android.os.FileObserver;

public final class FileChangeObserver extends FileObserver {
    public FileChangeObserver(String path, int i) {
        super(path, i);
    }

    @Override // android.os.FileObserver
    public final void onEvent(int i, String str) {
    }
}

package fileops;

import java.io.File;

/** A move's outcome and the file it produced (null when nothing was written). */
public final class FileOpResult {
    public final OperationResult status;
    public final File file;

    public FileOpResult(OperationResult status, File file) {
        this.status = status;
        this.file = file;
    }
}

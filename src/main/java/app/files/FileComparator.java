/*
 * Orders FileItem objects for sorting by one key chosen by sortMode: 0 is the extension, 1 the
 * modification time, 2 the lower-cased name, and any other value the file length. Keys are read
 * from the items at each comparison, and the descending flag picks which item is the left operand.
 */
package app.files;

import java.util.Comparator;

public final class FileComparator implements Comparator {
    public final boolean descending;
    public final int sortMode;

    public FileComparator(boolean descending, int sortMode) {
        this.sortMode = sortMode;
        this.descending = descending;
    }

    @Override
    public final int compare(Object a, Object b) {
        FileItem fileA = (FileItem) a;
        FileItem fileB = (FileItem) b;
        FileItem fileItem;
        // The flag decides which operand is compared against the other.
        if (this.descending) {
            fileItem = fileA;
        } else {
            fileItem = fileB;
        }
        // With descending true the call returns a compared to b; with false it returns b compared
        // to a, so lengths 10 and 20 then give a positive result.
        if (!this.descending) {
            fileB = fileA;
        }
        fileA = fileB;
        return switch (this.sortMode) {
            case 0 -> fileItem.extension.compareTo(fileA.extension);
            // Reads the time from disk on each call rather than the cached lastModified field; a
            // missing file reads as 0.
            case 1 -> Long.valueOf(fileItem.file.lastModified()).compareTo(Long.valueOf(fileA.file.lastModified()));
            case 2 -> fileItem.file.getName().toLowerCase().compareTo(fileA.file.getName().toLowerCase());
            default -> Long.valueOf(fileItem.file.length()).compareTo(Long.valueOf(fileA.file.length()));
        };
    }
}

package app.data2;

/**
 * A FileEntry with the two counts of its album row (AlbumQuery): all files and those not on Drive yet.
 */
public final class ExtendedFileEntry extends FileEntry {
    public int filesCount;
    public int unSyncedFiles;
}

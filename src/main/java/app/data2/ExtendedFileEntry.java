package app.data2;

/**
 * A FileEntry with two extra public index fields; nothing shown here sets them.
 */
public final class ExtendedFileEntry extends FileEntry {
    public int primaryIndex;
    public int secondaryIndex;
}

package fileio;

import files.FileUtils;

import java.io.File;

/** File-name helpers of the vault import. */
public final class FileExtensions {
    private FileExtensions() {
    }

    /** The text after the last dot of the name ("" when there is none). */
    public static String getExtension(File file) {
        return FileUtils.getFileExtension(file);
    }

    /** The album a file goes to: the name of its folder. */
    public static String getAlbumName(File folder) {
        return folder.getName();
    }
}

/*
 * Holds three untyped lists for files, folders and selected files, null until assigned.
 */
package app.files;

import java.util.ArrayList;

public final class FileLists {
    public ArrayList files;
    public ArrayList folders;
    public ArrayList selectedFiles;
}

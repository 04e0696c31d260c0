package app.filescan;

/**
 * Told when a directory scan started by ClientHelper.startDirectoryTask has finished, so the
 * browser can refresh its list and menu.
 */
public interface DirectoryScanListener {
    void refreshState();
}

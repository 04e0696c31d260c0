package app.storage;

import app.core.VaultManager;

import java.io.File;

/**
 * The vault's folder on the external storage (VaultManager.tempFolderLazy), which the media
 * queries leave out and under which the vault keeps its database.
 */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    public static File getExcludedFolder() {
        return (File) VaultManager.tempFolderLazy.getValue();
    }

    /** The same folder under the name the vault's import and restore code uses. */
    public static File getVaultDir() {
        return getExcludedFolder();
    }

    public static String getRootPath() {
        return getExcludedFolder().getPath();
    }
}

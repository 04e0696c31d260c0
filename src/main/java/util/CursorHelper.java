package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * File helpers of the password backup and its restore.
 */
public final class CursorHelper {
    private CursorHelper() {
    }

    /**
     * Extracts every entry of the zip file into destDir, keeping the entries' relative paths and
     * replacing files that exist.
     */
    public static void unzip(String zipPath, String destDir) throws IOException {
        File root = new File(destDir);
        try (InputStream in = new FileInputStream(zipPath); ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(root, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (OutputStream out = new FileOutputStream(target)) {
                    int read;
                    while ((read = zip.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }

    /**
     * Writes a zip file holding the one file, under its path relative to baseDir (so that unzip
     * into baseDir puts it back in place), and returns the zip file.
     */
    public static File zip(File file, File baseDir, File zipFile) throws IOException {
        String name = baseDir.toURI().relativize(file.toURI()).getPath();
        try (InputStream in = new FileInputStream(file); ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFile))) {
            zip.putNextEntry(new ZipEntry(name));
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                zip.write(buffer, 0, read);
            }
            zip.closeEntry();
        }
        return zipFile;
    }
}

package files;

import android.content.Context;
import android.os.Handler;

import app.album.TaskDispatcher;
import app.files.FileItem;
import app.files.FileLists;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * The file browser's directory scanner: a thread that lists root (and, when recursive, every
 * folder below it), sorts the entries into FileItems and hands them to listener as message 500
 * with a FileLists: selectedFiles holds the storage root (rootPath) when it is listed, folders the
 * other folders and files the files that pass the filters. A scan that was cancelled sends
 * nothing. scanning is true while it runs; noMediaPresent tells whether root holds a .nomedia file.
 */
public final class DirectoryScanTask extends Thread {
    public volatile boolean cancelled;
    public volatile boolean scanning;
    public boolean noMediaPresent;
    public boolean recursive;
    public File root;
    public Context context;
    public Handler listener;
    public TaskDispatcher dispatcher;
    public String fileType = "";
    public String mimeType = "";
    public String rootPath;
    public boolean writableOnly;
    public boolean directoriesOnly;

    public DirectoryScanTask(String name) {
        super(name);
    }

    @Override
    public void run() {
        this.scanning = true;
        try {
            FileLists lists = new FileLists();
            lists.selectedFiles = new ArrayList();
            lists.folders = new ArrayList();
            lists.files = new ArrayList();
            this.noMediaPresent = new File(this.root, ".nomedia").exists();
            scan(this.root, lists);
            if (this.cancelled) {
                return;
            }
            Collections.sort(lists.folders);
            Collections.sort(lists.files);
            this.listener.obtainMessage(500, lists).sendToTarget();
        } finally {
            this.scanning = false;
        }
    }

    private void scan(File directory, FileLists lists) {
        File[] children = directory.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (this.cancelled) {
                return;
            }
            if (child.isDirectory()) {
                if (child.getAbsolutePath().equals(this.rootPath)) {
                    lists.selectedFiles.add(new FileItem(this.context, child));
                } else {
                    lists.folders.add(new FileItem(this.context, child));
                }
                if (this.recursive) {
                    scan(child, lists);
                }
            } else if (!this.directoriesOnly && !(this.writableOnly && !child.canWrite()) && matches(child.getName())) {
                lists.files.add(new FileItem(this.context, child));
            }
        }
    }

    // An empty filter lets every file through. The file type is an extension ("pdf" or ".pdf");
    // the MIME filter may end in "/*" to take a whole family ("image/*").
    private boolean matches(String name) {
        String lowerName = name.toLowerCase(Locale.ROOT);
        if (!this.fileType.isEmpty()) {
            String extension = this.fileType.startsWith(".") ? this.fileType : "." + this.fileType;
            if (!lowerName.endsWith(extension.toLowerCase(Locale.ROOT))) {
                return false;
            }
        }
        if (this.mimeType.isEmpty() || this.mimeType.equals("*/*")) {
            return true;
        }
        String type = this.dispatcher.getMimeType(name);
        if (this.mimeType.endsWith("/*")) {
            return type.startsWith(this.mimeType.substring(0, this.mimeType.length() - 1));
        }
        return type.equals(this.mimeType);
    }
}

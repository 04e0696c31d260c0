package callbacks;

import java.io.File;
import java.util.ArrayList;

public interface FileListCallback {
  /**
   * The files the list has loaded.
   */
  void onItemsLoaded(ArrayList<File> files);
    void onCancelled();

    void onFileOpened(File file);

    void onFileSaved(File file);
}

package callbacks;

import java.io.File;
import java.util.ArrayList;

public interface FileListCallback {
  /**
   * Raw list, so element types are not checked at compile time.
   */
  void onItemsLoaded(ArrayList files);
    void onCancelled();

    void onFileOpened(File file);

    void onFileSaved(File file);
}

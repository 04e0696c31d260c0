package app.picker;

import java.io.File;

/** Told which file or directory was chosen (the path bar reports each directory change). */
public interface FileSelectListener {
    void onFileSelected(File file);
}

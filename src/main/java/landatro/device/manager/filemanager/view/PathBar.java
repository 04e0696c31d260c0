package landatro.device.manager.filemanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import app.pathbar.PathBarMode;
import app.picker.FileSelectListener;

import java.io.File;

/**
 * The file browser's path bar: child 0 shows the current directory, child 1 lets the user type a
 * path. The initial directory is the one the browser started in; changeDirectory moves the current
 * one and tells the listener.
 */
public class PathBar extends ViewFlipper {
    public PathBarMode mode = PathBarMode.STANDARD_INPUT;
    public File currentDirectory;
    public File initialDirectory;
    private FileSelectListener listener;
    private final TextView pathView;
    private final EditText pathEdit;

    public PathBar(Context context) {
        this(context, null);
    }

    public PathBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        pathView = new TextView(context);
        pathEdit = new EditText(context);
        pathEdit.setSingleLine();
        pathEdit.setImeOptions(EditorInfo.IME_ACTION_GO);
        // A typed path is taken when the keyboard's go key is pressed.
        pathEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_GO) {
                return false;
            }
            File typed = new File(v.getText().toString());
            if (typed.isDirectory() && changeDirectory(typed)) {
                setDisplayedChild(0);
                mode = PathBarMode.STANDARD_INPUT;
            }
            return true;
        });
        addView(pathView);
        addView(pathEdit);
        File root = new File("/");
        currentDirectory = root;
        initialDirectory = root;
    }

    public void setInitialDirectory(String path) {
        setInitialDirectory(new File(path));
    }

    public void setInitialDirectory(File dir) {
        initialDirectory = dir;
        setPath(dir);
    }

    public File getInitialDirectory() {
        return initialDirectory;
    }

    public File getCurrentDirectory() {
        return currentDirectory;
    }

    public PathBarMode getMode() {
        return mode;
    }

    public void setOnDirectoryChangedListener(FileSelectListener listener) {
        this.listener = listener;
    }

    /** Shows dir as the current directory without telling the listener. */
    public void setPath(File dir) {
        currentDirectory = dir;
        pathView.setText(dir.getAbsolutePath());
        pathEdit.setText(dir.getAbsolutePath());
    }

    /** Moves to dir and tells the listener; false when dir is not a readable directory. */
    public boolean changeDirectory(File dir) {
        if (!dir.isDirectory() || !dir.canRead()) {
            return false;
        }
        setPath(dir);
        if (listener != null) {
            listener.onFileSelected(dir);
        }
        return true;
    }
}

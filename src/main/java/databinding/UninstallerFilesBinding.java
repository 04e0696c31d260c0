package databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout uninstaller_files, filled in by UninstallerFilesFragment.onCreateView after it
 * has found each of them.
 */
public final class UninstallerFilesBinding {
    public LinearLayout rootLayout;
    public TextView messageView;
    public RecyclerView recyclerView;
    public RelativeLayout loadingLayout;
}

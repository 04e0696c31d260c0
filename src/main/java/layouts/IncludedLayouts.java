package layouts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a file row with a title and a second text line (the Drive file list's row),
 * under the name its callers use. kind tells which row layout built it.
 */
public final class IncludedLayouts implements ViewBinding {
    public final LinearLayout rootView;
    public final Object secondView;
    public final Object thirdView;
    public final int kind;

    public IncludedLayouts(LinearLayout rootView, Object secondView, Object thirdView, int kind) {
        this.rootView = rootView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

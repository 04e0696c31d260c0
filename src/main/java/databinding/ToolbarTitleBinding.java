package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import landatro.device.manager.R;

/**
 * A screen's title bar: the row that holds the title text (toolbar_title_tv), hidden until the
 * screen shows it.
 */
public final class ToolbarTitleBinding implements ViewBinding {
    public final View rootView;
    public final TextView toolbarTitleTv;

    private ToolbarTitleBinding(View rootView, TextView toolbarTitleTv) {
        this.rootView = rootView;
        this.toolbarTitleTv = toolbarTitleTv;
    }

    public static ToolbarTitleBinding bind(View rootView) {
        return new ToolbarTitleBinding(rootView, rootView.findViewById(R.id.toolbar_title_tv));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

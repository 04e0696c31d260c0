package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import landatro.device.manager.R;

/**
 * View binding of the duplicate-contacts type screen (duplicate_type_options): its toolbar and the
 * banner container.
 */
public final class DuplicateTypeOptionBinding implements ViewBinding {
    public final View root;
    public final Toolbar toolbar;
    public final FrameLayout bannerContainer;

    public DuplicateTypeOptionBinding(View root) {
        this.root = root;
        this.toolbar = new Toolbar(root.findViewById(R.id.toolbar));
        this.bannerContainer = root.findViewById(R.id.banner_container);
    }

    public static DuplicateTypeOptionBinding inflate(LayoutInflater inflater) {
        return new DuplicateTypeOptionBinding(inflater.inflate(R.layout.duplicate_type_options, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The toolbar: the close icon and the options group. */
    public static final class Toolbar {
        public final View root;
        public final ImageView clearIcon;
        public final LinearLayout optionLin;

        public Toolbar(View root) {
            this.root = root;
            this.clearIcon = root.findViewById(R.id.clear_icon);
            this.optionLin = root.findViewById(R.id.option_lin);
        }
    }
}

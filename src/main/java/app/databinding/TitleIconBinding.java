package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

/**
 * Holds a title and an icon. Subclasses pass them positionally, so keep the constructor order in
 * step.
 */
public abstract class TitleIconBinding extends h_2 {
    public static final int DEFAULT_STATE = 0;
    public final TextView title;

    public final AppCompatImageView icon;

    public TitleIconBinding(c_2 bindingComponent, View root,
            TextView title, AppCompatImageView icon) {
        super(0, root, bindingComponent);
        this.title = title;
        this.icon = icon;
    }

}

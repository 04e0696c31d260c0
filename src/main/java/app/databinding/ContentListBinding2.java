/*
 * Keeps typed references to an included header binding, two icons, a footer row and a
 * RecyclerView, which a subclass passes in after mapping the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding2 extends androidx.databinding.ViewDataBinding {
    public final ToolbarBinding header;
    public final AppCompatImageView icon;
    public final AppCompatImageView action;
    public final LinearLayout footer;
    public final RecyclerView list;

    public ContentListBinding2(androidx.databinding.DataBindingComponent c, View root, 
            ToolbarBinding header,
            AppCompatImageView icon,
            AppCompatImageView action,
            LinearLayout footer,
            RecyclerView list) {
        // One local field is registered with the base, which leaves room for one observed child;
        // header is the only nested binding held here.
        super(c, root, 1);
        this.header = header;
        this.icon = icon;
        this.action = action;
        this.footer = footer;
        this.list = list;
    }

}

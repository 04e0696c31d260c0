/*
 * Holds a divider, a nested RecyclerView and a title text view for a subclass that inflates the
 * layout and passes them in.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemSectionBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View divider;
    public final RecyclerView recyclerView;
    public final MaterialTextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemSectionBinding(androidx.databinding.DataBindingComponent c, View root, View divider, RecyclerView recyclerView, MaterialTextView titleView) {
        // A count of 0 means no field or nested binding is observed.
        super(c, root, 0);
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

}

/*
 * Abstract binding for a header layout with a title, a subtitle and a list, storing the views it
 * is given and tracking no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {

    public final TextView titleView;

    public final TextView subtitleView;

    public final RecyclerView listView;

    /**
     * The binding component comes fourth here, not first as in the other constructors in this
     * package.
     */
    public ListHeaderBinding(View root, TextView titleView, TextView subtitleView, DataBindingComponent bindingComponent, RecyclerView listView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.listView = listView;
    }
}

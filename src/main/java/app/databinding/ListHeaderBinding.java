package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends h_2 {

    public final TextView titleView;

    public final TextView subtitleView;

    public final RecyclerView listView;

    /**
     * Argument order differs from the other bases: the binding component comes fourth, after the
     * two text views, not first.
     */
    public ListHeaderBinding(View root, TextView titleView, TextView subtitleView, c_2 bindingComponent, RecyclerView listView) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.listView = listView;
    }
}

package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.c_2;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for the layout's container, included toolbar binding and list; the constructor
 * only stores the views it is given.
 */
public abstract class RecyclerContentBinding extends h_2 {

    public final FrameLayout container;
    public final ToolbarBinding toolbarInclude;

    public final RecyclerView recyclerView;

    public RecyclerContentBinding(c_2 _bindingComponent, View _root, FrameLayout _container, ToolbarBinding toolbarInclude, RecyclerView _recyclerView) {
        super(1, _root, _bindingComponent);
        this.container = _container;
        this.toolbarInclude = toolbarInclude;
        this.recyclerView = _recyclerView;
    }
}

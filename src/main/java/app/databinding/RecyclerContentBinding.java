/*
 * Holds a screen made of a frame, an included toolbar binding and a RecyclerView. The constructor
 * stores each argument and asks ViewDataBinding to reserve one observable local field; the frame
 * is also kept under a second name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContentBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final ToolbarBinding toolbarInclude;

    public final RecyclerView recyclerView;
    // The frame, under the name the screen reads to show its banner in.
    public final FrameLayout bannerRectangleAd;

    public RecyclerContentBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout _container, ToolbarBinding toolbarInclude, RecyclerView _recyclerView) {
        super(_bindingComponent, _root, 1);
        this.container = _container;
        this.toolbarInclude = toolbarInclude;
        this.recyclerView = _recyclerView;
        this.bannerRectangleAd = _container;
    }
}

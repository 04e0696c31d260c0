package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder whose only referenced view is the RecyclerView.
 */
public abstract class RecyclerBinding extends ViewDataBinding {

    public static final int flagNone = 0;
    public final RecyclerView recycler;

    public RecyclerBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView recycler2) {
        super(_bindingComponent, _root, 0);
        this.recycler = recycler2;
    }
}

/*
 * Holds a RecyclerView and a MaterialTextView as public final fields set by the constructor, with
 * no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerTextBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final MaterialTextView textView;

    public RecyclerTextBindingBase(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView, MaterialTextView textView) {
        // Zero local fields, so no observers are created.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}

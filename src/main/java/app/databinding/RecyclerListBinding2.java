/*
 * Holds one RecyclerView as a final field for a subclass to fill.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final RecyclerView itemList;

    public RecyclerListBinding2(DataBindingComponent bindingComponent, View view, RecyclerView itemList) {
        // Zero observed local fields, so nothing here is watched for changes.
        super(bindingComponent, view, 0);
        this.itemList = itemList;
    }
}

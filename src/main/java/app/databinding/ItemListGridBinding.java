/*
 * Abstract holder for a list screen: a RecyclerView, a header text and three cell texts. The
 * constructor only stores the views and passes 0 local fields, as none is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListGridBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView itemList;
    public final TextView headerText;
    public final TextView firstCell;
    public final TextView secondCell;
    public final TextView thirdCell;

    public ItemListGridBinding(androidx.databinding.DataBindingComponent component, View root
        , RecyclerView itemList
        , TextView headerText
        , TextView firstCell
        , TextView secondCell
        , TextView thirdCell
    ) {
        super(component, root, 0);
        this.itemList = itemList;
        this.headerText = headerText;
        this.firstCell = firstCell;
        this.secondCell = secondCell;
        this.thirdCell = thirdCell;
    }

}

/*
 * Defines the shared base for a list screen with a header text, an empty-state text and a
 * RecyclerView. No observable fields are involved.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView headerText;

    public ListHeaderBindingBase(View root, TextView emptyTextView, TextView headerTextView, DataBindingComponent dataBindingComponent, RecyclerView recyclerView) {
        // The 0 means this binding watches no observable fields.
        super(dataBindingComponent, root, 0);
        // The constructor's parameter order differs from the field order, so callers must match
        // this signature.
        this.listView = recyclerView;
        this.emptyText = emptyTextView;
        this.headerText = headerTextView;
    }
}

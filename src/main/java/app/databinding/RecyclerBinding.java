/*
 * Abstract binding that holds one RecyclerView. A static inflate builds the layout through
 * DataBindingUtil and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public static final int flagNone = 0;
    public final RecyclerView recycler;

    public RecyclerBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView recycler2) {
        // The 0 reserves no observable slots, so this binding watches nothing.
        super(_bindingComponent, _root, 0);
        this.recycler = recycler2;
    }

    /** Inflates fragment_files, the Files tab's list (its binding is databinding.FragmentFilesBinding). */
    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the binding built for that layout extends RecyclerBinding. With
        // attachToRoot true, the inflated view is also added to root.
        return (RecyclerBinding) DataBindingUtil.inflate(inflater, landatro.device.manager.R.layout.fragment_files, root, attachToRoot);
    }
}

package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract holder for a list with a loading bar, empty text, submit button and an included
 * ToolbarBinding.
 */
public abstract class ListFooterBinding extends h_2 {

    public final ProgressBar loadingBar;

    public final ToolbarBinding listItemBinding;

    public final RecyclerView recyclerView;

    public final TextView emptyText;

    public final MaterialButton submitButton;

    public ListFooterBinding(c_2 bindingComponent, View root, MaterialButton submitButton, ToolbarBinding listItemBinding, ProgressBar loadingBar, RecyclerView recyclerView, TextView emptyText) {
        // Passes 1 as the first super argument, where the other abstract bindings here pass 0.
        // This one also holds an included binding.
        super(1, root, bindingComponent);
        this.submitButton = submitButton;
        this.listItemBinding = listItemBinding;
        this.loadingBar = loadingBar;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

}

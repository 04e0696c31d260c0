package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends h_2 {
    public static final int NO_ID = 0;
    public final RecyclerView itemList;

    public RecyclerListBinding(c_2 bindingComponent, View view, RecyclerView itemList) {
        // Passes 0: only a RecyclerView is held, with no nested binding.
        super(0, view, bindingComponent);
        this.itemList = itemList;
    }
}

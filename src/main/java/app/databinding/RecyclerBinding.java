package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder whose only referenced view is the RecyclerView.
 */
public abstract class RecyclerBinding extends h_2 {

    public static final int flagNone = 0;
    public final RecyclerView recycler;

    public RecyclerBinding(c_2 _bindingComponent, View _root, RecyclerView recycler2) {
        super(0, _root, _bindingComponent);
        this.recycler = recycler2;
    }
}

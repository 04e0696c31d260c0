package app.databinding;

import android.view.View;

import androidx.databinding.h_2;

/**
 * Holds no views of its own; all three arguments go up unchanged.
 */
public abstract class AbstractEmptyBinding extends h_2 {

    public AbstractEmptyBinding(int localFieldCount, View root, Object bindings) {
        super(localFieldCount, root, bindings);
    }
}

/*
 * Abstract base holding two icons, a text view and a nested ConstraintTextBinding as final fields
 * set in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

public abstract class IconTextBinding extends androidx.databinding.ViewDataBinding {
    public static final int ID_BASE;

    static {
        ID_BASE = 0;
    }

    public final ConstraintTextBinding toolbarBinding;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final MaterialTextView textView;

    public IconTextBinding(final androidx.databinding.DataBindingComponent owner, final View root,
                              final AppCompatImageView start, final AppCompatImageView end,
                              final ConstraintTextBinding container, final MaterialTextView textViewAll) {
        // Passes 1 as the observed local field count, reserving one slot, where the sibling bases
        // in this package pass an ID_BASE of zero.
        super(owner, root, 1);

        leftIcon = start;
        rightIcon = end;
        // The nested binding is stored as given, with no null check.
        toolbarBinding = container;
        textView = textViewAll;
    }
}

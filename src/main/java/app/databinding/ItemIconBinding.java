package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ItemIconBinding extends androidx.databinding.h_2 {
    public static final int DEFAULT_VALUE;
    public final ConstraintTextBinding footerBinding;
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemIconBinding(androidx.databinding.c_2 c, View root, 
            AppCompatImageView iconFirst,
            AppCompatImageView iconSecond,
            ConstraintTextBinding footerBinding) {
        // Passes 1 to the base for its single included footerBinding, the same as
        // DialogButtonsBinding.
        super(1, root, c);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.footerBinding = footerBinding;
    }

}

/*
 * Abstract base that stores a label, a hint and an editable input as final fields. An ID_BASE of
 * zero passed to ViewDataBinding means it observes no local fields, and TextFieldBinding adds the
 * rebinding methods.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class TextInputBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int ID_BASE;

    static {
        ID_BASE = 0;
    }

    public final MaterialTextView labelView;

    public final MaterialTextView hintView;

    public final TextInputEditText inputField;

    public TextInputBinding2(final androidx.databinding.DataBindingComponent owner, final View root,
                                final MaterialTextView label, final MaterialTextView hint, final TextInputEditText field) {
        super(owner, root, ID_BASE);

        labelView = label;
        hintView = hint;
        inputField = field;
    }
}

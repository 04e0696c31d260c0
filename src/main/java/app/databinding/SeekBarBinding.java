/*
 * Abstract base storing a toolbar's binding, a seek bar and a value label as final fields. Unlike
 * the plain view holders, it passes 1 to ViewDataBinding, reserving one local observable field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public abstract class SeekBarBinding extends androidx.databinding.ViewDataBinding {

    public static final int defaultBindingIndex = 0;

    public final ConstraintTextBinding toolbar;
    public final AppCompatSeekBar seekBar;
    public final MaterialTextView valueText;

    public SeekBarBinding(DataBindingComponent bindingComponent, View root, ConstraintTextBinding toolbar,
            AppCompatSeekBar seekBar, MaterialTextView valueText) {
        super(bindingComponent, root, 1);
        this.toolbar = toolbar;
        this.seekBar = seekBar;
        this.valueText = valueText;
    }
}

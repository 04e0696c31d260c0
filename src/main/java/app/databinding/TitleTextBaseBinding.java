/*
 * Keeps a layout's single title text view for a subclass to supply.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleTextBaseBinding extends ViewDataBinding {

    public static final int defaultFlags = 0;
    public final MaterialTextView titleText;

    public TitleTextBaseBinding(DataBindingComponent component, View view, MaterialTextView materialTextView) {
        // Zero observed-field slots, because one text view gives this binding nothing to observe.
        super(component, view, 0);
        this.titleText = materialTextView;
    }
}

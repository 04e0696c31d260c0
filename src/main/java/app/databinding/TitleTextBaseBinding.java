package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleTextBaseBinding extends h_2 {

    public static final int defaultFlags = 0;
    public final MaterialTextView titleText;

    public TitleTextBaseBinding(c_2 component, View view, MaterialTextView materialTextView) {
        // Passes 0, as the other bindings without an include do. titleText is the only view kept.
        super(0, view, component);
        this.titleText = materialTextView;
    }
}

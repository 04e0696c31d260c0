package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextStatsBaseBinding extends h_2 {

    public static final int defaultFlags = 0;
    public final MaterialTextView firstText;
    public final MaterialTextView fourthText;
    public final MaterialTextView secondText;
    public final TextView thirdText;

    /**
     * Parameters are positional, first to fourth. Only the third is a plain TextView, so
     * reordering the Material ones still compiles but binds the wrong views.
     */
    public TextStatsBaseBinding(c_2 component, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2, TextView textView, MaterialTextView materialTextView3) {
        super(0, view, component);
        this.firstText = materialTextView;
        this.secondText = materialTextView2;
        this.thirdText = textView;
        this.fourthText = materialTextView3;
    }
}

package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

public abstract class StatsContainerBaseBinding extends h_2 {

    /**
     * Declared as h_2, but StatsContainerBinding casts it to AppStatsBinding everywhere.
     */
    public final h_2 includedBinding;

    public StatsContainerBaseBinding(c_2 component, View view, h_2 binding) {
        super(1, view, component);
        this.includedBinding = binding;
    }
}

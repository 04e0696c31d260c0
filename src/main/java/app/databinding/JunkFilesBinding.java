package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import landatro.device.manager.custom_views.WaveView;

/**
 * View binding of activity_junk_files: the banner container, the clean button, the group rows'
 * container, the progress bar, the size and status texts and the wave. JunkFilesActivity builds it
 * from the views it finds; the start card (initCleanerView) is found here by its id.
 */
public final class JunkFilesBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final Button cleanButton;
    public final LinearLayout junkContainer;
    public final ProgressBar progressBar;
    public final View dividerView;
    public final TextView headerText;
    public final TextView totalSizeText;
    public final TextView sizeUnitText;
    public final TextView statusText;
    public final WaveView waveView;
    public final View initCleanerView;

    public JunkFilesBinding(ConstraintLayout root, FrameLayout adContainer, Button cleanButton, LinearLayout junkContainer, ProgressBar progressBar, View dividerView, TextView headerText, TextView totalSizeText, TextView sizeUnitText, TextView statusText, WaveView waveView) {
        this.root = root;
        this.adContainer = adContainer;
        this.cleanButton = cleanButton;
        this.junkContainer = junkContainer;
        this.progressBar = progressBar;
        this.dividerView = dividerView;
        this.headerText = headerText;
        this.totalSizeText = totalSizeText;
        this.sizeUnitText = sizeUnitText;
        this.statusText = statusText;
        this.waveView = waveView;
        this.initCleanerView = root.findViewById(2131362174);
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Group header holder for FileGroupAdapter. The SignalGenerator's source must be a LinearLayout,
 * which becomes the row view, while the generator and adapter are kept for binding.
 */
package app.ui.adapter;

import android.widget.LinearLayout;

import app.tasks2.SignalGenerator;
import expandable.GroupViewHolder;

public final class LinearLayoutViewHolder extends GroupViewHolder {

    public final FileGroupAdapter owner;
    public final SignalGenerator binding;

    public LinearLayoutViewHolder(FileGroupAdapter fileGroupAdapter2, SignalGenerator signalGenerator2) {
        super((LinearLayout) signalGenerator2.source);
        owner = fileGroupAdapter2;
        binding = signalGenerator2;
    }

}

/*
 * Group-header holder for GroupedMediaAdapter whose item view is the SignalGenerator's source
 * LinearLayout. The SignalGenerator is kept to reach the header's checkbox, text and icon.
 */
package app.ui.adapter;

import android.widget.LinearLayout;

import app.tasks2.SignalGenerator;

import expandable.GroupViewHolder;

public final class GroupHeaderHolder extends GroupViewHolder {
    public final GroupedMediaAdapter adapter;
    public final SignalGenerator binding;

    public GroupHeaderHolder(GroupedMediaAdapter groupedMediaAdapter, SignalGenerator signalGenerator) {
        super((LinearLayout) signalGenerator.source);
        this.adapter = groupedMediaAdapter;
        this.binding = signalGenerator;
    }
}

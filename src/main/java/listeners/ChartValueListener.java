package listeners;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import app.ui3.DateRangeFragment;
import kotlin.jvm.internal.Ref;

/**
 * Selection on the date-range screen's file-size chart (kind 11, the one its caller builds): the
 * tapped bar's highlight is kept in selected, and a tap on empty chart space puts that last
 * highlight back (null clears it).
 */
public final class ChartValueListener implements OnChartValueSelectedListener {
    public final int kind;
    public final DateRangeFragment fragment;
    public final Ref.ObjectRef selected;

    public ChartValueListener(int kind, DateRangeFragment fragment, Ref.ObjectRef selected) {
        this.kind = kind;
        this.fragment = fragment;
        this.selected = selected;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        this.selected.element = h;
    }

    @Override
    public void onNothingSelected() {
        this.fragment.getBinding().chartFileSize.highlightValue((Highlight) this.selected.element, false);
    }
}

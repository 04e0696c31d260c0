package app.selection;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import app.ui3.DateRangeFragment;
import kotlin.jvm.internal.Ref;

/**
 * Selection on the date-range screen's created-files chart: the tapped bar's highlight is kept in
 * selected, and a tap on empty chart space puts that last highlight back (null clears it).
 */
public final class ChartSelectListener implements OnChartValueSelectedListener {
    public final DateRangeFragment fragment;
    public final Ref.ObjectRef selected;
    // Its one caller (BarChartSetup) passes false.
    public final boolean flag;

    public ChartSelectListener(DateRangeFragment fragment, Ref.ObjectRef selected, boolean flag) {
        this.fragment = fragment;
        this.selected = selected;
        this.flag = flag;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        this.selected.element = h;
    }

    @Override
    public void onNothingSelected() {
        this.fragment.getBinding().barChartCreatedFiles.highlightValue((Highlight) this.selected.element, false);
    }
}

/*
 * Abstract binding for a dashboard layout made of bar charts, a pie chart, a list, icons and text
 * views. The constructor stores each view it is given and then fills alias fields. usageChart and
 * barChartCreatedFiles end up as the same object as primaryChart, and detailChart and
 * chartFileSize as the same object as secondaryChart. The three tab views are not constructor
 * arguments. They are looked up under the root by id while the binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public abstract class DashboardBinding extends ViewDataBinding {

    /** Read by the date-range screen before it inflates the layout. */
    public static final int CLASS_INIT = 0;

    public final BarChart primaryChart;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView valueView;

    public final BarChart secondaryChart;

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final TextView captionView;

    public final PieChart pieChart;

    public final RecyclerView listView;

    public final TextView footerView;
    // The date-range screen's names for the same charts: the created-files chart, whose x labels
    // read usageChart, and the file-size chart, whose y labels read detailChart.
    public final BarChart usageChart;
    public final BarChart barChartCreatedFiles;
    public final BarChart detailChart;
    public final BarChart chartFileSize;
    // The date-range screen's period, daily and hourly tabs, found by id.
    public final TextView periodTab;
    public final TextView dailyTab;
    public final TextView hourlyTab;

    public DashboardBinding(DataBindingComponent bindingComponent, View root, BarChart primaryChart, TextView titleView, TextView subtitleView, TextView valueView, BarChart secondaryChart, AppCompatImageView iconOne, AppCompatImageView iconTwo, TextView captionView, PieChart pieChart, RecyclerView listView, TextView footerView) {
        super(bindingComponent, root, 0);
        this.primaryChart = primaryChart;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.secondaryChart = secondaryChart;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.captionView = captionView;
        this.pieChart = pieChart;
        this.listView = listView;
        this.footerView = footerView;
        // These are references, not copies: data, axis formatting or listeners applied through
        // usageChart or barChartCreatedFiles act on primaryChart itself. Code that styles a chart
        // under both names therefore changes one chart twice.
        this.usageChart = primaryChart;
        this.barChartCreatedFiles = primaryChart;
        this.detailChart = secondaryChart;
        this.chartFileSize = secondaryChart;
        // findViewById searches root and its descendants and returns null when no view carries
        // that id, so each tab field can be null and callers should check it. The inferred cast to
        // TextView fails at runtime if the id belongs to a view of another type.
        this.periodTab = root.findViewById(landatro.device.manager.R.id.periodTab);
        this.dailyTab = root.findViewById(landatro.device.manager.R.id.dailyTab);
        this.hourlyTab = root.findViewById(landatro.device.manager.R.id.hourlyTab);
    }
}

/*
 * Holds the views of a chart dashboard layout as public final fields so subclasses and callers can
 * reach them. The constructor stores the views it is handed, then looks five more up by id under
 * the root view. ID_BASE, which is zero, is passed to ViewDataBinding as the count of observed
 * local fields, so this binding watches no observables.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ChartDashboardBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Zero observed local fields; handed to the ViewDataBinding constructor.
     */
    public static final int ID_BASE;

    static {
        ID_BASE = 0;
    }

    public final BarChart barChart;

    public final TextView footerView;

    public final View divider;

    public final AppCompatImageView iconView;

    public final AppCompatImageView secondIconView;

    public final RecyclerView itemList;

    public final TextView labelView;

    public final TextView titleView;

    public final ProgressBar progressBar;

    public final TextView subtitleView;

    public final TextView unitView;

    public final TextView valueView;
    // The open-count screen's name for the list; the insight screen's count text and chart container, found by id.
    public final RecyclerView usageList;
    public final TextView countText;
    public final View chartContainer;
    // The insight screen's hourly and daily tabs and its date label, found by id.
    public final TextView hourlyTab;
    public final TextView dailyTab;
    public final TextView dateView;

    public ChartDashboardBinding(final androidx.databinding.DataBindingComponent owner, final View root,
                                    final BarChart chart, final TextView footer, final TextView title, final View line,
                                    final AppCompatImageView iconPrimary, final AppCompatImageView iconSecondary, final ProgressBar loader,
                                    final RecyclerView list, final TextView subtitle, final TextView label, final TextView unit, final TextView value) {
        // Must come first, because Java requires the super call before any field is assigned; it
        // also records the root view that getRoot returns.
        super(owner, root, ID_BASE);

        barChart = chart;
        footerView = footer;
        titleView = title;
        divider = line;
        iconView = iconPrimary;
        secondIconView = iconSecondary;
        progressBar = loader;
        itemList = list;
        subtitleView = subtitle;
        labelView = label;
        unitView = unit;
        valueView = value;
        // The same RecyclerView object as itemList, so both fields reach one view.
        this.usageList = list;
        // findViewById searches the root and its descendants; a null here means the layout has no
        // view with that id.
        this.countText = root.findViewById(landatro.device.manager.R.id.countText);
        this.chartContainer = root.findViewById(landatro.device.manager.R.id.chartContainer);
        this.hourlyTab = root.findViewById(landatro.device.manager.R.id.hourlyTab);
        this.dailyTab = root.findViewById(landatro.device.manager.R.id.dailyTab);
        this.dateView = root.findViewById(landatro.device.manager.R.id.dateView);
    }
}

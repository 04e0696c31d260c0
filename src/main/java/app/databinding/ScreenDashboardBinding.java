/*
 * Abstract holder for a dashboard screen: header texts, trend and share charts, up and down icons,
 * period labels, an empty state, a loading bar, an activity list behind a shimmer, and footer
 * texts. Beyond the fifteen views it is given, it exposes aliases so other screens read the same
 * views under their own names; the aliases are fixed at construction and refer to the same view
 * objects.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

public abstract class ScreenDashboardBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Assigned 0 in the static block, so it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;

    public final TextView titleText;
    public final TextView valueText;
    public final TextView changeText;
    public final LineChart trendChart;
    public final AppCompatImageView upIcon;
    public final AppCompatImageView downIcon;
    public final AppCompatTextView periodLabel;
    public final AppCompatTextView compareLabel;
    public final LinearLayout emptyContainer;
    public final ProgressBar loadingBar;
    public final PieChart shareChart;
    public final RecyclerView activityList;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView footerLeft;
    public final TextView footerRight;
    // The usage screen's names for the same views: the sessions chart, the progress bar and the
    // apps list; and its empty-list text.
    public final LineChart chartSessions;
    public final ProgressBar progressBar;
    public final RecyclerView chartList;
    public final TextView emptyText;
    // The range loader's names: the usage list and its loading view.
    public final RecyclerView usageList;
    public final ProgressBar loadingView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ScreenDashboardBinding(androidx.databinding.DataBindingComponent component, View root
        , TextView titleText
        , TextView valueText
        , TextView changeText
        , LineChart trendChart
        , AppCompatImageView upIcon
        , AppCompatImageView downIcon
        , AppCompatTextView periodLabel
        , AppCompatTextView compareLabel
        , LinearLayout emptyContainer
        , ProgressBar loadingBar
        , PieChart shareChart
        , RecyclerView activityList
        , ShimmerFrameLayout shimmerLayout
        , TextView footerLeft
        , TextView footerRight
    ) {
        // 0 local fields: this binding observes no included binding or object.
        super(component, root, 0);
        this.titleText = titleText;
        this.valueText = valueText;
        this.changeText = changeText;
        this.trendChart = trendChart;
        this.upIcon = upIcon;
        this.downIcon = downIcon;
        this.periodLabel = periodLabel;
        this.compareLabel = compareLabel;
        this.emptyContainer = emptyContainer;
        this.loadingBar = loadingBar;
        this.shareChart = shareChart;
        this.activityList = activityList;
        this.shimmerLayout = shimmerLayout;
        this.footerLeft = footerLeft;
        this.footerRight = footerRight;
        // One view, several names: chartSessions is trendChart, progressBar and loadingView are
        // loadingBar, chartList and usageList are activityList.
        this.chartSessions = trendChart;
        this.progressBar = loadingBar;
        this.chartList = activityList;
        // Unlike the other fields, emptyText is looked up by id under root at construction;
        // findViewById gives null when no such view exists there, so readers of emptyText must
        // handle null.
        this.emptyText = root.findViewById(landatro.device.manager.R.id.emptyText);
        this.usageList = activityList;
        this.loadingView = loadingBar;
    }

}

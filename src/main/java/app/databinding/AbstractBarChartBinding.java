/*
 * Base binding for a chart card that keeps final references to a BarChart, three labels, two
 * captions and two icon views. A subclass constructor supplies all of them and they are stored
 * once. DEFAULT_FLAG (0) is passed as the local field count, so no observable field is tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class AbstractBarChartBinding extends ViewDataBinding {

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final BarChart barChart;

    public final AppCompatImageView iconLeft;

    public final AppCompatImageView iconRight;

    public final TextView captionOne;

    public final TextView captionTwo;

    public AbstractBarChartBinding(DataBindingComponent bindingComponent, View root, TextView labelOne, TextView labelTwo, TextView labelThree, BarChart barChart, AppCompatImageView iconLeft, AppCompatImageView iconRight, TextView captionOne, TextView captionTwo) {
        // DEFAULT_FLAG can be read here before its declaration because it is a compile-time
        // constant. Its 0 tells ViewDataBinding to allocate no field listeners.
        super(bindingComponent, root, DEFAULT_FLAG);

        this.labelOne = labelOne;

        this.labelTwo = labelTwo;

        this.labelThree = labelThree;

        this.barChart = barChart;

        this.iconLeft = iconLeft;

        this.iconRight = iconRight;

        this.captionOne = captionOne;

        this.captionTwo = captionTwo;
    }

    public static final int DEFAULT_FLAG = 0;
}

/*
 * Defines the shared base for a statistics layout of nine row and container layouts and nine text
 * views. The constructor stores them with no observable slots. A static inflate builds the binding
 * from the sorting_pop_up layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StatsLayoutBindingBase extends ViewDataBinding {
    /**
     * Set to 0 in the static block below.
     */
    public static final int NONE_STATE;

    @NonNull
    public final TextView captionView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RelativeLayout firstItemLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final RelativeLayout summaryLayout;
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final RelativeLayout fourthItemLayout;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final RelativeLayout bannerLayout;
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView unitView;

    @NonNull
    public final RelativeLayout thirdItemLayout;
    @NonNull
    public final RelativeLayout secondItemLayout;

    static {
        NONE_STATE = 0;
    }

    public StatsLayoutBindingBase(DataBindingComponent dataBindingComponent, View root, RelativeLayout captionContainer, LinearLayout labelContainer, RelativeLayout chartContainer, LinearLayout valueContainer,
                                     RelativeLayout fourthContainer, RelativeLayout thirdContainer, RelativeLayout footerContainer, RelativeLayout warningLayout, RelativeLayout firstItemLayout, TextView captionTextView,
                                     TextView footerTextView, TextView labelTextView, TextView hintTextView, TextView descriptionTextView, TextView headerTextView, TextView valueTextView, TextView unitTextView,
                                     RelativeLayout footerLayout) {
        // The 0 means no observable fields are watched.
        super(dataBindingComponent, root, 0);
        // The assignments do not follow the parameter names. For example, fourthContainer becomes
        // bannerLayout, thirdContainer becomes firstItemLayout, and the parameter firstItemLayout
        // becomes fourthItemLayout; callers must order their arguments by these lines.
        this.topLayout = captionContainer;
        this.rowLayout = labelContainer;
        this.summaryLayout = chartContainer;
        this.detailsLayout = valueContainer;
        this.bannerLayout = fourthContainer;
        this.firstItemLayout = thirdContainer;
        this.secondItemLayout = footerContainer;
        this.thirdItemLayout = warningLayout;
        this.fourthItemLayout = firstItemLayout;
        // Text views follow the same rule: descriptionTextView becomes titleView, headerTextView
        // becomes valueView, and valueTextView becomes subtitleView.
        this.captionView = captionTextView;
        this.footerView = footerTextView;
        this.labelView = labelTextView;
        this.hintView = hintTextView;
        this.titleView = descriptionTextView;
        this.valueView = headerTextView;
        this.subtitleView = valueTextView;
        this.unitView = unitTextView;
        this.footerLayout = footerLayout;
    }

    /** Inflates sorting_pop_up, the layout of this binding, as the generated bindings do. */
    public static StatsLayoutBindingBase inflate(android.view.LayoutInflater inflater) {
        // The layout is inflated with no parent and no attach, so the caller must add the root to
        // a view tree itself. The cast throws if that layout's binding is not a subclass of this
        // base.
        return (StatsLayoutBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, landatro.device.manager.R.layout.sorting_pop_up, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

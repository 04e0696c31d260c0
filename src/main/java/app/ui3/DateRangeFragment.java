/*
 * Shows a date or time range on a dashboard binding and asks, through a bottom sheet, for the
 * access needed to load data for it. onCreateView inflates the binding that every other method
 * reaches through getBinding. registerFragment wires a back-press callback and five
 * CalendarClickListener instances, and loadData replays a tap on valueView so the first load takes
 * the same path as a user tap. showMessageDialog and updateDateRangeLabel both derive startMillis
 * and endMillis from rangeMode and calendar via AppUtils.getDayRange: the first does so before
 * showing the sheet, the second to write the footer label.
 */
package app.ui3;

import app.appactions.PermissionBottomSheet;
import app.core.DateUtils2;
import app.databinding.DashboardBinding;
import app.model3.StorageItem;
import app.ui2.ActionTask;
import app.dispatch2.TaggedDispatcher;

import callbacks.TextCallback;
import chartdata.ProgressDialogHelper;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public final class DateRangeFragment extends BaseFragment implements TextCallback {
    /**
     * Reference instant for the range; the constructor sets it to Calendar.getInstance(), the
     * current time in the default zone.
     */
    public Calendar calendar;
    public DashboardBinding binding;
    /**
     * Passed to AppUtils.getDayRange to choose the span; 2 selects the time-of-day label in
     * updateDateRangeLabel, and any other value selects the date label.
     */
    public int rangeMode;
    /**
     * Range bounds in epoch milliseconds, taken from indexes 0 and 1 of getDayRange's result.
     */
    public long startMillis, endMillis;
    /** The refresh's three jobs; each is cancelled before its replacement starts. */
    public kotlinx.coroutines.Job statsJob, groupJob, chartJob;
    public static ProgressDialogHelper progressDialogHelper;
    public static float lastRatio = 0;

    /**
     * Returns the shared static list itself; nothing in this class assigns selectedItems, so it
     * stays null until other code sets it.
     */
    public static final ArrayList getSelectedItems() {
        return selectedItems;
    }

    public static ArrayList<StorageItem> selectedItems;
    /** Filled by the refresh that TaggedDispatcher runs when storage access is granted. */
    public static ArrayList entries = new ArrayList();

    public DateRangeFragment() {
        // Initialize calendar
        calendar = Calendar.getInstance();
    }

    /**
     * Rounds toward positive infinity at two decimal places and returns the parsed result.
     * Locale.ROOT keeps '.' as the separator so Float.parseFloat accepts the text. For example
     * 1.231 formats as "1.24" and -1.239 as "-1.23"; "#.##" drops trailing zeros, so 2.5 stays
     * "2.5". Any exception yields 0.
     */
    public static final float roundUpTwoDecimals(DateRangeFragment time1, float val) {
        float tVal;
        try {
            DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
            df.setRoundingMode(RoundingMode.CEILING);
            String str = df.format(val);
            tVal = Float.parseFloat(str);
        } catch (Exception e) {
            tVal = 0.0f;
        }
        return tVal;
    }

    @Override
    public final void setupView(View view) {
    }

    @Override
    public final void loadData() {
        // The click only does work once registerFragment has put listener 1 on valueView.
        getBinding().valueView.performClick();
    }

    @Override
    public final void readArguments() {
    }

    @Override
    public final void registerFragment() {
        // Bound to this fragment as lifecycle owner, so the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new ActionTask(this, 6));
        // Each view gets its own CalendarClickListener, and the int (0 to 4) selects which action
        // that listener runs.
        getBinding().titleView.setOnClickListener(new CalendarClickListener(this, 0));
        getBinding().valueView.setOnClickListener(new CalendarClickListener(this, 1));
        getBinding().subtitleView.setOnClickListener(new CalendarClickListener(this, 2));
        getBinding().iconOne.setOnClickListener(new CalendarClickListener(this, 3));
        getBinding().iconTwo.setOnClickListener(new CalendarClickListener(this, 4));

    }

    public final void showMessageDialog() {
        // getDayRange is called once per bound with the same arguments, so both values describe
        // one range; they are stored before the sheet is shown, so the fields are already set by
        // the time its callback can run.
        startMillis = ((Number) utils.AppUtils.getDayRange(rangeMode, calendar.getTimeInMillis()).get(0)).longValue();
        endMillis = ((Number) utils.AppUtils.getDayRange(rangeMode, calendar.getTimeInMillis()).get(1)).longValue();
        String message = getString(2131953542);
        PermissionBottomSheet dialog = new PermissionBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        dialog.setArguments(bundle);
        // Callback the sheet invokes; TaggedDispatcher's tag 25 selects what runs on this
        // fragment.
        dialog.callback = new TaggedDispatcher(this, 25);
        Context context = requireContext();
        FragmentManager fragmentManager = getChildFragmentManager();
        dialog.showIfNeeded(context, fragmentManager);

    }

    public final void updateDateRangeLabel() {
        // Mode 2 labels the span with its start and end times in 12-hour form, e.g. "09:00 AM -
        // 09:59 PM"; other modes show the calendar's day as "dd MMM yyyy".
        if (rangeMode == 2) {
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            startMillis = ((Number) utils.AppUtils.getDayRange(rangeMode, calendar.getTimeInMillis()).get(0)).longValue();
            endMillis = ((Number) utils.AppUtils.getDayRange(rangeMode, calendar.getTimeInMillis()).get(1)).longValue();
            String startDate = sdf.format(startMillis);
            String endDate = sdf.format(endMillis);
            String dateRangeLabel = String.join("", startDate, " - ", endDate);
            getBinding().footerView.setText(dateRangeLabel);
            // iconOne is hidden once the range end reaches the instant DateUtils2.truncateCalendar
            // returns, and shown otherwise.
            if (endMillis >= (DateUtils2.truncateCalendar(null
                    , false, false, true, 23
            )).getTimeInMillis()) {
                getBinding().iconOne.setVisibility(View.GONE);
            } else {
                getBinding().iconOne.setVisibility(View.VISIBLE);
            }
        } else {
            String dateRangeLabel = DateUtils2.format2(calendar, "dd MMM yyyy");
            getBinding().footerView.setText(dateRangeLabel);
            // This branch tests the calendar's own time, not the computed range, against a cutoff
            // built from the current time.
            if (calendar.getTimeInMillis() >= (DateUtils2.truncateCalendarFromMillis(System.currentTimeMillis()
                    , false, true, false, false, 118
            )).getTimeInMillis()
            ) {
                getBinding().iconOne.setVisibility(View.GONE);
            } else {
                getBinding().iconOne.setVisibility(View.VISIBLE);
            }
        }

    }

    public final DashboardBinding getBinding() {
        DashboardBinding dashboardBinding = binding;
        if (dashboardBinding != null) {
            return dashboardBinding;
        }
        // Kotlin's lateinit check throws UninitializedPropertyAccessException, so the return below
        // never hands back null; callers need onCreateView to have set binding first.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public final void onTextSubmitted(String packageName) {
        // Throws if packageName is null; otherwise the callback does nothing.
        Intrinsics.checkNotNullParameter(packageName, "packageName");

    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        // The inflater comes from the container's context, not from the supplied layoutInflater.
        LayoutInflater from = LayoutInflater.from(viewGroup != null ? viewGroup.getContext() : null);
        // Forces initialization of the binding class before inflating it.
        int i = DashboardBinding.CLASS_INIT;
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = (DashboardBinding) DataBindingUtil.inflate(from, 2131558690, viewGroup, false);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }


}

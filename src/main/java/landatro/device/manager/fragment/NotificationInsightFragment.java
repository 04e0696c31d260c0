/*
 * Shows notification insights as a bar chart for a selected day, optionally for the single app
 * given as ARG_PACKAGE_NAME. readArguments fills packageName. registerFragment wires the four
 * header views to NotificationInsightClickListener and, only when no package is set, adds a
 * back-press callback. loadData then taps titleView so that the first load goes through that same
 * listener. loadInsightData turns calendar and periodType into startTime and endTime, checks
 * notification listener access, and either queries on an IO thread or shows a permission sheet.
 */
package landatro.device.manager.fragment;

import app.appactions.PermissionBottomSheet2;

import app.task.BackgroundTask;

import utils.AppUtils;

import app.core.StringUtils;
import app.core.DateUtils2;

import app.databinding.ChartDashboardBinding;

import app.ui2.ActionTask;

import com.github.mikephil.charting.highlight.Highlight;

import app.delegate.DelegatingHandler;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import landatro.device.manager.R;
import landatro.device.manager.activity.SpecificAppInsightActivity;

import com.bumptech.glide.CommonHelpers;
import com.github.mikephil.charting.charts.BarChart;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import kotlin.jvm.internal.Intrinsics;

import app.ui3.TaskDispatcher;
import app.ui3.HiltBaseFragment3;
import app.ui3.NotificationInsightClickListener;
import app.ui3.NotificationResultHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import callbacks.TextCallback;

import app.model3.PermissionModel;

public final class NotificationInsightFragment extends HiltBaseFragment3 implements TextCallback {
    /**
     * Passed to AppUtils.getDayRange together with the calendar time to obtain the query window.
     */
    public int periodType;
    public String packageName = "";

    /**
     * startTime and endTime bound the query window and are set only in loadInsightData, from the
     * first and second elements of getDayRange.
     */
    public long startTime;
    public long endTime;
    public int selectedMode;

    public ChartDashboardBinding binding;

    /**
     * The selected date, created at the current instant; refreshDateView and loadInsightData both
     * work from it.
     */
    public final Calendar calendar = Calendar.getInstance();

    public NotificationInsightFragment() {
    }

    @Override
    public void setupView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        BarChart barChart = getBinding().barChart;
        Intrinsics.checkNotNullExpressionValue(barChart, "barChart");
        CommonHelpers.setUpBarChart(barChart);
    }

    @Override
    public void loadData() {
        // A simulated tap: the listener registered on titleView with code 2 does the loading, and
        // onActivityResult reloads through the same path.
        getBinding().titleView.performClick();
    }

    @Override
    public void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("ARG_PACKAGE_NAME");
            // A missing argument becomes an empty string, which registerFragment treats as blank,
            // so packageName is never null.
            if (string == null) {
                string = "";
            }
            this.packageName = string;
        }
    }

    @Override
    public void registerFragment() {
        getBinding().secondIconView.setOnClickListener(new NotificationInsightClickListener(this, 0));
        getBinding().iconView.setOnClickListener(new NotificationInsightClickListener(this, 1));
        getBinding().titleView.setOnClickListener(new NotificationInsightClickListener(this, 2));
        getBinding().subtitleView.setOnClickListener(new NotificationInsightClickListener(this, 3));
        // Relies on readArguments having run first. When a package is set, back presses keep their
        // default handling.
        if (StringUtils.isBlank(this.packageName)) {
            requireActivity().getOnBackPressedDispatcher().addCallback(this, new ActionTask(this, 3));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after every activity result, whatever its request or result code.
        loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ChartDashboardBinding binding2 = (ChartDashboardBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_screen_time, container, false);
        Intrinsics.checkNotNullParameter(binding2, "<set-?>");
        // Stored for getBinding, which throws if called before this line runs.
        this.binding = binding2;
        return getBinding().getRoot();
    }

    public final ChartDashboardBinding getBinding() {
        ChartDashboardBinding cryptBinding3Var = this.binding;
        if (cryptBinding3Var != null) {
            return cryptBinding3Var;
        }

        // Throws UninitializedPropertyAccessException, so the null return after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void refreshDateView(boolean z) {
        Calendar calendar = this.calendar;
        getBinding().dateView.setText(DateUtils2.format2(calendar, "dd MMM yyyy"));
        if (z) {
            // Selects the last bar: with 7 entries it highlights x = 6 in data set 0, where
            // stackIndex -1 means no stacked part. The true flag fires the chart's selection
            // listener.
            getBinding().barChart.highlightValue(new Highlight(getBinding().barChart.getBarData().getEntryCount() - 1, 0, -1), true);
        }
        // iconView is hidden once the selected date reaches the instant that
        // truncateCalendarFromMillis derives from now, and shown for any earlier date.
        if (calendar.getTimeInMillis() >= DateUtils2.truncateCalendarFromMillis(System.currentTimeMillis(), false, true, false, false, 118).getTimeInMillis()) {
            getBinding().iconView.setVisibility(View.GONE);
        } else {
            getBinding().iconView.setVisibility(View.VISIBLE);
        }
    }

    public final void loadInsightData() {
        List<PermissionModel> arrayList;

        Calendar calendar = this.calendar;
        long timeInMillis = calendar.getTimeInMillis();
        // getDayRange returns a list with the start first and the end second; both calls read the
        // same calendar time.
        this.startTime = ((Number) AppUtils.getDayRange(this.periodType, timeInMillis).get(0)).longValue();

        long timeInMillis2 = calendar.getTimeInMillis();
        this.endTime = ((Number) AppUtils.getDayRange(this.periodType, timeInMillis2).get(1)).longValue();

        ArrayList<PermissionModel> arrayList2 = new ArrayList<>();

        String strE = getString(R.string.notifications);
        Intrinsics.checkNotNullExpressionValue(strE, "getString(...)");
        // The only requirement checked is notification listener access, recorded as granted or not
        // at this moment.
        arrayList2.add(new PermissionModel("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", strE, app.util3.AppUtils.isNotificationListenerEnabled(getContext())));

        ArrayList arrayList3 = new ArrayList();
        Iterator<PermissionModel> it = arrayList2.iterator();
        while (true) {
            if (!it.hasNext()) {
                arrayList = arrayList3;
                break;
            }
            Object next = it.next();
            // Keeps only the requirements not yet granted; an empty result means everything needed
            // is in place.
            if (!((PermissionModel) next).granted) {
               arrayList3.add(next);
            }
        }

        if (arrayList.isEmpty()) {
            getBinding().progressBar.setVisibility(View.VISIBLE);
            // BackgroundTask runs on an IO thread, and its result reaches
            // NotificationResultHandler on the main thread, where views can be touched.
            Single single = new SingleFromCallable(new BackgroundTask(this, 9)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            // ON_ERROR_MISSING supplies no error handling, so a failed query goes to
            // RxJavaPlugins' global error handler.
            ConsumerSingleObserver observer = new ConsumerSingleObserver(new TaskDispatcher(new NotificationResultHandler(this, 0), 2), Functions.ON_ERROR_MISSING);
            single.subscribe(observer);
            // Tracked in autoDisposable, so the subscription can be disposed along with the others
            // it holds.
            autoDisposable.add(observer);
            return;
        }

        // The sheet receives the full requirement list, granted entries included. If create
        // returns null, nothing is shown and no data loads.
        PermissionBottomSheet2 permissionBottomSheet2F = PermissionBottomSheet2.creator.create(arrayList2);
        if (permissionBottomSheet2F != null) {
          permissionBottomSheet2F.callback = new DelegatingHandler(this, 24);
        }
        if (permissionBottomSheet2F != null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");

            permissionBottomSheet2F.showPermissionSheet(childFragmentManager);
        }
    }

    @Override
    public void onTextSubmitted(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        int i = SpecificAppInsightActivity.INITIAL_INDEX;
        // getContext() is cast to Hilt's FragmentContextWrapper; any other context type throws
        // ClassCastException here.
        com.bumptech.glide.AppUtils.startSpecificAppInsight((ViewComponentManager.FragmentContextWrapper) getContext(), packageName);
    }
}

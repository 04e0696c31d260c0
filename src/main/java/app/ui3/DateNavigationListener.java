/*
 * Click handler for the usage chart's navigation controls: one action opens the pie chart screen,
 * and the other two move the fragment's selectedDate forward or back and redraw through
 * showInfoDialog.
 */
package app.ui3;

import android.content.Intent;
import android.view.View;

import landatro.device.manager.activity.CustomPieChartActivity;

public final class DateNavigationListener implements View.OnClickListener {
    public final int action;
    public final UsageChartFragment fragment;

    public DateNavigationListener(UsageChartFragment barChartFragment, int navigationType) {
        this.action = navigationType;

        this.fragment = barChartFragment;
    }

    @Override
    public final void onClick(View v0) {
        switch (this.action) {
            case 0:
                Intent intent = new Intent(v0.getContext(), CustomPieChartActivity.class);
                this.fragment.startActivity(intent);
                break;
            case 1:
                UsageChartFragment usageChartFragment = this.fragment;
                // Calendar field 11 is HOUR_OF_DAY and 5 is DATE, so range type 2 steps one hour
                // and any other type one day. add carries into the next day or month, so January
                // 31 plus one day is February 1.
                if (usageChartFragment.rangeType == 2) {
                    usageChartFragment.selectedDate.add(11, 1);

                } else {
                    usageChartFragment.selectedDate.add(5, 1);

                }
                usageChartFragment.showInfoDialog();
                break;
            // Any action other than 0 or 1 steps back by the same unit.
            default:

                UsageChartFragment barChartFragment2 = this.fragment;
                if (barChartFragment2.rangeType == 2) {
                    barChartFragment2.selectedDate.add(11, -1);

                } else {
                    barChartFragment2.selectedDate.add(5, -1);
                }
                barChartFragment2.showInfoDialog();

        }
    }
}

/*
 * Switches the usage chart between its three ranges. Each click restarts selectedDate at the
 * current time, marks exactly one of the three labels as selected, stores the range type and
 * redraws through showInfoDialog.
 */
package app.ui3;

import app.databinding.AbstractBarChartBinding;

import android.view.View;

import java.util.Calendar;

public final class PeriodSelectListener implements View.OnClickListener {
    public final int period;
    public final UsageChartFragment fragment;
    public final AbstractBarChartBinding binding;


    public PeriodSelectListener(UsageChartFragment barChartFragment, AbstractBarChartBinding abstractBarChartBinding, int choice) {
        this.period = choice;
        this.fragment = barChartFragment;
        this.binding = abstractBarChartBinding;
    }

    @Override
    public final void onClick(View v0) {

        AbstractBarChartBinding abstractBarChartBinding = this.binding;

        UsageChartFragment barChartFragment = this.fragment;
        // labelOne sets range 0 and labelThree range 1. labelTwo, reached by any choice other than
        // 0 or 1, sets range 2, the range that DateNavigationListener steps through by the hour.
        switch (this.period) {
            case 0:

                // A fresh Calendar replaces the old one, so any earlier forward or back steps are
                // dropped when the range changes.
                Calendar instance = Calendar.getInstance();
                barChartFragment.selectedDate = instance;

                abstractBarChartBinding.labelThree.setSelected(false);
                abstractBarChartBinding.labelOne.setSelected(true);
                abstractBarChartBinding.labelTwo.setSelected(false);
                barChartFragment.rangeType = 0;

                barChartFragment.showInfoDialog();
                break;
            case 1:

                Calendar instance2 = Calendar.getInstance();

                barChartFragment.selectedDate = instance2;

                abstractBarChartBinding.labelThree.setSelected(true);

                abstractBarChartBinding.labelOne.setSelected(false);
                abstractBarChartBinding.labelTwo.setSelected(false);
                barChartFragment.rangeType = 1;

                barChartFragment.showInfoDialog();
                break;
            default:
                Calendar instance3 = Calendar.getInstance();
                barChartFragment.selectedDate = instance3;
                abstractBarChartBinding.labelThree.setSelected(false);
                abstractBarChartBinding.labelOne.setSelected(false);
                abstractBarChartBinding.labelTwo.setSelected(true);
                barChartFragment.rangeType = 2;
                barChartFragment.showInfoDialog();
        }
    }
}

/*
 * Handles the two action views of DaySelectionDialogFragment and always dismisses the fragment
 * afterwards, whether or not a handler is set. Mode 0, from the title view, sends the days
 * currently marked selected; any other mode, from the subtitle view, sends Monday to Friday
 * regardless of selection.
 */
package app.dialog;

import android.view.View;

import app.callbacks.ActionHandler;
import app.model3.DayNameModel;

import java.util.ArrayList;

public final class DaySelectClickListener implements View.OnClickListener {
    public final DaySelectionDialogFragment fragment;
    public final int mode;

    public DaySelectClickListener(DaySelectionDialogFragment fragment, int mode) {

        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                DaySelectionDialogFragment fragment = this.fragment;
                ActionHandler callback = fragment.callback;

                if (callback != null) {
                    // Filter selected days from the list
                    ArrayList selectedDays = new ArrayList();

                    // Walks days in display order. If Sun and Mon are selected, the result is
                    // [Mon, Sun]: Mon (code 2) first, Sun (code 1) last.
                    for (Object element : fragment.days) {
                        DayNameModel it = (DayNameModel) element;
                        if (it.selected) selectedDays.add(element);
                    }

                    callback.applyScheduleModes(new ArrayList<>(selectedDays));
                }

                fragment.dismiss();
                break;
            }
            default: {
                DaySelectionDialogFragment fragment = this.fragment;
                ActionHandler callback = fragment.callback;
                if (callback != null) {
                    ArrayList<DayNameModel> selectedDays = new ArrayList();
                    // Codes 2 to 6 here are the same as those of the first five entries the
                    // fragment lists.
                    selectedDays.add(new DayNameModel(2, "Mon"));
                    selectedDays.add(new DayNameModel(3, "Tue"));
                    selectedDays.add(new DayNameModel(4, "Wed"));
                    selectedDays.add(new DayNameModel(5, "Thu"));
                    selectedDays.add(new DayNameModel(6, "Fri"));
                    callback.applyScheduleModes(selectedDays);
                }

                fragment.dismiss();
                break;
            }
        }
    }
}

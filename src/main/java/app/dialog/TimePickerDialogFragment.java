/*
 * A full-screen dialog with two NumberPickers, hours 0–23 and minutes 0–59, that show text labels
 * rather than bare numbers. onCreateView builds the label lists and sets each picker's range,
 * starting value and labels. It hands the confirm button to a ClickDispatcher that receives the
 * binding and this fragment, and gives the title view a DispatchClickListener. callback is not
 * assigned anywhere in this class.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.databinding.NumberPickerBinding;
import app.home.DelegatingConsumer;
import app.listeners2.DispatchClickListener;
import app.appactions.ClickDispatcher;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import landatro.device.manager.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

public final class TimePickerDialogFragment extends DialogFragment {
    /**
     * Upper ends of the picker ranges; both the label loops and setMaxValue use them, so the label
     * count is always max + 1.
     */
    public final int maxHour = 23;
    public final int maxMinute = 59;
    public DelegatingConsumer callback;

    public final ArrayList hours = new ArrayList();

    public final ArrayList minutes = new ArrayList();

    public NumberPickerBinding binding;

    /**
     * DialogFragment needs a public no-argument constructor so the system can recreate it.
     */
    public TimePickerDialogFragment() {
        super();

    }

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            window.requestFeature(1);
        }

        return dialog;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Uses a fresh inflater from requireContext instead of the one passed in; requireContext
        // throws if the fragment is not attached.
        LayoutInflater layoutInflater = LayoutInflater.from(requireContext());

        binding = (NumberPickerBinding) DataBindingUtil.inflate(layoutInflater, R.layout.number_picker, container, false);

        if (0 <= this.maxHour) {
            int i = 0;

            // Adds labels 0 to maxHour inclusive: with maxHour 23 that is "0 hr" to "23 hr", 24
            // entries, so picker value i shows label i.
            while (true) {

                String label = i + " hr";
                this.hours.add(label);
                if (i == this.maxHour) {
                    break;
                }

                ++i;
            }
        }

        if (0 <= this.maxMinute) {
            int i = 0;

            // Same pattern for minutes: "0 min" to "59 min", 60 labels.
            while (true) {

                String label = i + " min";
                this.minutes.add(label);
                if (i == this.maxMinute) {
                    break;
                }

                ++i;
            }
        }

        NumberPickerBinding pickerBinding = this.binding;
        if (pickerBinding != null) {
            pickerBinding.hourPicker.setMinValue(0);
            pickerBinding.hourPicker.setMaxValue(this.maxHour);
            // The dialog opens at 1 hr 10 min.
            pickerBinding.hourPicker.setValue(1);
            // setDisplayedValues needs at least max − min + 1 labels, which the loops above
            // supply.
            pickerBinding.hourPicker.setDisplayedValues((String[]) this.hours.toArray(new String[0]));
            pickerBinding.minutePicker.setMinValue(0);
            pickerBinding.minutePicker.setMaxValue(this.maxMinute);
            pickerBinding.minutePicker.setValue(10);
            pickerBinding.minutePicker.setDisplayedValues((String[]) this.minutes.toArray(new String[0]));
            pickerBinding.confirmButton.setOnClickListener(new ClickDispatcher(3, pickerBinding, this));
            pickerBinding.titleView.setOnClickListener(new DispatchClickListener(this, 7));
        }

        ViewDataBinding viewDataBinding = this.binding;
        // Throws if inflation left binding null, although the picker setup above only runs when it
        // is non-null.
        Intrinsics.checkNotNull(viewDataBinding);
        return viewDataBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window layoutWindow = dialog.getWindow();
            if (layoutWindow != null) {
                // -1 is MATCH_PARENT both ways, so the dialog fills the screen.
                layoutWindow.setLayout(-1, -1);
            }

            Window backgroundWindow = dialog.getWindow();
            if (backgroundWindow != null) {
                // Color 0 is fully transparent, so only the number_picker layout's own background
                // shows.
                backgroundWindow.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

    }
}

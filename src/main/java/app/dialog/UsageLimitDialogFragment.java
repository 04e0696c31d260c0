/*
 * Dialog that shows an app's icon and two NumberPickers for hours and minutes, starting from the
 * "Time" argument. The package name and time come lazily from BundleValueSupplier. onCreateView
 * splits the time into hours and minutes, fills the picker labels and wires the buttons, and the
 * zero-limit button reports to limitCallback through UsageLimitClickListener. onStart then
 * stretches the window over the whole screen with a transparent background.
 */
package app.dialog;

import app.databinding.TimePickerDialogBinding;

import app.appactions.ClickDispatcher;

import app.usagelimit.AppLimitDialogCallback;

import app.format.ContactNameFormatter;

import android.content.res.Resources;

import app.dialog3.DialogUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.HashMap;

public final class UsageLimitDialogFragment extends DialogFragment {
    /**
     * Receives the chosen limit. It may stay null, and UsageLimitClickListener then only
     * dismisses.
     */
    public AppLimitDialogCallback limitCallback;
    public app.databinding.TimePickerDialogBinding binding;
    public final Lazy packageName;
    /**
     * Holds a Long from the "Time" argument, or "" when there are no arguments. onCreateView reads
     * it as milliseconds.
     */
    public final Lazy usageTime;
    /**
     * Labels "0 hr" through "23 hr", filled in onCreateView and used as the hour picker's
     * displayed values.
     */
    public final ArrayList hourLabels;
    public final ArrayList minuteLabels;
    /**
     * Upper bounds for the pickers. Each label list holds one more entry than its bound because
     * both start at 0.
     */
    public final int maxHours = 23;
    public final int maxMinutes = 59;

    public UsageLimitDialogFragment() {
        this.packageName = kotlin.LazyKt.lazy(new BundleValueSupplier(this, 0));
        this.usageTime = kotlin.LazyKt.lazy(new BundleValueSupplier(this, 1));
        this.hourLabels = new ArrayList();
        this.minuteLabels = new ArrayList();
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Window window = dialog.getWindow();
        if (window != null) {
            // Removes the title from the framework dialog so the inflated layout fills the window.
            window.requestFeature(1);
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Uses an inflater built from requireContext instead of the one passed in. requireContext
        // throws if the fragment is not attached.
        LayoutInflater from = LayoutInflater.from(requireContext());
        int i2 = TimePickerDialogBinding.NO_ID;
        TimePickerDialogBinding timePickerDialogBinding = (TimePickerDialogBinding) DataBindingUtil.inflate(from, 2131558595, viewGroup, false);
        this.binding = timePickerDialogBinding;
        RoundedImageView roundedImageView = timePickerDialogBinding != null ? timePickerDialogBinding.avatarImage : null;
        if (roundedImageView != null) {
            Context context = getContext();
            Object icon = context;
            String str = (String) this.packageName.getValue();
            // The icon lookup needs both a context and a package name. Without them, null is
            // posted as the image.
            if (icon != null && str != null) {
                try {
                    PackageManager packageManager = context.getPackageManager();
                    // Resolves the icon of the installed app named by the "packageName" argument.
                    icon = packageManager != null ? packageManager.getApplicationIcon(str) : null;
                } catch (PackageManager.NameNotFoundException unused) {
                    // Fall back to a bundled drawable when the package is not installed
                    try {
                        // Used when the package is not installed: a bundled drawable takes its
                        // place, and any error while loading it leaves the icon null.
                        Resources resources = context.getResources();
                        /* Not compiled: ResourcesCompat's private TypedValue cache (no public form), read and unused.
                        ThreadLocal typedValue = ResourcesHelper.TYPED_VALUE;
                        */
                        icon = resources.getDrawable(2131231283, null);
                    } catch (Exception unused2) {
                        icon = null;
                    }
                }
            } else {
                icon = null;
            }
            // Receives either a Drawable or null, depending on which branch above ran.
            DialogUtils.postImage(roundedImageView, icon, null, null);
        }
        // Integer division truncates to whole minutes. 5,400,000 ms gives 90 minutes, split into
        // hour 1 and min 30. 1,500,000 ms gives 25 minutes, which is under 60, so only "min" is
        // set and "hour" stays absent.
        long time = ContactNameFormatter.toLong(this.usageTime.getValue());
        HashMap hashMap = new HashMap();
        long minutes = time / 60000;
        if (minutes >= 60L) {
            long j = 60;
            int remainder = (int) (minutes % j);
            hashMap.put("hour", ContactNameFormatter.toInt(minutes / j));
            hashMap.put("min", ContactNameFormatter.toInt(remainder));
        } else {
            hashMap.put("min", ContactNameFormatter.toInt(minutes));
        }
        Log.d("UsageLimitDialog", "onCreateView: " + hashMap.get("hour") + "   " + hashMap.get("min"));
        // The loop includes its bound, so the hours list gets 24 labels (0 to 23) and the minutes
        // list below gets 60 (0 to 59).
        ArrayList arrayList = this.hourLabels;
        int i3 = this.maxHours;
        if (i3 >= 0) {
            int i4 = 0;
            while (true) {
                arrayList.add(i4 + " hr");
                if (i4 != i3) {
                    i4++;
                } else {
                    break;
                }
            }
        }
        ArrayList arrayList2 = this.minuteLabels;
        int i5 = this.maxMinutes;
        if (i5 >= 0) {
            int i6 = 0;
            while (true) {
                arrayList2.add(i6 + " min");
                if (i6 != i5) {
                    i6++;
                } else {
                    break;
                }
            }
        }
        TimePickerDialogBinding timePickerDialogBinding2 = this.binding;
        if (timePickerDialogBinding2 != null) {
            NumberPicker numberPicker = timePickerDialogBinding2.hourPicker;
            numberPicker.setMinValue(0);
            // NumberPicker needs at least max − min + 1 displayed values, which the 24-entry and
            // 60-entry lists supply.
            numberPicker.setMaxValue(i3);
            numberPicker.setValue(ContactNameFormatter.toInt(hashMap.get("hour")));
            numberPicker.setDisplayedValues((String[]) arrayList.toArray(new String[0]));
            NumberPicker numberPicker2 = timePickerDialogBinding2.minutePicker;
            numberPicker2.setMinValue(0);
            numberPicker2.setMaxValue(i5);
            numberPicker2.setValue(ContactNameFormatter.toInt(hashMap.get("min")));
            numberPicker2.setDisplayedValues((String[]) arrayList2.toArray(new String[0]));
            // The subtitle goes to ClickDispatcher kind 4 with the binding and this fragment. The
            // title closes without reporting, and the value text reports a limit of 0 and then
            // closes.
            timePickerDialogBinding2.subtitleText.setOnClickListener(new ClickDispatcher(4, timePickerDialogBinding2, this));
            timePickerDialogBinding2.titleText.setOnClickListener(new UsageLimitClickListener(this, 0));
            timePickerDialogBinding2.valueText.setOnClickListener(new UsageLimitClickListener(this, 1));
        }
        ViewDataBinding viewDataBinding = this.binding;
        // Throws if inflation produced no binding, since a root view must be returned.
        Intrinsics.checkNotNull(viewDataBinding);
        return viewDataBinding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Applied in onStart, once the dialog's window exists, so the window fills the
                // screen in both dimensions and a transparent background replaces the default one.
                window.setLayout(-1, -1);
            }
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }
}

package pinlock;

import android.view.View;

import app.databinding.BasePinLockBinding;

import com.andrognito.pinlockview.PinLockListener;

import landatro.device.manager.applock.navigation_frags.SetPinCodeFragment;

/**
 * PIN pad listener of SetPinCodeFragment: a finished PIN is kept in pinCode and the subtitle
 * (the "next" step, SetPinCodeClickListener kind 1) is shown; clearing the pad hides it again.
 */
public final class AppInfo implements PinLockListener {
    public final SetPinCodeFragment fragment;

    public AppInfo(SetPinCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(String pin) {
        SetPinCodeFragment setPinCodeFragment = this.fragment;
        setPinCodeFragment.pinCode = pin;
        BasePinLockBinding binding = setPinCodeFragment.binding;
        if (binding != null && binding.subtitle != null) {
            binding.subtitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onEmpty() {
        BasePinLockBinding binding = this.fragment.binding;
        if (binding != null && binding.subtitle != null) {
            binding.subtitle.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPinChange(int pinLength, String intermediatePin) {
    }
}

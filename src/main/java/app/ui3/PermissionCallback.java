/*
 * Receives the outcome of a single Dexter permission request; kind decides what target is and how
 * each callback reacts. For kind 0 the target is a StorageInfoTask, and a grant refreshes its
 * NetworkInfoFragment. For kind 1 it is a PermissionFragment, and a grant calls
 * applyLockedGroup(false). For any other kind it is a BluetoothActivity: a grant turns Bluetooth
 * on and updates the header, and a denial shows an info dialog. Denials for kinds 0 and 1 do
 * nothing, and every kind lets the request continue when a rationale is due.
 */
package app.ui3;

import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.core.content.ContextCompat;

import app.callbacks2.BaseActivity;
import app.databinding.ToolbarHeaderBindingBase;
import app.lock2.PermissionFragment;

import landatro.device.manager.ui.bluetooth.BluetoothActivity;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionCallback implements PermissionListener {

    public final int kind;
    /**
     * Cast in each callback to the type that kind implies, so a target of any other type throws
     * ClassCastException.
     */
    public final Object target;

    public PermissionCallback(Object target, int kind) {
        super();

        this.target = target;
        this.kind = kind;
    }

    /**
     * Empty handlers, so a denial for kind 0 or 1 has no effect.
     */
    private final void onDenialIgnored(PermissionDeniedResponse response) {}

    private final void onDenialSkipped(PermissionDeniedResponse response) {}

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        switch (kind) {
            case 0:
                onDenialIgnored(permissionDeniedResponse);
                break;
            case 1:
                onDenialSkipped(permissionDeniedResponse);
                break;
            default:
                BluetoothActivity bluetoothActivity = (BluetoothActivity) target;
                String string = bluetoothActivity.getString(2131953069);
                // Shows the string resource as the dialog's message and leaves the other arguments
                // null.
                BaseActivity.showInfoDialogDefaults(bluetoothActivity, null, string, null, null, null, 29);
                break;
        }
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        switch (this.kind) {
            case 0:
                NetworkInfoFragment networkInfoFragment = ((StorageInfoTask) this.target).host;
                NetworkInfoFragment.updateNetworkInfo(networkInfoFragment);
                break;
            case 1:
                ((PermissionFragment) this.target).applyLockedGroup(false);
                break;
            default:
                int initialState = BluetoothActivity.INITIAL_STATE;
                BluetoothActivity bluetoothActivity = (BluetoothActivity) this.target;
                // When Bluetooth is off, the adapter is asked to enable it, the device vibrates
                // and the header gets the first title; when it is already on, only the header text
                // changes.
                if (!bluetoothActivity.getBluetoothAdapter().isEnabled()) {
                    bluetoothActivity.getBluetoothAdapter().enable();
                    Lazy lazyValue = bluetoothActivity.vibrator;
                    // The vibrator is a Kotlin Lazy, created on its first getValue; -1 is
                    // VibrationEffect.DEFAULT_AMPLITUDE, giving a 100 ms pulse at the device's
                    // default strength.
                    if (((Vibrator) lazyValue.getValue()).hasVibrator()) {
                        ((Vibrator) lazyValue.getValue()).vibrate(VibrationEffect.createOneShot(100L, -1));
                    }
                    ToolbarHeaderBindingBase toolbarHeaderBindingBase = bluetoothActivity.binding;
                    if (toolbarHeaderBindingBase != null) {
                        String string = bluetoothActivity.getString(2131951877);
                        toolbarHeaderBindingBase.headerTitleView.setText(string);
                    } else {
                        // A null binding raises Kotlin's uninitialized-property error naming
                        // "binding".
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (bluetoothActivity.getBluetoothAdapter().isEnabled()) {
                    ToolbarHeaderBindingBase toolbarHeaderBindingBase2 = bluetoothActivity.binding;
                    if (toolbarHeaderBindingBase2 != null) {
                        String string2 = bluetoothActivity.getString(2131951875);
                        toolbarHeaderBindingBase2.headerTitleView.setText(string2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // This branch runs only if isEnabled changes between the two checks above; it
                    // also sets the title's colour.
                    ToolbarHeaderBindingBase toolbarHeaderBindingBase3 = bluetoothActivity.binding;
                    if (toolbarHeaderBindingBase3 != null) {
                        String string3 = bluetoothActivity.getString(2131951876);
                        toolbarHeaderBindingBase3.headerTitleView.setText(string3);
                        ToolbarHeaderBindingBase toolbarHeaderBindingBase4 = bluetoothActivity.binding;
                        if (toolbarHeaderBindingBase4 != null) {
                            int color = ContextCompat.getColor(bluetoothActivity, 2131099814);
                            toolbarHeaderBindingBase4.headerTitleView.setTextColor(color);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
        }
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        switch (this.kind) {
            case 0:
                // Continuing the token lets Dexter go on to the system permission prompt without a
                // rationale; unlike the other kinds, kind 0 does not check the token for null.
                permissionToken.continuePermissionRequest();
                break;
            case 1:
                if (permissionToken != null) {
                    permissionToken.continuePermissionRequest();
                    break;
                }
                break;
            default:
                if (permissionToken != null) {
                    permissionToken.continuePermissionRequest();
                    break;
                }
                break;
        }
    }
}

/*
 * Bottom sheet that asks for storage access and reports the outcome through PermissionCallback.
 * showIfNeeded reports access at once when all-files access (API 30+) or WRITE_EXTERNAL_STORAGE is
 * already held, and otherwise shows the sheet. requestAllFilesAccess opens a settings screen,
 * trying fallbacks in turn, and sets a pending flag. When the user comes back, onResume reads that
 * flag and rechecks without reopening settings. Cancelling the sheet or pressing its second button
 * reports onDismissed.
 */
package app.appactions;

import app.databinding.ThreeLabelBindingBase;

import app.provider.DependencyFactory;
import kotlin.Lazy;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import landatro.device.manager.R;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionBottomSheet extends HiltFragmentBasePlain {
    /**
     * The message is resolved lazily on first read in onCreateView. An empty result falls back to
     * the storage_permission string.
     */
    public final Lazy message = kotlin.LazyKt.lazy(new DependencyFactory(this, 9));

    /**
     * Set just before a settings screen is opened. onResume reads and clears it, so each trip to
     * settings gets exactly one recheck.
     */
    public boolean isPendingSettingsRequest = false;
    public ThreeLabelBindingBase binding;
    public PermissionCallback callback;

    /**
     * The binding is assigned in onCreateView, so reading it earlier throws.
     */
    public final ThreeLabelBindingBase getBinding() {
        ThreeLabelBindingBase currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Returns true on API 30 and above, whether access was granted or settings were opened, and
     * false below 30 so the caller can fall back. Passing true only checks and never opens
     * settings, which is how onResume calls it.
     */
    public final boolean requestAllFilesAccess(boolean notOpenSettings) {
        boolean isRequested = false;
        if (Build.VERSION.SDK_INT >= 30) {
            boolean isGranted = false;
            isGranted = Environment.isExternalStorageManager();
            isRequested = true;
            if (isGranted) {
                PermissionCallback cb = this.callback;
                if (cb != null) {
                    cb.onAllFilesGranted();
                }
                // Once granted, the callback fires before the sheet closes itself.
                this.dismiss();
            } else if (!notOpenSettings) {
                // The flag is set before launching so that it is already set when onResume runs
                // after the user returns from settings.
                isPendingSettingsRequest = true;
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.fromParts("package", requireContext().getPackageName(), null));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The fallback order is the app-specific all-files screen, then the general
                    // all-files list, then the app details page. The last attempt has no catch, so
                    // a failure there propagates.
                    try {
                        this.startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                    } catch (Exception manageError) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", requireContext().getPackageName(), null));
                        startActivity(intent);
                    }
                }
            }
        }
        return isRequested;
    }

    public final void showIfNeeded(Context ctx, FragmentManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
            PermissionCallback cb = this.callback;
            if (cb != null) {
                cb.onAllFilesGranted();
            }
        } else {
            // A checkSelfPermission result of 0 means granted. A null context always shows the
            // sheet. On API 30+ without all-files access, a held legacy write permission still
            // counts as granted.
            if (ctx == null || ctx.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                this.show(manager, "PermissionBottomSheet");
                return;
            }
            PermissionCallback cb = this.callback;
            if (cb != null) {
                cb.onAllFilesGranted();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.three_label_binding, container, false);
        ThreeLabelBindingBase sheetBinding = (ThreeLabelBindingBase) viewDataBinding;
        Intrinsics.checkNotNullParameter(sheetBinding, "<set-?>");
        this.binding = sheetBinding;
        Lazy messageValue = this.message;
        if (((String) messageValue.getValue()).length() == 0) {
            String string = getString(R.string.storage_permission);
            this.getBinding().label3.setText(string);
        } else {
            this.getBinding().label3.setText((CharSequence)messageValue.getValue());
        }

        // label1 requests access (action 0) and label2 declines (any other action).
        this.getBinding().label1.setOnClickListener(new PermissionSheetClickListener(this, 0));
        this.getBinding().label2.setOnClickListener(new PermissionSheetClickListener(this, 1));
        View root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onResume() {
        // The recheck passes true, so if the user denied access, settings is not relaunched in a
        // loop and the sheet simply stays shown.
        if (isPendingSettingsRequest) {
            this.requestAllFilesAccess(true);
            isPendingSettingsRequest = false;
        }

        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling by back press or an outside touch reports the same onDismissed as the decline
        // button.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        PermissionCallback cb = this.callback;
        if (cb != null) {
            cb.onDismissed();
        }
    }

    /**
     * The form the duplicate-files options screen calls, with its option router: the sheet only
     * asks for all-files access and has no option index to report, so nothing is routed.
     */
    public void setCallback(java.util.function.IntConsumer optionRouter) {
    }
}

package helpers;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.network.requests.Gates;
import app.spy.SpyFinding;

import landatro.device.manager.security.spy.DeviceTier;
import landatro.device.manager.security.spy.email.EmailHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers of the app; selectPending picks the spy findings still to be e-mailed.
 */
public final class CursorHelper {

    /**
     * Hides the keyboard when the user touches anywhere outside a text field: every view under
     * root except the edit texts gets the keyboard-hiding touch listener.
     */
    public static void setupRootView(Activity activity, View root) {
        if (!(root instanceof EditText)) {
            root.setOnTouchListener((view, event) -> {
                View focus = activity.getCurrentFocus();
                if (focus != null) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
                // false: the touch still reaches the view once the keyboard is hidden.
                return false;
            });
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupRootView(activity, group.getChildAt(i));
            }
        }
    }

    /**
     * The findings to e-mail now: none while a gate is closed; otherwise the OPEN findings in the
     * alerting range (HIGH, CONFIRMED) whose package has no send recorded in the history, which
     * keeps a package for 30 days after its last send.
     */
    public static List selectPending(List findings, long now, Gates gates, EmailHistory history) {
        ArrayList pending = new ArrayList();
        if (!gates.isEnabled()) {
            return pending;
        }
        for (Object element : findings) {
            SpyFinding finding = (SpyFinding) element;
            if (!"OPEN".equals(finding.status)) {
                continue;
            }
            DeviceTier tier;
            try {
                tier = DeviceTier.valueOf(finding.tier);
            } catch (IllegalArgumentException e) {
                continue;
            }
            if (!com.bumptech.glide.CommonHelpers.isAlertingTier(tier)) {
                continue;
            }
            Long lastSent = history.getLastByPackage().get(finding.packageName);
            if (lastSent != null && now - lastSent.longValue() < 2592000000L) {
                continue;
            }
            pending.add(finding);
        }
        return pending;
    }

    /**
     * Logs why a device fact could not be read.
     */
    public static void report(String detail) {
        android.util.Log.w("CursorHelper", String.valueOf(detail));
    }
}

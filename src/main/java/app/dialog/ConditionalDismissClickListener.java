/*
 * Wraps an optional click listener so that a click is first passed to it and then closes a dialog.
 * The kind, fixed at construction, only changes how a missing listener is handled. Most kinds skip
 * a null listener and still dismiss. Kinds 23 and 24 call the listener without checking it. Kinds
 * 26 and 27 dismiss only when a listener exists.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class ConditionalDismissClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 28 have their own cases, and any other value takes
     * the default branch, which acts like kind 0.
     */
    public final int kind;
    /**
     * The callback run before dismissal. It may be null for every kind except 23 and 24.
     */
    public final View.OnClickListener listener;
    /**
     * The dialog closed after the callback. It must be non-null, because every path that reaches
     * dismiss calls it without a check.
     */
    public final Dialog dialog;

    public ConditionalDismissClickListener(View.OnClickListener onClickListener, Dialog dialog, int i) {
        this.kind = i;
        this.listener = onClickListener;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View.OnClickListener onClickListener;
        View.OnClickListener onClickListener2;
        View.OnClickListener onClickListener3;
        View.OnClickListener onClickListener4;
        View.OnClickListener onClickListener5;
        View.OnClickListener onClickListener6;
        View.OnClickListener onClickListener7;
        View.OnClickListener onClickListener8;
        View.OnClickListener onClickListener9;
        View.OnClickListener onClickListener10;
        View.OnClickListener onClickListener11;
        View.OnClickListener onClickListener12;
        View.OnClickListener onClickListener13;
        View.OnClickListener onClickListener14;
        View.OnClickListener onClickListener15;
        View.OnClickListener onClickListener16;
        View.OnClickListener onClickListener17;
        View.OnClickListener onClickListener18;
        View.OnClickListener onClickListener19;
        View.OnClickListener onClickListener20;
        View.OnClickListener onClickListener21;
        View.OnClickListener onClickListener22;
        View.OnClickListener onClickListener23;
        View.OnClickListener onClickListener24;
        View.OnClickListener onClickListener25;
        View.OnClickListener onClickListener26;
        View.OnClickListener onClickListener29;
        View.OnClickListener onClickListener30;
        // In each branch the callback runs while the dialog is still showing, and dismissal
        // follows. The branch choice matters only when the listener is null.
        switch (this.kind) {
            case 0:
                onClickListener2 = this.listener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(view);
                }
                // Dismissal sits outside the null check, so kind 0 closes the dialog even when no
                // callback was supplied.
                this.dialog.dismiss();
                return;
            case 1:
                onClickListener3 = this.listener;
                if (onClickListener3 != null) {
                    onClickListener3.onClick(view);
                }
                this.dialog.dismiss();
                return;
            case 2:
                onClickListener4 = this.listener;
                if (onClickListener4 != null) {
                    onClickListener4.onClick(view);
                }
                this.dialog.dismiss();
                return;
            case 3:
                onClickListener5 = this.listener;
                if (onClickListener5 != null) {
                    onClickListener5.onClick(view);
                }
                this.dialog.dismiss();
                return;
            case 4:
                onClickListener6 = this.listener;
                if (onClickListener6 != null) {
                    onClickListener6.onClick(view);
                }
                this.dialog.dismiss();
                return;
            case 5:
                onClickListener7 = this.listener;
                if (onClickListener7 != null) {
                    onClickListener7.onClick(view);
                }
                this.dialog.dismiss();
                return;
            case 6:
                onClickListener8 = this.listener;
                if (onClickListener8 != null) {
                    onClickListener8.onClick(view);
                }
                this.dialog.dismiss();
                return;
            case 7:
                onClickListener9 = this.listener;
                if (onClickListener9 != null) {
                    onClickListener9.onClick(view);
                }
                this.dialog.dismiss();
                return;
            case 8:
                onClickListener10 = this.listener;
                if (onClickListener10 != null) {
                    onClickListener10.onClick(view);
                }
                this.dialog.dismiss();
                return;
            case 9:
                onClickListener11 = this.listener;
                if (onClickListener11 != null) {
                    onClickListener11.onClick(view);
                }
                this.dialog.dismiss();
                return;
            case 10:
                onClickListener12 = this.listener;
                if (onClickListener12 != null) {
                    onClickListener12.onClick(view);
                }
                this.dialog.dismiss();
                return;
            case 11:
                onClickListener13 = this.listener;
                if (onClickListener13 != null) {
                    onClickListener13.onClick(view);
                }
                this.dialog.dismiss();
                return;
            case 12:
                onClickListener14 = this.listener;
                if (onClickListener14 != null) {
                    onClickListener14.onClick(view);
                }
                this.dialog.dismiss();
                return;
            case 13:
                onClickListener15 = this.listener;
                if (onClickListener15 != null) {
                    onClickListener15.onClick(view);
                }
                this.dialog.dismiss();
                return;
            case 14:
                onClickListener16 = this.listener;
                if (onClickListener16 != null) {
                    onClickListener16.onClick(view);
                }
                this.dialog.dismiss();
                return;
            case 15:
                onClickListener17 = this.listener;
                if (onClickListener17 != null) {
                    onClickListener17.onClick(view);
                }
                this.dialog.dismiss();
                return;
            case 16:
                onClickListener18 = this.listener;
                if (onClickListener18 != null) {
                    onClickListener18.onClick(view);
                }
                this.dialog.dismiss();
                return;
            case 17:
                onClickListener19 = this.listener;
                if (onClickListener19 != null) {
                    onClickListener19.onClick(view);
                }
                this.dialog.dismiss();
                return;
            case 18:
                onClickListener20 = this.listener;
                if (onClickListener20 != null) {
                    onClickListener20.onClick(view);
                }
                this.dialog.dismiss();
                return;
            case 19:
                onClickListener21 = this.listener;
                if (onClickListener21 != null) {
                    onClickListener21.onClick(view);
                }
                this.dialog.dismiss();
                return;
            case 20:
                onClickListener22 = this.listener;
                if (onClickListener22 != null) {
                    onClickListener22.onClick(view);
                }
                this.dialog.dismiss();
                return;
            case 21:
                onClickListener23 = this.listener;
                if (onClickListener23 != null) {
                    onClickListener23.onClick(view);
                }
                this.dialog.dismiss();
                return;
            case 22:
                onClickListener24 = this.listener;
                if (onClickListener24 != null) {
                    onClickListener24.onClick(view);
                }
                this.dialog.dismiss();
                return;
            case 23:
                // Kinds 23 and 24 call the listener directly, so they must be built with a
                // non-null listener. With null, the call throws before the dialog is dismissed.
                this.listener.onClick(view);
                this.dialog.dismiss();
                return;
            case 24:
                this.listener.onClick(view);
                this.dialog.dismiss();
                return;
            case 25:
                onClickListener25 = this.listener;
                if (onClickListener25 != null) {
                    onClickListener25.onClick(view);
                }
                this.dialog.dismiss();
                return;
            case 26:
                onClickListener26 = this.listener;
                if (onClickListener26 != null) {
                    // For kinds 26 and 27, dismissal sits inside the null check, so a click with
                    // no listener leaves the dialog open.
                    onClickListener26.onClick(view);
                    this.dialog.dismiss();
                }
                return;
            case 27:
                onClickListener29 = this.listener;
                if (onClickListener29 != null) {
                    onClickListener29.onClick(view);
                    this.dialog.dismiss();
                }
                return;
            case 28:
                onClickListener30 = this.listener;
                if (onClickListener30 != null) {
                    onClickListener30.onClick(view);
                }
                this.dialog.dismiss();
                return;
            // Unknown kinds behave like kind 0: the callback runs if present, then the dialog is
            // dismissed.
            default:
                onClickListener = this.listener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                this.dialog.dismiss();
                return;
        }
    }
}

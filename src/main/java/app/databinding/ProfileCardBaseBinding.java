/*
 * Holds the fourteen views of a card layout under two sets of names, generic ones and
 * purchase-screen ones, with each pair pointing at the same view object. Nothing here binds data.
 * A subclass or caller passes in views already located, and dirtyFlags and sViewsWithIds are plain
 * fields beside them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import landatro.device.manager.utils.MaskedCardView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileCardBaseBinding extends ViewDataBinding {

    public final MaskedCardView cardView;
    public final MaterialCardView containerCard;
    public final AppCompatImageView iconImage;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final MaterialTextView text4;
    public final MaterialTextView text5;
    public final MaterialTextView text6;
    public final TextView text7;
    public final Switch toggleSwitch;
    // The paywall's names (PurchaseFragment, PaywallClickListener) for the same views, by type.
    public final LinearLayout btnMonthly, btnYearly, btnLifetime;
    public final TextView txtMonthlyPrice, txtYearlyPrice, txtLifetimePrice, txtProEmailAlerts;
    public final MaterialTextView txtPrice, txtFreeTrial, txt2;
    public final MaterialCardView btnContinue;
    public final MaskedCardView btnReferral;
    public final AppCompatImageView btnClose;
    public final Switch switchMonthly;

    public ProfileCardBaseBinding(DataBindingComponent component, View view, MaskedCardView maskedCardView, MaterialCardView materialCardView, AppCompatImageView appCompatImageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, TextView textView2, TextView textView3, Switch switchR, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, TextView textView4) {
        // Zero observed-field slots, so this card tracks no nested binding.
        super(component, view, 0);
        // The generic names take the arguments in declaration order. For example, the first
        // LinearLayout is row1 and the last TextView is text7.
        this.cardView = maskedCardView;
        this.containerCard = materialCardView;
        this.iconImage = appCompatImageView;
        this.row1 = linearLayout;
        this.row2 = linearLayout2;
        this.row3 = linearLayout3;
        this.text1 = textView;
        this.text2 = textView2;
        this.text3 = textView3;
        this.toggleSwitch = switchR;
        this.text4 = materialTextView;
        this.text5 = materialTextView2;
        this.text6 = materialTextView3;
        this.text7 = textView4;
        // Each alias repeats one generic assignment: row1 to row3 are btnMonthly, btnYearly and
        // btnLifetime, text1 to text3 are the three price texts, and text7 is txtProEmailAlerts. A
        // change made through either name acts on the same view.
        this.btnMonthly = linearLayout; this.btnYearly = linearLayout2; this.btnLifetime = linearLayout3;
        this.txtMonthlyPrice = textView; this.txtYearlyPrice = textView2; this.txtLifetimePrice = textView3;
        // The three MaterialTextViews become txtPrice, txtFreeTrial and txt2, matching text4 to
        // text6.
        this.txtPrice = materialTextView; this.txtFreeTrial = materialTextView2; this.txt2 = materialTextView3;
        // The cards and the image are aliased by type: the MaterialCardView is btnContinue, the
        // MaskedCardView is btnReferral, and the image, also iconImage, is btnClose.
        this.txtProEmailAlerts = textView4; this.btnContinue = materialCardView; this.btnReferral = maskedCardView;
        this.btnClose = appCompatImageView; this.switchMonthly = switchR;
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
    /**
     * Left null, so this class carries no id-to-slot table of its own.
     */
    public static final SparseIntArray sViewsWithIds = null;
}

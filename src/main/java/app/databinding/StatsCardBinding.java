/*
 * Stores two cards, a horizontal scroll view, two circular progress indicators and eight text
 * views, each view under two final names, and exposes the cards through two getters. Both names of
 * a view hold the same object, so code using either set of names reads and writes the same
 * widgets.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class StatsCardBinding extends ViewDataBinding {
    /**
     * Generic names, filled in constructor parameter order: firstProgress and secondProgress, then
     * valueText1 through valueText8.
     */
    public final CircularProgressIndicator firstProgress;
    public final MaterialCardView leftCard;
    public final MaterialCardView rightCard;
    public final HorizontalScrollView scrollView;
    public final CircularProgressIndicator secondProgress;
    public final MaterialTextView valueText1;
    public final MaterialTextView valueText2;
    public final MaterialTextView valueText3;
    public final MaterialTextView valueText4;
    public final MaterialTextView valueText5;
    public final MaterialTextView valueText6;
    public final MaterialTextView valueText7;
    public final MaterialTextView valueText8;
    /**
     * The same views under the names the home screen's updater reads. Generated bindings pass
     * their views sorted by name, so the two progress bars are mobile then Wi-Fi, and the eight
     * texts are download, percent, total and upload, mobile first.
     */
    public final CircularProgressIndicator progressMobile;
    public final CircularProgressIndicator progressWifi;
    public final MaterialTextView tvMobileDownload;
    public final MaterialTextView tvMobilePercent;
    public final MaterialTextView tvMobileTotal;
    public final MaterialTextView tvMobileUpload;
    public final MaterialTextView tvWifiDownload;
    public final MaterialTextView tvWifiPercent;
    public final MaterialTextView tvWifiTotal;
    public final MaterialTextView tvWifiUpload;

    public StatsCardBinding(DataBindingComponent bindingComponent, View view, MaterialCardView leftCard, MaterialCardView rightCard, HorizontalScrollView scrollView, CircularProgressIndicator firstProgress, CircularProgressIndicator secondProgress, MaterialTextView valueText1, MaterialTextView valueText2, MaterialTextView valueText3, MaterialTextView valueText4, MaterialTextView valueText5, MaterialTextView valueText6, MaterialTextView valueText7, MaterialTextView valueText8) {
        // Zero observed local fields; nothing in this layout is watched for changes.
        super(bindingComponent, view, 0);
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.scrollView = scrollView;
        this.firstProgress = firstProgress;
        this.secondProgress = secondProgress;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
        // The aliases copy references, not views; setting text through tvMobileDownload changes
        // valueText1, since both point at one MaterialTextView. Positions map straight across:
        // valueText1 to valueText4 onto the mobile names, valueText5 to valueText8 onto the Wi-Fi
        // names.
        this.progressMobile = firstProgress;
        this.progressWifi = secondProgress;
        this.tvMobileDownload = valueText1;
        this.tvMobilePercent = valueText2;
        this.tvMobileTotal = valueText3;
        this.tvMobileUpload = valueText4;
        this.tvWifiDownload = valueText5;
        this.tvWifiPercent = valueText6;
        this.tvWifiTotal = valueText7;
        this.tvWifiUpload = valueText8;
    }

    /** The mobile and Wi-Fi usage cards, under the names the home screen reads. */
    public MaterialCardView getTopLeftCard() {
        // Returns the same object as the public leftCard field.
        return leftCard;
    }

    public MaterialCardView getTopRightCard() {
        // Returns the same object as rightCard, null included if that is what the constructor
        // received.
        return rightCard;
    }
}

/*
 * Holds the views of a card list layout as public final fields, together with a toolbar binding,
 * for code that reads them directly. The constructor stores each view under its layout name and
 * then again under a second name, so both names point to the same object and no view is copied.
 * The superclass is given one local field slot, the number of observable fields that a subclass
 * may report through onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardListBindingBase extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final TextView cdFindShowPlaceButton;
    public final ConstraintLayout imageView2;
    public final ConstraintLayout secondCamera;
    /**
     * A binding object for the toolbar rather than a view.
     */
    public final ToolbarBinding toolbarLayout;
    public final AppCompatImageView macKey;
    public final AppCompatImageView button;
    public final AppCompatImageView key7;
    public final AppCompatImageView key11;
    public final AppCompatImageView secondCloud;
    public final TextView shopifyImage;
    public final TextView switchName;
    public final TextView nameCard;
    // The frame, under the name the screen reads to show its banner in.
    public final FrameLayout bannerRectangleAd;
    // The same views under the names the referral screen reads: the share title and icons, the
    // three labels and the two panels (signed in, signed out).
    public final TextView title;
    public final AppCompatImageView icon1;
    public final AppCompatImageView icon2;
    public final AppCompatImageView icon3;
    public final AppCompatImageView icon4;
    public final AppCompatImageView icon5;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final ConstraintLayout leftPanel;
    public final ConstraintLayout rightPanel;
    public CardListBindingBase(DataBindingComponent _bindingComponent, View _root, FrameLayout frameLayout, TextView cdFindShowPlaceButton, ConstraintLayout imageView2, ConstraintLayout secondCamera, ToolbarBinding toolbarLayout, AppCompatImageView macKey, AppCompatImageView button, AppCompatImageView key7, AppCompatImageView key11, AppCompatImageView secondCloud, TextView shopifyImage, TextView switchName, TextView nameCard) {
        // The 1 sizes the superclass's table of observed local fields to a single entry.
        super(_bindingComponent, _root, 1);
        this.frameLayout = frameLayout;
        this.cdFindShowPlaceButton = cdFindShowPlaceButton;
        this.imageView2 = imageView2;
        this.secondCamera = secondCamera;
        this.toolbarLayout = toolbarLayout;
        this.macKey = macKey;
        this.button = button;
        this.key7 = key7;
        this.key11 = key11;
        this.secondCloud = secondCloud;
        this.shopifyImage = shopifyImage;
        this.switchName = switchName;
        this.nameCard = nameCard;
        // Each alias takes the same reference as its layout-named field; for example, icon2 and
        // button both hold the one view passed as button, so a change made through either name
        // shows through both.
        this.bannerRectangleAd = frameLayout;
        this.title = cdFindShowPlaceButton;
        this.icon1 = macKey;
        this.icon2 = button;
        this.icon3 = key7;
        this.icon4 = key11;
        this.icon5 = secondCloud;
        this.label1 = shopifyImage;
        this.label2 = switchName;
        this.label3 = nameCard;
        // Both panels are ConstraintLayouts, so only these two assignments, not the types, decide
        // which view each name gets.
        this.leftPanel = imageView2;
        this.rightPanel = secondCamera;
    }
}

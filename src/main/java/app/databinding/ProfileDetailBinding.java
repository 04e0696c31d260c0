/*
 * Abstract binding for the home screen layout: it holds every view a subclass finds in
 * fragment_home, from the ad frame and usage-access button through the card grid, row layouts and
 * text lines, plus the ContactsBackupViewModel a subclass applies. inflate builds the concrete
 * subclass through ViewDataBinding's mapper. The constructor stores each view once under its slot
 * name and a second time under the names home-screen code reads, so both names refer to the same
 * view. setViewModel is left to the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import landatro.device.manager.utils.MaskedCardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.home.ContactsBackupViewModel;

public abstract class ProfileDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    /**
     * Holds the view model for the subclass to use; it is null until set, and nothing in this
     * class reads it.
     */
    public ContactsBackupViewModel mViewModel;
    /**
     * Also returned by getBannerRectangleAd.
     */
    public final FrameLayout rootFrame;
    /**
     * Also returned by getBtnGrantUsageAccess.
     */
    public final MaterialButton actionButton;
    public final MaskedCardView card1;
    public final MaskedCardView card2;
    public final MaskedCardView card3;
    public final MaskedCardView card4;
    public final MaskedCardView card5;
    public final MaskedCardView card6;
    public final MaskedCardView card7;
    public final MaskedCardView card8;
    public final MaskedCardView card9;
    public final MaskedCardView card10;
    public final MaskedCardView card11;
    public final MaskedCardView card12;
    public final MaskedCardView card13;
    public final MaskedCardView card14;
    public final MaskedCardView card15;
    public final MaskedCardView card16;
    public final MaterialCardView featuredCard;
    public final MaskedCardView card17;
    public final MaskedCardView card18;
    public final MaskedCardView card19;
    /**
     * Five row containers; rowFour is also returned by getConstRarelyUsedContacts.
     */
    public final ConstraintLayout rowOne;
    public final ConstraintLayout rowTwo;
    public final ConstraintLayout rowThree;
    public final ConstraintLayout rowFour;
    public final ConstraintLayout rowFive;
    /**
     * Included layouts arrive as their own bindings, so their inner views are reached through
     * headerBinding and footerBinding rather than through fields here.
     */
    public final StatsCardBinding headerBinding;
    public final CardGridBinding footerBinding;
    /**
     * Also returned by getLineRarelyUsedContact.
     */
    public final View divider;
    public final CircularProgressIndicator progressIndicator;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView valueText;
    public final MaterialTextView labelText;
    public final MaterialTextView hintText;
    public final MaterialTextView statusText;
    public final MaterialTextView detailText;
    public final MaterialTextView extraText;
    public final MaterialTextView footnoteText;
    /**
     * The spy-alert card and text and the contacts-backup line, which the home screen sets from
     * code: the views the layout does not bind to the view model (featuredCard, valueText and
     * detailText), under the names HomeUiUpdater reads.
     */
    public final MaterialCardView cardSpyAlert;
    public final MaterialTextView tvBackupStatus;
    public final MaterialTextView tvSpyAlert;

    public ProfileDetailBinding(DataBindingComponent bindingComponent, View root,
            FrameLayout rootFrame, MaterialButton actionButton,
            MaskedCardView card1, MaskedCardView card2,
            MaskedCardView card3, MaskedCardView card4,
            MaskedCardView card5, MaskedCardView card6,
            MaskedCardView card7, MaskedCardView card8,
            MaskedCardView card9, MaskedCardView card10,
            MaskedCardView card11, MaskedCardView card12,
            MaskedCardView card13, MaskedCardView card14,
            MaskedCardView card15, MaskedCardView card16,
            MaterialCardView featuredCard, MaskedCardView card17,
            MaskedCardView card18, MaskedCardView card19,
            ConstraintLayout rowOne, ConstraintLayout rowTwo,
            ConstraintLayout rowThree, ConstraintLayout rowFour,
            ConstraintLayout rowFive, StatsCardBinding headerBinding,
            CardGridBinding footerBinding, View divider,
            CircularProgressIndicator progressIndicator, MaterialTextView titleText,
            MaterialTextView subtitleText, MaterialTextView valueText,
            MaterialTextView labelText, MaterialTextView hintText,
            MaterialTextView statusText, MaterialTextView detailText,
            MaterialTextView extraText, MaterialTextView footnoteText) {
        // Eight observable local fields are reserved, so a subclass can register up to eight
        // tracked objects under local ids 0 to 7.
        super(bindingComponent, root, 8);
        this.rootFrame = rootFrame;
        this.actionButton = actionButton;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.card5 = card5;
        this.card6 = card6;
        this.card7 = card7;
        this.card8 = card8;
        this.card9 = card9;
        this.card10 = card10;
        this.card11 = card11;
        this.card12 = card12;
        this.card13 = card13;
        this.card14 = card14;
        this.card15 = card15;
        this.card16 = card16;
        this.featuredCard = featuredCard;
        this.card17 = card17;
        this.card18 = card18;
        this.card19 = card19;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.divider = divider;
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.extraText = extraText;
        this.footnoteText = footnoteText;
        // The aliases are assigned from the same parameters rather than looked up again, so
        // cardSpyAlert, tvBackupStatus and tvSpyAlert are the same objects as featuredCard,
        // valueText and detailText, and a null argument leaves both names null.
        this.cardSpyAlert = featuredCard;
        this.tvBackupStatus = valueText;
        this.tvSpyAlert = detailText;
    }

    /** Inflates the home screen's layout (fragment_home) through the app's binding mapper. */
    public static ProfileDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast assumes the mapper returns a ProfileDetailBinding subclass for this layout;
        // inflateInternal receives the default binding component, and attachToRoot decides whether
        // the inflated view is added to root.
        return (ProfileDetailBinding) ViewDataBinding.inflateInternal(inflater, landatro.device.manager.R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented by the concrete subclass that inflate returns; this class only declares
     * mViewModel for it.
     */
    public abstract void setViewModel(ContactsBackupViewModel viewModel);

    /** The rarely-used contacts row (rowFour), under the name the home screen reads. */
    public ConstraintLayout getConstRarelyUsedContacts() {
        // Each getter returns a field set once in the constructor, so its result never changes for
        // a given binding and is null only if the constructor received null.
        return rowFour;
    }

    /** The divider above the rarely-used contacts row. */
    public View getLineRarelyUsedContact() {
        return divider;
    }

    /** The button that opens the usage-access settings. */
    public MaterialButton getBtnGrantUsageAccess() {
        return actionButton;
    }

    /** The frame that holds the home screen's rectangle ad. */
    public FrameLayout getBannerRectangleAd() {
        return rootFrame;
    }
}

/*
 * Abstract binding that holds the card grid's views as final fields: four MaskedCardView corners,
 * a title text and three MaterialCardView feature cards. Each feature card is also stored a second
 * time under a status-dot name, so each dot field and its feature-card field refer to the same
 * view. Subclasses supply the views already resolved from the layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import landatro.device.manager.utils.MaskedCardView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardGridBinding extends ViewDataBinding {

    public final MaskedCardView topLeftCard;

    public final MaskedCardView topRightCard;

    public final MaterialTextView titleText;

    public final MaskedCardView bottomLeftCard;

    public final MaskedCardView bottomRightCard;

    public final MaterialCardView featureCardOne;

    public final MaterialCardView featureCardTwo;

    public final MaterialCardView featureCardThree;

    /**
     * The three status dots under the names the home screen's updater reads (generated bindings
     * pass their views sorted by name: app limit, focus mode, paused apps).
     */
    public final MaterialCardView dotAppLimit;

    public final MaterialCardView dotFocusMode;

    public final MaterialCardView dotPausedApps;

    /**
     * Passes 0 observable local fields to ViewDataBinding; each field is set once here and never
     * reassigned.
     */
    public CardGridBinding(DataBindingComponent bindingComponent, View root, MaskedCardView topLeftCard, MaskedCardView topRightCard, MaterialTextView titleText, MaskedCardView bottomLeftCard, MaskedCardView bottomRightCard, MaterialCardView featureCardOne, MaterialCardView featureCardTwo, MaterialCardView featureCardThree) {
        super(bindingComponent, root, 0);
        this.topLeftCard = topLeftCard;
        this.topRightCard = topRightCard;
        this.titleText = titleText;
        this.bottomLeftCard = bottomLeftCard;
        this.bottomRightCard = bottomRightCard;
        this.featureCardOne = featureCardOne;
        this.featureCardTwo = featureCardTwo;
        this.featureCardThree = featureCardThree;
        // Aliases, not new views: dotAppLimit is featureCardOne, dotFocusMode is featureCardTwo
        // and dotPausedApps is featureCardThree, so visibility or listeners set through one name
        // show under the other.
        this.dotAppLimit = featureCardOne;
        this.dotFocusMode = featureCardTwo;
        this.dotPausedApps = featureCardThree;
    }

}

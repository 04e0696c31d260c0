/*
 * Abstract base that holds four MaskedCardView references for a card layout. A subclass finds the
 * views and passes them to the constructor, which stores each in a fixed field. It observes no
 * fields, so the superclass is given a count of zero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import landatro.device.manager.utils.MaskedCardView;

public abstract class CardGridBinding2 extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final MaskedCardView firstCard;

  public final MaskedCardView secondCard;

  public final MaskedCardView thirdCard;

  public final MaskedCardView fourthCard;

  public CardGridBinding2(DataBindingComponent _bindingComponent, View _root, MaskedCardView firstCard, MaskedCardView secondCard, MaskedCardView thirdCard, MaskedCardView fourthCard) {
    super(_bindingComponent, _root, 0);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.fourthCard = fourthCard;
  }
}

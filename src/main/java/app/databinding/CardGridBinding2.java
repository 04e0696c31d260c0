package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

import landatro.device.manager.utils.MaskedCardView;

public abstract class CardGridBinding2 extends h_2 {
  public static final int NO_ID = 0;

  public final MaskedCardView firstCard;

  public final MaskedCardView secondCard;

  public final MaskedCardView thirdCard;

  public final MaskedCardView fourthCard;

  /**
   * Stores the cards in argument order. CardScrollBinding fills them from slots 6, 2, 4 and 5, so
   * the names do not follow slot order.
   */
  public CardGridBinding2(c_2 _bindingComponent, View _root, MaskedCardView firstCard, MaskedCardView secondCard, MaskedCardView thirdCard, MaskedCardView fourthCard) {
    super(0, _root, _bindingComponent);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.fourthCard = fourthCard;
  }
}

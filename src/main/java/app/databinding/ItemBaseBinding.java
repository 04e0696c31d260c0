/*
 * Holds the eleven views of one inflated item layout as public final fields, which a concrete data
 * binding subclass fills through the constructor. Each view is stored twice: once under the name
 * that matches its constructor parameter, then under a second name. Both fields point at the same
 * object, so code that reads either name acts on one view. Nothing here sets text, visibility or
 * listeners; callers change the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ItemBaseBinding extends ViewDataBinding {
   public final Group formGroup;
   public final AppCompatImageView logoImage;
   public final TextView titleText;
   public final TextView messageText;
   public final MaterialButton submitButton;
   public final MaterialCardView formCard;
   public final Group extraGroup;
   public final TextInputEditText inputField;
   public final AppCompatImageView clearIcon;
   public final TextView helperText;
   public final TextView footerText;
   /** The same views under the names the search item's binding reads. */
   public final Group contentGroup;
   public final AppCompatImageView searchIcon;
   public final TextView backLabel;
   public final TextView clearLabel;
   public final MaterialButton filterButton;
   public final MaterialCardView menuCard;
   public final Group detailsGroup;
   public final TextInputEditText searchInput;
   public final AppCompatImageView itemImage;
   public final TextView subtitleText;
   public final TextView infoText;

   public ItemBaseBinding(DataBindingComponent _bindingComponent, View _root, Group formGroup, AppCompatImageView logoImage, TextView titleText, TextView messageText, MaterialButton submitButton, MaterialCardView formCard, Group extraGroup, TextInputEditText inputField, AppCompatImageView clearIcon, TextView helperText, TextView footerText) {
      // The 3 passed to ViewDataBinding is the number of local fields the binding can observe, so
      // onFieldChange in a subclass gets ids 0 to 2.
      super(_bindingComponent, _root, 3);
      this.formGroup = formGroup;
      this.logoImage = logoImage;
      this.titleText = titleText;
      this.messageText = messageText;
      this.submitButton = submitButton;
      this.formCard = formCard;
      this.extraGroup = extraGroup;
      this.inputField = inputField;
      this.clearIcon = clearIcon;
      this.helperText = helperText;
      this.footerText = footerText;
      // The second names follow the first ones pair by pair in declaration order: contentGroup
      // takes formGroup, searchIcon takes logoImage, and so on down to infoText, which takes
      // footerText. Nothing is copied, so a change made through searchInput is seen through
      // inputField.
      this.contentGroup = formGroup;
      this.searchIcon = logoImage;
      this.backLabel = titleText;
      this.clearLabel = messageText;
      this.filterButton = submitButton;
      this.menuCard = formCard;
      this.detailsGroup = extraGroup;
      this.searchInput = inputField;
      this.itemImage = clearIcon;
      this.subtitleText = helperText;
      this.infoText = footerText;
   }
}

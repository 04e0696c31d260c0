/*
 * Abstract binding base that stores the seventeen views of a settings layout as public final
 * fields for a concrete subclass to supply. Among them are two plain views, two icons, a seek bar
 * and six switches. The constructor copies its arguments by position, so a subclass decides which
 * view lands in which field only by the order of its arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class SettingsFormBinding4 extends ViewDataBinding {
   /**
    * Assigned in the static block rather than in its declaration, so it is not a compile-time
    * constant, and other classes read its value at run time.
    */
   public static final int NO_ID;
   public final View topDivider;
   public final View bottomDivider;
   public final AppCompatImageView backIcon;
   public final AppCompatTextView titleLabel;
   public final AppCompatImageView nextIcon;
   public final AppCompatTextView nextLabel;
   public final TextView summaryText;
   public final AppCompatSeekBar volumeSeekBar;
   public final SwitchMaterial switchOne;
   public final SwitchMaterial switchTwo;
   public final SwitchMaterial switchThree;
   public final SwitchMaterial switchFour;
   public final SwitchMaterial switchFive;
   public final SwitchMaterial switchSix;
   public final MaterialTextView descriptionText;
   public final AppCompatTextView valueText;
   public final TextView hintText;

   static {
      NO_ID = 0;
   }

   public SettingsFormBinding4(DataBindingComponent _bindingComponent, View _root, View topDivider, View bottomDivider, AppCompatImageView backIcon, AppCompatTextView titleLabel, AppCompatImageView nextIcon, AppCompatTextView nextLabel, TextView summaryText, AppCompatSeekBar volumeSeekBar, SwitchMaterial switchOne, SwitchMaterial switchTwo, SwitchMaterial switchThree, SwitchMaterial switchFour, SwitchMaterial switchFive, SwitchMaterial switchSix, MaterialTextView descriptionText, AppCompatTextView valueText, TextView hintText) {
      // The 0 tells ViewDataBinding that this binding has no local fields to observe.
      // SettingsFormImpl, for example, passes its ninth view, overviewSwitch, into switchOne and
      // its fourteenth, rpcTimeSwitch, into switchSix.
      super(_bindingComponent, _root, 0);
      this.topDivider = topDivider;
      this.bottomDivider = bottomDivider;
      this.backIcon = backIcon;
      this.titleLabel = titleLabel;
      this.nextIcon = nextIcon;
      this.nextLabel = nextLabel;
      this.summaryText = summaryText;
      this.volumeSeekBar = volumeSeekBar;
      this.switchOne = switchOne;
      this.switchTwo = switchTwo;
      this.switchThree = switchThree;
      this.switchFour = switchFour;
      this.switchFive = switchFive;
      this.switchSix = switchSix;
      this.descriptionText = descriptionText;
      this.valueText = valueText;
      this.hintText = hintText;
   }
}

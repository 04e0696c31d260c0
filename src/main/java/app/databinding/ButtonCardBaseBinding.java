/*
 * Holds the views of a card layout in final fields, as a subclass passes them in: an icon, a
 * title, a subtitle, a price and a button. Two extra fields reuse the price and subtitle views
 * under other names. They refer to the same objects, so a change made through one name shows
 * through the other.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonCardBaseBinding extends androidx.databinding.ViewDataBinding {
   public static final int dirtyDefault = 0;
   public final MaterialButton button;
   public final AppCompatImageView iconView;
   public final ConstraintLayout layoutRoot;
   public final MaterialTextView priceView;
   public final MaterialTextView subtitleView;
   public final MaterialTextView titleView;
   // The layout, and two views under the names the password-type screen reads: the trusted-by
   // line and the why-set-up link.
   public static final int LAYOUT = 2131558670;
   public final MaterialTextView txtTrustedBy;
   public final MaterialTextView txtWhySetup;

   public ButtonCardBaseBinding(androidx.databinding.DataBindingComponent component, View root, MaterialButton button, AppCompatImageView iconView, ConstraintLayout layoutRoot, MaterialTextView titleView, MaterialTextView subtitleView, MaterialTextView priceView) {
      // Zero observable local fields are declared, so the binding library tracks no observable
      // objects for this binding.
      super(component, root, 0);
      this.button = button;
      this.iconView = iconView;
      this.layoutRoot = layoutRoot;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.priceView = priceView;
      // Assigned from the same argument as priceView, so setting text through this field replaces
      // the price text.
      this.txtTrustedBy = priceView;
      this.txtWhySetup = subtitleView;
   }
}

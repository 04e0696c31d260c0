/*
 * Holds a ViewPager2 and three image views of a bound layout, stored by the constructor in final
 * fields. The images come before the pager in the argument order, and no observable local fields
 * are declared.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBaseBinding extends androidx.databinding.ViewDataBinding {
   public final AppCompatImageView firstImage;
   public final ViewPager2 pager;
   public final AppCompatImageView secondImage;
   public final AppCompatImageView thirdImage;

   public ViewPagerBaseBinding(androidx.databinding.DataBindingComponent component, View root, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, ViewPager2 pager) {
      super(component, root, 0);
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.thirdImage = thirdImage;
      this.pager = pager;
   }
}

/*
 * A card view that clips its own drawing to the outline of its shape appearance, so whatever is
 * drawn in onDraw stays inside that outline. onSizeChanged rebuilds the clip path on each resize
 * and onDraw applies it before the card draws, so the clip matches the size from the last
 * onSizeChanged call.
 */
package landatro.device.manager.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeAppearancePathProvider;

public final class MaskedCardView extends MaterialCardView {
   public final ShapeAppearancePathProvider pathProvider;
   public final Path clipPath;
   public final ShapeAppearanceModel shapeAppearance;
   public final RectF bounds;

   public MaskedCardView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet, 2130969354);
      this.pathProvider = new ShapeAppearancePathProvider();
      this.clipPath = new Path();
      // The shape model is read once from the view's attributes with the same default style
      // attribute passed to the card and is held in a final field, so later shape changes made on
      // the card itself do not reach the clip.
      ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder(context, attributeSet, 2130969354, 2132017902);
      this.shapeAppearance = builder.build();
      // Only right and bottom are updated later; the origin stays at 0,0 because the path is built
      // in the view's own coordinates.
      this.bounds = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      canvas.clipPath(this.clipPath);
      super.onDraw(canvas);
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      this.bounds.right = (float)w;
      this.bounds.bottom = (float)h;
      // Rebuild the clip path from the card's shape for the new bounds
      this.pathProvider.calculatePath(this.shapeAppearance, 1.0F, this.bounds, null, this.clipPath);
      super.onSizeChanged(w, h, oldw, oldh);
   }

}

/*
 * Margin-aware layout params with no extra fields; each constructor passes straight through to
 * ViewGroup.MarginLayoutParams for a size, XML attributes or a copy.
 */
package app.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ChipLayoutParams extends ViewGroup.MarginLayoutParams {
  public ChipLayoutParams(int width, int height) {
    super(width, height);
  }
  
  public ChipLayoutParams(Context c, AttributeSet attrs) {
    super(c, attrs);
  }
  
  public ChipLayoutParams(ViewGroup.LayoutParams source) {
    super(source);
  }
}

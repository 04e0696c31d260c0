/*
 * Font-loading callback shared by two kinds of target, chosen by kind: with kind 0 the target is a
 * Chip, with any other kind it is a ContentStatusListener. For a chip, a retrieved typeface
 * reapplies the text and requests relayout and redraw. For a listener, a failure or an
 * asynchronous retrieval marks it loaded and refreshes the BrandRegistry its ref returns, if any.
 */
package app.chip;

import android.graphics.Typeface;

import app.text.BrandRegistry;
import app.text.ContentStatusListener;

import com.google.android.material.chip.Chip;

import app.model3.ContactsQueryHelper;

public final class ChipCallbacks extends ContactsQueryHelper {
  public final int kind;
  
  public final Object target;
  
  /**
   * kind selects the branch in both callbacks and fixes the type target is cast to; a mismatch
   * throws ClassCastException when the callback runs.
   */
  public ChipCallbacks(Object target, int kind) {
    super();
    this.kind = kind;
    this.target = target;
  }
  
  private final void noOp(int reason) {}
  
  @Override
  public final void onFontRetrievalFailed(int reason) {
    switch (kind) {
      case 0:
        // Nothing is done for a chip when retrieval fails.
        break;
      default: {
        ContentStatusListener contentStatusListener = (ContentStatusListener)target;
        contentStatusListener.loaded = true;
        BrandRegistry brandRegistry = (BrandRegistry)contentStatusListener.ref.get();
        if (brandRegistry != null)
          brandRegistry.refresh(); 
        break;
      }
    }
  }
  
  @Override
  public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
    switch (kind) {
      case 0: {
        Chip chip = (Chip)target;
        ChipState chipState = chip.e;
        // Text is set again, from the stored state text when hasCustomText is set, then layout and
        // redraw are requested so the new typeface takes effect.
        chip.setText(chipState.hasCustomText ? chipState.text : chip.getText());
        chip.requestLayout();
        chip.invalidate();
        return;
      }
      default:
        // A synchronous retrieval skips the update here, while a failure always performs it.
        if (!synchronous) {
          ContentStatusListener contentStatusListener = (ContentStatusListener)target;
          contentStatusListener.loaded = true;
          BrandRegistry brandRegistry = (BrandRegistry)contentStatusListener.ref.get();
          if (brandRegistry != null)
            brandRegistry.refresh(); 
        }
        return;
    }
  }
}

/*
 * Concrete binding for a lock screen whose views arrive already found and go straight to
 * ActivityLockBinding. They are a FrameLayout, a Button, a Group, three images, an IndicatorDots,
 * a PatternLockView, a PinLockView and three TextViews. The binding holds no data, so dirtyFlags
 * is its only state, guarded by the object's lock. invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings sets it back to 0 without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

public final class PinLockScreenImpl extends ActivityLockBinding {
   /**
    * Pairs fifteen view ids with slots 1 to 15, one slot each.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdMap.put(2131362856, 1);
      viewIdMap.put(2131362815, 2);
      viewIdMap.put(2131363880, 3);
      viewIdMap.put(2131362834, 4);
      viewIdMap.put(2131361981, 5);
      viewIdMap.put(2131363682, 6);
      viewIdMap.put(2131363282, 7);
      viewIdMap.put(2131362881, 8);
      viewIdMap.put(2131363305, 9);
      viewIdMap.put(2131362718, 10);
      viewIdMap.put(2131362820, 11);
      viewIdMap.put(2131363784, 12);
      viewIdMap.put(2131363786, 13);
      viewIdMap.put(2131362811, 14);
      viewIdMap.put(2131362763, 15);
   }

   public PinLockScreenImpl(DataBindingComponent bindingComponent, View root, FrameLayout banner, Button forgotPassBtn, Group extraGroup, AppCompatImageView fingerprintImg, AppCompatImageView imgLogo, AppCompatImageView lockLogo, IndicatorDots pinLockDots, PatternLockView patternLockView, PinLockView pinLockView, TextView txtAppName, TextView verifyMsg, TextView verifyTitle) {
      super(bindingComponent, root, banner, forgotPassBtn, extraGroup, fingerprintImg, imgLogo, lockLogo, pinLockDots, patternLockView, pinLockView, txtAppName, verifyMsg, verifyTitle);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      boolean pending;
      synchronized(this) {
         // True from invalidateAll until the next executeBindings; setVariable and onFieldChange
         // never change the flag.
         pending = this.dirtyFlags != 0L;
      }

      return pending;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int localFieldId, Object variable) {
      return true;
   }
}

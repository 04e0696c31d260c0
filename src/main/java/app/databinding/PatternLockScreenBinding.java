/*
 * Binding for a pattern-lock screen. It has no variables or observed fields, so executeBindings
 * only clears dirtyFlags. The views are passed straight to the base class. viewIdMap maps five
 * view ids to slots 1 to 5, and rootLayout exposes the root view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.andrognito.patternlockview.PatternLockView;

public final class PatternLockScreenBinding extends PatternLockBindingBase {
   public static final SparseIntArray viewIdMap;

   public long dirtyFlags;

   static {
     // Filled once when the class loads.
     viewIdMap = new SparseIntArray();
     viewIdMap.put(2131363712, 1);
     viewIdMap.put(2131363282, 2);
     viewIdMap.put(2131363247, 3);
     viewIdMap.put(2131362217, 4);
     viewIdMap.put(2131363234, 5);
   }

   public PatternLockScreenBinding(DataBindingComponent _bindingComponent, View _root, TextView message, RelativeLayout layout, PatternLockView patternLock, TextView title) {
     // Arguments are forwarded to the base class in the order received. The rootLayout initializer
     // below runs after this call returns, so getRoot returns this root.
     super(_bindingComponent, _root, message, layout, patternLock, title);
   }

   @Override
   public final void executeBindings() {
     synchronized (this) {
       this.dirtyFlags = 0L;
     }
   }

   @Override
   public final boolean hasPendingBindings() {
     synchronized (this) {
       if (this.dirtyFlags != 0L) {

         return true;
       }
     }

     return false;
   }

   @Override
   public final void invalidateAll() {
     synchronized (this) {
       this.dirtyFlags = 1L;
     }

     this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
     return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
     // Returns true for any id, without storing the value.
     return true;
   }
 

    /** The layout's root view, under the name the app's mapper reads. */
    public final View rootLayout = getRoot();
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c_2;

import com.andrognito.patternlockview.PatternLockView;

/**
 * Views arrive ready-made through the constructor instead of being looked up from the root.
 */
public final class PatternLockScreenBinding extends PatternLockBindingBase {
   public static final SparseIntArray viewIdMap;

   public long dirtyFlags;

   static {
     viewIdMap = new SparseIntArray();
     viewIdMap.put(2131363712, 1);
     viewIdMap.put(2131363282, 2);
     viewIdMap.put(2131363247, 3);
     viewIdMap.put(2131362217, 4);
     viewIdMap.put(2131363234, 5);
   }

   public PatternLockScreenBinding(c_2 _bindingComponent, View _root, TextView message, RelativeLayout layout, PatternLockView patternLock, TextView title) {
     // Neither sets dirtyFlags nor calls T(), so flags start at 0 and R() reports clean until T()
     // sets 1.
     super(_bindingComponent, _root, message, layout, patternLock, title);
   }

   @Override
   public final void O() {
     synchronized (this) {
       this.dirtyFlags = 0L;
     }
   }

   @Override
   public final boolean R() {
     synchronized (this) {
       if (this.dirtyFlags != 0L) {

         return true;
       }
     }

     return false;
   }

   @Override
   public final void T() {
     synchronized (this) {
       this.dirtyFlags = 1L;
     }

     this.Y();
   }

   @Override
   public final boolean W(int localFieldId, int fieldId, Object obj) {
     return false;
   }

   @Override
   public final boolean b0(int variableId, Object variable) {
     return true;
   }
 }

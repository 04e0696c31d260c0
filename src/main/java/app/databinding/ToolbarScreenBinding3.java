/*
 * Binding for a screen whose root includes a ConstraintTextBinding toolbar. The toolbar is
 * observed as local field 0: a notification with field id 0 sets dirty bit 1, and invalidateAll
 * sets bit 2. executeBindings clears both and runs the toolbar's bindings. hasPendingBindings,
 * invalidateAll and setLifecycleOwner pass through to the toolbar as well. Two icons, the toolbar
 * binding and a text view go to the base class. The other mapped views are only read into locals.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

public final class ToolbarScreenBinding3 extends HeaderBindingBase {
   public static final ViewDataBinding.IncludedLayouts includes;
   public static final SparseIntArray viewIdMap;

   public long dirtyFlags;

   static {
     // Sized for 8 slots. The include entry puts the toolbar layout inside the root (slot 0) and
     // stores its binding in slot 1.
     includes = new ViewDataBinding.IncludedLayouts(8);
     includes.setIncludes(0, new String[]{"layout_new_toolbar"}, new int[]{1}, new int[]{2131558780});
     // Maps the plain views to slots 2 to 7.
     viewIdMap = new SparseIntArray();
     viewIdMap.put(2131362386, 2);
     viewIdMap.put(2131362915, 3);
     viewIdMap.put(2131363840, 4);
     viewIdMap.put(2131363867, 5);
     viewIdMap.put(2131362096, 6);
     viewIdMap.put(2131362126, 7);
   }

   public ToolbarScreenBinding3(View root) {
     // Maps all 8 slots first, since the private constructor needs the array to call super.
     this(root, ViewDataBinding.mapBindings(null, root, 8, includes, viewIdMap));
   }

   // The views are mapped first so they can be handed to the base constructor
   private ToolbarScreenBinding3(View root, Object[] bindings) {
     // Passes slots 6 and 7 (icons), 1 (toolbar binding) and 5 (text view) to the base class.
     super(null, root, (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7],
         (ConstraintTextBinding) bindings[1], (MaterialTextView) bindings[5]);
     this.dirtyFlags = -1L;
     ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
     AppCompatImageView imageView = (AppCompatImageView) bindings[3];
     MaterialTextView textView = (MaterialTextView) bindings[4];
     // If the inherited toolbar field is set, it is registered as a child binding so the calls
     // below can drive it.
     if (this.toolbar != null) {
       setContainedBinding(this.toolbar);
     }

     ((ConstraintLayout) bindings[0]).setTag(null);
     this.setRootTag(root);
     this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
     synchronized (this) {
       this.dirtyFlags = 0L;
     }

     // Runs the toolbar's pending bindings within this pass.
     executeBindingsOn(this.toolbar);
   }

   @Override
   public final boolean hasPendingBindings() {
     synchronized (this) {
       if (this.dirtyFlags != 0L) {

         return true;
       }
     }

     // Pending when either this binding or the toolbar has unbound changes.
     if (this.toolbar.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

   @Override
   public final void invalidateAll() {
     synchronized (this) {
       // Bit 2 marks a full invalidation. Bit 1 comes from toolbar change notifications.
       this.dirtyFlags = 2L;
     }

     this.toolbar.invalidateAll();
     this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
     // Local field 0 is the toolbar binding. Any other slot is ignored.
     switch(localFieldId) {
       case 0:
         return this.onChangeToolbar((ConstraintTextBinding) obj, fieldId);
       default:
         return false;
     }
   }

   private boolean onChangeToolbar(ConstraintTextBinding toolbarBinding, int fieldId) {
     // Only field id 0 sets bit 1 and returns true. Other ids return false.
     if (fieldId == 0) {
       synchronized (this) {
         this.dirtyFlags |= 1L;
         return true;
       }
     } else {
       return false;
     }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
     super.setLifecycleOwner(lifecycleOwner);
     // Forwarded, so the toolbar observes the same lifecycle as the screen.
     this.toolbar.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
     // Returns true for any id, without storing the value.
     return true;
   }

 }

/*
 * Binds a list screen whose root holds an included contact_header layout, a list, a progress bar
 * and two linear layouts. The header binding, reached as contactHeader, is the one observed field,
 * and its change reports set bit 1 of mDirtyFlags. invalidateAll sets bit 2 and invalidates the
 * header too, and executeBindings clears the flags and then runs the header's rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;


public final class ContactListBinding2 extends ListContainerBindingBase {
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
   // View id -> index in the bound views array
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sIncludes.setIncludes(0, new String[]{"contact_header"}, new int[]{1}, new int[]{2131558552});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362532, 2);
      sViewsWithIds.put(2131363290, 3);
      sViewsWithIds.put(2131362465, 4);
      sViewsWithIds.put(2131362470, 5);
      sViewsWithIds.put(2131362469, 6);
      sViewsWithIds.put(2131363118, 7);
      sViewsWithIds.put(2131361981, 8);
   }

   public ContactListBinding2(View root) {
      // The 9-slot array holds the root at 0, the header binding at 1 and the views of
      // sViewsWithIds at 2 to 8.
      this(root, ViewDataBinding.mapBindings(null, root, 9, sIncludes, sViewsWithIds));
   }

   private ContactListBinding2(View root, Object[] bindings) {
      // Slot 8 is passed as the frame, 6 and 7 as the linear layouts, 2 as the list, 1 as the
      // header and 3 as the progress bar; a type mismatch throws ClassCastException.
      super(null, root, (FrameLayout) bindings[8], (LinearLayout) bindings[6], (RecyclerView) bindings[2], (FormInputBinding) bindings[1], (LinearLayout) bindings[7], (ProgressBar) bindings[3]);
      this.mDirtyFlags = -1L;
      // contactHeader is already assigned here, because field initializers run right after the
      // super constructor returns.
      ViewDataBinding header = this.contactHeader;
      if (header != null) {
         setContainedBinding(header);
      }

      ((RelativeLayout) bindings[0]).setTag(null);
      // Stores this binding on the root view so it can be looked up from that view later.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
      executeBindingsOn(this.contactHeader);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      if (this.contactHeader.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      this.contactHeader.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      FormInputBinding header = (FormInputBinding) object;
      // Any change of the included header marks this binding dirty
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.contactHeader.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }

    /** The included layout's binding (emptyState), under the name this binding's steps use. */
    public final FormInputBinding contactHeader = emptyState;
}

/*
 * Binding for a tabbed screen that includes a ControlBarBinding header. The header is observed as
 * local field 0: a change notification with field id 0 sets dirty bit 1, and invalidateAll sets
 * bit 2. executeBindings clears both and runs the header's bindings, hasPendingBindings checks the
 * header too, and invalidation and the lifecycle owner are forwarded to the header. The static
 * include and id tables are also exposed as sIncludes and sViewsWithIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;

public final class TabsScreenBinding extends BaseTabsBinding {
   public static final ViewDataBinding.IncludedLayouts includes;
   public static final SparseIntArray viewIdMap;

   public long dirtyFlags;

   static {
     // Sized for 14 slots. The include entry puts the header layout inside slot 1 and its binding
     // in slot 2.
     includes = new ViewDataBinding.IncludedLayouts(14);
     includes.setIncludes(1, new String[]{"header"}, new int[]{2}, new int[]{2131558697});
     // Maps the plain views to slots 3 to 13.
     viewIdMap = new SparseIntArray();
     viewIdMap.put(2131363056, 3);
     viewIdMap.put(2131362372, 4);
     viewIdMap.put(2131362283, 5);
     viewIdMap.put(2131363430, 6);
     viewIdMap.put(2131363652, 7);
     viewIdMap.put(2131364088, 8);
     viewIdMap.put(2131363287, 9);
     viewIdMap.put(2131363288, 10);
     viewIdMap.put(2131363286, 11);
     viewIdMap.put(2131361915, 12);
     viewIdMap.put(2131361981, 13);
   }

   public TabsScreenBinding(DataBindingComponent _bindingComponent, View _root, TextView title, FrameLayout container, ControlBarBinding header, RelativeLayout emptyState, TextInputEditText searchBar, TabLayout tabs, ViewPager2 pager) {
     // Arguments are forwarded in the order received. The base class stores the header and search
     // field under several alias names.
     super(_bindingComponent, _root, title, container, header, emptyState, searchBar, tabs, pager);
   }

   @Override
   public final void executeBindings() {
     synchronized (this) {
       this.dirtyFlags = 0L;
     }

     // Runs the header's pending bindings in the same pass.
     executeBindingsOn(this.header);
   }

   @Override
   public final boolean hasPendingBindings() {
     synchronized (this) {
       if (this.dirtyFlags != 0L) {

         return true;
       }
     }

     // Pending when either this binding or the header has unbound changes.
     if (this.header.hasPendingBindings()) {
       return true;
     } else {
       return false;
     }
   }

   @Override
   public final void invalidateAll() {
     synchronized (this) {
       // Bit 2 marks a full invalidation. Bit 1 is kept for header change notifications.
       this.dirtyFlags = 2L;
     }

     this.header.invalidateAll();
     this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
     // Local field 0 is the header binding. Notifications for any other slot are ignored.
     switch(localFieldId) {
       case 0:
         return this.onChangeHeader((ControlBarBinding) obj, fieldId);
       default:
         return false;
     }
   }

   private boolean onChangeHeader(ControlBarBinding headerBinding, int fieldId) {
     // Only field id 0 marks bit 1 and reports the change as handled. Other field ids return
     // false.
     if (fieldId == 0) {
       synchronized (this) {
         this.dirtyFlags |= 1L;
         // Returning from inside the synchronized block releases the lock.
         return true;
       }
     } else {
       return false;
     }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
     super.setLifecycleOwner(lifecycleOwner);
     // Forwarded, so the header observes the same lifecycle as the screen.
     this.header.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
     // Accepts any id and stores nothing.
     return true;
   }
 

    /** The included layout's binding (header), under the name the app's mapper reads. */
    public final ControlBarBinding includedBinding = header;
    /**
     * Both aliases are assigned after the static block, in source order, so they refer to the
     * filled tables.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = includes;
    public static final SparseIntArray sViewsWithIds = viewIdMap;
}

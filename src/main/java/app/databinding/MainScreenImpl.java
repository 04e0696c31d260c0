/*
 * Concrete binding for a screen that includes two other layouts; it tracks its own dirty bits
 * along with the two child bindings held in emptyState and filter. The lifecycle calls fan out:
 * invalidateAll, executeBindings and setLifecycleOwner each act on this binding and then on both
 * children. hasPendingBindings is true when any of the three has work. onFieldChange turns change
 * events from the children into bits of dirtyFlags, and executeBindings clears those bits before
 * running the children's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public final class MainScreenImpl extends FragmentTabsBinding {
   /**
    * The 9 is the total number of binding slots: the two includes fill slots 2 and 3, and
    * viewIdMap fills slots 4 to 8.
    */
   public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;

   static {
      // The view in slot 0 includes layout_toolbar, whose binding goes to slot 2; the view in slot
      // 1 includes footer, whose binding goes to slot 3.
      includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{2131558785});
      includedLayouts.setIncludes(1, new String[]{"footer"}, new int[]{3}, new int[]{2131558658});
      viewIdMap = new SparseIntArray();
      viewIdMap.put(2131362283, 4);
      viewIdMap.put(2131362830, 5);
      viewIdMap.put(2131362575, 6);
      viewIdMap.put(2131363647, 7);
      viewIdMap.put(2131364078, 8);
   }

   public MainScreenImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, EditText errorText, PlainBindingBase signDescriptionText, RelativeLayout emptyLayout, ToolbarBinding filter, TabLayout emptyState, ViewPager filter2) {
      super(bindingComponent, root, errorText, signDescriptionText, emptyLayout, filter, emptyState, filter2);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // The flags are cleared before the children run, so a change reported while they run leaves
      // a new bit set.
      executeBindingsOn(this.emptyState);
      executeBindingsOn(this.filter);
   }

   @Override
   public final boolean hasPendingBindings() {
      boolean pending;
      synchronized(this) {
         pending = this.dirtyFlags != 0L;
      }

      if(pending) {
         return true;
      } else if(this.emptyState.hasPendingBindings()) {
         return true;
      } else {
         return this.filter.hasPendingBindings() ? true : false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 4 is a bit apart from the 1 and 2 that onFieldChange sets, so a whole-binding
         // invalidation can be told from a child's change.
         this.dirtyFlags = 4L;
      }

      this.emptyState.invalidateAll();
      this.filter.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId 0 carries a ToolbarBinding and sets bit 1; localFieldId 1 carries a
      // PlainBindingBase and sets bit 2. Only fieldId 0 counts: a PlainBindingBase event with
      // fieldId 0 turns flags 0 into 2, and any other pair returns false and leaves the flags
      // alone.
      if(localFieldId != 0) {
         if(localFieldId == 1) {
            PlainBindingBase footerBinding = (PlainBindingBase)object;
            if(fieldId == 0) {
               boolean changed;
               synchronized(this) {
                  this.dirtyFlags |= 2L;
                  changed = true;
               }

               return changed;
            }
         }

         return false;
      } else {
         ToolbarBinding toolbarBinding = (ToolbarBinding)object;
         if(fieldId == 0) {
            boolean changed;
            synchronized(this) {
               this.dirtyFlags |= 1L;
               changed = true;
            }

            return changed;
         } else {
            return false;
         }
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.emptyState.setLifecycleOwner(lifecycleOwner);
      this.filter.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int localFieldId, Object variable) {
      return true;
   }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep dirtyFlags. */
    public long mDirtyFlags;
    public static final ViewDataBinding.IncludedLayouts sIncludes = includedLayouts;
    public static final SparseIntArray sViewsWithIds = viewIdMap;

    /** The included layouts' bindings and the search container, under the names the app's mapper reads. */
    public final PlainBindingBase searchBar = filter;
    public final ToolbarBinding toolbar = emptyState;
    public final RelativeLayout searchLayout = container;
}

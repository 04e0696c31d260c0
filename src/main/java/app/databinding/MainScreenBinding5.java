/*
 * Binding for a main screen whose layout includes a toolbar layout. The included ToolbarBinding is
 * registered as a contained binding, and each lifecycle call is passed on to it: executeBindings
 * also runs the toolbar's bindings, hasPendingBindings checks both, invalidateAll invalidates
 * both, and the lifecycle owner is forwarded. The list, container, toolbar holder, root and
 * progress views go to the base class. The other mapped views are only read into locals.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.ViewDataBinding;

import landatro.device.manager.custom_views.TouchImagesView;

public final class MainScreenBinding5 extends ListProgressBindingBase {
   public static final ViewDataBinding.IncludedLayouts includes;
   public static final SparseIntArray viewIdMap;

   public long dirtyFlags;
   public final ToolbarBinding toolbar;
   /** The toolbar's container (bindings[1]) and the root layout (bindings[0]), as the base holds them. */
   public final RelativeLayout toolbarLayout;
   public final RelativeLayout rootLayout;

   static {
     // Sized for 14 slots. The include entry puts the toolbar layout inside slot 1 and stores its
     // binding in slot 2.
     includes = new ViewDataBinding.IncludedLayouts(14);
     includes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{2131558785});
     // Maps the plain views to slots 3 to 13.
     viewIdMap = new SparseIntArray();
     viewIdMap.put(2131361801, 3);
     viewIdMap.put(2131362845, 4);
     viewIdMap.put(2131361798, 5);
     viewIdMap.put(2131362843, 6);
     viewIdMap.put(2131362735, 7);
     viewIdMap.put(2131362734, 8);
     viewIdMap.put(2131363329, 9);
     viewIdMap.put(2131363325, 10);
     viewIdMap.put(2131363121, 11);
     viewIdMap.put(2131363290, 12);
     viewIdMap.put(2131361981, 13);
   }

   public MainScreenBinding5(View root) {
     // Maps all 14 slots with the include and id tables before the private constructor, which
     // needs the array to call super.
     this(root, ViewDataBinding.mapBindings(null, root, 14, includes, viewIdMap));
   }

   // The views are mapped first so they can be handed to the base constructor
   private MainScreenBinding5(View root, Object[] bindings) {
     // Passes slot 3 (list), 13 (container), 1 (toolbar holder), 0 (root) and 12 (progress bar) to
     // the base class.
     super(null, root, (RecyclerView) bindings[3], (FrameLayout) bindings[13], (RelativeLayout) bindings[1],
         (RelativeLayout) bindings[0], (ProgressBar) bindings[12]);
     // -1 marks everything dirty until invalidateAll resets it to 1.
     this.dirtyFlags = -1L;
     this.toolbarLayout = (RelativeLayout) bindings[1];
     this.rootLayout = (RelativeLayout) bindings[0];
     ViewPager pager = (ViewPager) bindings[5];
     TouchImagesView imageView = (TouchImagesView) bindings[8];
     RelativeLayout imageLayout = (RelativeLayout) bindings[7];
     TextView titleView = (TextView) bindings[6];
     RelativeLayout headerLayout = (RelativeLayout) bindings[4];
     TextView messageView = (TextView) bindings[11];
     ProgressBar loadingBar = (ProgressBar) bindings[10];
     LinearLayout loadingLayout = (LinearLayout) bindings[9];
     this.toolbarLayout.setTag(null);
     this.rootLayout.setTag(null);
     this.toolbar = (ToolbarBinding) bindings[2];
     // Registering the included binding makes it a child of this one, so the calls below can drive
     // it.
     if (this.toolbar != null) {
       setContainedBinding(this.toolbar);
     }
     this.setRootTag(root);
     this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
     synchronized (this) {
       this.dirtyFlags = 0L;
     }

     // Runs the toolbar's pending bindings within this pass, so both update together.
     executeBindingsOn(this.toolbar);
   }

   @Override
   public final boolean hasPendingBindings() {
     synchronized (this) {
       if (this.dirtyFlags != 0L) {

         return true;
       }
     }

     // The screen counts as pending when either this binding or its toolbar has unbound changes.
     if (this.toolbar.hasPendingBindings()) {
       return true;
     } else {
       return false;
     }
   }

   @Override
   public final void invalidateAll() {
     synchronized (this) {
       this.dirtyFlags = 1L;
     }

     // Passes the invalidation down before requesting a rebind, so the next pass redraws the
     // toolbar too. With the null check above, a missing toolbar throws here.
     this.toolbar.invalidateAll();
     this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
     return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
     super.setLifecycleOwner(lifecycleOwner);
     // Forwarded, so the included toolbar observes the same lifecycle as the screen.
     this.toolbar.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
     // Accepts any id and stores nothing.
     return true;
   }
 }

/*
 * Handles the walkthrough's buttons. Kind 0 moves the pager one page forward until the last page
 * and then ends the walkthrough, while any other kind ends it at once. Ending starts the password
 * screen for a result with request code 37 when skip is visible, and otherwise acts as a back
 * press.
 */
package app.walkthrough;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.OnboardingBaseBinding;

import app.lock.AppLockHelper;

import landatro.device.manager.ui.walkthroughs.WalkthroughActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WalkthroughClickListener implements View.OnClickListener {
   public final int kind;
   public final WalkthroughActivity activity;

   public WalkthroughClickListener(WalkthroughActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      WalkthroughActivity activity = this.activity;
      switch (this.kind) {
         case 0: {
            // binding is read anew before each use, and each read is checked for null.
            OnboardingBaseBinding binding = activity.binding;
            if (binding == null) {
               // If binding has not been set yet, the click is reported through Intrinsics and ends
               // in an exception.
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            RecyclerView.Adapter adapter = binding.viewPager.getAdapter();
            // With no adapter the count is 0, so lastIndex is -1 and the pager never advances;
            // with 3 pages lastIndex is 2.
            int lastIndex = (adapter != null ? adapter.getItemCount() : 0) - 1;
            OnboardingBaseBinding currentBinding = activity.binding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // Example with 3 pages: on page 1, 2 > 1, so the pager scrolls to page 2; on page 2
            // the test fails and the walkthrough ends.
            if (lastIndex > currentBinding.viewPager.getCurrentItem()) {
               OnboardingBaseBinding pagerBinding = activity.binding;
               if (pagerBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ViewPager2 viewPager = pagerBinding.viewPager;
               viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            } else if (activity.isSkipVisible()) {
               activity.startActivityForResult(AppLockHelper.createPasswordIntent(activity, null, true), 37);
            } else {
               activity.onBackPressed();
            }
            return;
         }
         default: {
            int initialValue = WalkthroughActivity.initialValue;
            // This branch skips the paging check, so it ends the walkthrough from any page.
            if (activity.isSkipVisible()) {
               activity.startActivityForResult(AppLockHelper.createPasswordIntent(activity, null, true), 37);
            } else {
               activity.onBackPressed();
            }
            return;
         }
      }
   }
}

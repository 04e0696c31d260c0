/*
 * Coroutine body that fills the walkthrough pager with the given slides and ties the dots
 * indicator to it. create makes a fresh instance over the same activity and slide list. invoke
 * runs that instance at once through invokeSuspend, which finishes in one step without suspending.
 */
package app.walkthrough;

import response.ApiResponse;

import response.ResultStatus;

import app.databinding.OnboardingBaseBinding;

import kotlin.ResultKt;

import app.state.StateController;

import landatro.device.manager.ui.walkthroughs.WalkthroughActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

public final class WalkthroughPagerSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WalkthroughActivity activity;
   public final ArrayList slides;

   public WalkthroughPagerSetupCoroutine(WalkthroughActivity activity, ArrayList slides, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
      this.slides = slides;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new WalkthroughPagerSetupCoroutine(this.activity, this.slides, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      WalkthroughPagerSetupCoroutine coroutine = (WalkthroughPagerSetupCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // The body's return value is dropped, and invoke always answers Unit.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, before any view is touched.
      ResultKt.throwOnFailure(result);
      int initialValue = WalkthroughActivity.initialValue;
      WalkthroughActivity activity = this.activity;
      ((StateController)activity.adapter.getValue()).setData(new ApiResponse(ResultStatus.SUCCESS, this.slides, ""));
      OnboardingBaseBinding binding = activity.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      ViewPager2 viewPager = binding.viewPager;
      // Throws if the binding's pager is null before it is handed to the dots indicator, so the
      // indicator is linked to the same pager that now shows the slides.
      Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
      binding.dotsIndicator.setViewPager2(viewPager);
      return Unit.INSTANCE;
   }
}

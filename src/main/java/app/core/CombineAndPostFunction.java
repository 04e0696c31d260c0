/*
 * A one-argument callback that stores each incoming value in the shared first holder, increments
 * the shared second counter, and then passes all four holders, the owner LiveData and the
 * comparator to LockUtils.combineAndPost. The Ref holders belong to the code that built the
 * callback, so each call changes state that other callbacks over the same holders also see. It
 * always returns Unit.
 */
package app.core;

import androidx.lifecycle.MediatorLiveData;
import app.auth.LockUtils;
import app.usagelimit.AppSortComparator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;

/**
 * Stores the value in first.element and bumps second.element, then posts the combination of all four
 * references.
 */
public final class CombineAndPostFunction implements Function1 {
   // Selects the order in which the references are passed to combineAndPost.
   public final int variant;
   public final ObjectRef first;
   public final IntRef second;
   public final IntRef third;
   public final ObjectRef fourth;
   public final MediatorLiveData owner;
   public final AppSortComparator scope;

   public CombineAndPostFunction(ObjectRef first, IntRef second, IntRef third, ObjectRef fourth, MediatorLiveData owner, AppSortComparator scope, int variant) {
      super();

      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.owner = owner;
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.variant) {
         case 0: {
            // The value and count are written before the post, so combineAndPost receives holders
            // that already carry this call's value.
            this.first.element = value;
            ++this.second.element;
            // Variant 0 lists this callback's counter and value first; any other variant swaps
            // each pair and puts them second.
            LockUtils.combineAndPost(this.second, this.third, this.first, this.fourth, this.owner, this.scope);
            return Unit.INSTANCE;
         }
         default: {
            this.first.element = value;
            ++this.second.element;
            LockUtils.combineAndPost(this.third, this.second, this.fourth, this.first, this.owner, this.scope);
            return Unit.INSTANCE;
         }
      }
   }
}

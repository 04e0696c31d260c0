/*
 * Runs a stored action on a stored list as a coroutine body. create makes a copy with the same
 * action and items bound to the new continuation, invoke runs that copy straight away, and
 * invokeSuspend passes items to action exactly once.
 */
package app.data.contacts;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ItemActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Function1 action;
  public final List items;

  public ItemActionLambda(Function1 action, List items, Continuation completion) {
    super(2, completion);
    this.action = action;
    this.items = items;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new ItemActionLambda(this.action, this.items, completion);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    ItemActionLambda lambda = (ItemActionLambda) this.create((CoroutineScope) scope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    // invokeSuspend always returns Unit here, so returning Unit directly loses nothing.
    lambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed result handed to the body is rethrown before the action runs.
    ResultKt.throwOnFailure(result);
    this.action.invoke(this.items);
    return Unit.INSTANCE;
  }
}

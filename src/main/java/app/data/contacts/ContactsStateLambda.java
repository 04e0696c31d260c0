/*
 * Pairs a contacts list with the status of a lock state. invoke takes the list, the LockState and
 * a continuation, copies the first two into a fresh instance and runs its body at once, which
 * returns Pair(contacts, status) and never suspends.
 */
package app.data.contacts;

import app.drivebackup.LockState;
import app.drivebackup.LockStatus;

import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ContactsStateLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
  public List contacts;
  public LockState state;

  public ContactsStateLambda(int arity, Continuation completion) {
    super(arity, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    List list = (List) p1;
    LockState lockState = (LockState) p2;
    Continuation completion = (Continuation) p3;
    // A fresh instance per call keeps one call's list and state from being seen by another.
    ContactsStateLambda lambda = new ContactsStateLambda(3, completion);
    lambda.contacts = list;
    lambda.state = lockState;
    return lambda.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object o) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(o);
    List contacts = this.contacts;
    LockStatus status = this.state.status;
    return new Pair(contacts, status);
  }
}

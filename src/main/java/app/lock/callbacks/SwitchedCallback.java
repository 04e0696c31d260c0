/*
 * Packs five one-argument callbacks into one class: kind selects the behaviour, and target and
 * extra are the two objects it works on, each cast to the type that branch needs. Kind 0 hands the
 * Deferred in extra either the incoming throwable or its completed value through target. Kind 1
 * passes the cause to target and then drains what extra polls. Kind 2 removes a callback, kind 3
 * configures a NavOptionsBuilder, and any other kind re-navigates a back stack entry. Every branch
 * returns Unit except the last, which returns an entry or null.
 */
package app.lock.callbacks;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.Navigator;

import app.dialog3.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Deferred;

public final class SwitchedCallback extends Lambda implements Function1 {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * super(1) gives the Kotlin Lambda an arity of one argument.
     */
    public SwitchedCallback(int kind, Object target, Object extra) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        NavBackStackEntry result = null;
        Object target = this.target;
        Object extra = this.extra;
        switch (this.kind) {
            case 0: {
                Throwable throwable = (Throwable) obj;
                v.h_2 completer = (v.h_2) target;
                // A CancellationException goes to the cancel call and any other throwable to j.
                // With a null throwable, the value of the Deferred in extra is read with
                // getCompleted, which throws if that Deferred has not completed.
                if (throwable != null) {
                    if (throwable instanceof CancellationException) {
                        // In all three paths d is set before the call on b.b. a, b and c are
                        // cleared only when that call returns true, and a null b skips the call.
                        completer.d = true;
                        v.j futureToObserve = completer.b;
                        if (futureToObserve != null && futureToObserve.b.cancel(true)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    } else {
                        completer.d = true;
                        v.j futureToObserve2 = completer.b;
                        if (futureToObserve2 != null && futureToObserve2.b.j(throwable)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                } else {
                    Object completed = ((Deferred) extra).getCompleted();
                    completer.d = true;
                    v.j futureToObserve3 = completer.b;
                    if (futureToObserve3 != null && futureToObserve3.b.i(completed)) {
                        completer.a = null;
                        completer.b = null;
                        completer.c = null;
                    }
                }
                return unit;
            }
            case 1: {
                Throwable cause = (Throwable) obj;
                ((B0.m_2) target).invoke(cause);
                E2.g_2 actor = (E2.g_2) extra;
                ((sd.d_2) actor.c).j(false, cause);
                // Polls c() repeatedly and passes each element with the cause to e0.n_2.a. The
                // loop stops at the first null poll, and a polled sd.j instance counts as null, so
                // it ends the loop too.
                Unit handled;
                do {
                    Object poll = ((sd.d_2) actor.c).c();
                    if (poll instanceof sd.j) {
                        poll = null;
                    }
                    if (poll == null) {
                        handled = null;
                    } else {
                        e0.n_2.a.invoke(poll, cause);
                        handled = unit;
                    }
                } while (handled != null);
                return unit;
            }
            case 2: {
                ((rd.d_2) target).c.removeCallbacks((e9.a_2) extra);
                return unit;
            }
            case 3: {
                NavOptionsBuilder navigateInclusive = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigateInclusive, "$this$navOptions");
                E9.n_2 animBuilder = navigateInclusive.a;
                // Both fields are zeroed first, so they are set even when target is not a NavGraph
                // and d and e stay unchanged.
                animBuilder.a = 0;
                animBuilder.b = 0;
                NavDestination navDestination = (NavDestination) target;
                // For a NavGraph target, walks the sequence that z0.c_2.q generates from it. If
                // some element equals the b of the controller's current destination, the loop
                // exits and d and e are left alone. If the sequence runs out, d gets the w of the
                // start destination found by DialogUtils.findStartDestination and e becomes true.
                if (navDestination instanceof NavGraph) {
                    Iterator it2 = kotlin.sequences.SequencesKt.generateSequence(navDestination, z0.c_2.q).iterator();
                    NavDestination next;
                    NavDestination current;
                    do {
                        boolean hasNext = it2.hasNext();
                        NavController navController = (NavController) extra;
                        if (!hasNext) {
                            navigateInclusive.d = DialogUtils.findStartDestination(navController.h()).w;
                            navigateInclusive.e = true;
                            return unit;
                        }
                        next = (NavDestination) it2.next();
                        // The current destination is read again on each step. When it is null the
                        // comparison is against null, which generateSequence never yields, so no
                        // element matches and d and e get set.
                        current = navController.f();
                    } while (!Intrinsics.areEqual(next, current != null ? current.b : null));
                }
                return unit;
            }
            default: {
                NavBackStackEntry backStackEntry = (NavBackStackEntry) obj;
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                NavDestination destination2 = backStackEntry.getDestination();
                // A null destination, or a null returned by navigator.c, leaves the result null.
                if (destination2 != null) {
                    Bundle arguments = backStackEntry.getArguments();
                    NavOptions navOptions = (NavOptions) extra;
                    Navigator navigator = (Navigator) target;
                    NavDestination destination3 = navigator.c(destination2, arguments, navOptions);
                    if (destination3 != null) {
                        // If navigator.c hands back the same destination, the original entry is
                        // reused. Otherwise T9.a_2.g builds a new entry from the navigator state's
                        // controller, and addInDefaultArgs merges destination3's default arguments
                        // into the entry's arguments.
                        if (destination3.equals(destination2)) {
                            result = backStackEntry;
                        } else {
                            z0.l_2 navigatorState = navigator.b();
                            Bundle defaultArgs = destination3.addInDefaultArgs(backStackEntry.getArguments());
                            NavController navController = navigatorState.h;
                            result = T9.a_2.g(navController.a, destination3, defaultArgs, navController.i(), navController.o);
                        }
                    }
                }
                return result;
            }
        }
    }
}

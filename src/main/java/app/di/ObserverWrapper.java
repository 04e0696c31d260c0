/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. onChanged hands each emitted value
 * to the wrapped function, and getFunctionDelegate exposes that same function. Equality and
 * hashing both come from the function alone, so wrappers built around one function compare equal
 * and share a hash. The kind number is stored, but every switch branch does the same thing, so it
 * changes no result.
 */
package app.di;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    /**
     * Picks a switch branch in each method. Values 0 through 7 and any other int all behave the
     * same.
     */
    public final int kind;
    /**
     * The one function every method delegates to. It is not null-checked here, so a null makes
     * onChanged, equals and hashCode throw NullPointerException.
     */
    public final Function1 function;

    public ObserverWrapper(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    /**
     * Returns the wrapped function itself, which is the value another wrapper's equals compares
     * against.
     */
    @Override // FunctionAdapter
    public final Function1 getFunctionDelegate() {
        int i = this.kind;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                return function1;
            case 1:
                return function1;
            case 2:
                return function1;
            case 3:
                return function1;
            case 4:
                return function1;
            case 5:
                return function1;
            case 6:
                return function1;
            case 7:
                return function1;
            default:
                return function1;
        }
    }

    /**
     * Called with each new value. The value goes to the function unchanged, null included, and the
     * function's return value is dropped.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                function1.invoke(obj);
                return;
            case 1:
                function1.invoke(obj);
                return;
            case 2:
                function1.invoke(obj);
                return;
            case 3:
                function1.invoke(obj);
                return;
            case 4:
                function1.invoke(obj);
                return;
            case 5:
                function1.invoke(obj);
                return;
            case 6:
                function1.invoke(obj);
                return;
            case 7:
                function1.invoke(obj);
                return;
            default:
                function1.invoke(obj);
                return;
        }
    }

    /**
     * Equal to any object that is both Observer and FunctionAdapter and whose function delegate equals this function. Two
     * wrappers around one function are equal whatever their kinds.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // instanceof is false for null, so equals(null) returns false before any delegate
                // comparison.
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                // this.function.equals decides the result, so a function class with its own equals
                // controls whether two wrappers match.
                return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 1:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 2:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 3:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 4:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 5:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 6:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 7:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
            default:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    /**
     * Hashes the function only, matching equals: any two ObserverWrappers that equals calls equal
     * return the same hash.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            case 4:
                return this.function.hashCode();
            case 5:
                return this.function.hashCode();
            case 6:
                return this.function.hashCode();
            case 7:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
}

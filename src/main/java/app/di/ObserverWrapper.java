package app.di;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.S_2;

/**
 * Wraps a function as an observer. Every kind behaves the same in every method.
 */
public final class ObserverWrapper implements S_2, gd.f_2 {
    public final int kind;
    public final Function1 function;

    public ObserverWrapper(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    /**
     * Returns the wrapped function so equals() can compare wrappers by it.
     */
    @Override // gd.f_2
    public final Function1 a() {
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
     * Forwards each observed value to the wrapped function unchanged.
     */
    @Override // androidx.lifecycle.S_2
    public final void b(Object obj) {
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
     * Equal to any object that is both S_2 and gd.f_2 and whose a() equals this function. Two
     * wrappers around one function are equal whatever their kinds.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof S_2) || !(obj instanceof gd.f_2)) {
                    return false;
                }
                return this.function.equals(((gd.f_2) obj).a());
            case 1:
                if (!(obj instanceof S_2) || !(obj instanceof gd.f_2)) {
                    return false;
                }
                return this.function.equals(((gd.f_2) obj).a());
            case 2:
                if (!(obj instanceof S_2) || !(obj instanceof gd.f_2)) {
                    return false;
                }
                return this.function.equals(((gd.f_2) obj).a());
            case 3:
                if (!(obj instanceof S_2) || !(obj instanceof gd.f_2)) {
                    return false;
                }
                return this.function.equals(((gd.f_2) obj).a());
            case 4:
                if (!(obj instanceof S_2) || !(obj instanceof gd.f_2)) {
                    return false;
                }
                return this.function.equals(((gd.f_2) obj).a());
            case 5:
                if (!(obj instanceof S_2) || !(obj instanceof gd.f_2)) {
                    return false;
                }
                return this.function.equals(((gd.f_2) obj).a());
            case 6:
                if (!(obj instanceof S_2) || !(obj instanceof gd.f_2)) {
                    return false;
                }
                return this.function.equals(((gd.f_2) obj).a());
            case 7:
                if (!(obj instanceof S_2) || !(obj instanceof gd.f_2)) {
                    return false;
                }
                return this.function.equals(((gd.f_2) obj).a());
            default:
                if (!(obj instanceof S_2) || !(obj instanceof gd.f_2)) {
                    return false;
                }
                return this.function.equals(((gd.f_2) obj).a());
        }
    }

    /**
     * Hashes only the function, matching equals().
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

/*
 * Copies all entries from another b_2's field a into this one's a; the int constructor copies from
 * a_2.b instead.
 */
package app.viewmodel2;

import app.viewmodel2.a_2;
import app.viewmodel2.b_2;

public final class MutableCreationExtras extends b_2 {
    public MutableCreationExtras(b_2 initialExtras) {
        this.a.putAll(initialExtras.a);
    }

    public MutableCreationExtras(int unused) {
        this(a_2.b);
    }
}

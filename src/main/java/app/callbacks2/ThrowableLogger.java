/*
 * Implements small Kotlin function callbacks selected by an integer kind. Most kinds act as error
 * handlers that print a Throwable's stack trace and return Unit. Kinds 5, 10, 13, 18, 22 and 27
 * ignore their argument and return Unit. Kind 26 formats a Byte as text, and kind 28 returns the
 * Long 0 instead of Unit. Every printing branch casts its argument, so passing anything that is
 * not a Throwable throws ClassCastException.
 */
package app.callbacks2;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThrowableLogger implements Function1 {
    /**
     * Fixed at construction. It decides both the expected argument type and the type of the
     * returned value.
     */
    public final int kind;

    public ThrowableLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Throwable e = (Throwable) obj;
                // printStackTrace writes to standard error. A null argument throws
                // NullPointerException at this call.
                e.printStackTrace();
                return unit;
            }
            case 1: {
                Throwable e = (Throwable) obj;
                e.printStackTrace();
                return unit;
            }
            case 2: {
                Throwable e = (Throwable) obj;
                e.printStackTrace();
                return unit;
            }
            case 3: {
                Throwable e = (Throwable) obj;
                e.printStackTrace();
                return unit;
            }
            case 4: {
                Throwable e = (Throwable) obj;
                e.printStackTrace();
                return unit;
            }
            // Ignores the argument without casting it, so any value, including null, is accepted.
            case 5:
                return unit;
            case 6: {
                Throwable e = (Throwable) obj;
                e.printStackTrace();
                return unit;
            }
            case 7: {
                Throwable e = (Throwable) obj;
                e.printStackTrace();
                return unit;
            }
            case 8:
                ((Throwable) obj).printStackTrace();
                return unit;
            case 9: {
                Throwable e = (Throwable) obj;
                e.printStackTrace();
                return unit;
            }
            case 10:
                return unit;
            case 11: {
                Throwable e = (Throwable) obj;
                e.printStackTrace();
                return unit;
            }
            case 12: {
                Throwable e = (Throwable) obj;
                e.printStackTrace();
                return unit;
            }
            case 13:
                return unit;
            case 14: {
                Throwable e = (Throwable) obj;
                e.printStackTrace();
                return unit;
            }
            case 15: {
                Throwable e = (Throwable) obj;
                e.printStackTrace();
                return unit;
            }
            case 16: {
                Throwable e = (Throwable) obj;
                e.printStackTrace();
                return unit;
            }
            case 17: {
                Throwable e = (Throwable) obj;
                e.printStackTrace();
                return unit;
            }
            case 18:
                return unit;
            case 19: {
                Throwable e = (Throwable) obj;
                e.printStackTrace();
                return unit;
            }
            case 20: {
                Throwable e = (Throwable) obj;
                e.printStackTrace();
                return unit;
            }
            case 21: {
                Throwable e = (Throwable) obj;
                e.printStackTrace();
                return unit;
            }
            case 22:
                return unit;
            case 23:
                ((Throwable) obj).printStackTrace();
                return unit;
            case 24: {
                Throwable e = (Throwable) obj;
                e.printStackTrace();
                return unit;
            }
            case 25: {
                Throwable e = (Throwable) obj;
                e.printStackTrace();
                return unit;
            }
            case 26: {
                // Two-digit hex representation of a single byte
                Byte value = (Byte) obj;
                // Arrays.copyOf wraps the Byte in a one-element varargs array. Byte 10 gives 0a,
                // and byte -1 gives ff, because negative bytes are formatted as their unsigned
                // value.
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            }
            case 27:
                return unit;
            case 28:
                // Returns a boxed Long rather than Unit, so a caller using this kind gets a number
                // back.
                return 0L;
            // Covers 29 and every other unlisted code, including negatives, with the same
            // stack-trace printing as the Throwable cases.
            default:
                ((Throwable) obj).printStackTrace();
                return unit;
        }
    }
}

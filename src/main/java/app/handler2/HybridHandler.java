package app.handler2;

/**
 * Holds a target object for a callback site picked by kind; the site casts target back to the type
 * it registered (kind 4: the LockOverlay waiting for a fingerprint result in FingerPrintActivity).
 */
public final class HybridHandler {
    public final Object target;
    public final int kind;

    public HybridHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}

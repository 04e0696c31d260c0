/*
 * Immutable value with a failure count, a lockout length and three start readings, with equality,
 * hashing and a "State(...)" text form over all five fields.
 */
package app.lock;

public final class LockoutState {
    public final int failures;
    public final long lockoutMs;
    public final long startWall;
    public final int startBoot;
    public final long startElapsed;

    /**
     * The constructor takes startElapsed before startWall and startBoot, which differs from the
     * field declaration order. Positional calls must follow this parameter order, as in new
     * LockoutState(3, 30000L, elapsed, wall, boot).
     */
    public LockoutState(int failures, long lockoutMs, long startElapsed, long startWall, int startBoot) {
        this.failures = failures;
        this.lockoutMs = lockoutMs;
        this.startElapsed = startElapsed;
        this.startWall = startWall;
        this.startBoot = startBoot;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LockoutState)) {
            return false;
        }
        LockoutState lockoutState = (LockoutState) obj;
        if (this.failures != lockoutState.failures) {
            return false;
        }
        if (this.lockoutMs != lockoutState.lockoutMs) {
            return false;
        }
        if (this.startElapsed != lockoutState.startElapsed) {
            return false;
        }
        if (this.startWall != lockoutState.startWall) {
            return false;
        }
        if (this.startBoot != lockoutState.startBoot) {
            return false;
        }
        return true;
    }

    /**
     * Combines failures, lockoutMs, startElapsed, startWall and startBoot in that order with
     * multiplier 31. Since equals compares exactly these five fields, equal states always hash
     * alike.
     */
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.failures);
        hashCode = (hashCode * 31) + Long.hashCode(this.lockoutMs);
        hashCode = (hashCode * 31) + Long.hashCode(this.startElapsed);
        hashCode = (hashCode * 31) + Long.hashCode(this.startWall);
        return (hashCode * 31) + Integer.hashCode(this.startBoot);
    }

    /**
     * Lists the fields in the same order as the constructor parameters.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("State(failures=");
        sb.append(this.failures);
        sb.append(", lockoutMs=");
        sb.append(this.lockoutMs);
        sb.append(", startElapsed=");
        sb.append(this.startElapsed);
        sb.append(", startWall=");
        sb.append(this.startWall);
        sb.append(", startBoot=");
        sb.append(this.startBoot);
        sb.append(")");
        return sb.toString();
    }
}

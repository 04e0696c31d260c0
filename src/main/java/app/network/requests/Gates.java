/*
 * Immutable value of four boolean gate flags that counts as enabled only when all four are true.
 * It has value-based equality, a hash and a text form.
 */
package app.network.requests;

/**
 * Co-located values for all the listed gates
 */
public final class Gates {

    public final boolean optedIn;
    public final boolean remoteEnabled;
    public final boolean isPro;
    public final boolean hasAccount;
  
    public Gates(boolean optedIn, boolean remoteEnabled, boolean isPro, boolean hasAccount) {
        this.optedIn = optedIn;
        this.remoteEnabled = remoteEnabled;
        this.isPro = isPro;
        this.hasAccount = hasAccount;
    }


    /**
     * A single false flag disables the whole set: optedIn, remoteEnabled and isPro true with
     * hasAccount false gives false.
     */
    public boolean isEnabled() {
        return optedIn && remoteEnabled && isPro && hasAccount;
    }

    public boolean equals(final Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof Gates)) return false;
        final Gates other = (Gates) o;

                if (this.optedIn != other.optedIn) return false;

                if (this.remoteEnabled != other.remoteEnabled) return false;

                if (this.isPro != other.isPro) return false;

        return this.hasAccount == other.hasAccount;
    }

    public int hashCode() {
        // 31-multiplier hash over the four flags in declaration order. Because equals compares the
        // same four flags, equal objects always hash alike.
        int $optedIn = Boolean.hashCode(this.optedIn);
        $optedIn = $optedIn * 31 + Boolean.hashCode(this.remoteEnabled);
        $optedIn = $optedIn * 31 + Boolean.hashCode(this.isPro);
        final int $hasAccount = Boolean.hashCode(this.hasAccount);
        $optedIn = $optedIn * 31 + $hasAccount;
        return $optedIn;
    }

    public String toString() {
        return "Gates(optedIn=" + this.optedIn + ", remoteEnabled=" + this.remoteEnabled + ", isPro=" + this.isPro + ", hasAccount=" + this.hasAccount + ")";
    }
}

/*
 * Holds four counts summarising scan results, with value equality, hashing and a readable string
 * form. Nothing here checks that the counts are non-negative or that they agree with each other.
 */
package landatro.device.manager.security.spy;

import strings.StringUtils;

public final class SpyFindingSummary {

    public final int alerting;
    public final int monitoring;
    public final int playProtectOnly;
    public final int testThreats;

    /**
     * The parameter order is alerting, monitoring, testThreats, playProtectOnly, which differs
     * from the field declaration order, so positional callers must follow this signature.
     */
    public SpyFindingSummary(int alerting, int monitoring, int testThreats, int playProtectOnly) {
        this.alerting = alerting;
        this.monitoring = monitoring;
        this.testThreats = testThreats;
        this.playProtectOnly = playProtectOnly;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpyFindingSummary)) {
            return false;
        }
        SpyFindingSummary spyFindingSummary = (SpyFindingSummary) obj;
        return this.alerting == spyFindingSummary.alerting &&
               this.monitoring == spyFindingSummary.monitoring &&
               this.testThreats == spyFindingSummary.testThreats &&
               this.playProtectOnly == spyFindingSummary.playProtectOnly;
    }

    @Override
    public final int hashCode() {
        // Folds the counters in the order alerting, monitoring, testThreats, playProtectOnly,
        // multiplying by 31 before each addition. For example, alerting 1 with the rest 0 gives
        // 31·31·31 = 29791.
        return Integer.hashCode(this.playProtectOnly) + ((Integer.hashCode(this.testThreats) +
                                                          ((Integer.hashCode(this.monitoring) +
                                                            (Integer.hashCode(this.alerting) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Fields are printed in constructor order, which gives the form
        // SpyFindingSummary(alerting=1, monitoring=0, testThreats=0, playProtectOnly=0).
        StringBuilder sb = new StringBuilder("SpyFindingSummary(alerting=");
        sb.append(this.alerting);
        sb.append(", monitoring=");
        sb.append(this.monitoring);
        sb.append(", testThreats=");
        sb.append(this.testThreats);
        sb.append(", playProtectOnly=");
        return StringUtils.finish(sb, this.playProtectOnly, ")");
    }
}

/*
 * Holds the outcome of one evaluation pass: the verdict for each evaluated app, in input order,
 * and the findings that newly reached the alerting range during that pass. Equality and hashing
 * compare both lists by value.
 */
package landatro.device.manager.security.spy;

import app.spy.SpyFinding;

import java.util.List;

public final class SpyScanResult {

  public final List<SpyVerdict> verdicts;

  public final List<SpyFinding> newlyAlerting;

  public SpyScanResult(List verdicts, List newlyAlerting) {
    super();
    this.verdicts = verdicts;
    this.newlyAlerting = newlyAlerting;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SpyScanResult)) {
      return false;
    }
    SpyScanResult that = (SpyScanResult) other;
    Object otherVerdicts = that.verdicts;
    if (!this.verdicts.equals(otherVerdicts)) {
      return false;
    }
    if (!newlyAlerting.equals(that.newlyAlerting)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the two hashes as verdicts × 31 + newlyAlerting, so results with the two lists
    // swapped hash differently.
    int result = verdicts.hashCode() * 31;
    return this.newlyAlerting.hashCode() + result;
  }

  @Override
  public final String toString() {
    return "SpyScanResult(verdicts=" + verdicts + ", newlyAlerting=" + this.newlyAlerting + ")";
  }
}

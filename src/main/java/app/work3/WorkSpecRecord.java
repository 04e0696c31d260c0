/*
 * Value object for a work spec's name, state, Data constraints, run attempt count, tags and
 * outputs, with equals and hashCode computed field by field. equals tests the int fields first and
 * then each nullable field, treating two nulls as equal. hashCode folds the same six fields with
 * multiplier 31, so equal records hash alike.
 */
package app.work3;

import app.text.RegistrationStatus;

import java.util.ArrayList;
import java.util.List;

public final class WorkSpecRecord {
    public String name;
    public androidx.work.Data constraints;
    public int runAttemptCount;
    public ArrayList outputs;
    public ArrayList tags;
    public int state;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WorkSpecRecord)) {
            return false;
        }
        WorkSpecRecord that = (WorkSpecRecord) o;
        if (this.runAttemptCount != that.runAttemptCount) {
            return false;
        }
        String str = this.name;
        if (str == null) {
            if (that.name != null) {
                return false;
            }
        } else if (!str.equals(that.name)) {
            return false;
        }
        if (this.state != that.state) {
            return false;
        }
        androidx.work.Data data = this.constraints;
        if (data == null) {
            if (that.constraints != null) {
                return false;
            }
        } else if (!data.equals(that.constraints)) {
            return false;
        }
        List list = this.tags;
        if (list == null) {
            if (that.tags != null) {
                return false;
            }
        } else if (!list.equals(that.tags)) {
            return false;
        }
        List ownOutputs = this.outputs;
        ArrayList otherOutputs = that.outputs;
        // Outputs are typed as List on this side and ArrayList on the other, but both sides go
        // through List.equals, which compares elements in order.
        if (ownOutputs == null) {
            if (otherOutputs != null) {
                return false;
            }
        } else if (!ownOutputs.equals(otherOutputs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int result = (str != null ? str.hashCode() : 0) * 31;
        int state = this.state;
        // A state of 0 adds 0 rather than hashOf(0); any other state adds hashOf(state).
        result = (result + (state != 0 ? RegistrationStatus.hashOf(state) : 0)) * 31;
        androidx.work.Data data = this.constraints;
        // Data and runAttemptCount share two 31-steps. Example: with every field null or zero
        // except runAttemptCount 2, result is 62 here, 1922 after the tags step, and 1922 is the
        // final hash.
        result = ((result + (data != null ? data.hashCode() : 0)) * 31 + this.runAttemptCount) * 31;
        List list = this.tags;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        List ownOutputs = this.outputs;
        return result + (ownOutputs != null ? ownOutputs.hashCode() : 0);
    }
}

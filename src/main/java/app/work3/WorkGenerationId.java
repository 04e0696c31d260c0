/*
 * Identifies work by spec id plus generation. equals compares generation first and then the spec
 * id, and hashCode returns 31 times the id's hash plus hashOf(generation).
 */
package app.work3;

import app.text.RegistrationStatus;

public final class WorkGenerationId {
    public String workSpecId;
    public int generation;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WorkGenerationId)) {
            return false;
        }
        WorkGenerationId that = (WorkGenerationId) o;
        if (this.generation != that.generation) {
            return false;
        }
        // workSpecId must be non-null here and in hashCode, because both methods call it directly.
        return this.workSpecId.equals(that.workSpecId);
    }

    @Override
    public final int hashCode() {
        int hash = this.workSpecId.hashCode() * 31;
        return RegistrationStatus.hashOf(this.generation) + hash;
    }
}

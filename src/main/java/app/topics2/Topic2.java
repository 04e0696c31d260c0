/*
 * Value type for one topic, identified by taxonomy version, model version and topic code. Two
 * topics are equal only when all three match.
 */
package app.topics2;

import app.lock.callbacks.FileNameMatcher;

public final class Topic2 {
    public final long modelVersion;
    public final long taxonomyVersion;
    public final int topicCode;

    public Topic2(long j, long j2, int i) {
        this.taxonomyVersion = j;
        this.modelVersion = j2;
        this.topicCode = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Topic2) && this.taxonomyVersion == ((long) ((Topic2) obj).taxonomyVersion) && this.modelVersion == ((long) ((Topic2) obj).modelVersion) && this.topicCode == ((Topic2) obj).topicCode;
    }

    /**
     * Multiplies the taxonomy hash by 31, combines it with the model version through
     * FileNameMatcher.hashLong, then adds the code's hash, so equal topics hash the same.
     */
    public final int hashCode() {
        return Integer.hashCode(this.topicCode) + FileNameMatcher.hashLong(Long.hashCode(this.taxonomyVersion) * 31, this.modelVersion, 31);
    }

    public final String toString() {
        return "Topic { TaxonomyVersion=" + this.taxonomyVersion + ", ModelVersion=" + this.modelVersion + ", TopicCode=" + this.topicCode + " }";
    }
}

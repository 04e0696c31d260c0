/*
 * Wraps a list of Topic2 and compares lists as sets, so order and repeats do not affect equality
 * or hashing.
 */
package app.topics2;

import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class TopicList {
    public final AbstractCollection topics;

    /**
     * The list must extend AbstractCollection, as ArrayList does, or the cast throws
     * ClassCastException. A null list throws NullPointerException.
     */
    public TopicList(List<Topic2> topics) {
        Intrinsics.checkNotNullParameter(topics, "topics");
        this.topics = (AbstractCollection) topics;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TopicList) {
            AbstractCollection abstractCollection = this.topics;
            // Sizes must match first, then the sets are compared. So [A, A, B] equals [A, B, B]
            // but not [A, B].
            if (abstractCollection.size() != ((List) ((TopicList) obj).topics).size()) {
                return false;
            }
            return new HashSet(abstractCollection).equals(new HashSet(((TopicList) obj).topics));
        }
        return false;
    }

    public final int hashCode() {
        // Hashing the set keeps the hash consistent with the set-based equals.
        return Objects.hash(new HashSet(this.topics));
    }

    public final String toString() {
        return "Topics=" + this.topics;
    }
}

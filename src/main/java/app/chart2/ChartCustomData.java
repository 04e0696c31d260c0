/*
 * Holds one chart data point: a start and end time, a count, a message and an optional payload,
 * with equality, hashing and a string form built from all six fields. Every constructor chains to
 * the six-argument one, which is the only one that assigns fields. Because that constructor never
 * takes an hour, hour is always 0. count is the only mutable field and takes part in equals and
 * hashCode, so changing it changes both.
 */
package app.chart2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import app.lock.callbacks.FileNameMatcher;
import strings.StringUtils;
import format.Formatter2;

public final class ChartCustomData implements Serializable {
    public final long startTime;
    public final long endTime;
    public long count;
    public final String message;
    public final Object data;
    public final long hour;

    // The forms the Kotlin chart loaders call: message defaults to "" and data to null.
    public ChartCustomData(long startTime, long endTime, long count) {
        this(startTime, endTime, count, "", null, 0);
    }

    public ChartCustomData(long startTime, long endTime, long count, String message, Object data) {
        this(startTime, endTime, count, message, data, 0);
    }

    // Bits set in defaults replace endTime (2), message (8) and data (16) with their default values.
    public ChartCustomData(long startTime, long endTime, long count, String message, Object data, int defaults) {
        // Each bit is tested on its own; for example, defaults 10 (bits 2 and 8) zeroes endTime
        // and empties message but keeps data.
        endTime = (defaults & 2) != 0 ? 0L : endTime;
        message = (defaults & 8) != 0 ? "" : message;
        data = (defaults & 16) != 0 ? null : data;
        // The check runs after the defaults are applied, so a null message is accepted only when
        // bit 8 is set, and otherwise throws.
        Intrinsics.checkNotNullParameter(message, "message");
        this.startTime = startTime;
        this.endTime = endTime;
        this.count = count;
        this.message = message;
        this.data = data;
        this.hour = 0L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartCustomData)) {
            return false;
        }
        ChartCustomData other = (ChartCustomData) obj;

        // Fields are compared in declaration order, returning false at the first mismatch.
        long other_startTime = other.startTime;
        if (this.startTime != other_startTime) {
            return false;
        }

        long other_endTime = other.endTime;
        if (this.endTime != other_endTime) {
            return false;
        }

        long other_count = other.count;
        if (this.count != other_count) {
            return false;
        }

        String other_message = other.message;
        // areEqual is null-aware, so two null messages or two null payloads count as equal.
        if (!Intrinsics.areEqual(this.message, other_message)) {
            return false;
        }

        Object other_data = other.data;
        if (!Intrinsics.areEqual(this.data, other_data)) {
            return false;
        }

        long other_hour = other.hour;
        return this.hour == other_hour;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31, in the same order equals compares them, so
        // equal objects give equal hashes.
        int result = Long.hashCode(this.startTime) * 31;
        result = StringUtils.hashWithString(FileNameMatcher.hashLong(FileNameMatcher.hashLong(result, this.endTime, 31), this.count, 31), 31, this.message);
        Object obj = this.data;
        // A null payload adds 0 rather than calling hashCode.
        result = (result + (obj == null ? 0 : obj.hashCode())) * 31;
        return Long.hashCode(this.hour) + result;
    }

    @Override
    public final String toString() {
        // The result has the form ChartCustomData(startTime=1, endTime=2, count=3, message=m,
        // data=null, hour=0).
        long count = this.count;
        StringBuilder sb = new StringBuilder("ChartCustomData(startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        StringUtils.appendLongs(sb, ", count=", count, ", message=");
        sb.append(this.message);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", hour=");
        return Yb.Formatter2.appendLongAndBuild(sb, this.hour, ")");
    }
}

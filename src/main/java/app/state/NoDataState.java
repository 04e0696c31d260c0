/*
 * Immutable value for the empty-result placeholder: an optional layout id, an optional listener
 * object and two extras that stay null. The constructor takes a defaults mask in the style of
 * Kotlin default arguments. equals, hashCode and toString treat all four fields by value with
 * null-safe comparison.
 */
package app.state;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class NoDataState {
    public final Integer noDataLayout;
    public final Object listener;
    public final HashMap additionalParams;
    public final Function2 customBindingMapping;

    /**
     * The callers shown here pass 12, whose bit 2 is clear (12 & 2 = 0), so the given listener is
     * kept as passed.
     */
    public NoDataState(Integer num, Object obj, int i) {
        // bit 2 of the mask means the listener argument was omitted
        Object listenerOrNull = (i & 2) != 0 ? null : obj;
        this.noDataLayout = num;
        this.listener = listenerOrNull;
        this.additionalParams = null;
        this.customBindingMapping = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoDataState state)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals, so the
        // listener's own equality decides whether two states match.
        if (!Intrinsics.areEqual(this.noDataLayout, state.noDataLayout) || !Intrinsics.areEqual(this.listener, state.listener) || !Intrinsics.areEqual(this.additionalParams, state.additionalParams) || !Intrinsics.areEqual(this.customBindingMapping, state.customBindingMapping)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer num = this.noDataLayout;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Object obj = this.listener;
        // The listener's own hashCode is mixed in, so equal states keep equal hashes only if the
        // listener keeps equals and hashCode consistent.
        int hashCode2 = (hashCode + (obj == null ? 0 : obj.hashCode())) * 31;
        HashMap hashMap = this.additionalParams;
        int hashCode3 = (hashCode2 + (hashMap == null ? 0 : hashMap.hashCode())) * 31;
        Function2 function2 = this.customBindingMapping;
        if (function2 != null) {
            i = function2.hashCode();
        }
        return hashCode3 + i;
    }

    public final String toString() {
        return "NoData(noDataLayout=" + this.noDataLayout + ", listener=" + this.listener + ", additionalParams=" + this.additionalParams + ", customBindingMapping=" + this.customBindingMapping + ")";
    }
}

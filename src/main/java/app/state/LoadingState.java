/*
 * Immutable value describing the loading placeholder: an optional layout id, a count of default
 * items, and two extras the constructor always leaves null. equals and hashCode cover all four
 * fields, so a config compared by value treats two identical loading states as one.
 */
package app.state;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class LoadingState {
    public final Integer resourceLoading;
    public final int defaultLoadingItems;
    public final HashMap additionalParams;
    public final Function2 customBindingMapping;

    /**
     * The count is stored as given with no range check. A null layout id makes the controller skip
     * the loading holder.
     */
    public LoadingState(Integer num, int i) {
        this.resourceLoading = num;
        this.defaultLoadingItems = i;
        this.additionalParams = null;
        this.customBindingMapping = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceLoading, state.resourceLoading) || this.defaultLoadingItems != state.defaultLoadingItems || !Intrinsics.areEqual(this.additionalParams, state.additionalParams) || !Intrinsics.areEqual(this.customBindingMapping, state.customBindingMapping)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer num = this.resourceLoading;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        // Worked example: a null id with 5 items gives 0, then (5+0)*31 = 155, then 155*31 = 4805,
        // plus 0 for the null mapping.
        int i4 = (Integer.hashCode(this.defaultLoadingItems) + hashCode) * 31;
        HashMap hashMap = this.additionalParams;
        int hashCode2 = (i4 + (hashMap == null ? 0 : hashMap.hashCode())) * 31;
        Function2 function2 = this.customBindingMapping;
        return hashCode2 + (function2 != null ? function2.hashCode() : 0);
    }

    public final String toString() {
        return "Loading(resourceLoading=" + this.resourceLoading + ", defaultLoadingItems=" + this.defaultLoadingItems + ", additionalParams=" + this.additionalParams + ", customBindingMapping=" + this.customBindingMapping + ")";
    }
}

/*
 * Immutable value holding an optional footer layout id plus two optional extras that the only
 * constructor sets to null. It is compared and hashed field by field, so two states built from the
 * same inputs count as equal.
 */
package app.state;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class LoadingFooterState {
    public final Integer loaderFooter;
    public final HashMap additionalParams;
    public final Function2 customBindingMapping;

    /**
     * A null id is allowed, and the controller then creates no footer holder for this state.
     */
    public LoadingFooterState(Integer num) {
        this.loaderFooter = num;
        this.additionalParams = null;
        this.customBindingMapping = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingFooterState state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loaderFooter, state.loaderFooter) || !Intrinsics.areEqual(this.additionalParams, state.additionalParams) || !Intrinsics.areEqual(this.customBindingMapping, state.customBindingMapping) ) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer num = this.loaderFooter;
        int i = 0;
        // Each null field contributes 0. For example, an id of 2 with both extras null gives
        // (2*31+0)*31+0 = 1922.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        HashMap hashMap = this.additionalParams;
        int hashCode2 = (hashCode + (hashMap == null ? 0 : hashMap.hashCode())) * 31;
        Function2 function2 = this.customBindingMapping;
        if (function2 != null) {
            i = function2.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        return "LoadingFooter(loaderFooter=" + this.loaderFooter + ", additionalParams=" + this.additionalParams + ", customBindingMapping=" + this.customBindingMapping + ")";
    }
}

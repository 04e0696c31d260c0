/*
 * Bundles everything the controller needs to build its adapters: a lifecycle owner, an optional
 * initial response, and one optional state per view kind. The two shorter constructors funnel into
 * the full seven-argument one. Each takes an int mask where a set bit replaces the matching
 * argument with null, in the manner of Kotlin default arguments. Value equality over all seven
 * fields lets two configs built from the same parts compare equal.
 */
package app.state;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import response.ApiResponse;

public final class StateConfig {
    public final LifecycleOwner lifecycleOwner;
    public final ApiResponse data;
    public final ContentStatusListener content;
    public final LoadingState loading;
    public final LoadingFooterState loadingFooter;
    public final NoDataState noData;
    public final ErrorState error;

    /**
     * Convenience form where only the content layout, initial response, listener object and
     * no-data layout vary. Bit 16 drops the response, bit 128 the listener and bit 256 the no-data
     * layout. For example, mask 272 (16|256) gives no data and a no-data state with a null layout,
     * so no no-data holder is made. Loading and footer get null layouts, and loading gets 5
     * default items.
     */
    public StateConfig(int layout, ApiResponse apiResponse, Object obj, Integer num, LifecycleOwner owner, int mask) {
        this(owner, (mask & 16) != 0 ? null : apiResponse, new ContentStatusListener(Integer.valueOf(layout), (mask & 128) != 0 ? null : obj, 12), new LoadingState(null, 5), new LoadingFooterState(null), new NoDataState((mask & 256) != 0 ? null : num, null, 12), new ErrorState(null, null, 12));
    }

    /**
     * Here data is always null, and bits 8, 16, 32 and 64 drop the loading, footer, no-data and
     * error states respectively. The content listener is always kept.
     */
    public StateConfig(LifecycleOwner owner, ContentStatusListener contentStatusListener, LoadingState loadingState, LoadingFooterState loadingFooterState, NoDataState noDataState, ErrorState errorState, int i) {
        this(owner, (ApiResponse) null, contentStatusListener, (i & 8) != 0 ? null : loadingState, (i & 16) != 0 ? null : loadingFooterState, (i & 32) != 0 ? null : noDataState, (i & 64) != 0 ? null : errorState);
    }

    public StateConfig(LifecycleOwner owner, ApiResponse apiResponse, ContentStatusListener contentStatusListener, LoadingState loadingState, LoadingFooterState loadingFooterState, NoDataState noDataState, ErrorState errorState) {
        this.lifecycleOwner = owner;
        this.data = apiResponse;
        this.content = contentStatusListener;
        this.loading = loadingState;
        this.loadingFooter = loadingFooterState;
        this.noData = noDataState;
        this.error = errorState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateConfig state)) {
            return false;
        }
        // Each field is compared with null-safe equality, so configs holding the same lifecycle
        // owner and equal states match.
        if (!Intrinsics.areEqual(this.lifecycleOwner, state.lifecycleOwner) || !Intrinsics.areEqual(this.data, state.data) || !Intrinsics.areEqual(this.content, state.content) || !Intrinsics.areEqual(this.loading, state.loading) || !Intrinsics.areEqual(this.loadingFooter, state.loadingFooter) || !Intrinsics.areEqual(this.noData, state.noData) || !Intrinsics.areEqual(this.error, state.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        LifecycleOwner owner = this.lifecycleOwner;
        int hashCode = (owner == null ? 0 : owner.hashCode()) * 31;
        ApiResponse apiResponse = this.data;
        int i = 0;
        int hashCode2 = (hashCode + (apiResponse == null ? 0 : apiResponse.hashCode())) * 31;
        ContentStatusListener listener = this.content;
        int i3 = (hashCode2 + (listener == null ? 0 : listener.hashCode())) * 31;
        LoadingState loadingState = this.loading;
        int hashCode3 = (i3 + (loadingState == null ? 0 : loadingState.hashCode())) * 31;
        LoadingFooterState loadingFooterState = this.loadingFooter;
        int hashCode4 = (hashCode3 + (loadingFooterState == null ? 0 : loadingFooterState.hashCode())) * 31;
        NoDataState noDataState = this.noData;
        int hashCode5 = (hashCode4 + (noDataState == null ? 0 : noDataState.hashCode())) * 31;
        ErrorState errorState = this.error;
        if (errorState != null) {
            i = errorState.hashCode();
        }
        return hashCode5 + i;
    }

    public final String toString() {
        return "Builder(lifecycleOwner=" + this.lifecycleOwner + ", data=" + this.data + ", content=" + this.content + ", loading=" + this.loading + ", loadingFooter=" + this.loadingFooter + ", noData=" + this.noData + ", error=" + this.error + ")";
    }
}

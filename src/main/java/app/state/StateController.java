/*
 * Drives a RecyclerView through a single ConcatAdapter by swapping holder adapters in and out as a
 * response's status changes. The constructor turns each configured state into a holder only when
 * that state has a layout id, then applies the initial response if one was given. setData uses the
 * response status ordinal to pick which holders are attached. It goes through addAdapter and
 * removeAdapter, so repeated calls never attach a holder twice and null holders are skipped.
 */
package app.state;

import response.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

import android.util.SparseArray;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class StateController {
    public final ConcatAdapter concatAdapter;
    public ContentHolder contentHolder;
    public ContentHolder loadingHolder;
    public ContentHolder loadingFooterHolder;
    public LoadingHolder errorHolder;
    public LoadingHolder noDataHolder;

    public StateController(StateConfig stateConfig) {
        // The concat adapter starts empty, so nothing is shown until setData attaches a holder.
        RecyclerView.Adapter[] adapters = new RecyclerView.Adapter[0];
        this.concatAdapter = new ConcatAdapter(adapters);
        LifecycleOwner lifecycleOwner = stateConfig.lifecycleOwner;
        ContentStatusListener contentStatusListener = stateConfig.content;
        if (contentStatusListener != null) {
            this.contentHolder = new ContentHolder(lifecycleOwner, contentStatusListener);
        }
        LoadingState loadingState = stateConfig.loading;
        // A state object with a null layout id is treated like a missing state, leaving its holder
        // null.
        if ((loadingState != null ? loadingState.resourceLoading : null) != null) {
            this.loadingHolder = new ContentHolder(lifecycleOwner, loadingState);
        }
        LoadingFooterState loadingFooterState = stateConfig.loadingFooter;
        if ((loadingFooterState != null ? loadingFooterState.loaderFooter : null) != null) {
            this.loadingFooterHolder = new ContentHolder(lifecycleOwner, loadingFooterState);
        }
        ErrorState errorState = stateConfig.error;
        Integer num = errorState != null ? errorState.errorLayout : null;
        ApiResponse apiResponse = stateConfig.data;
        if (num != null) {
            // The error and no-data holders start with the initial response's message, or an empty
            // string when there is no response or no message.
            String str = apiResponse != null ? apiResponse.message : null;
            if (str == null) {
                str = "";
            }
            this.errorHolder = new LoadingHolder(lifecycleOwner, errorState, str);
        }
        NoDataState noDataState = stateConfig.noData;
        if ((noDataState != null ? noDataState.noDataLayout : null) != null) {
            String str2 = apiResponse != null ? apiResponse.message : null;
            if (str2 == null) {
                str2 = "";
            }
            this.noDataHolder = new LoadingHolder(lifecycleOwner, noDataState, str2);
        }
        // Applying the initial response here means a config carrying data is already laid out when
        // the constructor returns.
        if (apiResponse != null) {
            setData(apiResponse);
        }
    }

    // Adds the adapter to the concat adapter unless it is already attached.
    public final void addAdapter(RecyclerView.Adapter adapter) {
        ConcatAdapter concat = this.concatAdapter;
        List adapters = concat.getAdapters();
        // Holders are compared by equals rather than by position, so an attached holder keeps its
        // place instead of moving to the end.
        for (Iterator iterator = Collections.unmodifiableList(adapters).iterator(); iterator.hasNext();) {
            RecyclerView.Adapter existing = (RecyclerView.Adapter) iterator.next();
            if (Intrinsics.areEqual(existing, adapter)) {
                return;
            }
        }
        if (adapter != null) {
            concat.addAdapter(adapter);
        }
    }

    // Detaches the adapter from the concat adapter, notifying the removed range
    // and dropping its view type registrations.
    public final void removeAdapter(RecyclerView.Adapter adapter) {
        if (adapter != null) {
            // An adapter that is not attached is left alone, so removing twice or removing a
            // null holder does nothing.
            this.concatAdapter.removeAdapter(adapter);
        }
    }

    /**
     * The response must be non-null, since a null one fails the parameter check. Its data must be
     * a List or null, because it is cast to Collection and List. Ordinals other than 0, 1 and 2
     * leave the adapters untouched.
     */
    public final void setData(ApiResponse apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "data");
        int ordinal = apiResponse.status.ordinal();
        ContentHolder loadingHolder = this.loadingHolder;
        ContentHolder footerHolder = this.loadingFooterHolder;
        LoadingHolder errorHolder = this.errorHolder;
        LoadingHolder noDataHolder = this.noDataHolder;
        ContentHolder contentHolder = this.contentHolder;
        String str = apiResponse.message;
        Object items = apiResponse.data;
        // Ordinal 0 removes the loading, footer and error holders. A non-empty list then shows
        // content, while a null or empty list shows the no-data holder with the response message.
        if (ordinal == 0) {
            removeAdapter(loadingHolder);
            removeAdapter(footerHolder);
            removeAdapter(errorHolder);
            Collection collection = (Collection) items;
            if (collection != null && !collection.isEmpty()) {
                removeAdapter(noDataHolder);
                addAdapter(contentHolder);
                if (contentHolder != null) {
                    contentHolder.setItems((List) items);
                }
            } else {
                removeAdapter(contentHolder);
                addAdapter(noDataHolder);
                if (noDataHolder != null) {
                    // The no-data holder receives the list, possibly null or empty, before its
                    // message is set and refresh is called.
                    noDataHolder.items.update((List) items);
                }
                if (noDataHolder != null) {
                    noDataHolder.message = str != null ? str : "";
                    noDataHolder.refresh();
                }
            }
        } else if (ordinal == 1) {
            // Ordinal 1 removes the loading, footer and no-data holders and shows the error
            // holder. With a non-empty list the content is kept and updated, and the error holder
            // is appended after it if not already attached.
            removeAdapter(footerHolder);
            removeAdapter(loadingHolder);
            removeAdapter(noDataHolder);
            Collection collection = (Collection) items;
            if (collection != null && !collection.isEmpty()) {
                addAdapter(contentHolder);
                if (contentHolder != null) {
                    contentHolder.setItems((List) items);
                }
                addAdapter(errorHolder);
                if (errorHolder != null) {
                    errorHolder.message = str != null ? str : "";
                    errorHolder.refresh();
                }
            } else {
                removeAdapter(contentHolder);
                addAdapter(errorHolder);
                if (errorHolder != null) {
                    errorHolder.message = str != null ? str : "";
                    errorHolder.refresh();
                }
            }
        } else if (ordinal == 2) {
            // Ordinal 2 removes the no-data and error holders. A non-empty list shows content
            // followed by the footer, while an empty or null list shows only the loading holder.
            removeAdapter(noDataHolder);
            removeAdapter(errorHolder);
            Collection collection = (Collection) items;
            if (collection != null && !collection.isEmpty()) {
                removeAdapter(loadingHolder);
                addAdapter(contentHolder);
                if (contentHolder != null) {
                    contentHolder.setItems((List) items);
                }
                addAdapter(footerHolder);
            } else {
                removeAdapter(contentHolder);
                removeAdapter(footerHolder);
                addAdapter(loadingHolder);
            }
        }
    }
}

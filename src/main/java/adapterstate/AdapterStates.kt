package adapterstate

import androidx.lifecycle.LifecycleOwner
import app.state.ContentStatusListener
import app.state.ErrorState
import app.state.LoadingFooterState
import app.state.LoadingState
import app.state.NoDataState
import app.state.StateConfig
import app.state.StateController
import response.ApiResponse

// The state adapters of a list under the names DependencyFactory builds them with, on app.state's
// StateController: the row layout and its listener, then the loading, loading-footer, no-data and
// error rows.

fun ItemView(layout: Int, listener: Any?): ContentStatusListener = ContentStatusListener(layout, listener, 0)

/** The loading row, shown five times as StateConfig's default. */
fun ProgressView(layout: Int): LoadingState = LoadingState(layout, 5)

fun ErrorView(layout: Int): LoadingFooterState = LoadingFooterState(layout)

fun NoDataView(layout: Int): NoDataState = NoDataState(layout, null, 0)

fun EmptyView(layout: Int): ErrorState = ErrorState(layout, null, 0)

fun AdapterController(
    owner: LifecycleOwner,
    content: ContentStatusListener,
    loading: LoadingState? = null,
    loadingFooter: LoadingFooterState? = null,
    noData: NoDataState? = null,
    error: ErrorState? = null,
): StateConfig = StateConfig(owner, null as ApiResponse<*>?, content, loading, loadingFooter, noData, error)

fun AdapterControllerHolder(config: StateConfig): StateController = StateController(config)

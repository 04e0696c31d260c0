package rpcokhttp

import rpccore.RequestHeaders

/**
 * The transport side of an HTTP stream; starting it sends the headers to the path.
 */
interface HttpStreamState {
    val lock: Any

    fun start(headers: RequestHeaders, path: String)

    companion object {
        @JvmStatic
        fun startStream(state: HttpStreamState, headers: RequestHeaders, path: String) {
            state.start(headers, path)
        }
    }
}

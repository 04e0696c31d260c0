package rpcokhttp

/**
 * An RPC stream over HTTP: the method it calls, whether it is sent as GET, and its state.
 */
interface HttpStream {
    val method: Method
    var useGet: Boolean
    val state: HttpStreamState

    interface Method {
        val fullName: Any?
    }
}

package app.futures

/**
 * Resolves a SafeFuture from a callback: set, setException or setCancelled, each at most once.
 * tag names the operation in the future's toString.
 */
class Completer {
    @JvmField
    var tag: Any? = null

    @JvmField
    var future: SafeFuture? = null

    @JvmField
    var cancellationFuture: CancellationFuture? = null

    private var attemptedSetting = false

    fun set(value: Any?): Boolean {
        attemptedSetting = true
        val result = future?.delegate?.set(value) ?: false
        if (result) setCompletedNormally()
        return result
    }

    fun setCancelled(): Boolean {
        attemptedSetting = true
        val result = future?.cancelWithoutNotifyingCompleter(true) ?: false
        if (result) setCompletedNormally()
        return result
    }

    fun setException(throwable: Throwable): Boolean {
        attemptedSetting = true
        val result = future?.delegate?.setException(throwable) ?: false
        if (result) setCompletedNormally()
        return result
    }

    internal fun fireCancellationListeners() {
        tag = null
        future = null
        cancellationFuture?.set(null)
    }

    private fun setCompletedNormally() {
        tag = null
        future = null
        cancellationFuture = null
    }
}

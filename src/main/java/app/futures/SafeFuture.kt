package app.futures

import androidx.concurrent.futures.AbstractResolvableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * The future a Completer resolves. Cancelling it tells the completer (its cancellation future
 * completes); its result lives in delegate.
 */
class SafeFuture(completer: Completer) : ListenableFuture<Any?> {
    private val completerRef = java.lang.ref.WeakReference(completer)

    @JvmField
    val delegate: Delegate = Delegate()

    inner class Delegate : AbstractResolvableFuture<Any?>() {
        public override fun set(value: Any?): Boolean = super.set(value)

        public override fun setException(throwable: Throwable): Boolean = super.setException(throwable)

        override fun pendingToString(): String? {
            val completer = completerRef.get() ?: return "Completer object has been garbage collected, future will fail soon"
            return "tag=[" + completer.tag + "]"
        }
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        val cancelled = delegate.cancel(mayInterruptIfRunning)
        if (cancelled) completerRef.get()?.fireCancellationListeners()
        return cancelled
    }

    fun cancelWithoutNotifyingCompleter(mayInterruptIfRunning: Boolean): Boolean = delegate.cancel(mayInterruptIfRunning)

    override fun isCancelled(): Boolean = delegate.isCancelled

    override fun isDone(): Boolean = delegate.isDone

    override fun get(): Any? = delegate.get()

    override fun get(timeout: Long, unit: TimeUnit): Any? = delegate.get(timeout, unit)

    override fun addListener(listener: Runnable, executor: Executor) = delegate.addListener(listener, executor)

    override fun toString(): String = delegate.toString()
}

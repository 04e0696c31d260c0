package app.futures

import androidx.concurrent.futures.AbstractResolvableFuture

/** Completes when the future it belongs to is cancelled. */
class CancellationFuture : AbstractResolvableFuture<Void?>() {
    public override fun set(value: Void?): Boolean = super.set(value)
}

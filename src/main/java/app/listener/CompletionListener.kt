package app.listener

/** Told once a background job has ended, whatever its result. */
interface CompletionListener {
    fun onComplete()
}

package app.appactions

import io.reactivex.rxjava3.functions.Consumer

/**
 * The detail screen's result step (ResultCallback's kind) as the Rx consumer the action callback
 * subscribes with.
 */
internal fun AppActionResultHandler(owner: AppDetailsFragment, kind: Int): Consumer<Any> =
    Consumer<Any> { result -> ResultCallback(owner, kind).invoke(result) }

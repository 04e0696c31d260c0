/*
 * Turns a topics request into a coroutine block: the suspend invoke fetches the list from the
 * owner's delegate, and the two-argument form starts it with the given completion.
 */
package app.topics

import app.topics2.TopicsRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class AwaitCall(private val owner: TopicsRepository, private val input: TopicsRequest) :
    Function2<CoroutineScope, Continuation<app.topics2.TopicList>, Any?> {
    /**
     * The form TopicsRepository starts as the async block; the completion is given at the start.
     */
    constructor(owner: TopicsRepository, input: TopicsRequest, completion: Continuation<*>?) : this(owner, input)

    suspend operator fun invoke(): app.topics2.TopicList = owner.delegate.getTopics(input)

    /**
     * Returns COROUTINE_SUSPENDED or the list itself, as startCoroutineUninterceptedOrReturn does.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<app.topics2.TopicList>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)
}

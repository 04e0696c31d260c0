package app.topics

import app.topics2.TopicsRequest

class AwaitCall(private val owner: TopicsRepository, private val input: TopicsRequest) {
    /**
     * Suspends until the owner's delegate returns topics for this request.
     */
    suspend operator fun invoke(): TopicsResponse = owner.delegate.getTopics(input)
}

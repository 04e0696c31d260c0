package app.topics

import app.topics2.TopicsRequest

class AwaitCall(private val owner: TopicsRepository, private val input: TopicsRequest) {
    /**
     * Suspends until the owner's delegate returns topics for this request.
     */
    suspend operator fun invoke(): app.topics2.TopicList = owner.delegate.getTopics(input)
}

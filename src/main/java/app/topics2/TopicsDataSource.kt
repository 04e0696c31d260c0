/*
 * Bridges the callback-based TopicsManager to a suspend call: the request comes from the
 * overridable buildRequest, and each returned topic is copied into a Topic2 in a TopicList.
 */
package app.topics2

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsDataSource(private val mTopicsManager: TopicsManager) {
    open suspend fun getTopics(request: TopicsRequest): TopicList {
        return fetchTopics(this, request)
    }

    /**
     * The default ignores the TopicsRequest and sends an empty builder request; subclasses can
     * override it to use its fields.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest =
        GetTopicsRequest.Builder().build()

    private suspend fun fetchTopics(scannerSource: TopicsDataSource, data: TopicsRequest): TopicList {
        val request = scannerSource.buildRequest(data)
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            scannerSource.mTopicsManager.getTopics(
                request, Runnable::run, continuation.asOutcomeReceiver()
            )
        }
        val topics: ArrayList<Topic2> = ArrayList()
        response.topics.forEach { topic ->
            topics.add(Topic2(topic.taxonomyVersion, topic.modelVersion, topic.topicId))
        }
        return TopicList(topics)
    }

}

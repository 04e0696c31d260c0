/*
 * Resume point for the suspending TopicsDataSource.fetchTopics: it holds the fetch's saved state
 * and, when resumed, re-enters fetchTopics with itself.
 */
package app.topics2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TopicsContinuation extends ContinuationImpl {
    public TopicsDataSource delegate;
    public final TopicsDataSource owner;
    public Object result;
    public int resumeFlags;

    public TopicsContinuation(TopicsDataSource topicsDataSource, Continuation continuation2) {
        super(continuation2);
        this.owner = topicsDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resumeFlags before re-entering fetchTopics. In the Kotlin coroutine
        // convention, this marks a resumption rather than a fresh call.
        this.resumeFlags |= Integer.MIN_VALUE;
        return TopicsDataSource.fetchTopics(this.owner, null, this);
    }
}

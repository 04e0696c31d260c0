/*
 * TopicsDataSource variant whose request building depends on mode. Mode 1 builds the Android
 * GetTopicsRequest directly, and any other mode falls back to the superclass's version.
 */
package app.topics2;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

import kotlin.jvm.internal.Intrinsics;


public final class TopicsRequestFactory extends TopicsDataSource {
    public final int mode;

    public TopicsRequestFactory(TopicsManager manager, int mode) {
        super(manager);
        this.mode = mode;
    }

    @Override
    public GetTopicsRequest buildRequest(TopicsRequest topicsRequest) {
        switch (this.mode) {
            case 1: {
                Intrinsics.checkNotNullParameter(topicsRequest, "request");
                // Only the request's shouldRecordObservation flag is applied; all other builder
                // settings keep their defaults.
                GetTopicsRequest build = new GetTopicsRequest.Builder().setShouldRecordObservation(topicsRequest.shouldRecordObservation).build();
                Intrinsics.checkNotNullExpressionValue(build, "Builder()\n            .s\u2026ion)\n            .build()");
                return build;
            }
            default:
                return super.buildRequest(topicsRequest);
        }
    }
}

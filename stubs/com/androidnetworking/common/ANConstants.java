// Stand-in for com.androidnetworking.common.ANConstants (Fast Android Networking, not served here):
// the error kinds an ANError reports in errorDetail.
package com.androidnetworking.common;

public final class ANConstants {
    public static final String CONNECTION_ERROR = "connectionError";
    public static final String RESPONSE_FROM_SERVER_ERROR = "responseFromServerError";
    public static final String REQUEST_CANCELLED_ERROR = "requestCancelledError";
    public static final String PARSE_ERROR = "parseError";

    private ANConstants() {
    }
}

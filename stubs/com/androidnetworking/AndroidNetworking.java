// Stand-in for com.androidnetworking.AndroidNetworking (Fast Android Networking, not served here):
// the entry point that starts GET and POST requests (see common.ANRequest, real HTTP through
// HttpURLConnection).
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {
    private AndroidNetworking() {
    }

    /** Nothing needs setting up: each request opens its own connection. */
    public static void initialize(Context context) {
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }
}

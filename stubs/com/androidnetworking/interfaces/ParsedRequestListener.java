// Stand-in for com.androidnetworking.interfaces.ParsedRequestListener (Fast Android Networking, not
// served here): receives the response parsed into an object.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface ParsedRequestListener<T> {
    void onResponse(T response);

    void onError(ANError error);
}

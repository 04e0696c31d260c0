// Stand-in for com.androidnetworking.interfaces.StringRequestListener (Fast Android Networking, not
// served here).
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface StringRequestListener {
    void onResponse(String response);

    void onError(ANError error);
}

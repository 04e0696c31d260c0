// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException (firebase-config,
// not served here): a fetch that failed on the client side, such as without a network.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigClientException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigClientException(String message) {
        super(message);
    }

    public FirebaseRemoteConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}

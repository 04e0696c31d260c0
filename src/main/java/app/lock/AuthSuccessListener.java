/*
 * Callback that FingerprintAuthHandler calls once a fingerprint is accepted.
 */
package app.lock;

public interface AuthSuccessListener {

    public void onAuthSuccess();
}

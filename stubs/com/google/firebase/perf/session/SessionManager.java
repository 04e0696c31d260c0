// Stand-in for com.google.firebase.perf.session.SessionManager (firebase-perf, not served here): the
// holder of the current performance session, one per process.
package com.google.firebase.perf.session;

public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }
}

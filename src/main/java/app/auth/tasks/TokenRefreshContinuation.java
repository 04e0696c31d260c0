package app.auth.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Runs the call again once a fresh token is there.
 */
public interface TokenRefreshContinuation extends Continuation<Object, Task<Object>> {
}

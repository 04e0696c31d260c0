package task;

/**
 * Receives the single result of a task, or the error that ended it.
 */
public interface TaskResultCallback {
    void onSuccess(Object obj);

    void onError(Throwable t);
}

package app.response;

/**
 * State of an ApiResponse. Callers switch on the ordinal: 0 data arrived, 1 failed with a code,
 * 2 still loading.
 */
public enum ResultStatus {
    SUCCESS,
    ERROR,
    LOADING
}

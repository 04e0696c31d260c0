package response;

/**
 * State of a loaded list as the state adapters show it; StateController picks its rows by the
 * ordinal (0 success, 1 error, 2 loading).
 */
public enum ResultStatus {
    SUCCESS,
    ERROR,
    LOADING
}

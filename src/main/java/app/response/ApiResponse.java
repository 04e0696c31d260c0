package app.response;

/**
 * One state of a load or request: its status, the data it brought (null unless it succeeded) and
 * a code or message (the error code on failure, "" or null otherwise). Callers read the third
 * value under both names, code and message.
 */
public class ApiResponse<T> {
    public final ResultStatus status;
    public final T data;
    public final String message;
    public final String code;

    public ApiResponse(ResultStatus status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.code = message;
    }
}

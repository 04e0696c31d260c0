package app.state;

import response.ApiResponse;
import response.ResultStatus;

/** Builds the shared response states. */
public final class ResponseFactory {
    private ResponseFactory() {
    }

    /** The state observers see while a load is still running: no data and no code. */
    public static <T> ApiResponse<T> loading() {
        return new ApiResponse<>(ResultStatus.LOADING, null, null);
    }
}

package response

/**
 * One state of a loaded result: its status, the data (a list for the state adapters) and a
 * message shown on the error and no-data rows.
 */
class ApiResponse<T>(
    @JvmField val status: ResultStatus,
    @JvmField val data: T?,
    @JvmField val message: String?
) {
    /** The data under the name the request callers read. */
    val payload: T? get() = data

    override fun toString(): String = "ApiResponse(status=$status, data=$data, message=$message)"
}

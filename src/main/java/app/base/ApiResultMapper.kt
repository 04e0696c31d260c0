/*
 * Runs a network request synchronously, parses its body as BaseApiModel and turns the outcome into
 * an ApiResponse. Transport errors and models whose status is false both go through
 * BaseController.parseError. Successful models are either returned as they are or have their data
 * field decoded into targetClass with the Gson held lazily by gsonHolder. Any exception along the
 * way yields a generic ERROR response.
 */
package app.base

import response.ApiResponse
import response.ResultStatus
import com.androidnetworking.common.ANRequest
import com.google.gson.Gson
import landatro.device.manager.callers.model.BaseApiModel
import com.androidnetworking.error.ANError

class ApiResultMapper(
    private val response: ANRequest<*>,
    private val targetClass: Class<*>,
    private val gsonHolder: BaseController,
    private val flag: Boolean
) {
    @Suppress("TYPE_INFERENCE_ONLY_INPUT_TYPES_WARNING", "UNCHECKED_CAST")
    fun map(): ApiResponse<Any> {
        var anError: ANError? = null
        // Blocks the calling thread until the request completes.
        val callResult = response.executeForObject(BaseApiModel::class.java)

        try {
            anError = callResult.error
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResponse(ResultStatus.ERROR, null, "Some error occurred")
        }

        return if (anError != null) {
            BaseController.parseError(gsonHolder, anError, targetClass)
        } else {
            try {
                val resultData : BaseApiModel
                val result  = callResult.result
                if(result is BaseApiModel) {
                    resultData = result as BaseApiModel
                    if(resultData.status) {
                        // True when targetClass is BaseApiModel or a supertype such as Object;
                        // then the whole model is returned and data is not decoded.
                        if(targetClass.isAssignableFrom(BaseApiModel::class.java))
                            ApiResponse(ResultStatus.SUCCESS, resultData, resultData.message)
                        else
                            ApiResponse(
                                ResultStatus.SUCCESS,
                                (gsonHolder.payload as Lazy<Gson>).value.fromJson(resultData.data,targetClass),
                                resultData.message
                            )
                    } else {
                        // A failed status is turned into an error carrying the model as its body
                        val anError1 = ANError()
                        // The code is fixed at 400, whatever status the server actually sent.
                        anError1.errorCode = 400
                        anError1.errorBody = (gsonHolder.payload as Lazy<Gson>).value.toJson(resultData).toString()
                        BaseController.parseError(gsonHolder, anError1,targetClass)
                    }
                } else
                    ApiResponse(ResultStatus.ERROR,null, "Some error occurred")
            }
            catch (e: Exception) {
                // Gson encoding or decoding failures and errors from parseError land here and
                // become the generic ERROR response.
                e.printStackTrace()
                ApiResponse(ResultStatus.ERROR,null, "Some error occurred")
            }
        }
    }
}

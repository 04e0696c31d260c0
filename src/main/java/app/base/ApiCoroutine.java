package app.base;

import com.androidnetworking.common.ANRequest;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block BaseController.performRequest runs on the IO dispatcher: it makes the request and maps
 * its outcome into an ApiResponse.
 */
public final class ApiCoroutine implements Function2<Object, Object, Object> {
    public final ANRequest request;
    public final Class targetClass;
    public final BaseController controller;
    public final boolean flag;

    public ApiCoroutine(ANRequest request, Class targetClass, BaseController controller, boolean flag, Continuation continuation) {
        this.request = request;
        this.targetClass = targetClass;
        this.controller = controller;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new ApiResultMapper(request, targetClass, controller, flag).map();
    }
}

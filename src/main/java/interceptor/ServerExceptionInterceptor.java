package interceptor;

import com.jalrevo.lib.net.exception.ServerException;

/**
 * Takes a server error before the caller's onError (see ExceptionHandler.interceptors).
 */
public interface ServerExceptionInterceptor {

    /** True when this interceptor has handled the error and the caller should not hear of it. */
    boolean intercept(ServerException e);
}

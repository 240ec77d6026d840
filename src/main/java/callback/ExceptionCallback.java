package callback;

import android.content.Intent;

import com.jalrevo.lib.cache.sp.SerializeKt;
import com.jalrevo.lib.net.exception.ServerException;
import com.jalrevo.module.base.api.login.ILoginService;
import com.jalrevo.module.login.exception.LoginErrorCode;

import appcontext.AppContextHolder;
import interceptor.ServerExceptionInterceptor;
import service.ServiceLocator;

/**
 * The login module's server-error interceptor (LoginModule adds it to
 * ExceptionHandler.interceptors; written from its role, the tree has no source for it): when the
 * server says the login has expired (LoginErrorCode.CODE_LOGIN_EXPIRED) or must be verified again
 * (CODE_LOGIN_TO_VERIFY), the stored token is dropped and login opens in a fresh task, as log-out
 * does; the request's own error callback does not hear of it. Other errors pass on.
 */
public class ExceptionCallback implements ServerExceptionInterceptor {

    @Override
    public boolean intercept(ServerException e) {
        // A null exception has no code, so it passes on and is not treated as a login problem.
        String code = e == null ? null : e.code;
        // The server's code is a String, so the constants are compared as text. Calling equals on
        // the constant keeps a null code safe.
        if (!String.valueOf(LoginErrorCode.CODE_LOGIN_EXPIRED).equals(code)
                && !String.valueOf(LoginErrorCode.CODE_LOGIN_TO_VERIFY).equals(code)) {
            return false;
        }
        SerializeKt.remove("sp_token");
        // NEW_TASK is needed to start an activity from the application context. CLEAR_TASK removes
        // the expired session's screens from the back stack.
        ServiceLocator.getService(ILoginService.class).startLogin(AppContextHolder.getContext(),
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return true;
    }
}

/*
 * Consumer for a request's outcome that forwards it to a StreamCopier.ResultListener. Kind 0 is
 * the success consumer and reports args[0]; any other kind is the error consumer and expects a
 * Throwable. Server errors with code 204 count as success, others report their message,
 * intercepted ones report nothing, and any other exception reports a fixed failure text.
 */
package app.media;

import com.jalrevo.lib.net.ExceptionHandler;
import com.jalrevo.lib.net.exception.ServerException;

import io.reactivex.functions.Consumer;

public final class ResponseCallback implements Consumer<Object> {
  public final StreamCopier.ResultListener callback;
  public final String[] args;
  public final int kind;

  public ResponseCallback(StreamCopier.ResultListener callback, String[] args, int kind) {
    this.kind = kind;
    this.callback = callback;
    this.args = args;
  }

  @Override
  public final void accept(Object obj) {
    switch (this.kind) {
      case 0:
        if (callback != null) {
          callback.onSuccess(this.args[0]);
          return;
        }
        return;
      default:
        ((Throwable) obj).printStackTrace();
        if (callback != null) {
          if (obj instanceof ServerException) {
            ServerException serverException = (ServerException) obj;
            if (!ExceptionHandler.isIntercepted(serverException)) {
              // HTTP 204 means no content, so an empty reply is treated as success with the same
              // args[0] the success path reports.
              if ("204".equals(serverException.code)) {
                callback.onSuccess(this.args[0]);
                return;
              }
              callback.onFail(serverException.message);
              return;
            }
            return;
          }
          callback.onFail("Operation failed");
          return;
        }
        return;
    }
  }
}

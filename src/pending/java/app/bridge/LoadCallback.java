/*
 * Callback contract for a loading flow: a request with a retry listener, a response carrying a
 * ResultInfo, events, status codes, key-value updates and error messages.
 */
package app.bridge;

import app.model.ErrorRetryClickListener;
import app.model.FileChooserState;

public interface LoadCallback {

    void onRequest(FileChooserState requestBean, ErrorRetryClickListener mCallBack);
    void onResponse(FileChooserState requestBean, ResultInfo resultInfo);
    void onEvent(String event, int values);
    void onStatus(int code);
    void onDataUpdate(String key, String value);
    void onError(String msg);

}

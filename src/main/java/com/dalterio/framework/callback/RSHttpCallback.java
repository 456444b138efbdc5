package com.dalterio.framework.callback;

/**
 * Answer of one HTTP request, delivered on the main thread.
 */
public interface RSHttpCallback {

    void onSuccess(String result);

    /**
     * code is the HTTP status, or -1 when the request did not get an answer.
     */
    void onFail(int code, String msg);
}

package com.dalterio.framework.callback;

import android.os.Bundle;

/**
 * Answer of the SDK server's login check.
 */
public interface RSCLoginCallback {

    /**
     * The bundle holds "uid" and "token".
     */
    void onSuccess(Bundle bundle);

    void onFail(String msg);
}

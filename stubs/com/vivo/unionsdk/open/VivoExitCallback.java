// Stand-in for the vivo union SDK (sign-in and billing SDK, not served by any registry): exit callback.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {

    void onExitConfirm();

    void onExitCancel();
}

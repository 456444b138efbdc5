// Stand-in for the vivo union SDK (sign-in and billing SDK, not served by any registry): pay callback.
package com.vivo.unionsdk.open;

public interface VivoPayCallback {

    /** code 0 is paid; anything else is not. */
    void onVivoPayResult(int code, OrderResultInfo orderResultInfo);
}

// Stand-in for the phone-number one-key sign-in SDK (not served by any registry): the token listener.
// Its callers call none of its members.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
}

/* Stand-in for the carrier phone-number auth SDK (not served by Maven Central): only the members this app calls. */
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}

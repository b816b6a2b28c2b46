package com.velnetec.wat.utils.authnumber;

import android.util.Log;

/**
 * Placeholder for the app-server call that would exchange a one-tap login token for the phone
 * number. The app never had such a server call, so nothing is sent and nothing is returned.
 */
public class MockRequest {

    public static void getPhoneNumber(String token) {
        Log.d("MockRequest", "token received, no server exchange: " + (token == null ? 0 : token.length()) + " chars");
    }
}

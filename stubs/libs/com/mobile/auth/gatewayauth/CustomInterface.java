/* Stand-in for the carrier phone-number auth SDK (not served by Maven Central): only the members this app calls. */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}

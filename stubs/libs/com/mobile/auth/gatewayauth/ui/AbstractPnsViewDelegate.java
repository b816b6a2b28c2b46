/* Stand-in for the carrier phone-number auth SDK (not served by Maven Central): only the members this app calls. */
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

/** Fills in a custom auth-page layout once the SDK has inflated it (this stand-in never opens the page). */
public abstract class AbstractPnsViewDelegate {
    private View view;

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return view == null ? null : view.findViewById(id);
    }
}

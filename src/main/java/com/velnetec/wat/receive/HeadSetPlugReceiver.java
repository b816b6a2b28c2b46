/*
 * Receives a broadcast and does nothing with it, since onReceive has an empty body.
 */
package com.velnetec.wat.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HeadSetPlugReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

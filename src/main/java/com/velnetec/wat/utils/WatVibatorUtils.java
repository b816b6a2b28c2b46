/*
 * Runs a single vibration of the given length and does nothing on devices without a vibrator.
 */
package com.velnetec.wat.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class WatVibatorUtils {

    /**
     * Vibrates once for the given milliseconds (needs the VIBRATE permission).
     */
    public static void Vibrate(Context context, int milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // createOneShot exists from Android O and throws IllegalArgumentException unless
            // milliseconds is positive.
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(milliseconds);
        }
    }
}

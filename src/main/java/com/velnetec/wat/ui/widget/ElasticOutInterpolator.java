/*
 * Exponentially damped sine easing: input 0 gives 0, input 1 gives 1 plus 1/1024, settling near 1.
 */
package com.velnetec.wat.ui.widget;

import android.view.animation.Interpolator;

public class ElasticOutInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - 0.1) * (2 * Math.PI) / 0.4) + 1);

    }

    float bounce(float t) {
        return t * t * 8.0f;
    }
}

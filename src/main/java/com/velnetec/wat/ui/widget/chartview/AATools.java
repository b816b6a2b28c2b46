/*
 * Builds the colour strings and gradient maps that AAChartConfiger's parseColor and applyFill read
 * back.
 */
package com.velnetec.wat.ui.widget.chartview;

import java.util.HashMap;

/**
 * Colour helpers for AAChartConfiger: colours are CSS-style strings ("rgba(r,g,b,a)"), gradients
 * are maps holding the direction and the two end colours.
 */
public class AATools {

    public static class AAColor {

        /**
         * The float alpha is appended as Java prints it, so 0.5f gives "rgba(10,20,30,0.5)", the
         * form parseColor expects.
         */
        public static String rgbaColor(int red, int green, int blue, float alpha) {
            return "rgba(" + red + "," + green + "," + blue + "," + alpha + ")";
        }
    }

    public enum AALinearGradientDirection {
        ToBottom
    }

    public static class AAGradientColor {
        public static final String KEY_DIRECTION = "direction";
        public static final String KEY_START_COLOR = "startColor";
        public static final String KEY_END_COLOR = "endColor";

        public static HashMap<String, Object> linearGradient(AALinearGradientDirection direction, String startColor, String endColor) {
            HashMap<String, Object> gradient = new HashMap<>();
            // The direction is stored, but the drawing reads only the two colour keys and always
            // runs the gradient top to bottom.
            gradient.put(KEY_DIRECTION, direction);
            gradient.put(KEY_START_COLOR, startColor);
            gradient.put(KEY_END_COLOR, endColor);
            return gradient;
        }
    }
}

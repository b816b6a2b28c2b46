/* Stand-in for the carrier phone-number auth SDK (not served by Maven Central): only the members this app calls. */
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Look of the one-tap auth page. The builder keeps every value under the setter's name. */
public class AuthUIConfig {
    /**
     * Nothing reads this map, and the class has none of the SDK's getters, so every setting is
     * kept but has no effect on any page.
     */
    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String key, Object... args) {
            values.put(key, args.length == 1 ? args[0] : Arrays.asList(args));
            return this;
        }

        public Builder setSloganHidden(boolean value) {
            return put("SloganHidden", value);
        }

        public Builder setSloganText(String value) {
            return put("SloganText", value);
        }

        public Builder setSloganTextSizeDp(int value) {
            return put("SloganTextSizeDp", value);
        }

        public Builder setSloganTextColor(int value) {
            return put("SloganTextColor", value);
        }

        public Builder setSloganOffsetY(int value) {
            return put("SloganOffsetY", value);
        }

        public Builder setLogoImgDrawable(Drawable value) {
            return put("LogoImgDrawable", value);
        }

        public Builder setLogoImgPath(String value) {
            return put("LogoImgPath", value);
        }

        public Builder setLogoHeight(int value) {
            return put("LogoHeight", value);
        }

        public Builder setLogoWidth(int value) {
            return put("LogoWidth", value);
        }

        public Builder setLogoHidden(boolean value) {
            return put("LogoHidden", value);
        }

        public Builder setLogoOffsetY(int value) {
            return put("LogoOffsetY", value);
        }

        public Builder setNumFieldOffsetY(int value) {
            return put("NumFieldOffsetY", value);
        }

        public Builder setLogBtnBackgroundDrawable(Drawable value) {
            return put("LogBtnBackgroundDrawable", value);
        }

        public Builder setLogBtnBackgroundPath(String value) {
            return put("LogBtnBackgroundPath", value);
        }

        public Builder setLogBtnOffsetY(int value) {
            return put("LogBtnOffsetY", value);
        }

        public Builder setLogBtnText(String value) {
            return put("LogBtnText", value);
        }

        public Builder setLogBtnToastHidden(boolean value) {
            return put("LogBtnToastHidden", value);
        }

        public Builder setAppPrivacyOne(String first, String second) {
            return put("AppPrivacyOne", first, second);
        }

        public Builder setAppPrivacyTwo(String first, String second) {
            return put("AppPrivacyTwo", first, second);
        }

        public Builder setAppPrivacyColor(int first, int second) {
            return put("AppPrivacyColor", first, second);
        }

        public Builder setVendorPrivacyPrefix(String value) {
            return put("VendorPrivacyPrefix", value);
        }

        public Builder setVendorPrivacySuffix(String value) {
            return put("VendorPrivacySuffix", value);
        }

        public Builder setCheckedImgDrawable(Drawable value) {
            return put("CheckedImgDrawable", value);
        }

        public Builder setPrivacyOffsetY(int value) {
            return put("PrivacyOffsetY", value);
        }

        public Builder setPrivacyState(boolean value) {
            return put("PrivacyState", value);
        }

        public Builder setCheckboxHidden(boolean value) {
            return put("CheckboxHidden", value);
        }

        public Builder setSwitchAccHidden(boolean value) {
            return put("SwitchAccHidden", value);
        }

        public Builder setSwitchAccText(String value) {
            return put("SwitchAccText", value);
        }

        public Builder setSwitchAccTextColor(int value) {
            return put("SwitchAccTextColor", value);
        }

        public Builder setSwitchAccTextSizeDp(int value) {
            return put("SwitchAccTextSizeDp", value);
        }

        public Builder setSwitchOffsetY(int value) {
            return put("SwitchOffsetY", value);
        }

        public Builder setNavHidden(boolean value) {
            return put("NavHidden", value);
        }

        public Builder setLightColor(boolean value) {
            return put("LightColor", value);
        }

        public Builder setStatusBarColor(int value) {
            return put("StatusBarColor", value);
        }

        public Builder setStatusBarUIFlag(int value) {
            return put("StatusBarUIFlag", value);
        }

        public Builder setStatusBarHidden(boolean value) {
            return put("StatusBarHidden", value);
        }

        public Builder setWebViewStatusBarColor(int value) {
            return put("WebViewStatusBarColor", value);
        }

        public Builder setWebNavColor(int value) {
            return put("WebNavColor", value);
        }

        public Builder setWebNavReturnImgDrawable(Drawable value) {
            return put("WebNavReturnImgDrawable", value);
        }

        public Builder setWebNavTextColor(int value) {
            return put("WebNavTextColor", value);
        }

        public Builder setWebNavTextSizeDp(int value) {
            return put("WebNavTextSizeDp", value);
        }

        public Builder setWebSupportedJavascript(boolean value) {
            return put("WebSupportedJavascript", value);
        }

        public Builder setAuthPageActIn(String first, String second) {
            return put("AuthPageActIn", first, second);
        }

        public Builder setAuthPageActOut(String first, String second) {
            return put("AuthPageActOut", first, second);
        }

        public Builder setPageBackgroundPath(String value) {
            return put("PageBackgroundPath", value);
        }

        public Builder setScreenOrientation(int value) {
            return put("ScreenOrientation", value);
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }
    }
}

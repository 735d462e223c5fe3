// Stand-in for the Aliyun number-auth SDK, which no registry serves: only what the app calls.
package com.mobile.auth.gatewayauth;

import java.util.HashMap;
import java.util.Map;

/** The auth page's look, as the app sets it; kept, as no auth page is shown here. */
public class AuthUIConfig {
    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Builder setScreenOrientation(int v0) {
            return put("screenOrientation", v0);
        }

        public Builder setStatusBarUIFlag(int v0) {
            return put("statusBarUIFlag", v0);
        }

        public Builder setStatusBarColor(int v0) {
            return put("statusBarColor", v0);
        }

        public Builder setLightColor(boolean v0) {
            return put("lightColor", v0);
        }

        public Builder setNavColor(int v0) {
            return put("navColor", v0);
        }

        public Builder setNavText(String v0) {
            return put("navText", v0);
        }

        public Builder setNavTextColor(int v0) {
            return put("navTextColor", v0);
        }

        public Builder setNavTextSize(int v0) {
            return put("navTextSize", v0);
        }

        public Builder setNavReturnImgPath(String v0) {
            return put("navReturnImgPath", v0);
        }

        public Builder setNavReturnImgWidth(int v0) {
            return put("navReturnImgWidth", v0);
        }

        public Builder setNavReturnImgHeight(int v0) {
            return put("navReturnImgHeight", v0);
        }

        public Builder setNavHidden(boolean v0) {
            return put("navHidden", v0);
        }

        public Builder setLogoImgPath(String v0) {
            return put("logoImgPath", v0);
        }

        public Builder setLogoWidth(int v0) {
            return put("logoWidth", v0);
        }

        public Builder setLogoHeight(int v0) {
            return put("logoHeight", v0);
        }

        public Builder setLogoOffsetY(int v0) {
            return put("logoOffsetY", v0);
        }

        public Builder setSloganText(String v0) {
            return put("sloganText", v0);
        }

        public Builder setSloganTextColor(int v0) {
            return put("sloganTextColor", v0);
        }

        public Builder setSloganTextSize(int v0) {
            return put("sloganTextSize", v0);
        }

        public Builder setSloganOffsetY(int v0) {
            return put("sloganOffsetY", v0);
        }

        public Builder setNumberColor(int v0) {
            return put("numberColor", v0);
        }

        public Builder setNumberSize(int v0) {
            return put("numberSize", v0);
        }

        public Builder setNumFieldOffsetY(int v0) {
            return put("numFieldOffsetY", v0);
        }

        public Builder setLogBtnText(String v0) {
            return put("logBtnText", v0);
        }

        public Builder setLogBtnTextColor(int v0) {
            return put("logBtnTextColor", v0);
        }

        public Builder setLogBtnTextSize(int v0) {
            return put("logBtnTextSize", v0);
        }

        public Builder setLogBtnHeight(int v0) {
            return put("logBtnHeight", v0);
        }

        public Builder setLogBtnMarginLeftAndRight(int v0) {
            return put("logBtnMarginLeftAndRight", v0);
        }

        public Builder setLogBtnOffsetY(int v0) {
            return put("logBtnOffsetY", v0);
        }

        public Builder setLogBtnBackgroundPath(String v0) {
            return put("logBtnBackgroundPath", v0);
        }

        public Builder setSwitchAccHidden(boolean v0) {
            return put("switchAccHidden", v0);
        }

        public Builder setSwitchAccText(String v0) {
            return put("switchAccText", v0);
        }

        public Builder setSwitchAccTextSize(int v0) {
            return put("switchAccTextSize", v0);
        }

        public Builder setSwitchAccTextColor(int v0) {
            return put("switchAccTextColor", v0);
        }

        public Builder setSwitchOffsetY_B(int v0) {
            return put("switchOffsetY_B", v0);
        }

        public Builder setPrivacyOffsetY(int v0) {
            return put("privacyOffsetY", v0);
        }

        public Builder setPrivacyBefore(String v0) {
            return put("privacyBefore", v0);
        }

        public Builder setPrivacyEnd(String v0) {
            return put("privacyEnd", v0);
        }

        public Builder setVendorPrivacyPrefix(String v0) {
            return put("vendorPrivacyPrefix", v0);
        }

        public Builder setVendorPrivacySuffix(String v0) {
            return put("vendorPrivacySuffix", v0);
        }

        public Builder setAppPrivacyOne(String v0, String v1) {
            return put("appPrivacyOne", new Object[]{v0, v1});
        }

        public Builder setAppPrivacyTwo(String v0, String v1) {
            return put("appPrivacyTwo", new Object[]{v0, v1});
        }

        public Builder setAppPrivacyColor(int v0, int v1) {
            return put("appPrivacyColor", new Object[]{v0, v1});
        }

        public Builder setPrivacyTextSize(int v0) {
            return put("privacyTextSize", v0);
        }

        public Builder setPrivacyMargin(int v0) {
            return put("privacyMargin", v0);
        }

        public Builder setPrivacyState(boolean v0) {
            return put("privacyState", v0);
        }

        public Builder setCheckboxHidden(boolean v0) {
            return put("checkboxHidden", v0);
        }

        public Builder setCheckedImgPath(String v0) {
            return put("checkedImgPath", v0);
        }

        public Builder setUncheckedImgPath(String v0) {
            return put("uncheckedImgPath", v0);
        }

        public Builder setCheckBoxWidth(int v0) {
            return put("checkBoxWidth", v0);
        }

        public Builder setCheckBoxHeight(int v0) {
            return put("checkBoxHeight", v0);
        }

        public Builder setLogBtnToastHidden(boolean v0) {
            return put("logBtnToastHidden", v0);
        }

        public Builder setAuthPageActIn(String v0, String v1) {
            return put("authPageActIn", new Object[]{v0, v1});
        }

        public Builder setAuthPageActOut(String v0, String v1) {
            return put("authPageActOut", new Object[]{v0, v1});
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }
    }
}

/*
 * Builds three validators: a password-length check, a match against another field, and a blank
 * check. Each factory method returns null when a required argument is null, so callers must check
 * the result before using it.
 */
package com.norrirel.uikit.widget.clearedittext;

import android.text.TextUtils;

public class ValidatorFactory {

    public static Validator createPasswordValidator(Validator.OnVetifyCallback callback) {
        if (callback == null) {
            return null;
        }
        return new Validator(callback) {
            @Override
            public boolean isIllegal(CharSequence content) {
                // Empty input counts as legal, and only the length is checked: 5 characters are
                // illegal, 6 through 12 are legal, and 13 are illegal.
                return !TextUtils.isEmpty(content)
                        && (content.length() < 6 || content.length() > 12);
            }

            @Override
            public CharSequence getIllegalTips() {
                return "密码由6-12位字母、数字、符号组合";
            }
        };
    }

    public static Validator createInputSameValidator(final ClearEditText compareTextView,
                                                     Validator.OnVetifyCallback callback) {
        if (callback == null || compareTextView == null) {
            return null;
        }
        return new Validator(callback) {
            @Override
            public boolean isIllegal(CharSequence content) {
                // The other field's text is read on every call, so the check follows later edits
                // to it.
                String text = compareTextView.getText().toString();
                // If either side is empty the content counts as legal, so a mismatch is reported
                // only once both fields have text.
                if (TextUtils.isEmpty(text) || TextUtils.isEmpty(content.toString())) {
                    return false;
                }
                return !text.equals(content.toString());
            }

            @Override
            public CharSequence getIllegalTips() {
                return "两次输入密码不一致！";
            }
        };
    }

    public static Validator createEmptyValidator(Validator.OnVetifyCallback callback) {
        if (callback == null) {
            return null;
        }
        return new Validator(callback) {
            @Override
            public boolean isIllegal(CharSequence content) {
                String text = null;
                if (content != null) {
                    // Trimming makes whitespace-only input count as empty, for example two spaces
                    // are illegal, and null is illegal too.
                    text = content.toString().trim();
                }
                return TextUtils.isEmpty(text);
            }

            @Override
            public CharSequence getIllegalTips() {
                // An empty tip, so onIllegal receives no message text.
                return "";
            }
        };
    }
}

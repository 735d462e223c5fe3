/*
 * Rejects inserted text that is blank or that holds any character outside ASCII letters, digits,
 * the listed punctuation and whitespace.
 */
package com.zalbemex.ping.mine.edit;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

public class SafeCharInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (TextUtils.isEmpty(source.toString().trim())) {
            return "";
        }
        // The whole source is checked, not only start to end, and one disallowed character drops
        // the entire insertion.
        if (!Pattern.matches(
                "^[a-zA-Z0-9!@#\\$%\\^&\\*\\(\\)_\\-=\\+\\[\\]\\{\\};:'\"\\\\|,\\.<>\\/?`~\\s]*$", source)) {
            return "";
        }
        return source;
    }

}

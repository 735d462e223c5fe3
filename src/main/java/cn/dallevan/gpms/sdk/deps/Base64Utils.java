package cn.dallevan.gpms.sdk.deps;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 of a UTF-8 string, without line breaks.
 */
public class Base64Utils {

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}

/*
 * Reads typed values from a Bundle that may hold them natively or as strings, as happens when
 * parameters arrive as URL query values. Each getter returns the given default for a null bundle,
 * a missing key, an unparsable string or a value of another type.
 */
package app.navigation;

import android.os.Bundle;
import android.text.TextUtils;

public class BundleValues {

    public static boolean getBooleanParam(Bundle bundle, String key, boolean defVal) {
        if (bundle != null) {
            Object obj = bundle.get(key);
            if (obj instanceof String) {
                String strVal = (String) obj;
                if (!TextUtils.isEmpty(strVal)) {
                    // Matching ignores case, so "TRUE" gives true, while other text such as "1" or
                    // "yes" keeps the default.
                    if ("true".equals(strVal.toLowerCase())) {
                        defVal = true;
                    } else if ("false".equals(strVal.toLowerCase())) {
                        defVal = false;
                    }
                }
            } else if (obj instanceof Boolean) {
                defVal = (boolean) obj;
            }
        }

        return defVal;
    }

    public static int getIntParam(Bundle bundle, String key, int defVal) {
        if (bundle != null) {
            Object obj = bundle.get(key);
            if (obj instanceof String) {
                String strVal = (String) obj;
                if (!TextUtils.isEmpty(strVal)) {
                    try {
                        // A string such as "12abc", or one beyond int range such as "3000000000",
                        // throws here; the exception is swallowed and the default is kept.
                        defVal = Integer.parseInt(strVal);
                    } catch (Exception e) {
                    }
                }
            } else if (obj instanceof Integer) {
                // Only an Integer is accepted; a Long stored under the key falls through to the
                // default.
                defVal = (Integer) obj;
            }
        }

        return defVal;
    }

    public static long getLongParam(Bundle bundle, String key, long defVal) {
        if (bundle != null) {
            Object obj = bundle.get(key);
            if (obj instanceof String) {
                String strVal = (String) obj;
                if (!TextUtils.isEmpty(strVal)) {
                    try {
                        defVal = Long.parseLong(strVal);
                    } catch (Exception e) {
                    }
                }
            } else if (obj instanceof Long) {
                // An Integer stored with putInt is not a Long, so it yields the default rather
                // than being widened.
                defVal = (long) obj;
            }
        }

        return defVal;
    }

    public static boolean getBooleanOrFalse(Bundle bundle, String key) {
        return getBooleanParam(bundle, key, false);
    }

    public static int getIntOrZero(Bundle bundle, String key) {
        return getIntParam(bundle, key, 0);
    }

    public static long getLongOrZero(Bundle bundle, String key) {
        return getLongParam(bundle, key, 0);
    }

    public static String getStringParam(Bundle bundle, String key) {
        String defVal = null;
        return getStringParamOr(bundle, key, defVal);
    }

    public static String getStringParamOr(Bundle bundle, String key, String defVal) {
        if (bundle != null) {
            // Bundle.getString also returns the default when the stored value is not a String.
            return bundle.getString(key, defVal);
        }

        return defVal;
    }
}

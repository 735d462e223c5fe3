/*
 * Reads typed values from a Bundle leniently: a null bundle, a missing key or a value that cannot
 * be converted yields the caller's default instead of an exception. The number and boolean getters
 * accept both the matching boxed type and a String form, parsing the latter, and each one-argument
 * overload delegates with null, 0 or false as the default. The Bundle, Parcelable, list and
 * Serializable getters catch any Throwable from the Bundle, log it and return null.
 */
package com.r2.diablo.arch.library.base.util;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.r2.diablo.arch.library.base.log.L;

import java.io.Serializable;
import java.util.List;

/**
 * {@link Bundle}相关工具类，方便调用，详细使用可查看{@link android.os.Bundle}
 *
 */
public class BundleUtil {

    public static String getString(Bundle bundle, String key) {
        return getString(bundle, key, null);
    }

    /**
     * Any non-null value is returned as text: a String as is, anything else through
     * String.valueOf, e.g. an Integer 5 becomes "5".
     */
    public static String getString(Bundle bundle, String key, String def) {
        String value = def;
        if (bundle != null) {
            Object valueObj = bundle.get(key);
            if (valueObj != null) {
                if(valueObj instanceof String) {
                    value = (String) valueObj;
                } else {
                    value = String.valueOf(valueObj);
                }
            }
        }
        return value;
    }

    public static int getInt(Bundle bundle, String key) {
        return getInt(bundle, key, 0);
    }

    public static int getInt(Bundle bundle, String key, int def) {
        int value = def ;
        if (bundle != null) {
            Object valueObj = bundle.get(key);
            // Any Number is narrowed with intValue, e.g. 2.9 gives 2 and a long 3000000000 gives
            // -1294967296.
            if(valueObj instanceof Number) {
                value = ((Number)valueObj).intValue();
            } else if(valueObj instanceof String) {
                String valueStr = (String) valueObj;
                // An empty string keeps the default; parseInt does not trim, so " 12", "12a" and
                // "3.5" also keep it.
                if(!TextUtils.isEmpty(valueStr)) {
                    try {
                        value = Integer.parseInt(valueStr);
                    } catch (Exception e) {

                    }
                }
            }
        }
        return value;
    }

    public static long getLong(Bundle bundle, String key) {
        return getLong(bundle, key, 0);
    }

    public static long getLong(Bundle bundle, String key, long def) {
        long value = def ;
        if (bundle != null) {
            Object valueObj = bundle.get(key);
            // Doubles and floats are truncated, e.g. 7.9 becomes 7.
            if(valueObj instanceof Number) {
                value = ((Number)valueObj).longValue();
            } else if(valueObj instanceof String) {
                String valueStr = (String) valueObj;
                if(!TextUtils.isEmpty(valueStr)) {
                    try {
                        value = Long.parseLong(valueStr);
                    } catch (Exception e) {

                    }
                }
            }
        }
        return value;
    }

    public static float getFloat(Bundle bundle, String key) {
        return getFloat(bundle, key, 0);
    }

    public static float getFloat(Bundle bundle, String key, float def) {
        float value = def;
        if (bundle != null) {
            Object valueObj = bundle.get(key);
            if(valueObj instanceof Number) {
                value = ((Number)valueObj).floatValue();
            } else if(valueObj instanceof String) {
                String valueStr = (String) valueObj;
                if(!TextUtils.isEmpty(valueStr)) {
                    try {
                        // Unlike the integer parsers, parseFloat ignores surrounding whitespace,
                        // so " 1.5 " gives 1.5, while "abc" keeps the default.
                        value = Float.parseFloat(valueStr);
                    } catch (Exception e) {

                    }
                }
            }
        }
        return value;
    }

    public static boolean getBoolean(Bundle bundle, String key) {
        return getBoolean(bundle, key, false);
    }

    public static boolean getBoolean(Bundle bundle, String key, boolean def) {
        boolean value = def;
        if (bundle != null) {
            Object valueObj = bundle.get(key);
            // Only a Boolean or a String is read; a Number such as 1 keeps the default.
            if(valueObj instanceof Boolean) {
                value = (Boolean)valueObj;
            } else if(valueObj instanceof String) {
                String valueStr = (String) valueObj;
                // Case is ignored, so "TRUE" and "False" both parse; any other text, including "",
                // keeps the default.
                if("true".equals(valueStr.toLowerCase())) {
                    value = true;
                } else if("false".equals(valueStr.toLowerCase())) {
                    value = false;
                }
            }
        }
        return value;
    }

    public static Bundle getBundle(Bundle bundle, String key) {
        Bundle inner = null;
        try {
            if (bundle != null) {
                // Throwable is caught so a failure while reading the bundle is logged and null
                // returned.
                inner = bundle.getBundle(key);
            }
        } catch (Throwable e) {
            L.w(e);
        }
        return inner;
    }

    @SuppressWarnings("TypeParameterUnusedInFormals")
    public static <T extends Parcelable> T getParcelable(Bundle bundle, String key) {
        T parcelable = null;
        try {
            if (bundle != null) {
                // T is unchecked; a value of another Parcelable type fails with ClassCastException
                // at the caller's assignment, outside this try.
                parcelable = bundle.getParcelable(key);
            }
        } catch (Throwable e) {
            L.w(e);
        }
        return parcelable;
    }

    public static <T extends Parcelable> List<T> getParcelableList(Bundle bundle, String key) {
        List<T> parcelableList = null;
        try {
            if (bundle != null) {
                // Gives null when the key is absent.
                parcelableList = bundle.getParcelableArrayList(key);
            }
        } catch (Throwable e) {
            L.w(e);
        }
        return parcelableList;
    }

    @SuppressWarnings("TypeParameterUnusedInFormals")
    public static <T extends Serializable> T getSerializable(Bundle bundle, String key) {
        T serializable = null;
        try {
            if (bundle != null) {
                // The cast to T is erased, so a type mismatch surfaces at the caller rather than
                // in this catch.
                serializable = (T) bundle.getSerializable(key);
            }
        } catch (Throwable e) {
            L.w(e);
        }
        return serializable;
    }
}

/*
 * Tells whether the device maker is a given brand, with each static method comparing
 * Build.MANUFACTURER to one fixed string. The methods share no state and can be called in any
 * order; when MANUFACTURER is null, every check returns false because equals is called on the
 * literal.
 */
package com.quavero;

import android.os.Build;

/**
 * 华为：isHuawei
 *
 * 三星：isSamsung
 *
 * vivo： isVivo
 *
 * 联想：isLenovo
 *
 * 小米：isXiaomi
 *
 * 魅族：isMeizu
 *
 * OPPO：isOppo
 *
 * 锤子：isSmartisan
 *
 * 金立：isGionee
 *
 * 一加：isOnePlus
 *
 * 摩托罗拉：isMoto
 *
 * 酷派：isCoolpad
 *
 * 乐视：isLetv
 *
 * 朵唯：isDoov
 *
 * 中国移动：isCMDC
 *
 */

public class ManufacturerUtil {

    public static boolean isHuawei(){
        // The match is exact and case-sensitive, so a value of "Huawei" would return false here.
        return "HUAWEI".equals(Build.MANUFACTURER);
    }

    public static boolean isSamsung(){
        return "samsung".equals(Build.MANUFACTURER);
    }

    public static boolean isVivo(){
        // Unlike most checks, this ignores case, so "VIVO" and "vivo" both match.
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isLenovo(){
        return "LENOVO".equals(Build.MANUFACTURER);
    }

    public static boolean isXiaomi(){
        return "Xiaomi".equals(Build.MANUFACTURER);
    }

    public static boolean isMeizu(){
        return "Meizu".equals(Build.MANUFACTURER);
    }

    public static boolean isOppo(){
        // Ignores case, so both "OPPO" and "oppo" match the literal "Oppo".
        return "Oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isSmartisan(){
        return "smartisan".equals(Build.MANUFACTURER);
    }

    public static boolean isGionee(){
        return "GIONEE".equals(Build.MANUFACTURER);
    }

    public static boolean isOnePlus(){
        return "OnePlus".equals(Build.MANUFACTURER);
    }

    public static boolean isMoto(){
        return "motorola".equals(Build.MANUFACTURER);
    }

    public static boolean isCoolpad(){
        // The maker string compared is "YuLong", not the brand word used in the method name.
        return "YuLong".equals(Build.MANUFACTURER);
    }

    public static boolean isLetv(){
        return "Letv".equals(Build.MANUFACTURER);
    }

    public static boolean isDoov(){
        return "DOOV".equals(Build.MANUFACTURER);
    }

    public static boolean isCMDC(){
        return "CMDC".equals(Build.MANUFACTURER);
    }

}

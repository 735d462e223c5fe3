/*
 * Matches a string against a pattern in which '*' stands for any run of characters and '?' for
 * exactly one. isMatch rejects empty inputs and swaps the arguments when the first one contains
 * '*', so either side may serve as the pattern.
 */
package com.zalbemex.biubiu.engine.util;

import android.text.TextUtils;

/**
 * <p>
 * 通配符匹配（支持 * 和 ?），任意一方均可作为通配符模式
 */

public class WildcardMatching {
    public static boolean isMatch(String s, String p) {
        if (TextUtils.isEmpty(s)||TextUtils.isEmpty(p)){
            return false;
        }
        if (s.contains("*")){
            return isMatchReal(p,s);
        }else {
            return isMatchReal(s,p);
        }

    }

    private static boolean isMatchReal(String s, String p) {
        // 不包含*和?，则s一定和p完全相同
        if (!p.contains("*") && !p.contains("?")) {
            return TextUtils.equals(s, p);
        }


        //s原始字符串，p匹配的通配符
        int sIndex = 0, pIndex = 0, starSIndex = -1; // 要考虑到s没有*的情况

        // 考虑最后一个*
        int starPIndex = -1;

        while (sIndex < s.length()) {
            if (pIndex < p.length() && p.charAt(pIndex) == '*'){
                // starSIndex records the s position and starPIndex the p position of the last '*'
                // seen.
                starSIndex = sIndex;
                starPIndex = pIndex++;
            } else if (pIndex <p.length() && (s.charAt(sIndex) == p.charAt(pIndex) || p.charAt(pIndex) == '?')){
                sIndex++;
                pIndex++;
            } else if(starPIndex == -1){
                return false;
            } else {
                // Backtrack: the last star absorbs one more character of s. Example, s="abcd" and
                // p="a*d": after 'a', the star sits at s index 1; 'd' fails against 'b' and 'c'
                // and finally matches at index 3.
                pIndex = starPIndex;
                sIndex = ++starSIndex;
            }
        }

        // s复制完毕，如果p前面的*后面还有字符，则说明不匹配，否则匹配
        while (pIndex < p.length() && p.charAt(pIndex) == '*') {
            pIndex++;
        }
        return pIndex == p.length() ? true : false;
    }
}

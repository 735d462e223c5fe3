/*
 * Holds alias names for lookup; until init() runs, every lookup returns false.
 */
package com.zalbemex.ping.navi;

import android.text.TextUtils;

import java.util.HashSet;

public class NaviAliasSet {

    private static HashSet<String> sAliasSet = null;

    /**
     * Each call replaces the set with a fresh one holding only installclient.
     */
    public static void init() {
        sAliasSet = new HashSet<>();
        sAliasSet.add("installclient");
    }

    public static boolean containsAliasName(String alias) {
        if (sAliasSet == null) {
            return false;
        }
        // A null or empty alias is never a match.
        if (TextUtils.isEmpty(alias)) {
            return false;
        }

        return sAliasSet.contains(alias);
    }

}

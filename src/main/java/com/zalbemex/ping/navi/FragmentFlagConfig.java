/*
 * Maps a fragment class name to an integer flag from a fixed table.
 */
package com.zalbemex.ping.navi;

import java.util.HashMap;

public class FragmentFlagConfig {
    private static final HashMap<String, Integer> FragmentClassToFlagMap = new HashMap<>();

    static {
        FragmentClassToFlagMap.put("com.zalbemex.ping.im.chat.CircleChatFragment", 4);
    }

    public static int getFlagByFragmentClassName(String fragmentClassName) {
        Integer flagObj = FragmentClassToFlagMap.get(fragmentClassName);
        // A name not in the table, or null, yields 0; CircleChatFragment yields 4.
        return flagObj != null ? flagObj.intValue() : 0;
    }
}

/*
 * Returns a fresh alias-to-class map, keyed the opposite way to FragmentAliasConfig, which
 * FragmentAliasMap adds straight into Navigation's alias map.
 */
package com.zalbemex.ping.navi;

import java.util.HashMap;

public class FragmentAliasExtraConfig {
    public static HashMap<String, String> readAliasToFragmentExtraMap() {
        HashMap<String, String> aliasToFragmentExtraMap = new HashMap<>(32);
        aliasToFragmentExtraMap.put(FragmentAliasConfig.ALIAS_TOPIC_DETAIL, "com.zalbemex.ping.topic.topicdetail.TopicDetailFragment");

        return aliasToFragmentExtraMap;
    }
}

/*
 * Builds the fragment-name and alias lookups once, when the class is first initialised. The
 * class-to-alias table from FragmentAliasConfig is copied into a private map, and each pair is
 * registered with Navigation keyed by alias. The extra alias entries are then added to
 * Navigation's map, and NaviAliasSet.init runs last. Alias lookups read the private map,
 * fragment-name lookups go through Navigation, and registerFragmentAlias updates both.
 */
package com.zalbemex.ping.navi;

import com.r2.diablo.arch.component.navigation.Navigation;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class FragmentAliasMap {

    /**
     * Maps class name to alias. It holds no entries from the extra map, so it never yields
     * "topicDetail".
     */
    private static HashMap<String, String> sFragmentToAliasMap;

    static {
        HashMap<String, String> fragmentClassName2AliasMap = FragmentAliasConfig.readFragmentToAliasMap();
        HashMap<String, String> aliasToFragmentExtraMap = FragmentAliasExtraConfig.readAliasToFragmentExtraMap();
        sFragmentToAliasMap = new HashMap<>(fragmentClassName2AliasMap.size());
        sFragmentToAliasMap.putAll(fragmentClassName2AliasMap);
        Set<Map.Entry<String, String>> entrySet = fragmentClassName2AliasMap.entrySet();
        Iterator<Map.Entry<String, String>> iter = entrySet.iterator();
        
        while (iter.hasNext()) {
            Map.Entry<String, String> entry = iter.next();
            String fragmentClassName = entry.getKey();
            String alias = entry.getValue();
            Navigation.addPageTypeClassName(alias, fragmentClassName);
        }
        Navigation.getPageTypeClassNameMap().putAll(aliasToFragmentExtraMap);
        NaviAliasSet.init();
    }

    public static String getAliasName(String fragClassName) {
        if (sFragmentToAliasMap == null) {
            return null;
        }
        if (fragClassName == null) {
            return null;
        }
        return sFragmentToAliasMap.get(fragClassName);
    }

    public static void registerFragmentAlias(String fragmentClassName, String aliasName) {
        if (sFragmentToAliasMap == null) {
            return;
        }
        if (fragmentClassName == null || aliasName == null) {
            return;
        }
        sFragmentToAliasMap.put(fragmentClassName, aliasName);
        Navigation.addPageTypeClassName(aliasName, fragmentClassName);
    }

    public static String getFragmentName(String aliasName) {
        if (aliasName == null) {
            return null;
        }
        // Resolved by Navigation, so it also sees entries from the extra map and from
        // registerFragmentAlias that getAliasName's map may lack.
        return Navigation.findPageTypeClassName(aliasName);
    }
}

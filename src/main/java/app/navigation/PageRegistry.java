/*
 * Builds the page alias registry once, when the class first loads. classToAlias keeps
 * PageAliasMap's class-to-alias pairs for reverse lookups. Navigation receives each of those pairs
 * as alias to class, and then AliasClassMap's pairs, which are already keyed by alias.
 */
package app.navigation;

import androidx.annotation.Nullable;

import com.r2.diablo.arch.component.navigation.Navigation;
import com.zalbemex.ping.navi.NaviAliasSet;

import java.util.HashMap;
import java.util.Map;

public class PageRegistry {

    public static HashMap<String, String> classToAlias;

    static {
        // PageAliasMap pairs are registered first so AliasClassMap entries can then overwrite
        // matching aliases before NaviAliasSet runs.
        HashMap<String, String> ret = PageAliasMap.buildPageAliasMap();
        HashMap<String, String> ccMap = AliasClassMap.buildClassNameMap();

        classToAlias = new HashMap<>(ret.size());
        classToAlias.putAll(ret);
        for (Map.Entry<String, String> entry : ret.entrySet()) {
            String name = entry.getKey();
            String alias = entry.getValue();
            // The alias comes first and the class second, the reverse of the source map's key
            // order.
            Navigation.addPageTypeClassName(alias, name);
        }

        Navigation.getPageTypeClassNameMap().putAll(ccMap);

        NaviAliasSet.init();
    }

    public static String getAliasForClass(@Nullable String className) {
        HashMap<String, String> tmp = classToAlias;
        // classToAlias is a public non-final field, so it is checked for null; aliases that come
        // only from AliasClassMap have no entry here.
        if (tmp == null) {
            return null;
        } else if (className == null) {
            return null;
        }
        return tmp.get(className);
    }

    public static String resolvePageClass(String pageAlias) {
        if (pageAlias == null) {
            return null;
        }

        String clsName = Navigation.findPageTypeClassName(pageAlias);

        return clsName;
    }

}

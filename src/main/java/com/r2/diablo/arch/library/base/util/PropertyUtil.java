package com.r2.diablo.arch.library.base.util;

import property.PropertyStore;

/**
 * 外部配置项获取工具
 *
 */
public final class PropertyUtil {

    /**
     * 获取给定的 property 名，如果没有，返回 "c"
     *
     * @param name 要获取的 property 名
     * @return 获取到的 property 内容
     */
    public static String getProperty(String name) {
        // Falls back to the literal "c" when no value is stored for name.
        return getProperty(name, "c");
    }

    /**
     * 获取给定的 property 名，如果没有，返回 defaultVal
     *
     * @param name 要获取的 property 名
     * @param defaultVal 默认值
     * @return 获取到的 property 内容
     */
    public static String getProperty(String name, String defaultVal) {
        // Lookup and the default are both handled inside PropertyStore.
        return PropertyStore.get(name, defaultVal);
    }
}

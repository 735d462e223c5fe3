/*
 * Singleton that passes the links settings into Navigation: the page alias key and the app's
 * navigation adapter. It logs the alias only when the open-log flag is set. initialize needs
 * non-null settings and keeps them for getSettings. Calling it again calls both Navigation setters
 * with the new values.
 */
package com.r2.diablo.base.links;

import com.r2.diablo.arch.component.navigation.Navigation;
import com.r2.diablo.arch.library.base.log.L;

/**
 * 页面链接组件：按设置配置路由（页面别名参数、应用的路由适配）
 */
public class DiablobaseLinks {

    private static final DiablobaseLinks INSTANCE = new DiablobaseLinks();

    private DiablobaseLinksSettings mSettings;

    public static DiablobaseLinks getInstance() {
        return INSTANCE;
    }

    public void initialize(DiablobaseLinksSettings settings) {
        mSettings = settings;
        Navigation.setPageAliasKey(settings.getPageAlias());
        Navigation.setNavigationAdapter(settings.getLinksCallback());
        if (settings.isOpenLog()) {
            L.i("DiablobaseLinks >> initialized, page alias key: %s", settings.getPageAlias());
        }
    }

    public DiablobaseLinksSettings getSettings() {
        return mSettings;
    }
}

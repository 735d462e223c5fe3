/*
 * Values for DiablobaseLinks, filled through Builder, whose build returns the builder's own
 * object. DiablobaseLinks.initialize reads the page alias, the links callback and the open-log
 * flag. The debug flag is only held for readers of isDebug.
 */
package com.r2.diablo.base.links;

import com.r2.diablo.arch.component.navigation.Navigation;

/**
 * 页面链接（路由）的设置：链接中页面别名参数的名字、应用的路由适配、日志开关
 */
public class DiablobaseLinksSettings {

    private boolean debug;
    /**
     * Passed unchanged to Navigation.setPageAliasKey at initialize, null included.
     */
    private String pageAlias;
    private boolean openLog;
    /**
     * The app's NavigationAdapter, handed to Navigation.setNavigationAdapter at initialize.
     */
    private Navigation.NavigationAdapter linksCallback;

    public boolean isDebug() {
        return debug;
    }

    public String getPageAlias() {
        return pageAlias;
    }

    public boolean isOpenLog() {
        return openLog;
    }

    public Navigation.NavigationAdapter getLinksCallback() {
        return linksCallback;
    }

    public static class Builder {
        private final DiablobaseLinksSettings settings = new DiablobaseLinksSettings();

        public Builder setDebug(boolean debug) {
            settings.debug = debug;
            return this;
        }

        public Builder setPageAlias(String pageAlias) {
            settings.pageAlias = pageAlias;
            return this;
        }

        public Builder setOpenLog(boolean openLog) {
            settings.openLog = openLog;
            return this;
        }

        public Builder setLinksCallback(Navigation.NavigationAdapter callback) {
            settings.linksCallback = callback;
            return this;
        }

        public DiablobaseLinksSettings build() {
            return settings;
        }
    }
}

package pagekit;

import android.os.Bundle;

import com.r2.diablo.arch.component.navigation.Navigation;

/**
 * Finds the app's own page for a dynamic page id: a page registered under that alias is opened
 * in place of the dynamic page.
 */
public final class PageRouteResolver {

    private PageRouteResolver() {
    }

    /** The class of the page registered under pageId, or null when there is none. */
    public static String resolve(String pageId, Bundle params) {
        return pageId == null ? null : Navigation.findPageTypeClassName(pageId);
    }
}

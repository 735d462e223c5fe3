/*
 * Singleton that maps each registered page to the page that was current when it was registered. It
 * also holds a current-page pointer and a base page, which is the first page ever made current.
 * addPageRecord must come before setCurrentPagePath, because pages that are not in the map are
 * ignored there. Every mutator ignores a null path or one with an empty name. Listeners are told
 * only when setCurrentPagePath succeeds.
 */
package com.r2.diablo.sdk.tracker.path;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Manage page path records, current page
 */

public class PagePathManager {

    /**
     * page -> previous page records
     */
    private final Map<PagePath, PagePath> pathRecord = new HashMap<>();
    /**
     * The copy-on-write list lets listeners add or remove themselves while pathChanged is being
     * dispatched, without a ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<PagePathChangedListener> pathChangedListeners = new CopyOnWriteArrayList<>();

    /**
     * Set once, to the first page made current, and never cleared afterwards.
     */
    private PagePath basePagePath;

    private PagePath currentPagePath;

    private PagePathManager() {

    }

    public static PagePathManager getInstance() {
        return Loader.INSTANCE;
    }

    /**
     * 以当前页面作为上一页记录此页面, 无当前页面时使用 basePagePath
     */
    public void addPageRecord(PagePath pagePath) {
        if (!isValidPagePath(pagePath)) {
            return;
        }
        // Until some page has been made current, basePagePath is still null, so the first
        // registered page records null as its previous page.
        if (currentPagePath == null) {
            // add base pagePath
            pathRecord.put(pagePath, basePagePath);
        } else {
            pathRecord.put(pagePath, currentPagePath);
        }
    }

    /**
     * 页面 destroyed 时调用
     */
    public void removePageRecord(PagePath pagePath) {
        if (!isValidPagePath(pagePath)) {
            return;
        }
        // If the removed page is current, current falls back to its recorded previous page, which
        // may be null.
        if (pagePath.equals(currentPagePath)) {
            PagePath previousPagePath = getPreviousPage(currentPagePath);
            if (previousPagePath != null ) {
                currentPagePath = previousPagePath;
            } else {
                currentPagePath = null;
            }
        }
        // Entries that recorded this page as their previous page keep pointing to it.
        pathRecord.remove(pagePath);
    }

    /**
     * 迁移页面可见时调用
     */
    public void setCurrentPagePath(PagePath pagePath) {
        if (!isValidPagePath(pagePath)) {
            return;
        }
        // Example: A is added and set current. B is added with A as its previous page, then set
        // current, so the listeners receive B. Disabling B makes A current again.
        if (pathRecord.containsKey(pagePath)) {
            currentPagePath = pagePath;

            if (basePagePath == null) {
                basePagePath = pagePath;
            }

            for (PagePathChangedListener listener : pathChangedListeners) {
                listener.pathChanged(currentPagePath);
            }
        }
    }

    /**
     * 迁移页面，不可见时调用
     */
    public void disableCurrentPagePath(PagePath pagePath) {
        if (!isValidPagePath(pagePath)) {
            return;
        }

        // Unlike removal, this keeps the current page when there is no previous page, and the
        // record stays in the map.
        if (currentPagePath != null && currentPagePath.equals(pagePath)) {
            PagePath previousPage = getPreviousPage(currentPagePath);
            if (previousPage != null) {
                currentPagePath = previousPage;
            }
        }
    }

    private boolean isValidPagePath(PagePath pagePath) {
        if (pagePath == null || TextUtils.isEmpty(pagePath.getPageName())) {
            return false;
        }
        return true;
    }

    public PagePath getPreviousPage(PagePath pagePath) {
        return pathRecord.get(pagePath);
    }

    public PagePath getCurrentPagePath() {
        return currentPagePath;
    }

    /**
     * Linear scan over the keys. HashMap order is unspecified, so when two pages share a name,
     * which one is returned is unspecified.
     */
    public PagePath findPagePath(String pageName) {
        Set<PagePath> pagePathSet = pathRecord.keySet();
        Iterator<PagePath> iterator = pagePathSet.iterator();
        while (iterator.hasNext()) {
            PagePath path= iterator.next();
            if (TextUtils.equals(path.getPageName(), pageName)) {
                return path;
            }
        }
        return null;
    }

    public void addPagePathChangedListener(PagePathChangedListener listener) {
        if (listener == null) {
            return;
        }
        pathChangedListeners.add(listener);
    }

    public void removePagePathChangedListener(PagePathChangedListener listener) {
        if (listener == null) {
            return;
        }
        pathChangedListeners.remove(listener);
    }

    /**
     * Holder idiom: the instance is created on the first call to getInstance, and JVM class
     * initialisation makes that creation thread-safe.
     */
    private static final class Loader {
        private static final PagePathManager INSTANCE = new PagePathManager();
    }
}

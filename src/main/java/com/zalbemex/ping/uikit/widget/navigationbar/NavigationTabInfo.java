/*
 * Holds the settings for one navigation tab. These are an int id fixed at construction, remote
 * title and icon URLs, color strings, local fallback resources or drawables, the fragment class
 * name and arguments to show, and an optional red-point notifier. Setters return this, so a tab
 * can be built in one chained expression; setRefresh is the exception. A refresh icon URL and
 * title color sit beside the normal and selected ones, and the isRefresh flag marks that state.
 * isCustomFieldEqual compares a six-field subset, so callers can tell whether those display fields
 * differ between two tabs.
 */
package com.zalbemex.ping.uikit.widget.navigationbar;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.norrirel.uikit.redpoint.LazyMessageNotify;

import java.util.Objects;

public class NavigationTabInfo {

    /**
     * Assigned only in the constructor and never changed afterwards, since it has no setter.
     */
    private int id;
    private String title;
    private String iconUrl;
    private String iconSelectedUrl;
    /**
     * Colors are kept as raw strings; nothing in this class parses or validates them.
     */
    private String titleColor;
    private String titleSelectedColor;
    /**
     * Stored as a name only; this class never loads or creates the fragment.
     */
    private String fragmentClassName;
    private Bundle fragmentBundle;
    private boolean isDefault;
    /**
     * Resource ids stay 0 until set, and this class never checks them.
     */
    private int defaultTitleRes;
    private Drawable defaultIconDrawable;
    private int defaultIconRes;
    private Drawable defaultSelectedIconDrawable;
    private int defaultSelectedIconRes;
    private LazyMessageNotify redPointNotify;
    /**
     * True unless it is cleared through setUseStatusBarLightMode.
     */
    private boolean useStatusBarLightMode = true;

    /**
     * Refresh-state counterparts of the icon URL and the title color.
     */
    private String iconRefreshUrl;
    private String titleRefreshColor;
    /**
     * Starts false; it is changed only through setRefresh.
     */
    private boolean isRefresh = false;

    public NavigationTabInfo(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getIconSelectedUrl() {
        return iconSelectedUrl;
    }

    public String getIconRefreshUrl() {
        return iconRefreshUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getDefaultTitleRes() {
        return defaultTitleRes;
    }

    public Drawable getDefaultIconDrawable() {
        return defaultIconDrawable;
    }

    public int getDefaultIconRes() {
        return defaultIconRes;
    }

    public Drawable getDefaultSelectedIconDrawable() {
        return defaultSelectedIconDrawable;
    }

    public int getDefaultSelectedIconRes() {
        return defaultSelectedIconRes;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getTitleSelectedColor() {
        return titleSelectedColor;
    }

    public String getTitleRefreshColor() {
        return titleRefreshColor;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public String getFragmentClassName() {
        return fragmentClassName;
    }

    public Bundle getFragmentBundle() {
        return fragmentBundle;
    }

    public LazyMessageNotify getRedPointNotify() {
        return redPointNotify;
    }

    /**
     * Returns 0 when no notifier is attached, so callers need not null-check the red point first.
     */
    public int getNotificationCount() {
        return this.redPointNotify != null ? this.redPointNotify.getNumber() : 0;
    }

    public boolean useStatusBarLightMode() {
        return useStatusBarLightMode;
    }

    /**
     * Setters store the value and return this, so for example new
     * NavigationTabInfo(HomepageTabs.MINE).setTitle(t).setDefault(true) builds a tab in one
     * expression.
     */
    public NavigationTabInfo setFragmentClassName(String fragmentClassName) {
        this.fragmentClassName = fragmentClassName;
        return this;
    }

    public NavigationTabInfo setFragmentBundle(Bundle fragmentBundle) {
        this.fragmentBundle = fragmentBundle;
        return this;
    }

    public NavigationTabInfo setIconSelectedUrl(String iconSelectedUrl) {
        this.iconSelectedUrl = iconSelectedUrl;
        return this;
    }

    public NavigationTabInfo setIconRefreshUrl(String url) {
        this.iconRefreshUrl = url;
        return this;
    }

    public NavigationTabInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public NavigationTabInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public NavigationTabInfo setDefaultTitleRes(int defaultTitleRes) {
        this.defaultTitleRes = defaultTitleRes;
        return this;
    }

    public NavigationTabInfo setDefault(boolean aDefault) {
        isDefault = aDefault;
        return this;
    }

    public NavigationTabInfo setDefaultIconDrawable(Drawable defaultIconDrawable) {
        this.defaultIconDrawable = defaultIconDrawable;
        return this;
    }

    public NavigationTabInfo setDefaultIconRes(int defaultIconRes) {
        this.defaultIconRes = defaultIconRes;
        return this;
    }

    public NavigationTabInfo setDefaultSelectedIconDrawable(Drawable defaultSelectedIconDrawable) {
        this.defaultSelectedIconDrawable = defaultSelectedIconDrawable;
        return this;
    }

    public NavigationTabInfo setDefaultSelectedIconRes(int defaultSelectedIconRes) {
        this.defaultSelectedIconRes = defaultSelectedIconRes;
        return this;
    }

    public NavigationTabInfo setTitleColor(String titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public NavigationTabInfo setTitleSelectedColor(String titleSelectedColor) {
        this.titleSelectedColor = titleSelectedColor;
        return this;
    }

    public NavigationTabInfo setTitleRefreshColor(String color) {
        this.titleRefreshColor = color;
        return this;
    }

    public NavigationTabInfo setRedPointNotify(LazyMessageNotify redPointNotify) {
        this.redPointNotify = redPointNotify;
        return this;
    }

    public NavigationTabInfo setUseStatusBarLightMode(boolean useStatusBarLightMode) {
        this.useStatusBarLightMode = useStatusBarLightMode;
        return this;
    }

    /**
     * Unlike the other setters this returns void, so it has to be called outside a builder chain.
     */
    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    /**
     * Returns false for null, and otherwise on the first mismatch among title, icon URL, selected
     * icon URL, title color, selected title color and the default flag. Objects.equals treats two
     * nulls as equal. Id, resources, drawables, fragment data, red point, refresh fields and the
     * light-mode flag are not compared, so tabs that differ only in those count as equal.
     */
    public boolean isCustomFieldEqual(NavigationTabInfo dst) {
        if (dst == null) {
            return false;
        }
        if (!Objects.equals(getTitle(), dst.getTitle())) {
            return false;
        }
        if (!Objects.equals(getIconUrl(), dst.getIconUrl())) {
            return false;
        }
        if (!Objects.equals(getIconSelectedUrl(), dst.getIconSelectedUrl())) {
            return false;
        }
        if (!Objects.equals(getTitleColor(), dst.getTitleColor())) {
            return false;
        }
        if (!Objects.equals(getTitleSelectedColor(), dst.getTitleSelectedColor())) {
            return false;
        }
        // Both booleans are autoboxed, so this matches comparing them with ==.
        if (!Objects.equals(isDefault(), dst.isDefault())) {
            return false;
        }
        return true;
    }

    /**
     * Prints only id, title and the default flag.
     */
    @Override
    public String toString() {
        return "NavigationTabInfo{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", default=" + isDefault +
                '}';
    }

}

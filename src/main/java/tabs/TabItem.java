package tabs;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.norrirel.uikit.redpoint.LazyMessageNotify;

/**
 * One tab of the home screen's bottom bar (SimpleNavigationBar): its id (the server's tab type),
 * its title, its icons (server URLs first, else the local drawables), its text colours, the
 * fragment it loads and the unread badge. The server names the plain state "inactive" and the
 * selected one "active"; the bar reads them as "normal" and "selected", and the refresh icon as
 * the selected alternative shown while the tab can be refreshed.
 */
public class TabItem {

    private final int id;
    private String title;
    private int titleResId;
    private String inactiveIcon;
    private String activeIcon;
    private String refreshIcon;
    private String inactiveTextColor;
    private String activeTextColor;
    private String refreshTextColor;
    private Drawable icon;
    private int selectedIconResId;
    private LazyMessageNotify notifier;
    private String fragmentName;
    private boolean needRefresh = true;
    private boolean isDefault;
    private boolean fromUser;

    public TabItem(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /** The tab type; the server gives each tab type one id. */
    public int getType() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public TabItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public TabItem setTitleRes(int titleResId) {
        this.titleResId = titleResId;
        return this;
    }

    public String getInactiveIcon() {
        return inactiveIcon;
    }

    public TabItem setInactiveIcon(String inactiveIcon) {
        this.inactiveIcon = inactiveIcon;
        return this;
    }

    public String getActiveIcon() {
        return activeIcon;
    }

    public TabItem setActiveIcon(String activeIcon) {
        this.activeIcon = activeIcon;
        return this;
    }

    public String getRefreshIcon() {
        return refreshIcon;
    }

    public TabItem setRefreshIcon(String refreshIcon) {
        this.refreshIcon = refreshIcon;
        return this;
    }

    public String getInactiveTextColor() {
        return inactiveTextColor;
    }

    public TabItem setInactiveTextColor(String inactiveTextColor) {
        this.inactiveTextColor = inactiveTextColor;
        return this;
    }

    public String getActiveTextColor() {
        return activeTextColor;
    }

    public TabItem setActiveTextColor(String activeTextColor) {
        this.activeTextColor = activeTextColor;
        return this;
    }

    public String getRefreshTextColor() {
        return refreshTextColor;
    }

    public TabItem setRefreshTextColor(String refreshTextColor) {
        this.refreshTextColor = refreshTextColor;
        return this;
    }

    public String getNormalIconUrl() {
        return inactiveIcon;
    }

    public String getSelectedIconUrl() {
        return activeIcon;
    }

    public String getSelectedAltIconUrl() {
        return refreshIcon;
    }

    public String getNormalColor() {
        return inactiveTextColor;
    }

    public String getSelectedColor() {
        return activeTextColor;
    }

    /** The local icon, a state list that also holds the selected state. */
    public Drawable getNormalDrawable() {
        return icon;
    }

    public Drawable getSelectedDrawable() {
        return icon;
    }

    public TabItem setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    public int getNormalIconResId() {
        return selectedIconResId;
    }

    public int getSelectedIconResId() {
        return selectedIconResId;
    }

    public TabItem setSelectedIconRes(int selectedIconResId) {
        this.selectedIconResId = selectedIconResId;
        return this;
    }

    public LazyMessageNotify getMessageNotify() {
        return notifier;
    }

    public LazyMessageNotify getBadge() {
        return notifier;
    }

    public TabItem setNotifier(LazyMessageNotify notifier) {
        this.notifier = notifier;
        return this;
    }

    public int getUnreadCount() {
        return notifier != null ? notifier.getNumber() : 0;
    }

    public String getFragmentName() {
        return fragmentName;
    }

    public TabItem setFragmentName(String fragmentName) {
        this.fragmentName = fragmentName;
        return this;
    }

    /** Whether reselecting the tab refreshes it; such a tab shows its refresh icon when selected. */
    public TabItem setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
        return this;
    }

    public boolean isUseAltIcon() {
        return needRefresh;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isDefaultSelected() {
        return isDefault;
    }

    public TabItem setDefault(boolean isDefault) {
        this.isDefault = isDefault;
        return this;
    }

    public void setFromUser(boolean fromUser) {
        this.fromUser = fromUser;
    }

    /** The home pages have light backgrounds, so every tab asks for dark status bar text. */
    public boolean isLightStatusBar() {
        return true;
    }

    /** Same title, icons, colours and default flag as the other tab. */
    public boolean isSameAs(TabItem other) {
        return other != null && id == other.id && isDefault == other.isDefault
                && TextUtils.equals(title, other.title)
                && TextUtils.equals(inactiveIcon, other.inactiveIcon)
                && TextUtils.equals(activeIcon, other.activeIcon)
                && TextUtils.equals(refreshIcon, other.refreshIcon)
                && TextUtils.equals(inactiveTextColor, other.inactiveTextColor)
                && TextUtils.equals(activeTextColor, other.activeTextColor)
                && TextUtils.equals(refreshTextColor, other.refreshTextColor);
    }

    @Override
    public String toString() {
        return "TabItem{id=" + id + ", title=" + title + ", fragment=" + fragmentName + "}";
    }
}

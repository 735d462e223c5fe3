package com.zalbemex.ping.settings.base;

import android.view.View;

import com.zalbemex.ping.settings.base.item.ActionSettingItem;
import com.zalbemex.ping.settings.base.item.ButtonSettingItem;
import com.zalbemex.ping.settings.base.item.CheckboxSettingItem;
import com.zalbemex.ping.settings.base.item.CustomViewSettingItem;
import com.zalbemex.ping.settings.base.item.DividerSettingItem;
import com.zalbemex.ping.settings.base.item.DownloadSettingItem;
import com.zalbemex.ping.settings.base.item.EditTextSettingItem;
import com.zalbemex.ping.settings.base.item.ImageSettingItem;
import com.zalbemex.ping.settings.base.item.MultilineSettingItem;
import com.zalbemex.ping.settings.base.item.OptionsSettingItem;
import com.zalbemex.ping.settings.base.item.PermissionSettingItem;
import com.zalbemex.ping.settings.base.item.SimpleButtonSettingItem;
import com.zalbemex.ping.settings.base.item.SimpleSettingItem;
import com.zalbemex.ping.settings.base.item.SwitchSettingItem;
import com.zalbemex.ping.settings.base.item.TextSettingItem;
import com.zalbemex.ping.settings.base.widget.SettingLayout;

/**
 * The factory of some setting item.
 */
public class Settings {

    /**
     * Creates SimpleSettingItem builder.
     *
     * @return The SimpleSettingItem builder.
     */
    public static SimpleSettingItem.Builder newSimpleSettingItem() {
        return new SimpleSettingItem.Builder();
    }

    /**
     * Creates ActionSettingItem builder.
     *
     * @return The ActionSettingItem builder.
     */
    public static ActionSettingItem.Builder newActionSettingItem() {
        return new ActionSettingItem.Builder();
    }

    public static MultilineSettingItem.Builder newMultilineSettingItem() {
        return new MultilineSettingItem.Builder();
    }

    /**
     * Creates CheckboxSettingItem builder.
     *
     * @return The CheckboxSettingItem builder.
     */
    public static CheckboxSettingItem.Builder newCheckboxSettingItem() {
        return new CheckboxSettingItem.Builder();
    }

    /**
     * Creates ButtonSettingItem builder.
     *
     * @return The ButtonSettingItem builder.
     */
    public static ButtonSettingItem.Builder newButtonSettingItem() {
        return new ButtonSettingItem.Builder();
    }

    /**
     * Creates SwitchSettingItem builder.
     *
     * @return The SwitchSettingItem builder.
     */
    public static SwitchSettingItem.Builder newSwitchSettingItem() {
        return new SwitchSettingItem.Builder();
    }

    /**
     * Creates DownloadSettingItem builder.
     *
     * @return The DownloadSettingItem builder.
     */
    public static DownloadSettingItem.Builder newDownloadSettingItem() {
        return new DownloadSettingItem.Builder();
    }

    /**
     * Creates ImageSettingItem builder.
     *
     * @return The ImageSettingItem builder.
     */
    public static ImageSettingItem.Builder newImageSettingItem() {
        return new ImageSettingItem.Builder();
    }

    public static SimpleButtonSettingItem.Builder newSimpleButtonSettingItem() {
        return new SimpleButtonSettingItem.Builder();
    }

    /**
     * The divider starts without an id and gets an auto id when a SettingConfig is built;
     * getInsertIndex treats each divider as the end of a group.
     */
    public static SettingItem newDivider() {
        return new DividerSettingItem();
    }

    /**
     * Giving the divider an id lets findItemById locate it later.
     */
    public static SettingItem newDivider(String itemId) {
        return new DividerSettingItem(itemId);
    }

    public static SettingItem newTextSettingItem(final CharSequence text) {
        // Passes null for every argument but the text; use the TextSettingItem builder when more
        // must be set.
        return new TextSettingItem(null, text, null, null);
    }

    public static TextSettingItem.Builder newTextSettingItem() {
        return new TextSettingItem.Builder();
    }

    public static EditTextSettingItem.Builder newEditTextSettingItem() {
        return new EditTextSettingItem.Builder();
    }

    public static OptionsSettingItem.Builder newOptionsSettingItem() {
        return new OptionsSettingItem.Builder();
    }

    /**
     * The built item holds a wrapper view, which getCustomView returns.
     */
    public static CustomViewSettingItem.Builder newCustomViewItem() {
        return new CustomViewSettingItem.Builder();
    }

    /**
     * 权限设置
     */
    public static PermissionSettingItem.Builder newPermissionSettingItem() {
        return new PermissionSettingItem.Builder();
    }

    public static <T extends View> T getCustomView(SettingLayout settingLayout, String itemId) {
        // A missing id and an item of the wrong type both end in the same exception below.
        final SettingItem item = settingLayout.getItem(itemId);
        if (item instanceof CustomViewSettingItem) {
            View wrapper = ((CustomViewSettingItem) item).getWrapperView();
            // Unchecked cast: the caller picks T, so a wrong T fails with ClassCastException at
            // the call site, not here.
            return (T) wrapper;
        } else {
            throw new IllegalArgumentException("Cannot find CustomViewSettingItem by id: " + itemId);
        }
    }

    public static String getTextFromEditTextSettingItem(SettingLayout settingLayout, String itemId) {
        final SettingItem item = settingLayout.getItem(itemId);
        if (item instanceof EditTextSettingItem) {
            CharSequence text = ((EditTextSettingItem) item).getText();
            // A null text becomes an empty string, so callers never get null back.
            return text != null ? text.toString() : "";
        } else {
            throw new IllegalArgumentException("Cannot find EditTextSettingItem by id: " + itemId);
        }
    }
}

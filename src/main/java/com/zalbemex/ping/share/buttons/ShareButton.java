package com.zalbemex.ping.share.buttons;

import android.app.Activity;

import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareListener;

/**
 * A button the app adds to the share board (ShareAction.addButton): its title, its keyword
 * (name), the names of its icon and gray icon, and the platform key it shares as. A click shares
 * the content the handlers filled in.
 */
public abstract class ShareButton {

    public final String title;
    public final String name;
    public final String icon;
    public final String iconGray;
    public final String key;

    public ShareButton(String title, String name, String icon, String iconGray, String key) {
        this.title = title;
        this.name = name;
        this.icon = icon;
        this.iconGray = iconGray;
        this.key = key;
    }

    public abstract void performShare(Activity currentActivity, ShareContent shareContent, UMShareListener shareListener);
}

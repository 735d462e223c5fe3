package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The r2_share_menu_browser icon: a grey placeholder circle. */
public class r2_share_menu_browser extends SolidIcon {

    public r2_share_menu_browser() {
        super(48, 0xff8a8f99);
    }
}

package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The r2_share_menu_refresh icon: a grey placeholder circle. */
public class r2_share_menu_refresh extends SolidIcon {

    public r2_share_menu_refresh() {
        super(48, 0xff8a8f99);
    }
}

package com.zalbemex.ping.home.svg;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The tabbar_icon_info_pre tab icon: a dark placeholder circle. */
public class tabbar_icon_info_pre extends SolidIcon {

    public tabbar_icon_info_pre() {
        super(48, 0xff222222);
    }
}

package com.zalbemex.ping.home.svg;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The tabbar_icon_info_nor tab icon: a grey placeholder circle. */
public class tabbar_icon_info_nor extends SolidIcon {

    public tabbar_icon_info_nor() {
        super(48, 0xff8a8f99);
    }
}

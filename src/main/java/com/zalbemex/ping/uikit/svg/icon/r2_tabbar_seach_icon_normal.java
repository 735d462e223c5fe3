package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The r2_tabbar_seach_icon_normal icon: a grey placeholder circle. */
public class r2_tabbar_seach_icon_normal extends SolidIcon {

    public r2_tabbar_seach_icon_normal() {
        super(48, 0xff8a8f99);
    }
}

package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The icon_list_arrow icon: a grey placeholder circle. */
public class icon_list_arrow extends SolidIcon {

    public icon_list_arrow() {
        super(48, 0xff8a8f99);
    }
}

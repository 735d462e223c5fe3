package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The icon_add icon: a grey placeholder circle. */
public class icon_add extends SolidIcon {

    public icon_add() {
        super(48, 0xff8a8f99);
    }
}

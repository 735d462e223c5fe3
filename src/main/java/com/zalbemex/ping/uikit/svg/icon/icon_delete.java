package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The icon_delete icon: a grey placeholder circle. */
public class icon_delete extends SolidIcon {

    public icon_delete() {
        super(48, 0xff8a8f99);
    }
}

package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The icon_new_dsj icon: a grey placeholder circle. */
public class icon_new_dsj extends SolidIcon {

    public icon_new_dsj() {
        super(48, 0xff8a8f99);
    }
}

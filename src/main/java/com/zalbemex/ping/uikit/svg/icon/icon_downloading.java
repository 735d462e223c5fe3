package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The icon_downloading icon: a grey placeholder circle. */
public class icon_downloading extends SolidIcon {

    public icon_downloading() {
        super(48, 0xff8a8f99);
    }
}

package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The navbar_icon_set icon: a grey placeholder circle. */
public class navbar_icon_set extends SolidIcon {

    public navbar_icon_set() {
        super(48, 0xff8a8f99);
    }
}

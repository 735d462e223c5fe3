package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The navbar_icon_back icon: a grey placeholder circle. */
public class navbar_icon_back extends SolidIcon {

    public navbar_icon_back() {
        super(48, 0xff8a8f99);
    }
}

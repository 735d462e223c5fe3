package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The navbar_icon_back_circle icon: a grey placeholder circle. */
public class navbar_icon_back_circle extends SolidIcon {

    public navbar_icon_back_circle() {
        super(48, 0xff8a8f99);
    }
}

package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The icon_gamecenter_uptotop icon: a grey placeholder circle. */
public class icon_gamecenter_uptotop extends SolidIcon {

    public icon_gamecenter_uptotop() {
        super(48, 0xff8a8f99);
    }
}

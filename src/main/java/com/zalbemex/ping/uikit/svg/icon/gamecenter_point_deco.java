package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The gamecenter_point_deco icon: a grey placeholder circle. */
public class gamecenter_point_deco extends SolidIcon {

    public gamecenter_point_deco() {
        super(48, 0xff8a8f99);
    }
}

package com.zalbemex.ping.uikit.svg.icon;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The tips_icon_succeed icon: a grey placeholder circle. */
public class tips_icon_succeed extends SolidIcon {

    public tips_icon_succeed() {
        super(48, 0xff8a8f99);
    }
}
